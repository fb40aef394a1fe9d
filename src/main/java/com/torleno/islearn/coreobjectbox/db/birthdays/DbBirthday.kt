package com.torleno.islearn.coreobjectbox.db.birthdays

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.annotation.Unique

/**
 * ObjectBox entity "DbBirthday", with the properties the MyObjectBox model names;
 * DbBirthday_ and DbBirthdayCursor write and read them by these names.
 */
@Entity
data class DbBirthday(
    @Id
    var id: Long = 0,
    @Unique
    var userUid: String? = null,
    var name: String? = null,
    var departmentName: String? = null,
    var avatarUrl: String? = null,
    var viewed: Boolean? = null,
    var birthdate: String? = null,
    var nearestBirthdate: String? = null,
    var isFuture: Boolean? = null
)
