/*
 * Shows a static page about account addresses; its only action is the toolbar's back, which goes
 * to the injected navigator.
 */
package com.torleno.islearn.feature_account_impl.ui.login.urlInit

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.torleno.islearn.feature_account_impl.R
import com.torleno.islearn.feature_account_impl.databinding.FragmentAboutAccountUrlBinding
import com.torleno.islearn.feature_account_impl.di.ILoginComponent
import com.torleno.islearn.feature_account_impl.navigation.IUrlInitNavigator
import javax.inject.Inject

/** What an account address is; its toolbar leads back to the first screen. */
class AboutAccountUrlFragment : Fragment(R.layout.fragment_about_account_url) {

    @Inject
    lateinit var navigator: IUrlInitNavigator

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injected in onAttach, before onViewCreated sets the listener that reads navigator, so
        // the lateinit field is set by then.
        ILoginComponent.get().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The binding is used only to reach the toolbar.
        FragmentAboutAccountUrlBinding.bind(view).toolbar.setNavigationOnClickListener { navigator.back() }
    }
}
