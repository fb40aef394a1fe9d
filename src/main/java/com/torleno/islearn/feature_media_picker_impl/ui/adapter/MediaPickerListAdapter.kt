/*
 * Shows picker items in a RecyclerView as media thumbnails or a single camera tile with a live
 * back-camera preview, and reports taps through the constructor callbacks. The view type comes
 * from the PickerItem subclass. DiffUtil matches media by fileId and rebinds them when
 * selectedIndex changes. A camera holder starts its preview only if configure ran with a non-null
 * context before bind, which is why onConfigureCameraViewHolder is invoked just before each camera
 * bind. Taps on media views are ignored for 300 ms after each tap.
 */
package com.torleno.islearn.feature_media_picker_impl.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.core.view.setPadding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.google.common.util.concurrent.ListenableFuture
import com.torleno.islearn.coreui.extensions.gone
import com.torleno.islearn.coreui.extensions.getAdapterPositionSafely
import com.torleno.islearn.coreui.extensions.visible
import com.torleno.islearn.feature_media_picker_api.domain.PickerItem
import com.torleno.islearn.feature_media_picker_api.domain.PickerType
import com.torleno.islearn.feature_media_picker_impl.R
import com.torleno.islearn.feature_media_picker_impl.databinding.ItemCameraBinding
import com.torleno.islearn.feature_media_picker_impl.databinding.ItemMediaBinding
import com.torleno.islearn.feature_media_picker_impl.easyMedia.MediaPreviewLoader

import java.util.concurrent.Executor

import timber.log.Timber

