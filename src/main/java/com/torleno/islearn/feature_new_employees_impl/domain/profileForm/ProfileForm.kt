/*
 * The domain side of the profile form: what the server asks for, and the draft that goes back. The
 * draft carries only the about text.
 */
package com.torleno.islearn.feature_new_employees_impl.domain.profileForm

import com.torleno.islearn.feature_account_api.domain.users.UserFieldType

/** The form a new employee fills in about themselves, and who asks them to. */
data class ProfileForm(
    val author: FormAuthor?,
    val fields: List<UserFieldType>,
    val greetingTitle: String,
    val greetingSubtitle: String,
)

data class FormAuthor(
    val name: String,
    val avatarUrl: String?,
)

/** What the employee has written so far. */
data class ProfileFormDraft(
    val aboutField: String,
)
