/*
 * Shows one colleague's avatar on its own screen, loading the image by URL with Glide into the
 * avatar view. The title and the image address come from the arguments newInstance sets, and the
 * toolbar's back goes through the avatar view model.
 */
package com.torleno.islearn.feature_public_profile_impl.ui.employee

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.torleno.islearn.coreui.GlideApp
import com.torleno.islearn.coreui.ui.fragments.BaseFragment
import com.torleno.islearn.feature_org_chart_impl.presentation.employee.EmployeeAvatarViewModel
import com.torleno.islearn.feature_public_profile_impl.R
import com.torleno.islearn.feature_public_profile_impl.databinding.FragmentEmployeeAvatarBinding
import com.torleno.islearn.feature_public_profile_impl.di.IPublicProfileComponent
import com.torleno.islearn.feature_public_profile_impl.navigation.IPublicProfileNavigator
import javax.inject.Inject

/** A colleague's avatar full screen, under their name, zoomed by pinching; the progress shows until it loads. */
class EmployeeAvatarFragment : BaseFragment(R.layout.fragment_employee_avatar) {

    @Inject
    lateinit var navigator: IPublicProfileNavigator

    /**
     * Scoped to this fragment; here it is used only for back.
     */
    private val viewModel: EmployeeAvatarViewModel by lazy {
        ViewModelProvider(this, IPublicProfileComponent.get().viewModelFactory)[EmployeeAvatarViewModel::class.java]
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs in onAttach, so the field is set before any view exists.
        IPublicProfileComponent.get().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentEmployeeAvatarBinding.bind(view)
        binding.toolbar.title = requireArguments().getString(ARG_NAME)
        binding.toolbar.setNavigationOnClickListener { viewModel.back() }
        // Shown before the request starts; the listener below hides it whichever way the load
        // ends.
        binding.progressBar.isVisible = true
        GlideApp.with(requireContext()).load(requireArguments().getString(ARG_AVATAR_URL)).addListener(object : RequestListener<Drawable> {
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                binding.progressBar.isVisible = false
                // Returning false lets Glide carry on as usual, putting its error drawable, if one
                // is set, into the target.
                return false
            }

            override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                binding.progressBar.isVisible = false
                // Returning false here too means Glide itself sets the loaded image into the
                // avatar view.
                return false
            }
        }).into(binding.avatar)
    }

    companion object {
        private const val ARG_NAME = "name"
        private const val ARG_AVATAR_URL = "avatar_url"

        /**
         * Puts in the name and avatar URL that onViewCreated reads back; a fragment made without
         * them gets a null title.
         */
        fun newInstance(name: String, avatarUrl: String) = EmployeeAvatarFragment().apply {
            arguments = bundleOf(ARG_NAME to name, ARG_AVATAR_URL to avatarUrl)
        }
    }
}
