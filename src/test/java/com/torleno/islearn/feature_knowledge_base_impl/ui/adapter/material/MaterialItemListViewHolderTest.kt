/*
 * Inflates a material list row under Robolectric, binds items to it, and checks what each download
 * state shows and where taps report. One holder is bound again and again, so each bind in a test
 * starts from what the earlier ones left. The holder's two lambdas record the item id handed to
 * opening and to stopping, and partial binds with a Diff value show which parts of the row each
 * change touches.
 */
package com.torleno.islearn.feature_knowledge_base_impl.ui.adapter.material

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import com.torleno.islearn.feature_knowledge_base_impl.R
import com.torleno.islearn.feature_knowledge_base_impl.databinding.ItemKbMaterialListBinding
import com.torleno.islearn.feature_knowledge_base_impl.domain.models.Appearance
import com.torleno.islearn.feature_knowledge_base_impl.domain.models.DocumentType
import com.torleno.islearn.feature_knowledge_base_impl.domain.models.MaterialType
import com.torleno.islearn.feature_knowledge_base_impl.presentation.common.KbItem
import com.torleno.islearn.feature_knowledge_base_impl.presentation.common.MaterialDownloadingState
import com.torleno.islearn.feature_knowledge_base_impl.ui.adapter.Diff
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A material row shows its download as it goes, and taps on it open or stop it.
 */
@RunWith(RobolectricTestRunner::class)
class MaterialItemListViewHolderTest {

    private val context = RuntimeEnvironment.getApplication()
    private val opened = mutableListOf<String>()
    private val stopped = mutableListOf<String>()
    private val binding = ItemKbMaterialListBinding.inflate(LayoutInflater.from(context), FrameLayout(context), false)
    /**
     * The first lambda gets the item's id when the row is tapped, the second when the stop area is
     * tapped.
     */
    private val holder = MaterialItemListViewHolder(binding, { opened += it }, { stopped += it })

    /**
     * Every item has the id handbook and the subtitle PDF, 2 KB, and is a PDF document unless a
     * type is given. The tests therefore vary only the title, state and type.
     */
    private fun item(title: String, state: MaterialDownloadingState, type: MaterialType = MaterialType.Document(DocumentType.PDF, "application/pdf")) =
        KbItem.Material.Item("handbook", title, Appearance.LIST, state, "PDF, 2 KB", type)

    /**
     * Both views sit inside the download state view and are found by id. The !! fails the test if
     * the layout lacks either of them.
     */
    private val progressRing get() = binding.downloadStateView.findViewById<ProgressBar>(R.id.progress)!!
    private val downloadedMark get() = binding.downloadStateView.findViewById<View>(R.id.downloadedMark)!!

    @Test
    fun aDownloadingRowShowsItsProgressAndTapsOpenOrStopIt() {
        holder.bind(item("Handbook", MaterialDownloadingState.Downloading(40)))

        assertEquals("Handbook", binding.title.text.toString())
        assertEquals("PDF, 2 KB", binding.subtitle.text.toString())
        // createdFromResId names the drawable the icon background was built from, so a PDF
        // document gets the document icon.
        assertEquals(R.drawable.ic_kb_document, shadowOf(binding.imageIcon.background).createdFromResId)
        assertEquals(View.VISIBLE, binding.stopDownloadClickableArea.visibility)
        assertEquals(View.VISIBLE, progressRing.visibility)
        // Downloading(40) sets the ring's progress to exactly 40.
        assertEquals(40, progressRing.progress)

        // Both taps report the item's id, not its title: the row tap opens it and the stop area
        // stops it.
        binding.root.performClick()
        binding.stopDownloadClickableArea.performClick()
        assertEquals(listOf("handbook"), opened)
        assertEquals(listOf("handbook"), stopped)
    }

    @Test
    fun aPartialRebindChangesOnlyItsPartAndTheMarkFollowsTheDownload() {
        holder.bind(item("Handbook", MaterialDownloadingState.Downloading(40)))

        // A DOWNLOADING_STATE diff changes only the download part. The title stays Handbook even
        // though the item now says Renamed, the stop area and ring hide, and the downloaded mark
        // shows.
        holder.bind(item("Renamed", MaterialDownloadingState.Downloaded), Diff.Material.DOWNLOADING_STATE)
        assertEquals("Handbook", binding.title.text.toString())
        assertEquals(View.GONE, binding.stopDownloadClickableArea.visibility)
        assertEquals(View.GONE, progressRing.visibility)
        assertEquals(View.VISIBLE, downloadedMark.visibility)

        // A TYPE diff changes just the icon, here to the article icon.
        holder.bind(item("Renamed", MaterialDownloadingState.NotDownloaded, MaterialType.Article), Diff.Material.TYPE)
        assertEquals(R.drawable.ic_kb_article, shadowOf(binding.imageIcon.background).createdFromResId)
        holder.bind(item("Renamed", MaterialDownloadingState.NotDownloaded), Diff.Material.DOWNLOADING_STATE)
        // NotDownloaded hides the whole download state view, not only the ring inside it.
        assertEquals(View.GONE, binding.downloadStateView.visibility)
        // With no diff everything is rebound, so the title finally becomes Renamed and the link
        // type gets the link icon.
        holder.bind(item("Renamed", MaterialDownloadingState.NotDownloaded, MaterialType.Link("https://x.test")))
        assertEquals("Renamed", binding.title.text.toString())
        assertEquals(R.drawable.ic_kb_link, shadowOf(binding.imageIcon.background).createdFromResId)
    }
}
