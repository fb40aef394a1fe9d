/*
 * Runs the ObjectBox-backed assignment storage against a real store in a temporary folder. Three
 * attachment entities are written straight into the box. The storage is then queried by homework
 * id, course id and link type, updated with a file id and send state, read as a gallery flow, and
 * given a new draft attachment. If the native library fails to load, openStore returns null and
 * the test returns without asserting.
 */
package com.torleno.islearn.corecontent.repository.homework

import com.torleno.islearn.corecontent.domain.homework.AttachmentLinkType
import com.torleno.islearn.corecontent.domain.model.consts.AttachmentSendState
import com.torleno.islearn.coreobjectbox.db.MyObjectBox
import com.torleno.islearn.coreobjectbox.db.attachment.DbAttachment
import io.objectbox.BoxStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Runs where ObjectBox's native library loads (x86-64 Linux); elsewhere (Linux on Arm, where no
 * such library exists) it says so and passes.
 * Robolectric's runner, as the JVM lets one class loader (here the suite's sandbox) hold the library.
 */
@RunWith(RobolectricTestRunner::class)
class LocalAssignmentStorageTest {

    /**
     * A fresh directory per test, deleted afterwards, so the store never sees data from another
     * run.
     */
    @get:Rule
    val folder = TemporaryFolder()

    /**
     * Only LinkageError, raised when the native library can't load, is caught; any other failure
     * to build the store still fails the test.
     */
    private fun openStore(): BoxStore? = try {
        MyObjectBox.builder().directory(folder.newFolder("objectbox")).build()
    } catch (e: LinkageError) {
        println("LocalAssignmentStorageTest: ObjectBox's native library does not load on ${System.getProperty("os.arch")}, storage not tested: $e")
        null
    }

    @Test
    fun attachmentsAreFoundByAssignmentAndCourseAndKeepTheirUploadState() = runBlocking {
        // A null store ends the test early; use closes the store even when an assertion throws.
        val store = openStore() ?: return@runBlocking
        store.use {
            val box = store.boxFor(DbAttachment::class.java)
            // The link type is stored as the enum's ordinal, so these entities match the storage's
            // NEW_ATTEMPT queries.
            val newAttempt = AttachmentLinkType.NEW_ATTEMPT.ordinal
            box.put(DbAttachment(id = 1, homeworkId = 40, parentId = 7, linkType = newAttempt, fileSize = 10, title = "a.jpg"))
            box.put(DbAttachment(id = 2, homeworkId = 40, parentId = 0, linkType = newAttempt, fileSize = 20, title = "b.jpg"))
            box.put(DbAttachment(id = 3, homeworkId = 41, parentId = 7, linkType = newAttempt, fileSize = 30, title = "c.jpg"))
            val storage = LocalAssignmentStorage(store)

            // Matches homework 40 and course 7, so only attachment 1; an entity written without a
            // send state reads back as NOT_SENT.
            val inCourse = storage.getAttachments(40, 7, AttachmentLinkType.NEW_ATTEMPT)
            assertEquals(listOf(1L), inCourse.map { it.id })
            assertEquals(AttachmentSendState.NOT_SENT, inCourse.single().sendState)
            // A null course finds the entity stored with parentId 0, attachment 2, and not
            // attachment 1 of course 7.
            assertEquals(listOf(2L), storage.getAttachments(40, null, AttachmentLinkType.NEW_ATTEMPT).map { it.id })

            // File id and state are updated by separate calls; the read-back shows both persisted.
            storage.updateLocalAttachmentFileId(1, 1001)
            storage.updateLocalAttachmentSendState(1, AttachmentSendState.SENT, 100)
            val sent = storage.getAttachments(40, 7, AttachmentLinkType.NEW_ATTEMPT).single()
            assertEquals(1001L, sent.fileId)
            assertEquals(AttachmentSendState.SENT, sent.sendState)
            assertEquals(100, sent.uploadProgress)

            // Looks up course 7 and ids 1 and 3 across two homework ids; first() takes the flow's
            // first emission, and the ids are sorted because their order is not asserted.
            val gallery = storage.getGalleryAttachmentsFlow(7, setOf(1, 3)).first()
            assertEquals(listOf(1L, 3L), gallery.map { it.id }.sorted())

            // Returns the new id; under homework 41 with no course it is the only NEW_ATTEMPT
            // attachment found, since attachment 3 sits under course 7.
            val picked = storage.addAttachment(41, null, "d.pdf", 40)
            val draft = storage.getAttachments(41, null, AttachmentLinkType.NEW_ATTEMPT).single()
            assertEquals(listOf(picked, 40L), listOf(draft.id, draft.fileSize))
            assertEquals(AttachmentSendState.NOT_SENT, draft.sendState)
        }
    }
}
