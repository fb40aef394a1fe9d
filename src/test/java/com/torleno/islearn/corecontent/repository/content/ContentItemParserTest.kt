/*
 * Checks how the content item parser turns server JSON into parsed list items. Both an {"items":
 * [...]} wrapper and a bare array are accepted, and fields map to enums and nested value objects.
 * Chapter entries come out sorted by their order field. The second test pins the fallback rules:
 * missing optional values stay null and required ones take defaults. Unknown type strings become
 * UNDEF, entries that aren't objects or lack an id are skipped, and a body without items yields an
 * empty list.
 */
package com.torleno.islearn.corecontent.repository.content

import com.torleno.islearn.corecontent.domain.courses.CategoryType
import com.torleno.islearn.corecontent.domain.dateRestrictions.DateRestrictions
import com.torleno.islearn.corecontent.domain.model.content.ContentItemType
import com.torleno.islearn.corecontent.domain.progress.ContentStatus
import com.torleno.islearn.corecontent.domain.viewAttempts.ViewAttempts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class ContentItemParserTest {

    private val parser = ContentItemParser()

    @Test
    fun serverItemIsParsedWithItsParentTypeProgressAndChaptersInOrder() {
        // Sets course_id and folder_id together, lists chapter items out of order and uses up all
        // attempts, so precedence, sorting and the exhausted flag are checked in one item.
        val items = parser.parseList(
            """
            {"items": [{
              "id": 12, "uid": "c-12", "course_id": 3, "folder_id": 9, "type": "assignment",
              "category": "catalog", "title": "Essay", "size": 0, "is_recommended": false,
              "progress": {"status": "in_progress", "awarded_percent": 40},
              "date_restrictions": {"due_date": "2026-12-31"},
              "attempts": {"max_count": 2, "used_count": 2},
              "enrollment_type": "optional", "is_proctoring_enabled": true,
              "attachments": [{"id": 5, "title": "task.pdf", "size": 1024}],
              "chapters": [{"id": 1, "title": "Second", "order": 2, "items": [
                  {"content_id": 22, "type": "video", "order": 2},
                  {"content_id": 21, "type": "longread", "order": 1, "restricted": true}]}]
            }]}
            """
        )

        val item = items.single()
        assertEquals(12L, item.id)
        // A course id wins over the folder: the item is shown inside its course.
        assertEquals(ParsedContentListItemParent.Course(3), item.parent)
        // The server's "assignment" type maps to HOMEWORK.
        assertEquals(ContentItemType.HOMEWORK, item.type)
        assertEquals(CategoryType.CATALOG, item.categoryType)
        // Zero and false from the server stay zero and false, not absent.
        assertEquals(0L, item.size)
        assertEquals(false, item.isRecommended)
        assertEquals(ContentStatus.IN_PROGRESS, item.progress!!.status)
        assertEquals(40, item.progress!!.awardedPercent)
        assertEquals(DateRestrictions(startDate = null, dueDate = "2026-12-31"), item.dateRestrictions)
        // used_count equal to max_count, 2 of 2, makes the attempts exhausted.
        assertTrue(item.attempts.isExhausted)
        assertEquals(ParsedEnrollmentType.OPTIONAL, item.enrollmentType)
        assertTrue(item.isProctoringEnabled)
        assertEquals("task.pdf", item.attachments!!.single().title)
        // The items arrive with order 2 then 1 and come out sorted, so 21 precedes 22, and the
        // restricted flag stays with its item.
        assertEquals(listOf(21L, 22L), item.chapters.single().items.map { it.contentId })
        assertTrue(item.chapters.single().items.first().isRestricted)
        // Contrasts with the empty-title item in the next test, which reports no updates.
        assertTrue(item.hasUpdates())
    }

    @Test
    fun absentValuesStayNullRequiredOnesGetDefaultsAndEntriesWithoutIdAreDropped() {
        // A known id with an unknown type and empty title, an object without id, a plain string,
        // and an item under a folder with an unrecognised enrollment type.
        val items = parser.parseList(
            """
            [{"id": 7, "type": "hologram", "title": ""},
             {"title": "no id"},
             "not an object",
             {"id": 8, "folder_id": 4, "type": "UNDEF", "enrollment_type": "unknown"}]
            """
        )

        // Only ids 7 and 8 survive, in input order.
        assertEquals(listOf(7L, 8L), items.map { it.id })
        val first = items[0]
        assertEquals(ContentItemType.UNDEF, first.type)
        // With neither course nor folder id, the parent falls back to folder 0.
        assertEquals(ParsedContentListItemParent.Folder(0), first.parent)
        assertNull(first.categoryType)
        assertNull(first.size)
        assertNull(first.progress)
        assertNull(first.isRecommended)
        assertNull(first.attachments)
        // Missing date and attempt blocks take the default() values, and default attempts are not
        // exhausted.
        assertEquals(DateRestrictions.default(), first.dateRestrictions)
        assertEquals(ViewAttempts.default(), first.attempts)
        assertFalse(first.attempts.isExhausted)
        assertTrue(first.chapters.isEmpty())
        assertEquals(ParsedEnrollmentType.REQUIRED, first.enrollmentType)
        assertFalse(first.isProctoringEnabled)
        // An empty title counts as no update.
        assertFalse(first.hasUpdates())

        val second = items[1]
        assertEquals(ParsedContentListItemParent.Folder(4), second.parent)
        assertEquals(ContentItemType.UNDEF, second.type)
        // An unrecognised enrollment string also falls back to REQUIRED, and a literal "UNDEF"
        // type maps to UNDEF.
        assertEquals(ParsedEnrollmentType.REQUIRED, second.enrollmentType)

        // An error body with no items array parses to an empty list instead of throwing.
        assertTrue(parser.parseList("""{"error": "denied"}""").isEmpty())
    }
}
