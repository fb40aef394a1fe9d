package com.torleno.islearn.coreobjectbox.db.trainings

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.annotation.Index

/**
 * ObjectBox entity "DbTrainingCategory", with the properties the MyObjectBox model names;
 * DbTrainingCategory_ and DbTrainingCategoryCursor write and read them by these names.
 */
@Entity
data class DbTrainingCategory(
    @Id
    var id: Long = 0,
    var serverId: String? = null,
    @Index
    var name: String? = null
)
