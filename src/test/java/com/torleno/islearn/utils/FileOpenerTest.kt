/*
 * Runs FileOpener against the Robolectric application and inspects the intent it starts and the
 * toast it shows. The first test expects a content file to be copied into the cache and offered
 * through a FileProvider URI with read permission, whose stream gives back the same bytes. The
 * second makes Robolectric check that some activity resolves a started intent, so an unknown
 * extension finds none and a toast is expected instead.
 */
package com.torleno.islearn.utils

import android.app.Application
import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class FileOpenerTest {

    private val app: Application = RuntimeEnvironment.getApplication()

    @Test
    fun aContentFileIsCopiedToTheCacheAndOpenedReadOnlyThroughTheProvider() {
        val source = File(app.getDir("content", 0), "report 1.pdf").apply { writeText("%PDF-1.4 report") }

        FileOpener(app).openWithCopyToCache(source.path)

        val intent = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("application/pdf", intent.type)
        // The space in the file name is percent-encoded in the URI's path.
        assertEquals("content://com.torleno.islearn.fileprovider/cache/opened_files/report%201.pdf", intent.data.toString())
        assertTrue(intent.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        val served = app.contentResolver.openInputStream(intent.data!!)!!.use { it.readBytes().decodeToString() }
        assertEquals("%PDF-1.4 report", served)
    }

    @Test
    fun withoutAnAppForTheTypeTheUserIsToldInsteadOfACrash() {
        shadowOf(app).checkActivities(true)
        val file = File(app.cacheDir, "notes.unknownext").apply { writeText("x") }

        FileOpener(app).open(file)

        assertNotEquals(null, ShadowToast.getLatestToast())
        assertEquals("No app found to open this file", ShadowToast.getTextOfLatestToast())
    }
}
