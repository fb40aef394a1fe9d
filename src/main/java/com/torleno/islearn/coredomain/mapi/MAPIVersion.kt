/*
 * Lists the API versions in ascending order, so taking the last listed match yields the newest
 * version shared with the server.
 */
package com.torleno.islearn.coredomain.mapi

/**
 * The versions of the server's mobile API this app speaks, oldest first. The account reports the
 * versions it serves; requests name the newest one both sides know.
 */
enum class MAPIVersion(val string: String) {
    V1("1"),
    V2("2"),
    V3("3");

    companion object {
        /**
         * The newest of ours listed in [supportedVersions] (separated by commas, semicolons or
         * spaces); the oldest when the list names none of ours, as an old server reports nothing.
         */
        @JvmStatic
        fun preferredFrom(supportedVersions: String): MAPIVersion {
            // Blanks from doubled separators become empty strings that match no version: "1, 3"
            // splits into "1", "" and "3" and yields V3.
            val listed = supportedVersions.split(',', ';', ' ').map { it.trim() }.toSet()
            return entries.lastOrNull { it.string in listed } ?: entries.first()
        }
    }
}
