/*
 * Shows one sent attempt. The fragment reads its attempt data from the arguments and fetches the
 * matching view model. Each state fills the toolbar title, the comment text and the attachment
 * list, and taps are sent back to the view model.
 */
package com.torleno.islearn.feature_assignment_impl.ui.attempt

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.MaterialToolbar
import com.torleno.islearn.coreui.ui.fragments.BaseFragment
import com.torleno.islearn.feature_assignment_impl.R
import com.torleno.islearn.feature_assignment_impl.di.getAttemptViewModel
import com.torleno.islearn.feature_assignment_impl.domain.AttemptData
import com.torleno.islearn.feature_assignment_impl.ui.AttachmentRows

/**
 * One sent attempt: its text and attachments, an attachment opening the gallery; its toolbar
 * names the learner who wrote it and leads back.
 */
class AttemptFragment : BaseFragment(R.layout.fragment_attempt) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments must hold the AttemptData that newInstance put there; a fragment built any
        // other way fails here.
        val viewModel = getAttemptViewModel(requireArguments().getSerializable(ARG_DATA) as AttemptData)
        val toolbar = view.requireViewById<MaterialToolbar>(R.id.toolbar)
        toolbar.setNavigationOnClickListener { viewModel.back() }
        // Attachment taps pass only the id, and the view model resolves which file to open.
        val attachments = AttachmentRows { viewModel.openAttachment(it.id) }
        view.requireViewById<RecyclerView>(R.id.userAttachmentsList).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = attachments
        }
        // Each state replaces the whole attachment list, which rebinds every row.
        viewModel.state.viewObserveWith {
            toolbar.title = it.author
            view.requireViewById<TextView>(R.id.tvUserComment).text = it.text
            attachments.attachments = it.attachments
        }
    }

    companion object {
        private const val ARG_DATA = "ARG_DATA"

        /**
         * Builds the screen with its data in the arguments bundle, which is where onViewCreated
         * reads it back.
         */
        fun newInstance(data: AttemptData) = AttemptFragment().apply { arguments = bundleOf(ARG_DATA to data) }
    }
}
