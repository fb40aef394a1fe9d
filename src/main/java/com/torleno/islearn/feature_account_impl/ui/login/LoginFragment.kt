/*
 * Draws the sign-in screen from LoginViewModel's state and forwards every button press to it.
 * onViewCreated reads the LoginSettings from the arguments, passes them to the view model, fills
 * the inputs from its state, wires the clicks and then redraws on each state emission. Input text
 * reaches the view model only when a button is pressed, never as the user types.
 */
package com.torleno.islearn.feature_account_impl.ui.login

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.torleno.islearn.feature_account_impl.R
import com.torleno.islearn.feature_account_impl.di.ILoginComponent
import com.torleno.islearn.feature_account_impl.domain.login.LoginSettings
import com.torleno.islearn.feature_account_impl.presentation.login.CodeRequest
import com.torleno.islearn.feature_account_impl.presentation.login.LoginViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Signing in to the account found on the first screen, by login and password or by a code sent
 * to a phone; a code the account asks for is typed in place of the fields.
 */
class LoginFragment : Fragment(R.layout.fragment_login) {

    /**
     * The view model is owned by the fragment, so it and its state outlive a recreated view; its
     * factory comes from ILoginComponent.
     */
    private val viewModel by viewModels<LoginViewModel> { ILoginComponent.get().multiViewModelFactory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // requireArguments throws when the fragment was not made through newInstance, and the cast
        // assumes the key holds a LoginSettings.
        val settings = requireArguments().getSerializable(ARG_SETTINGS) as LoginSettings
        viewModel.init(settings)

        val loginInput = view.requireViewById<EditText>(R.id.login)
        val passwordInput = view.requireViewById<EditText>(R.id.password)
        val loginButton = view.requireViewById<Button>(R.id.loginButton)
        val progressBar = view.requireViewById<ProgressBar>(R.id.loginButtonProgressBar)
        val errorText = view.requireViewById<TextView>(R.id.topErrorText)
        view.requireViewById<TextView>(R.id.accountUrl).text = settings.accountUrl

        // The inputs are refilled from the values the view model last received, so a recreated
        // view shows what the previous click sent.
        loginInput.setText(viewModel.state.value.login)
        passwordInput.setText(viewModel.state.value.password)
        loginButton.setOnClickListener {
            // Login and password are pushed before the click, so onLoginClick sees what is on
            // screen at that moment.
            viewModel.onLoginChanged(loginInput.text.toString())
            viewModel.onPasswordChanged(passwordInput.text.toString())
            viewModel.onLoginClick()
        }
        view.requireViewById<View>(R.id.tvRecoverPassword).setOnClickListener { viewModel.onRecoverPasswordClick() }
        val phoneInput = view.requireViewById<EditText>(R.id.phone)
        view.requireViewById<View>(R.id.loginByPhoneButtonText).setOnClickListener {
            viewModel.onLoginByPhoneClick(phoneInput.text.toString())
        }
        val fieldsGroup = view.requireViewById<View>(R.id.layLoginFieldsGroup)
        val codeGroup = view.requireViewById<View>(R.id.codeGroup)
        val codeDescription = view.requireViewById<TextView>(R.id.description)
        val codeInput = view.requireViewById<EditText>(R.id.codeInput)
        view.requireViewById<View>(R.id.submitButton).setOnClickListener { viewModel.onCodeSubmit(codeInput.text.toString()) }
        view.requireViewById<View>(R.id.repeatButton).setOnClickListener { viewModel.onResendCodeClick() }

        // The collection runs in the view's lifecycle scope, so it stops with the view and a new
        // one starts in the next onViewCreated; each state redraws the whole screen.
        viewModel.state.onEach { state ->
            progressBar.visibility = if (state.isLoading) View.VISIBLE else View.GONE
            loginButton.isEnabled = !state.isLoading
            errorText.visibility = if (state.error == null) View.GONE else View.VISIBLE
            errorText.text = state.error
            val codeRequest = state.codeRequest
            // A pending code request swaps the login fields for the code entry; once it is null,
            // the fields come back.
            fieldsGroup.visibility = if (codeRequest == null) View.VISIBLE else View.GONE
            codeGroup.visibility = if (codeRequest == null) View.GONE else View.VISIBLE
            if (codeRequest != null) {
                // ByPhone picks the SMS wording and any other request the email wording, each
                // given the destination as its format argument.
                val sentBy = if (codeRequest is CodeRequest.ByPhone) R.string.two_factor_auth_description_via_sms
                else R.string.two_factor_auth_description_via_email
                codeDescription.text = getString(sentBy, codeRequest.authSettings.destination)
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    companion object {
        private const val ARG_SETTINGS = "login_settings"

        /**
         * Stores the settings under ARG_SETTINGS, the key onViewCreated reads back.
         */
        fun newInstance(settings: LoginSettings) = LoginFragment().apply {
            arguments = bundleOf(ARG_SETTINGS to settings)
        }
    }
}
