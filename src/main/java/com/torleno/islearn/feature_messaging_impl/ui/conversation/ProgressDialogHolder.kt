/*
 * Shows a modal download dialog with an animated progress bar, a percent label and a byte count,
 * driven by a caller that feeds it progress states. create must come first, because update works
 * only through the binding that create inflates. Each non-null update retargets the animation and
 * refreshes the text. A null update or dismiss tears everything down, so a later create starts
 * fresh. Backing out of the dialog runs the create callback. The cancel button runs the callback
 * given to the latest update.
 */
package com.torleno.islearn.feature_messaging_impl.ui.conversation

import android.animation.ObjectAnimator
import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.core.animation.doOnEnd
import androidx.core.view.isVisible
import com.torleno.core_download_utils.DownloadState
import com.torleno.islearn.coreui.databinding.LayDownloadingDialogBinding
import com.torleno.islearn.coreui.extensions.dismissOnDestroy
import com.torleno.islearn.coreutils.files.FileUtils

internal class ProgressDialogHolder(
    private val context: Context
) {

    /**
     * Set by create and cleared by dismiss. A back-press cancel clears only mDialog.
     */
    private var mDialog: AlertDialog? = null
    private var mBinding: LayDownloadingDialogBinding? = null
    private var mAnimator: ObjectAnimator? = null

    fun create(onCancel: () -> Unit) {
        // A second create while a dialog exists is ignored, so the first onCancel stays in effect.
        if (mDialog != null) return

        mBinding = LayDownloadingDialogBinding.inflate(
            LayoutInflater.from(context),
            null,
            false
        )
        mDialog = AlertDialog.Builder(context)
            .setView(mBinding?.root)
            .setOnCancelListener {
                onCancel()
                // Forgetting the dialog lets a later create build a new one.
                mDialog = null
            }
            .create()
            .apply { dismissOnDestroy() }
            .apply { show() }
    }

    fun update(
        progressData: DownloadState.Progress?,
        onAnimationEnd: () -> Unit = {}
    ) {
        // Null progress means the download is no longer in progress, so the dialog closes.
        if (progressData == null) {
            dismiss()
            return
        }
        // Without a prior create the binding is null and the whole update is skipped.
        mBinding?.let { binding ->
            createAnimation(binding, progressData, onAnimationEnd)
            updateProgress(binding, progressData)
            updateTextProgress(binding, progressData)
            updateButton(binding, onAnimationEnd)
        }
    }

    fun dismiss() {
        mDialog?.dismiss()
        mDialog = null
        // Listeners are removed before cancel because cancel also ends the animator, which would
        // otherwise fire the end callback.
        mAnimator?.removeAllListeners()
        mAnimator?.cancel()
        mAnimator = null
        mBinding = null
    }

    private fun createAnimation(
        binding: LayDownloadingDialogBinding,
        data: DownloadState.Progress,
        onAnimationEnd: () -> Unit = {}
    ) {
        mAnimator?.removeAllListeners()
        mAnimator?.cancel()
        // Percent of total bytes, e.g. 512 of 2048 bytes gives 25; a zero total gives 0.
        val progress = if (data.bytesTotal > 0) {
            (data.bytesDownloaded / data.bytesTotal.toDouble() * MAX_PERCENT).toInt()
        } else 0
        // Animates the bar from its current value to the new percent over DURATION milliseconds.
        mAnimator = ObjectAnimator.ofInt(
            binding.progress,
            PROPERTY_NAME,
            binding.progress.progress, progress
        )
        mAnimator?.duration = DURATION
        mAnimator?.start()
        mAnimator?.doOnEnd { onAnimationEnd() }
    }

    private fun updateProgress(
        binding: LayDownloadingDialogBinding,
        data: DownloadState.Progress
    ) {
        // Total and downloaded bytes are converted with the unit chosen for the total, so both
        // share one scale.
        val unit = FileUtils.getFileSizeUnit(data.bytesTotal)
        val max = FileUtils.getFileSizeInUnits(data.bytesTotal, unit)
        val progress = FileUtils.getFileSizeInUnits(data.bytesDownloaded, unit)
        // A max of zero, for a small or zero total, is raised to 1 to keep the bar's range valid.
        binding.progress.max = if (max == 0) 1 else max
        binding.progress.progress = progress
    }

    private fun updateTextProgress(
        binding: LayDownloadingDialogBinding,
        data: DownloadState.Progress
    ) {
        val percentText = if (data.bytesTotal > 0) {
            (data.bytesDownloaded / data.bytesTotal.toDouble() * MAX_PERCENT).toInt().toString()
        } else "0"
        binding.percent.text = "$percentText %"
        binding.byteProgress.text = "${data.bytesDownloaded}/${data.bytesTotal}"
        // The byte count is hidden when the total is zero or unknown.
        binding.byteProgress.isVisible = data.bytesTotal > 0
    }

    private fun updateButton(binding: LayDownloadingDialogBinding, onCancel: () -> Unit) {
        // The listener is reassigned on every update, so the button runs the latest callback and
        // then closes the dialog.
        binding.cancelButton.setOnClickListener {
            onCancel()
            dismiss()
        }
    }

    companion object {
        private const val MAX_PERCENT = 100
        private const val DURATION: Long = 500L
        private const val PROPERTY_NAME = "progress"
    }
}
