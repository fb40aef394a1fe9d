/*
 * Draws one row of a chapter as a Groupie list item. The row shows a title, a subtitle, an
 * optional description, a main icon (an image or a progress bar), a lock badge, a download status
 * and a tap area. bind reads only the immutable Data and the type-name provider, and a tap hands
 * the same Data back through onOpen.
 */
package com.torleno.islearn.feature_info_learning_path.ui.structure.adapter

import android.content.res.Resources
import android.view.View
import androidx.core.view.isVisible
import com.torleno.islearn.core_ui_kit.fragments.downloads.DownloadsIconStatus
import com.torleno.islearn.corecontent.domain.launch.LaunchError
import com.torleno.islearn.corecontent.presentation.ITypeNameProvider
import com.torleno.islearn.corecontentui.ui.InfoViewViewStateFactory
import com.torleno.islearn.feature_info_learning_path.R
import com.torleno.islearn.feature_info_learning_path.databinding.ItemLearningPathChapterItemBinding
import com.torleno.islearn.feature_info_learning_path.presentation.MainIconViewState
import com.torleno.islearn.feature_info_learning_path.presentation.SubtitleViewState
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item

/**
 * A content row of a chapter in a learning path's structure tab. A tap opens the course when the
 * path lets its courses be opened from here and the course itself can be opened.
 */
class StructureChapterItem(
    private val data: Data,
    private val typeNameProvider: ITypeNameProvider,
    private val onOpen: (Data) -> Unit,
) : Item<StructureChapterItem.ViewHolder>() {

    /**
     * [contentId] is the item's content, [id] its place in the chapter; [launchError] says why it
     * can't be opened, if it can't.
     */
    data class Data(
        val contentId: Long,
        val id: Long,
        val title: String,
        val description: String?,
        val subtitle: SubtitleViewState,
        val mainIcon: MainIconViewState,
        val isLastInChapter: Boolean,
        val launchError: LaunchError?,
        val downloadsIconStatus: DownloadsIconStatus,
        val isViewable: Boolean,
        val canBeOpened: Boolean,
        val canBeDownloaded: Boolean,
    )

    /**
     * Keeps the view binding, so bind reaches the row's views directly.
     */
    class ViewHolder(val binding: ItemLearningPathChapterItemBinding) : GroupieViewHolder(binding.root)

    /**
     * Groupie compares items by this id when the list is updated, so it is the row's own id rather
     * than contentId.
     */
    override fun getId(): Long = data.id

    override fun getLayout(): Int = R.layout.item_learning_path_chapter_item

    override fun createViewHolder(itemView: View) = ViewHolder(ItemLearningPathChapterItemBinding.bind(itemView))

    /**
     * Each branch below sets every view it touches, because a recycled row still shows whatever
     * the previous row left in it.
     */
    override fun bind(viewHolder: ViewHolder, position: Int) = with(viewHolder.binding) {
        titleText.text = data.title
        subtitleDescription.text = subtitle(data.subtitle, root.resources)
        descriptionText.text = data.description.orEmpty()
        // A null or blank description hides the text view; null is turned into empty text first,
        // so no stale text stays behind.
        descriptionText.isVisible = !data.description.isNullOrBlank()
        // The last row of a chapter draws no divider below it.
        bottomDivider.isVisible = !data.isLastInChapter
        when (val icon = data.mainIcon) {
            is MainIconViewState.Image -> {
                mainIcon.setImageResource(icon.drawable)
                mainProgressBar.isVisible = false
                showLock(this, icon.smallDrawable)
            }
            is MainIconViewState.Progress -> {
                // Clears any image a recycled row left, because only the progress bar should show
                // for this state.
                mainIcon.setImageDrawable(null)
                mainProgressBar.isVisible = true
                mainProgressBar.max = icon.max
                mainProgressBar.progress = icon.progress
                showLock(this, icon.smallResId)
            }
        }
        // Content that can't be downloaded always shows NotDownloadable, whatever status Data
        // carries; for example, canBeDownloaded = false with Completed still shows
        // NotDownloadable.
        downloadStatusIcon.status = if (data.canBeDownloaded) data.downloadsIconStatus else DownloadsIconStatus.NotDownloadable
        // All three must hold; for example, a viewable course that can be opened but has a
        // launchError does nothing on tap.
        val canOpen = data.canBeOpened && data.isViewable && data.launchError == null
        launchClickArea.setOnClickListener(if (canOpen) View.OnClickListener { onOpen(data) } else null)
        // Set after the listener, because setOnClickListener, even with null, makes the view
        // clickable again.
        launchClickArea.isClickable = canOpen
    }

    /**
     * Shows the lock badge only when a drawable is given, and hides it otherwise so a recycled row
     * loses its old badge.
     */
    private fun showLock(binding: ItemLearningPathChapterItemBinding, drawable: Int?) {
        binding.iconLocked.isVisible = drawable != null
        drawable?.let(binding.iconLocked::setImageResource)
    }

    /**
     * Starts from the type's display name and, for two kinds, appends " · " and a formatted
     * duration or a free description; for example, a video with a duration gives "Video · 1 h 30
     * min".
     */
    private fun subtitle(state: SubtitleViewState, resources: Resources): String {
        val type = typeNameProvider.getTypeName(state.type)
        return when (state) {
            is SubtitleViewState.Type -> type
            is SubtitleViewState.TypeWithDuration -> "$type · ${InfoViewViewStateFactory.formatDuration(resources, state.duration)}"
            is SubtitleViewState.TypeWithDescription -> "$type · ${state.description}"
        }
    }
}
