/*
 * Custom view holding three checkable buttons for image, video and file types, exposed through
 * IFileTypesView and acting as its own LifecycleOwner. Creating it inflates the layout into itself
 * and wires each button to report its type to a callback. setFileTypeSelectedCallback must run
 * before any button is clicked. setType sets the checked states from outside without calling that
 * callback, because changing isChecked in code does not fire click listeners.
 */
package com.torleno.islearn.feature_media_picker_impl.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.torleno.islearn.coreutils.uiLazy
import com.torleno.islearn.feature_media_picker_api.domain.PickerType
import com.torleno.islearn.feature_media_picker_api.presentation.view.IFileTypesView
import com.torleno.islearn.feature_media_picker_impl.databinding.LayAttachmentTypesBinding

class FileTypesLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), IFileTypesView, LifecycleOwner {

    /**
     * Because this is lateinit, a click before the callback is set throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mFileTypeSelected: (PickerType) -> Unit
    private val mRegistry = LifecycleRegistry(this)

    /**
     * This is declared above init so the delegate already exists when init first reads it.
     * Inflation attaches the layout to this view.
     */
    private val mBinding by uiLazy {
        LayAttachmentTypesBinding.inflate(LayoutInflater.from(context), this, true)
    }

    init {
        initPhotoButton()
        initVideoButton()
        initDocumentButton()
    }

    override fun getView(): View {
        return this
    }

    override fun setFileTypeSelectedCallback(callback: (PickerType) -> Unit) {
        mFileTypeSelected = callback
    }

    override val lifecycle: Lifecycle
        get() = mRegistry

    fun setType(type: PickerType) {
        // Exactly one button ends up checked for the three handled types; any other type leaves
        // every button as it was.
        when (type) {
            PickerType.IMAGE -> {
                mBinding.mediaTypeImageButton.isChecked = true
                mBinding.mediaTypeVideoButton.isChecked = false
                mBinding.mediaTypeDocButton.isChecked = false
            }
            PickerType.VIDEO -> {
                mBinding.mediaTypeImageButton.isChecked = false
                mBinding.mediaTypeVideoButton.isChecked = true
                mBinding.mediaTypeDocButton.isChecked = false
            }
            PickerType.FILE -> {
                mBinding.mediaTypeImageButton.isChecked = false
                mBinding.mediaTypeVideoButton.isChecked = false
                mBinding.mediaTypeDocButton.isChecked = true
            }
            else -> {
            }
        }
    }

    private fun initPhotoButton(){
        mBinding.mediaTypeImageButton.setOnClickListener {
            mFileTypeSelected.invoke(PickerType.IMAGE)
        }
    }

    private fun initVideoButton(){
        mBinding.mediaTypeVideoButton.setOnClickListener {
            mFileTypeSelected.invoke(PickerType.VIDEO)
        }
    }

    private fun initDocumentButton(){
        mBinding.mediaTypeDocButton.setOnClickListener {
            mFileTypeSelected.invoke(PickerType.FILE)
        }
    }
}
