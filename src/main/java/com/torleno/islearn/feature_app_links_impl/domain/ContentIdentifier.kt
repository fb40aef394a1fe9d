/*
 * Keeps both forms apart so each goes to the navigation overload of its own type.
 */
package com.torleno.islearn.feature_app_links_impl.domain

/**
 * A content item named by a link: older links carry the server's number, newer ones its uid.
 */
sealed interface ContentIdentifier {

    data class Id(val id: Long) : ContentIdentifier

    data class Uid(val uid: String) : ContentIdentifier
}
