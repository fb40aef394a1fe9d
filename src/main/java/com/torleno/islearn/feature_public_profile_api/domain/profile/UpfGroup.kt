/*
 * Sorts public profile fields into groups keyed by server group id.
 */
package com.torleno.islearn.feature_public_profile_api.domain.profile

import com.torleno.islearn.feature_public_profile_api.domain.users.PublicUserField

/**
 * A group of profile fields as the public profile shows them.
 */
data class UpfGroup(
    val type: Type,
    val fields: List<PublicUserField>
) {

    /** The groups by their server ids. */
    enum class Type(val id: String) {
        CONTACTS("contacts"),
        PERSONAL("personal"),
        OTHER("other")
    }

    /**
     * Example: getGroupType("personal") gives PERSONAL, while null or "work" gives OTHER because
     * firstOrNull finds no entry.
     */
    companion object {

        /** A field with no group, or one the app does not know, belongs to [Type.OTHER]. */
        fun getGroupType(id: String?): Type = Type.entries.firstOrNull { it.id == id } ?: Type.OTHER
    }
}
