/*
 * Checks which viewer or opener the content launcher picks for each kind of content, and that
 * every call reaches it on the main dispatcher. Fake navigator and file opener add one string per
 * call to a shared list. Each string holds the arguments and the thread name, and each test
 * compares the list with the expected order. The launcher's main dispatcher is a single named
 * thread, so a record that ends in that name proves the hop to main. The PDF toggle is read from a
 * mutable field, so a test can switch it between calls.
 */
package com.torleno.islearn.domain.contentInfo

import com.torleno.islearn.corecontent.IPdfViewerFeatureToggle
import com.torleno.islearn.corecontent.domain.model.DocumentViewData
import com.torleno.islearn.corecontent.domain.model.HomeworkViewData
import com.torleno.islearn.corecontent.domain.model.LongreadViewData
import com.torleno.islearn.corecontent.domain.model.MediaType
import com.torleno.islearn.corecontent.domain.model.MediaViewData
import com.torleno.islearn.corecontent.domain.model.OnlineQuizData
import com.torleno.islearn.corecontent.domain.model.SpringViewData
import com.torleno.islearn.corecontent.domain.model.UrlViewData
import com.torleno.islearn.corecontent.domain.model.content.ContentItemType
import com.torleno.islearn.corecontent.domain.scorm.ScormViewData
import com.torleno.islearn.corecontent.navigation.IContentNavigator
import com.torleno.islearn.coredomain.model.consts.OpenUrlType
import com.torleno.islearn.corefeature.interfaces.IFileOpener
import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import java.io.File
import java.util.concurrent.Executors

class ContentLauncherTest {

    /**
     * Named so that each record ends in main-test when the launcher switched to main; a call left
     * on the runBlocking thread would carry a different name.
     */
    private val mainExecutor = Executors.newSingleThreadExecutor { Thread(it, "main-test") }
    private val calls = mutableListOf<String>()
    private var pdfViewerEnabled = true

    private fun record(call: String) {
        // In debug mode kotlinx.coroutines adds a coroutine suffix after " @" to thread names, so
        // cutting there keeps the records the same whether debug mode is on or off.
        calls += "$call@${Thread.currentThread().name.substringBefore(" @")}"
    }

    /**
     * Each override records only the arguments the tests check, and the expected lists must match
     * this string format exactly.
     */
    private val navigator = object : IContentNavigator {
        override fun openVideoPlayer(
            contentId: Long, courseId: Long?, contentName: String, description: String, uriString: String,
            videoPlayUrl: String?, reserveUrl: String?, mediaType: MediaType, contentType: ContentItemType,
            offlinePlayEnabled: Boolean, forceStartOffline: Boolean,
        ) = record("video $contentId/$courseId '$contentName' '$description' $uriString $videoPlayUrl offline=$offlinePlayEnabled force=$forceStartOffline")

        override fun openUrlView(
            contentId: Long, courseId: Long?, contentName: String, description: String, url: String, openUrlType: OpenUrlType,
        ) = record("url $contentId '$contentName' $url $openUrlType")

        override fun openISpringView(data: SpringViewData) = record("spring")
        override fun openScormView(data: ScormViewData) = record("scorm")
        override fun openLongreadView(data: LongreadViewData) = record("longread")
        override fun openPdfViewer(fileUri: String, viewData: DocumentViewData) = record("pdf $fileUri")

        override fun openContentInfo(
            type: ContentItemType, contentId: Long, contentUid: String?, courseId: Long, eventUid: String?,
            isTargetView: Boolean, needCopyTo: Boolean, fromCatalog: Boolean,
        ) = record("info $type $contentUid course=$courseId")

        override fun openOnlineQuiz(data: OnlineQuizData) = record("quiz")
    }

    private val fileOpener = object : IFileOpener {
        override fun open(file: File) = record("open ${file.path}")
        override fun openWithCopyToCache(filePath: String) = record("external $filePath")
    }

    /**
     * Only the main dispatcher is the test's own thread; IO and Default are the real shared
     * dispatchers.
     */
    private val launcher = ContentLauncher(
        navigator,
        fileOpener,
        object : IPdfViewerFeatureToggle {
            // Read on every call, so changing pdfViewerEnabled affects the next launch.
            override fun isEnabled() = pdfViewerEnabled
        },
        CoroutineContextProvider(mainExecutor.asCoroutineDispatcher(), Dispatchers.IO, Dispatchers.Default),
    )

    @After
    fun tearDown() {
        // Stops the main-test thread so executors do not pile up across tests.
        mainExecutor.shutdown()
    }

    @Test
    fun documentsGoToTheBuiltInViewerOnlyForLowercasePdfWhileTheToggleIsOn() = runBlocking {
        val document = DocumentViewData(contentId = 1, courseId = 2, title = "Manual", uriString = "file:///files/manual")
        // Trace: a lowercase .pdf with the toggle on goes to the built-in viewer, while .PDF
        // differs only by case and still goes to the external opener, as does .docx.
        launcher.openContentFile("/files/a.pdf", document)
        launcher.openContentFile("/files/b.PDF", document)
        launcher.openContentFile("/files/c.docx", document)
        // Switching the toggle off after three calls changes only the later call, which sends even
        // a lowercase .pdf to the external opener.
        pdfViewerEnabled = false
        launcher.openContentFile("/files/d.pdf", document)

        assertEquals(
            listOf(
                "pdf /files/a.pdf@main-test",
                "external /files/b.PDF@main-test",
                "external /files/c.docx@main-test",
                "external /files/d.pdf@main-test",
            ),
            calls,
        )
    }

    @Test
    fun eachKindOpensOnMainWithTheArgumentsItsViewerExpects() = runBlocking {
        // isOffline = true shows up as both offline=true and force=true in the record, and the
        // player gets an empty description.
        launcher.openMedia(
            MediaViewData(5, 7, "Intro", "file:///v.mp4", "https://cdn/v.m3u8", null, MediaType.VIDEO, ContentItemType.VIDEO, isOffline = true)
        )
        // A link opens as LINK_CONTENT with an empty content name, whatever page it points to.
        launcher.openLink(UrlViewData(6, 7, "https://example.com/page"))
        // A null course id reaches openContentInfo as -1, and the type as HOMEWORK.
        launcher.openHomework(HomeworkViewData(8, "hw-8", courseId = null))
        launcher.openOnlineQuiz(OnlineQuizData(9, 7, "Quiz", "https://example.com/quiz"))

        assertEquals(
            listOf(
                "video 5/7 'Intro' '' file:///v.mp4 https://cdn/v.m3u8 offline=true force=true@main-test",
                "url 6 '' https://example.com/page LINK_CONTENT@main-test",
                "info HOMEWORK hw-8 course=-1@main-test",
                "quiz@main-test",
            ),
            calls,
        )
    }
}
