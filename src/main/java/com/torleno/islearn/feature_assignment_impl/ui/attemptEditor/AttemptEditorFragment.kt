/*
 * Lets the learner write and send an attempt. The text field pushes each edit to the view model,
 * and the toolbar's send item and back arrow call it too. The file type row opens a media picker
 * as a child fragment; its result comes back through a child result listener and is attached. The
 * view model's state refills the attachment list, and its events become long toasts.
 */
package com.torleno.islearn.feature_assignment_impl.ui.attemptEditor

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.core.os.bundleOf
import android.text.Editable
import android.text.TextWatcher
import com.google.android.material.appbar.MaterialToolbar
import com.torleno.islearn.corefeature.error.ErrorStrings
import com.torleno.islearn.coreres.R as CoreR
import com.torleno.islearn.coreui.extensions.setChildFragmentResultListener
import com.torleno.islearn.coreui.ui.fragments.BaseFragment
import com.torleno.islearn.feature_assignment_impl.R
import com.torleno.islearn.feature_assignment_impl.di.AssignmentDiCompanion
import com.torleno.islearn.feature_assignment_impl.di.getAttemptEditorViewModel
import com.torleno.islearn.feature_assignment_impl.domain.AttemptEditData
import com.torleno.islearn.feature_assignment_impl.presentation.attemptEditor.AttemptEditorEvent
import com.torleno.islearn.feature_assignment_impl.ui.AttachmentRows
import com.torleno.islearn.feature_media_picker_api.domain.PickerType
import com.torleno.islearn.feature_media_picker_api.infrastructure.MediaPickerResult

/**
 * Writes an attempt's text and sends it from the toolbar, which also leads back. The row of file
 * types opens the media picker over the editor; what is picked there joins the attempt and is
 * listed by name. Why a send failed is told in a toast.
 */
class AttemptEditorFragment : BaseFragment(R.layout.fragment_edit_attempt) {

    /**
     * Computed from the arguments on each read rather than stored, so nothing is looked up until
     * first used.
     */
    private val viewModel get() = getAttemptEditorViewModel(requireArguments().getSerializable(ARG_DATA) as AttemptEditData)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The picker, a child of this screen, returns its picks under "picker_data".
        setChildFragmentResultListener("picker_result") { _, bundle ->
            (bundle.getSerializable("picker_data") as? MediaPickerResult)?.let { viewModel.attach(it.data) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reads the getter once, so all the listeners below share one lookup.
        val viewModel = viewModel
        // The file type row comes from the DI companion and is added into the card. Choosing a
        // type opens the picker for that type.
        val fileTypes = AssignmentDiCompanion.mediaPickerFileTypeViewProvider.create(requireContext())
        fileTypes.setFileTypeSelectedCallback(::openMediaPicker)
        view.requireViewById<ViewGroup>(R.id.attachButtonsCard).addView(fileTypes.getView())
        view.requireViewById<MaterialToolbar>(R.id.toolbar).run {
            setNavigationOnClickListener { viewModel.back() }
            inflateMenu(R.menu.menu_edit_attempt)
            // Returns false for any other menu item, leaving it to other handlers; only the send
            // item sends.
            setOnMenuItemClickListener { item ->
                if (item.itemId != R.id.action_send_attempt) return@setOnMenuItemClickListener false
                viewModel.send()
                true
            }
        }
        // Only the finished edit matters. Each change sends the whole text, and a null editable is
        // sent as empty text.
        view.requireViewById<EditText>(R.id.comment).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) = viewModel.changeText(s?.toString().orEmpty())
        })
        // Rows here ignore taps, because attachments in the editor are only listed.
        val attachments = AttachmentRows {}
        view.requireViewById<RecyclerView>(R.id.attachmentItems).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = attachments
        }
        viewModel.state.viewObserveWith { attachments.attachments = it.attachments }
        // An attempt error shows a fixed message, and other errors are turned into text by
        // ErrorStrings.
        viewObserveWith(viewModel.event) { event ->
            val message = when (event) {
                is AttemptEditorEvent.ShowAttemptError -> getString(CoreR.string.attempt_cant_add)
                is AttemptEditorEvent.ShowError -> ErrorStrings(resources).get(event.error)
            }
            Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
        }
    }

    private fun openMediaPicker(type: PickerType) {
        // Adds the picker into its container over the editor and puts it on the child back stack
        // under the same tag, so popping that stack removes the picker.
        childFragmentManager.beginTransaction()
            .add(R.id.mediaPickerContainer, AssignmentDiCompanion.mediaPickerFragmentProvider.create(MAX_PICKS, type), "media_fragment")
            .addToBackStack("media_fragment")
            .commit()
    }

    companion object {
        private const val ARG_DATA = "ARG_DATA"

        /** An attempt takes any number of files; the server limits only each file's size. */
        private const val MAX_PICKS = Int.MAX_VALUE

        /**
         * Puts the edit data in the arguments, where the view model getter reads it.
         */
        fun newInstance(data: AttemptEditData) = AttemptEditorFragment().apply { arguments = bundleOf(ARG_DATA to data) }
    }
}
