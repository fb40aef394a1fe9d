/*
 * Checks that CheckAttachmentsSizeUseCase compares the size of each local file against the
 * account's maxAttachmentSize, which is set to 100 bytes here. The files are real temporary files
 * of a chosen length, and attachments on the server or at paths that don't exist are let through.
 */
package com.torleno.islearn.feature_messaging_impl.app.conversation

import com.torleno.islearn.feature_account_api.domain.account.LearnAccountAuthorization
import com.torleno.islearn.feature_account_api.domain.account.testUser
import com.torleno.islearn.feature_account_api.domain.account.testUserProvider
import com.torleno.islearn.feature_media_picker_api.ui.AttachmentId
import com.torleno.islearn.feature_media_picker_api.ui.AttachmentType
import com.torleno.islearn.feature_media_picker_api.ui.AttachmentUploadState
import com.torleno.islearn.feature_media_picker_api.ui.PickedAttachment
import com.torleno.islearn.feature_media_picker_api.ui.PickedAttachmentSource
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder

class CheckAttachmentsSizeUseCaseTest {

    @get:Rule val files = TemporaryFolder()

    /**
     * The user's messaging settings are copied with maxAttachmentSize set to 100.
     */
    private val user = testUser("http://localhost/", LearnAccountAuthorization.TokenAuth("t", "r", 0, false)).let {
        it.copy(features = it.features.copy(messagingSettings = it.features.messagingSettings.copy(maxAttachmentSize = 100)))
    }
    private val check = CheckAttachmentsSizeUseCase(testUserProvider { user })

    private fun picked(source: PickedAttachmentSource) =
        PickedAttachment(AttachmentId(""), source, AttachmentType.UNKNOWN, AttachmentUploadState.NotStarted, "f.bin", "f", "bin")

    /**
     * Writes exactly size zero bytes to a new file in the temporary folder, which the rule deletes
     * after the test.
     */
    private fun local(size: Int) = picked(PickedAttachmentSource.Local(files.newFile().apply { writeBytes(ByteArray(size)) }.path))

    @Test
    fun onlyLocalFilesPastTheAccountsLimitAreRefused() {
        // An empty list passes.
        assertTrue(check(emptyList()))
        // A file of exactly 100 bytes passes, so the limit is inclusive; the two files total 101
        // and still pass, so sizes are checked one by one, not summed.
        assertTrue(check(listOf(local(100), local(1))))
        // A single file of 101 bytes is enough to refuse the whole list.
        assertFalse(check(listOf(local(1), local(101))))
        // Files already on the server, and files that can't be read, are not measured.
        assertTrue(check(listOf(picked(PickedAttachmentSource.Remote(AttachmentId("a-1"))))))
        assertTrue(check(listOf(picked(PickedAttachmentSource.Local("/no/such/file")))))
    }
}
