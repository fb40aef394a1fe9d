/*
 * Checks that the content type name provider reads its names from the app's string resources under
 * Robolectric. Three kinds are pinned to their English names, and every other kind except UNDEF
 * and TRAINING must get a distinct name. A type string the enum doesn't know maps to a kind named
 * by an empty string.
 */
package com.torleno.islearn.corecontent.ui

import com.torleno.islearn.corecontent.domain.model.content.ContentItemType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ContentTypeNameProviderV2Test {

    @Test
    fun everyKindIsNamedByItsOwnStringAndUnknownOnesByNone() {
        val provider = ContentTypeNameProviderV2(RuntimeEnvironment.getApplication().resources)

        // Each kind reads the string pinned at its number, so a shifted number shows another name.
        assertEquals("Audio", provider.getTypeName(ContentItemType.AUDIO))
        assertEquals("Assignment", provider.getTypeName(ContentItemType.HOMEWORK))
        assertEquals("Video", provider.getTypeName(ContentItemType.VIDEO))
        val names = ContentItemType.values().filter { it.name != "UNDEF" && it.name != "TRAINING" }
            .map { provider.getTypeName(it) }
        // List and set sizes match only if no two of these kinds share a name.
        assertEquals(names.size, names.toSet().size)
        assertEquals("", provider.getTypeName(ContentItemType.from("hologram")))
    }
}
