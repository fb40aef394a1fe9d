/*
 * Builds a default title for a new chat from the current user and the chosen members. The map
 * method picks a string resource by member count, fills its name placeholders through the template
 * helpers, and uses the login in place of a person's first name when that name is unavailable.
 */
package com.torleno.islearn.feature_messaging_group_chat.presentation.creation

import android.content.Context
import com.torleno.islearn.coreutils.expandTemplate.expandTemplate
import com.torleno.islearn.coreutils.expandTemplate.expandTemplateToString
import com.torleno.islearn.feature_account_api.domain.account.IUserProvider
import com.torleno.islearn.feature_account_api.domain.users.UserFieldType
import com.torleno.islearn.feature_messaging_common.domain.ChatMember
import com.torleno.islearn.feature_messaging_res.R
import javax.inject.Inject

class ChatNameMapper @Inject constructor(
    private val userProvider: IUserProvider,
    private val context: Context,
) {
    fun map(members: List<ChatMember>): String {
        // An empty list gives the generic new-chat title without reading the current user.
        return if (members.isEmpty()) {
            context.getString(R.string.Messaging_NewChat_Title)
        } else {
            val firstName = userProvider.user.get(UserFieldType.FirstName)?.value
            val login = userProvider.user.login
            // Here only a null first name falls back to the login, while member names below fall
            // back when blank.
            val userName = firstName ?: login

            // With one member the title names the current user and that member.
            if (members.size == 1) {
                expandTemplateToString(context, R.string.Messaging_NewChat_Name_Template1) {
                    replaceTo("name_first", userName)
                    replaceTo(
                        "name_second",
                        members[0].firstName
                            .ifBlank { members[0].login },
                    )
                }
            } else if (members.size == 2) {
                expandTemplateToString(context, R.string.Messaging_NewChat_Name_Template2) {
                    replaceTo("name_first", userName)
                    replaceTo(
                        "name_second",
                        members[0].firstName
                            .ifBlank { members[0].login },
                    )
                    replaceTo(
                        "name_third",
                        members[1].firstName
                            .ifBlank { members[1].login },
                    )
                }
            } else {
                // With three or more members only the first two are named, and the plural form is
                // chosen by the count beyond them; for example, five members give 3, which is also
                // passed as the format argument.
                val template3 = context.resources.getQuantityString(
                    R.plurals.Messaging_NewChat_Name_Template3,
                    members.size - 2,
                    members.size - 2,
                )
                // expandTemplate fills the already resolved plural text, and its result is turned
                // into a String here.
                expandTemplate(context, template3) {
                    replaceTo("name_first", userName)
                    replaceTo(
                        "name_second",
                        members[0].firstName
                            .ifBlank { members[0].login },
                    )
                    replaceTo(
                        "name_third",
                        members[1].firstName
                            .ifBlank { members[1].login },
                    )
                }.toString()
            }
        }
    }
}
