/*
 * find maps a server id to a type: a known id gives its shared object, and any other id gives a
 * new Custom.
 */
package com.torleno.islearn.feature_account_api.domain.users

/**
 * A profile field's type, known by its server id. The fields the app treats apart have their own
 * type; any other id stays a [Custom] type, so no field is lost.
 */
sealed class UserFieldType(val value: String) {

    object FirstName : UserFieldType("first_name")

    object JobTitle : UserFieldType("job_title")

    object Birthdate : UserFieldType("birthdate")

    object About : UserFieldType("about")

    class Custom(value: String) : UserFieldType(value) {
        /**
         * Custom compares by value, so Custom("team") equals another Custom("team"), while the
         * known types are single objects.
         */
        override fun equals(other: Any?): Boolean = other is Custom && other.value == value
        override fun hashCode(): Int = value.hashCode()
    }

    companion object {

        /**
         * Built once, on the first call to find.
         */
        private val known by lazy { listOf(FirstName, JobTitle, Birthdate, About) }

        /**
         * Example: find("job_title") returns JobTitle; find("team") returns Custom("team").
         */
        fun find(id: String): UserFieldType = known.firstOrNull { it.value == id } ?: Custom(id)
    }
}