class MediaPickerListAdapter(
    private val imageLoader: MediaPreviewLoader,
    internal val onItemSelected: (PickerItem) -> Unit,
    private val onCameraSelected: () -> Unit,
    private val onConfigureCameraViewHolder: (CameraViewHolder) -> Unit,
) : ListAdapter<PickerItem, RecyclerView.ViewHolder>(MediaFilesDiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == MEDIA_VIEW_HOLDER_TYPE) {
            val binding = ItemMediaBinding.bind(inflater.inflate(R.layout.item_media, parent, false))
            MediaViewHolder(binding).apply {
                // The item is read at click time, not captured here, because holders are reused
                // for other positions; the cast holds since media holders are only created for the
                // MediaFile view type.
                onSelect { getAdapterPositionSafely { onItemSelected(getItem(it) as PickerItem.MediaFile) } }
            }
        } else {
            val binding = ItemCameraBinding.bind(inflater.inflate(R.layout.item_camera, parent, false))
            CameraViewHolder(binding).apply {
                onSelect { onCameraSelected() }
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is MediaViewHolder -> holder.bind(getItem(position) as PickerItem.MediaFile)
            is CameraViewHolder -> {
                // Runs before bind so the caller can call configure first; if it doesn't,
                // mIsConfigured stays false and bind hides the camera content.
                onConfigureCameraViewHolder.invoke(holder)
                holder.bind(getItem(position) as PickerItem.Camera)
            }
        }
    }

    /**
     * Maps each PickerItem subclass to the constant that onCreateViewHolder branches on.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is PickerItem.MediaFile -> MEDIA_VIEW_HOLDER_TYPE
        is PickerItem.Camera -> CAMERA_VIEW_HOLDER_TYPE
    }

    inner class MediaViewHolder(val binding: ItemMediaBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(data: PickerItem.MediaFile) {
            with(binding) {
                // The loader is called only when a uri is present.
                data.uri?.let { imageLoader.load(it, preview) }
                if (data.isSelected) {
                    selectedMediaIndex.visible()
                    selectedMediaIndex.text = "${data.selectedIndex}"
                    // The dimension is applied as padding on every side, so a selected image is
                    // drawn inset inside its cell.
                    val margin = root.context.resources.getDimensionPixelSize(R.dimen.selected_media_margin)
                    imageContent.setPadding(margin)
                } else if (!data.isSelected) {
                    selectedMediaIndex.gone()
                    imageContent.setPadding(0)
                }

                when (data.type) {
                    PickerType.VIDEO -> {
                        durationLayout.visible()
                        videoDuration.text = data.getMFormattedDuration()
                    }
                    else -> {
                        durationLayout.gone()
                    }
                }
            }
        }

        /**
         * Treats duration as whole seconds and zero-pads each part below 10, e.g. 125 gives 2 and
         * 5, shown as "02:05"; minutes are not capped, so 3700 gives "61:40"; a null duration
         * gives an empty string.
         */
        private fun PickerItem.MediaFile.getMFormattedDuration() = this.duration?.let {
            val minutes = it.div(SECONDS_IN_MINUTE)
            val seconds = it.minus(minutes.times(SECONDS_IN_MINUTE))
            "${if (minutes < MIN_2_DIGITS_NUMBER) "0" else ""}$minutes:${if (seconds < MIN_2_DIGITS_NUMBER) "0" else ""}${seconds}"
        } ?: ""

        /**
         * Both views get their own listener, and each one disables only the view that was tapped.
         */
        fun onSelect(listener: () -> Unit) {
            with(binding) {
                selectableArea.setOnClickListener(
                    object : CustomOnClickListener() {
                        override fun onClick(v: View?) {
                            super.onClick(v)
                            listener()
                        }
                    }
                )
                imageContent.setOnClickListener(
                    object : CustomOnClickListener() {
                        override fun onClick(v: View?) {
                            super.onClick(v)
                            listener()
                        }
                    }
                )
            }
        }
    }

    inner class CameraViewHolder(val binding: ItemCameraBinding) : RecyclerView.ViewHolder(binding.root) {

        private val mCameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
        private var mCameraProviderFuture: ListenableFuture<ProcessCameraProvider>? = null
        private var mCameraProvider: ProcessCameraProvider? = null
        private var mPreview: Preview? = null
        private var mExecutor: Executor? = null
        private var mLifecycleOwner: LifecycleOwner? = null
        /**
         * Becomes true only when configure receives a non-null context; nothing here resets it.
         */
        private var mIsConfigured: Boolean = false

        /**
         * With a null context nothing is stored, so later binds keep the camera hidden.
         */
        fun configure(context: Context?, lifecycleOwner: LifecycleOwner) {
            context?.let {
                mPreview = Preview.Builder().build()
                mExecutor = ContextCompat.getMainExecutor(it)
                mLifecycleOwner = lifecycleOwner
                mIsConfigured = true
            }
        }

        fun bind(data: PickerItem.Camera) {
            with(binding) {
                if (data.isGranted && mIsConfigured) {
                    cameraContent.visible()
                    // Each bind requests the provider again and adds a new listener; that listener
                    // runs on the main thread once the future has completed, so get() does not
                    // block there.
                    mCameraProviderFuture = ProcessCameraProvider.getInstance(binding.root.context)
                    mCameraProviderFuture?.addListener({
                        mCameraProvider = mCameraProviderFuture?.get()
                        bindCameraUseCase()
                    }, ContextCompat.getMainExecutor(binding.root.context))
                } else {
                    cameraContent.gone()
                }
            }
        }

        fun bindCameraUseCase() {
            // Replaces the Preview built in configure with a fresh use case for this binding.
            mPreview = Preview.Builder().setTargetName("Preview").build()
            // Releases whatever use cases the provider had bound before binding the preview again.
            mCameraProvider?.unbindAll()
            // Any exception thrown while binding, including a null lifecycle owner, is logged at
            // debug level and not rethrown, leaving the preview without a surface.
            try {
                mCameraProvider?.bindToLifecycle(
                    mLifecycleOwner!!,
                    mCameraSelector,
                    mPreview,
                )
                mPreview?.setSurfaceProvider(binding.previewView.surfaceProvider)
            } catch (e: Exception) {
                Timber.d(e)
            }
        }

        /**
         * Stops the preview by unbinding all use cases; it does nothing if the provider has not
         * been obtained yet.
         */
        fun unbindOnOpenCamera() {
            mCameraProvider?.unbindAll()
        }

        fun onSelect(listener: () -> Unit) {
            // The camera tile is not debounced, unlike the media views.
            itemView.setOnClickListener { listener() }
        }
    }

    // Briefly disables the clicked view to ignore repeated taps
    internal open class CustomOnClickListener : View.OnClickListener {
        /**
         * Re-enables the view through its own handler after SET_ENABLE_DELAY, so repeated taps in
         * that window are dropped.
         */
        override fun onClick(v: View?) {
            v?.isEnabled = false
            v?.let {
                it.handler.postDelayed(
                    { it.isEnabled = true },
                    SET_ENABLE_DELAY
                )
            }
        }
    }

    private object MediaFilesDiffCallback : DiffUtil.ItemCallback<PickerItem>() {
        /**
         * Any two camera items count as the same item; a media item matches only a media item with
         * an equal fileId.
         */
        override fun areItemsTheSame(oldItem: PickerItem, newItem: PickerItem): Boolean =
            when (oldItem) {
                is PickerItem.Camera -> newItem is PickerItem.Camera
                is PickerItem.MediaFile -> oldItem.fileId == (newItem as? PickerItem.MediaFile)?.fileId
            }

        /**
         * Only selectedIndex is compared for media, so an update rebinds a media cell only when
         * its selection number changes.
         */
        override fun areContentsTheSame(oldItem: PickerItem, newItem: PickerItem): Boolean =
            when (oldItem) {
                is PickerItem.Camera -> oldItem == newItem
                is PickerItem.MediaFile -> oldItem.selectedIndex == (newItem as? PickerItem.MediaFile)?.selectedIndex
            }
    }

    companion object {
        private const val MEDIA_VIEW_HOLDER_TYPE = 1
        private const val CAMERA_VIEW_HOLDER_TYPE = 2
        /**
         * Numbers below this value get a leading zero in the duration text.
         */
        private const val MIN_2_DIGITS_NUMBER = 10
        private const val SECONDS_IN_MINUTE = 60
        /**
         * Milliseconds a tapped media view stays disabled.
         */
        private const val SET_ENABLE_DELAY = 300L
    }
}
