package com.torleno.islearn.app

import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.torleno.islearn.feature_app_links_impl.databinding.LaySnackbarBinding
import com.torleno.islearn.feature_app_links_impl.di.IAppLinksComponent
import kotlinx.coroutines.launch

/**
 * While [activity] lives, each link of the app whose screen could not be opened (no network, a
 * server error) is told in a bar at the bottom of it, which offers the browser instead; the bar
 * goes by itself after a while, as a snackbar does.
 */
class FailedLinkSnackbar(private val activity: FragmentActivity) {

    fun start() {
        activity.lifecycleScope.launch {
            IAppLinksComponent.get().linkNavigationErrorHandler.failedLinks.collect(::show)
        }
    }

    private fun show(url: String) {
        val container = activity.requireViewById<ViewGroup>(android.R.id.content)
        val binding = LaySnackbarBinding.inflate(activity.layoutInflater, container, true)
        val dismiss = Runnable { container.removeView(binding.root) }
        binding.goToBrowser.setOnClickListener {
            // The app takes the account's links itself: the browser is asked for by name.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            intent.selector = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_BROWSER)
            activity.startActivity(intent)
            dismiss.run()
        }
        binding.root.postDelayed(dismiss, SHOWN_MILLIS)
    }

    private companion object {
        const val SHOWN_MILLIS = 2750L
    }
}
