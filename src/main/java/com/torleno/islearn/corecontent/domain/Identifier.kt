/*
 * Sealed, so a when over it only has to handle Id and Uid.
 */
package com.torleno.islearn.corecontent.domain

/** A content item named by its numeric id or by its uid, whichever the sender had. */
sealed class Identifier {
    data class Id(val value: Long) : Identifier()
    data class Uid(val value: String) : Identifier()
}
