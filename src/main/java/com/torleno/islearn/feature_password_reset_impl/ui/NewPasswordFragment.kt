/*
 * Shows the new password form and ties it to NewPasswordViewModel. The save button passes both
 * fields, the state turns the button off and the progress bar on while saving, and each event
 * becomes a long toast. The view model is built from the fragment's arguments, which only
 * newInstance writes, and from the companion's gateway, navigator and context provider.
 */
package com.torleno.islearn.feature_password_reset_impl.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.torleno.islearn.feature_password_change_impl.R
import com.torleno.islearn.feature_password_change_impl.databinding.FragmentPasswordCreationBinding
import com.torleno.islearn.feature_password_reset_api.ResetPasswordData
import com.torleno.islearn.feature_password_reset_impl.di.ResetPasswordDiCompanion
import com.torleno.islearn.feature_password_reset_impl.presentation.NewPasswordViewModel
import kotlin.reflect.KClass

/**
 * The screen a password reset link opens: the new password twice, on the password creation
 * layout the password change shares.
 */
class NewPasswordFragment : Fragment() {

    /**
     * viewModels keeps the model in the fragment's ViewModelStore, so this factory runs only when
     * no model is held yet, and a save in flight outlives a view rebuild.
     */
    private val viewModel by viewModels<NewPasswordViewModel> {
        object : ViewModelProvider.Factory {
            /**
             * The cast holds because this factory is only asked for NewPasswordViewModel. Each
             * argument must be present: for a fragment not made by newInstance, the !! reads throw
             * on the first use of viewModel.
             */
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T = NewPasswordViewModel(
                requireArguments().let { ResetPasswordData(it.getString(ARG_TOKEN)!!, it.getString(ARG_LOGIN)!!, it.getString(ARG_ACCOUNT_URL)!!) },
                ResetPasswordDiCompanion.gateway,
                ResetPasswordDiCompanion.dependencies.navigator,
                ResetPasswordDiCompanion.coroutineContextProvider,
            ) as T
        }
    }

    /**
     * A new binding is made for each view, so the listeners below are set again whenever the view
     * is rebuilt.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentPasswordCreationBinding.inflate(inflater, container, false)
        val content = binding.content
        binding.toolbar.setTitle(R.string.make_new_password)
        content.saveButton.setOnClickListener {
            // The raw texts go to the view model, which does all the checking.
            viewModel.onSaveClick(content.newPassword.text.toString(), content.repeatedNewPassword.text.toString())
        }
        // Observing with viewLifecycleOwner ties the updates to the current view, and a rebuilt
        // view is handed the latest state on subscribing.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            content.saveButton.isEnabled = !state.isSaving
            content.saveButtonProgressBar.visibility = if (state.isSaving) View.VISIBLE else View.GONE
        }
        // Each event is a string resource id, shown as a long toast.
        viewModel.event.observe(viewLifecycleOwner) { text ->
            Toast.makeText(requireContext(), text, Toast.LENGTH_LONG).show()
        }
        return binding.root
    }

    /**
     * The three keys are written by newInstance and read back by the view model factory.
     */
    companion object {
        private const val ARG_TOKEN = "token"
        private const val ARG_LOGIN = "login"
        private const val ARG_ACCOUNT_URL = "account_url"

        /**
         * Puts all three fields of the data into the arguments, which the factory needs non-null.
         */
        fun newInstance(data: ResetPasswordData) = NewPasswordFragment().apply {
            arguments = bundleOf(ARG_TOKEN to data.token, ARG_LOGIN to data.login, ARG_ACCOUNT_URL to data.accountUrl)
        }
    }
}
