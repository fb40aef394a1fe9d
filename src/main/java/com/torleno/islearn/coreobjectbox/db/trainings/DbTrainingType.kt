package com.torleno.islearn.coreobjectbox.db.trainings

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.annotation.Unique

/**
 * ObjectBox entity "DbTrainingType", with the properties the MyObjectBox model names;
 * DbTrainingType_ and DbTrainingTypeCursor write and read them by these names.
 */
@Entity
data class DbTrainingType(
    @Id
    var id: Long = 0,
    @Unique
    var serverId: String? = null,
    var translationsJson: String? = null,
    var source: Int? = null
)
