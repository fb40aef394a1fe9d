/*
 * Builds the profile form screen by inflating the greeting and fields layouts into the form
 * container when the view is created, and renders every ProfileFormViewModel state into them. The
 * injected fields are set in onAttach, before any view exists. The view model comes from the
 * component's factory and is started with init, which loads only once. The send button passes the
 * typed text, and enabling, progress and thanks visibility all follow from the state alone, so the
 * view keeps no state of its own.
 */
package com.torleno.islearn.feature_new_employees_impl.ui.profileForm

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.torleno.islearn.coreui.ui.fragments.IInsetsProvider
import com.torleno.islearn.coreui.ui.view.AvatarView
import com.torleno.islearn.feature_avatar_change_api.IAvatarChangeFragmentProvider
import com.torleno.islearn.feature_new_employees_impl.databinding.FragmentProfileFormBinding
import com.torleno.islearn.feature_new_employees_impl.databinding.ItemFieldsBinding
import com.torleno.islearn.feature_new_employees_impl.databinding.ItemGreetingBinding
import com.torleno.islearn.feature_new_employees_impl.di.INewEmployeesComponent
import com.torleno.islearn.feature_new_employees_impl.presentation.profileForm.ProfileFormViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The form a new employee is asked to fill in: the greeting of whoever asks, the "about me" field
 * and the send button; once sent, the greeting thanks them. The two fields are written by
 * [ProfileFormFragment_MembersInjector], so they stay non-private.
 */
class ProfileFormFragment : Fragment() {

    @Inject
    lateinit var avatarChangerFragmentProvider: IAvatarChangeFragmentProvider

    @Inject
    lateinit var insetsProvider: IInsetsProvider

    private val viewModel by viewModels<ProfileFormViewModel> { INewEmployeesComponent.get().viewModelFactory }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injects in onAttach, so both fields are set before any later lifecycle callback reads
        // them.
        INewEmployeesComponent.get().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentProfileFormBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The bindings are made from the view rather than kept in fields, so each view creation
        // gets its own and none outlives its view.
        val binding = FragmentProfileFormBinding.bind(view)
        // The included form root is cast to LinearLayout, and the two child layouts are appended
        // to it in order, greeting first.
        val formLayout = binding.profileForm.root as LinearLayout
        val greeting = ItemGreetingBinding.inflate(layoutInflater, formLayout, true)
        val fields = ItemFieldsBinding.inflate(layoutInflater, formLayout, true)
        // Null text becomes an empty string, which send rejects as blank.
        binding.sendButton.setOnClickListener { viewModel.send(fields.about.text?.toString().orEmpty()) }
        // Called on every view creation, but only the first call loads, so returning to the screen
        // does not reload the form.
        viewModel.init()
        viewLifecycleOwner.lifecycleScope.launch {
            // The three bindings are captured by a collector that runs in the view's lifecycle
            // scope.
            viewModel.state.collect { render(it, binding, greeting, fields) }
        }
    }

    private fun render(
        state: ProfileFormViewModel.State,
        binding: FragmentProfileFormBinding,
        greeting: ItemGreetingBinding,
        fields: ItemFieldsBinding,
    ) {
        val form = state.form
        greeting.greetingTitle.text = form?.greetingTitle.orEmpty()
        greeting.greetingSubtitle.text = form?.greetingSubtitle.orEmpty()
        // Once the form is sent, the greeting text gives way to the thanks text.
        greeting.greetingsText.visibility = if (state.isSent) View.GONE else View.VISIBLE
        greeting.thanksText.visibility = if (state.isSent) View.VISIBLE else View.GONE
        // The avatar is updated only when the form has an author; otherwise it keeps what it
        // showed before.
        form?.author?.let { fields.avatar.update(AvatarView.State(it.avatarUrl, it.name)) }
        fields.warningInfo.visibility = if (state.isAboutMissing) View.VISIBLE else View.GONE
        fields.about.isEnabled = !state.isSending && !state.isSent
        // Send stays disabled until the form loads and during a send, and for good after a
        // success.
        binding.sendButton.isEnabled = form != null && !state.isSending && !state.isSent
        binding.buttonProgress.visibility = if (state.isSending) View.VISIBLE else View.GONE
        binding.buttonLayout.visibility = if (state.isSent) View.GONE else View.VISIBLE
    }
}
