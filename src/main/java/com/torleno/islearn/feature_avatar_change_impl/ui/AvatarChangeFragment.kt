/*
 * Hosts the avatar flow in one fragment: a child container shows the menu, picker or thumbnail for
 * the current state type, and the fragment removes itself on the hidden type. The children reach
 * the view model owned here, so their clicks come back as state changes or as one-off events. This
 * fragment turns those events into permission prompts, camera launches and toasts. Injection in
 * onAttach comes before any result callback, which may read the injected settings.
 */
package com.torleno.islearn.feature_avatar_change_impl.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.torleno.islearn.coreui.ui.fragments.BaseFragment
import com.torleno.islearn.coreutils.permissions.PermissionsSettings
import com.torleno.islearn.feature_avatar_change_api.IAvatarChangeFragment
import com.torleno.islearn.feature_avatar_change_impl.R
import com.torleno.islearn.feature_avatar_change_impl.di.IAvatarChangeComponent
import com.torleno.islearn.feature_avatar_change_impl.domain.AvatarError
import com.torleno.islearn.feature_avatar_change_impl.presentation.AvatarChangeEvent
import com.torleno.islearn.feature_avatar_change_impl.presentation.AvatarChangeViewModel
import com.torleno.islearn.feature_avatar_change_impl.presentation.state.AvatarChangeState
import com.torleno.islearn.feature_avatar_change_impl.ui.avatarPicker.AvatarPickerFragment
import java.util.Collections
import java.util.WeakHashMap
import javax.inject.Inject

/**
 * The avatar change screen: shows its menu, picker or thumbnail as the state says, and carries
 * out what the view model asks of the system (permissions, the camera app, messages). The inner
 * screens share its view model.
 */
internal class AvatarChangeFragment : BaseFragment(R.layout.fragment_avatar_change), IAvatarChangeFragment {

    @Inject
    lateinit var permissionSettings: PermissionsSettings

    /**
     * Scoped to this fragment, so it survives configuration changes with its state; the child
     * screens find it through requireParentFragment.
     */
    private val mViewModel by viewModels<AvatarChangeViewModel> { IAvatarChangeComponent.get().viewModelFactory }

    private val readImagesPermission = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        permissionSettings.isStoragePermissionRequested = true
        if (granted) mViewModel.loadImages()
    }

    private val cameraPermission = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) mViewModel.openCamera(mViewModel.state.value?.type == AvatarChangeState.Type.PICKER)
    }

    /** The camera app writes the photo to the address the view model made; only its result comes back. */
    private val camera = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        mViewModel.onCameraResult(result.resultCode == android.app.Activity.RESULT_OK)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        IAvatarChangeComponent.get().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The set holds each view model once, so openMenu runs only the first time a view model is
        // seen. After a rotation the surviving view model keeps its screen instead of going back
        // to the menu. Weak keys let cleared view models drop out.
        if (sInitializedViewModels.add(mViewModel)) mViewModel.openMenu(requireArguments().getBoolean(ARG_CAN_DELETE))
        // Only a change of type swaps the child, so other state updates, such as the thumbnail's
        // progress, leave the shown screen in place.
        viewObserveWith(mViewModel.state.map(AvatarChangeState::type).distinctUntilChanged(), ::showScreen)
        onEachWithViewLifecycle(mViewModel.events, ::handle)
    }

    override fun onBackPressedImpl() = when (mViewModel.state.value?.type) {
        // The non-null assertion holds because a type was just read from this state. Back goes one
        // step up: thumbnail to picker, picker or dialog to menu, and anything else closes.
        AvatarChangeState.Type.PICKER, AvatarChangeState.Type.ASK_TO_DELETE_DIALOG -> mViewModel.openMenu(mViewModel.state.value!!.canDeleteAvatar)
        AvatarChangeState.Type.THUMBNAIL -> mViewModel.openPicker()
        else -> mViewModel.close()
    }

    private fun showScreen(type: AvatarChangeState.Type) {
        val screen: Fragment = when (type) {
            AvatarChangeState.Type.HIDDEN -> {
                // Hidden has no child to show, so the whole screen detaches from its parent and
                // the method returns before any replace.
                parentFragmentManager.beginTransaction().remove(this).commit()
                return
            }
            // Both types get the menu screen; since the types differ, moving between them still
            // replaces it with a fresh one.
            AvatarChangeState.Type.MENU, AvatarChangeState.Type.ASK_TO_DELETE_DIALOG -> AvatarMenuFragment()
            AvatarChangeState.Type.PICKER -> AvatarPickerFragment.newInstance()
            AvatarChangeState.Type.THUMBNAIL -> ThumbnailFragment()
        }
        childFragmentManager.beginTransaction().replace(R.id.fragmentContainer, screen).commit()
    }

    private fun handle(event: AvatarChangeEvent) {
        when (event) {
            AvatarChangeEvent.RequestCameraPermission -> cameraPermission.launch(android.Manifest.permission.CAMERA)
            AvatarChangeEvent.RequestReadExternalStoragePermission ->
                readImagesPermission.launch(PermissionService(requireContext()).readImagesPermission)
            is AvatarChangeEvent.OpenCamera -> camera.launch(
                android.content.Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE)
                    .putExtra(android.provider.MediaStore.EXTRA_OUTPUT, event.uri)
                    .addFlags(android.content.Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            )
            is AvatarChangeEvent.ShowRefresher -> Unit
            is AvatarChangeEvent.ShowError -> Toast.makeText(requireContext(), message(event.error), Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Any other error kind falls back to the shared unknown error text.
     */
    private fun message(error: AvatarError): String = when (error) {
        is AvatarError.InvalidSize -> getString(R.string.message_wrong_photo_size)
        is AvatarError.FileTooLarge -> getString(R.string.message_wrong_file_size)
        else -> getString(com.torleno.islearn.coreres.R.string.unknown_error)
    }

    companion object {
        private const val ARG_CAN_DELETE = "can_delete_avatar"

        /**
         * Static so it outlives fragment instances, which are recreated while their view model is
         * kept.
         */
        private val sInitializedViewModels: MutableSet<AvatarChangeViewModel> =
            Collections.newSetFromMap(WeakHashMap<AvatarChangeViewModel, Boolean>())

        fun newInstance(canDeleteAvatar: Boolean) = AvatarChangeFragment().apply {
            arguments = bundleOf(ARG_CAN_DELETE to canDeleteAvatar)
        }
    }
}
