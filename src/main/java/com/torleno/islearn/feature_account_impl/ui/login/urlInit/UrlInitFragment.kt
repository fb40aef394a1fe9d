/*
 * Shows the account address entry, the addresses used before and any error, all drawn from
 * UrlInitViewModel. Dependencies are injected in onAttach. onViewCreated seeds the address once
 * from the arguments, wires the buttons and collects the state and error flows for the life of the
 * view.
 */
package com.torleno.islearn.feature_account_impl.ui.login.urlInit

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.torleno.islearn.corefeature.error.ErrorStrings
import com.torleno.islearn.coreui.ui.fragments.IInsetsProvider
import com.torleno.islearn.feature_account_impl.R
import com.torleno.islearn.feature_account_impl.di.ILoginComponent
import com.torleno.islearn.feature_account_impl.presentation.initUrl.UrlInitViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/** The first screen when no one is signed in: the account's address. */
class UrlInitFragment : Fragment(R.layout.fragment_url_init) {

    @Inject
    lateinit var errorStrings: ErrorStrings

    @Inject
    lateinit var insetsProvider: IInsetsProvider

    private val viewModel by viewModels<UrlInitViewModel> { ILoginComponent.get().multiViewModelFactory }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Done in onAttach, so errorStrings is set before any error is shown from onViewCreated.
        ILoginComponent.get().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val urlInput = view.requireViewById<EditText>(R.id.url)
        val nextButton = view.requireViewById<Button>(R.id.enterAccountUrlButton)
        val progressBar = view.requireViewById<ProgressBar>(R.id.progressBar)
        val errorText = view.requireViewById<TextView>(R.id.topErrorText)
        val previousUrls = view.requireViewById<LinearLayout>(R.id.previousAccountsUrlsContainer)

        // Seeds the address only on a fresh start and only when the view model has none; for
        // example, after rotation savedInstanceState is set and the typed address is kept.
        if (savedInstanceState == null && viewModel.state.value.url.isEmpty()) {
            viewModel.onUrlChanged(requireArguments().getString(ARG_URL).orEmpty())
        }
        urlInput.setText(viewModel.state.value.url)
        // The field's text is pushed just before onNextClick, so the view model checks what is on
        // screen.
        nextButton.setOnClickListener {
            viewModel.onUrlChanged(urlInput.text.toString())
            viewModel.onNextClick()
        }
        view.requireViewById<View>(R.id.urlHelpButton).setOnClickListener { viewModel.onAboutAccountUrlClick() }

        viewModel.state.onEach { state ->
            progressBar.visibility = if (state.isLoading) View.VISIBLE else View.GONE
            nextButton.isEnabled = !state.isLoading
            // Cleared first, because every emission adds the whole list again and the rows would
            // otherwise pile up.
            previousUrls.removeAllViews()
            state.previousUrls.forEach { url ->
                previousUrls.addView(TextView(view.context).apply {
                    text = url
                    // setPadding takes pixels, so each row gets 24 px above and below whatever the
                    // screen density.
                    setPadding(0, PREVIOUS_URL_PADDING, 0, PREVIOUS_URL_PADDING)
                    setOnClickListener {
                        // Filling the field too keeps the next tap on the button from pushing the
                        // old text back over the chosen address.
                        urlInput.setText(url)
                        viewModel.onPreviousUrlClick(url)
                    }
                })
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
        viewModel.errors.onEach { error ->
            errorText.visibility = if (error == null) View.GONE else View.VISIBLE
            // A null error hides the line and clears its text; otherwise ErrorStrings supplies the
            // message.
            errorText.text = error?.let { errorStrings.get(it) }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    companion object {
        private const val ARG_ERROR = "start_error"
        private const val ARG_URL = "url"
        private const val PREVIOUS_URL_PADDING = 24

        /**
         * The error goes into the bundle as its enum name, and the url as given.
         */
        fun newInstance(error: StartError, url: String) = UrlInitFragment().apply {
            arguments = bundleOf(ARG_ERROR to error.name, ARG_URL to url)
        }
    }
}
