/*
 * Checks how the preferred API version is picked from a server's list: the newest version the
 * client knows wins, so "1,2,3,4" gives V3. Commas and semicolons with spaces both separate
 * entries, and an empty or wholly unknown list falls back to V1.
 */
package com.torleno.islearn.coredomain.mapi

import org.junit.Assert.assertEquals
import org.junit.Test

class MAPIVersionTest {

    @Test
    fun newestCommonVersionIsPreferredAndOldServersGetTheFirst() {
        assertEquals(MAPIVersion.V3, MAPIVersion.preferredFrom("1,2,3,4"))
        assertEquals(MAPIVersion.V2, MAPIVersion.preferredFrom("2; 1"))
        assertEquals(MAPIVersion.V1, MAPIVersion.preferredFrom(""))
        assertEquals(MAPIVersion.V1, MAPIVersion.preferredFrom("7"))
    }
}
