/*
 * Shows one material's download state with three overlaid marks. Each call to update sets the
 * view's own visibility, picks which child mark shows, and fills the ring's value while a download
 * runs.
 */
package com.torleno.islearn.feature_knowledge_base_impl.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.torleno.islearn.feature_knowledge_base_impl.databinding.ViewDownloadStateBinding
import com.torleno.islearn.feature_knowledge_base_impl.presentation.common.MaterialDownloadingState

/**
 * The download mark on a material row: nothing before a download, the progress ring with a stop
 * mark while it runs, the downloaded mark once the file is kept.
 */
class DownloadStateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    /**
     * Inflated into this FrameLayout at construction, so the child marks exist before the first
     * update call.
     */
    private val binding = ViewDownloadStateBinding.inflate(LayoutInflater.from(context), this, true)

    fun update(state: MaterialDownloadingState) {
        // NotDownloaded hides the whole view; any other state shows it, and the lines below pick
        // the mark.
        isVisible = state != MaterialDownloadingState.NotDownloaded
        binding.progress.isVisible = state is MaterialDownloadingState.Downloading
        binding.stopMark.isVisible = state is MaterialDownloadingState.Downloading
        binding.downloadedMark.isVisible = state == MaterialDownloadingState.Downloaded
        // The ring is made determinate on every Downloading update before its value is set. The
        // value goes in unscaled, so it must already be on the ring's own scale.
        if (state is MaterialDownloadingState.Downloading) {
            binding.progress.isIndeterminate = false
            binding.progress.progress = state.progress
        }
    }
}
