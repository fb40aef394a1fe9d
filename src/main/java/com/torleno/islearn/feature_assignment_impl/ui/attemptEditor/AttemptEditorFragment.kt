package com.torleno.islearn.feature_assignment_impl.ui.attemptEditor

import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.core.os.bundleOf
import android.text.Editable
import android.text.TextWatcher
import com.google.android.material.appbar.MaterialToolbar
import com.torleno.islearn.coreui.ui.fragments.BaseFragment
import com.torleno.islearn.feature_assignment_impl.R
import com.torleno.islearn.feature_assignment_impl.di.getAttemptEditorViewModel
import com.torleno.islearn.feature_assignment_impl.domain.AttemptEditData

/** Writes an attempt's text and sends it from the toolbar, which also leads back. */
class AttemptEditorFragment : BaseFragment(R.layout.fragment_edit_attempt) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewModel = getAttemptEditorViewModel(requireArguments().getSerializable(ARG_DATA) as AttemptEditData)
        view.requireViewById<MaterialToolbar>(R.id.toolbar).run {
            setNavigationOnClickListener { viewModel.back() }
            inflateMenu(R.menu.menu_edit_attempt)
            setOnMenuItemClickListener { item ->
                if (item.itemId != R.id.action_send_attempt) return@setOnMenuItemClickListener false
                viewModel.send()
                true
            }
        }
        view.requireViewById<EditText>(R.id.comment).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) = viewModel.changeText(s?.toString().orEmpty())
        })
    }

    companion object {
        private const val ARG_DATA = "ARG_DATA"

        fun newInstance(data: AttemptEditData) = AttemptEditorFragment().apply { arguments = bundleOf(ARG_DATA to data) }
    }
}
