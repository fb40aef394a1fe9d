/*
 * Shows a full-screen stub for a material that cannot be opened. The error kind travels in the
 * arguments as the enum's name, and onViewCreated picks the image, title, subtitle and button text
 * for that kind. The stub's button and the system back both ask the navigator to go back, so every
 * exit from this screen goes the same way.
 */
package com.torleno.islearn.feature_knowledge_base_impl.ui

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.torleno.islearn.coreui.extensions.setOnBackPressedListener
import com.torleno.islearn.coreui.ui.fragments.BaseFragment
import com.torleno.islearn.feature_knowledge_base_impl.R
import com.torleno.islearn.feature_knowledge_base_impl.databinding.FragmentBaseErrorBinding
import com.torleno.islearn.feature_knowledge_base_impl.di.IKnowledgeBaseComponent
import com.torleno.islearn.feature_knowledge_base_impl.navigation.IKnowledgeBaseNavigator
import com.torleno.islearn.feature_knowledge_base_impl.presentation.MaterialError
import javax.inject.Inject

/** What a link shows in place of a material that is gone or closed to the user. */
class BaseErrorFragment : BaseFragment(R.layout.fragment_base_error) {

    @Inject
    lateinit var navigator: IKnowledgeBaseNavigator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injected in onCreate, before any view exists or any back press can read the lateinit
        // navigator.
        IKnowledgeBaseComponent.get().inject(this)
        setOnBackPressedListener { navigator.back() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentBaseErrorBinding.bind(view)
        // A missing argument falls back to NOT_FOUND. A string that names no MaterialError makes
        // valueOf throw IllegalArgumentException.
        val error = MaterialError.valueOf(requireArguments().getString(ARG_ERROR) ?: MaterialError.NOT_FOUND.name)
        // The when covers both enum values, so adding a MaterialError value needs a new branch
        // here.
        when (error) {
            MaterialError.NOT_FOUND -> binding.stubScreen.showStub(
                R.drawable.ic_empty_image_content_deleted,
                R.string.KnowledgeBase_Error_NotFound_Title,
                R.string.KnowledgeBase_Error_NotFound_Subtitle,
                R.string.KnowledgeBase_Error_Back_Button,
            ) { navigator.back() }
            MaterialError.NO_ACCESS -> binding.stubScreen.showStub(
                R.drawable.ic_empty_image_no_access,
                R.string.KnowledgeBase_Error_NoAccess_Title,
                R.string.KnowledgeBase_Error_NoAccess_Subtitle,
                R.string.KnowledgeBase_Error_Back_Button,
            ) { navigator.back() }
        }
    }

    companion object {
        private const val ARG_ERROR = "error"

        /**
         * Stores the enum's name rather than the enum itself, so the bundle holds a plain string
         * that valueOf reads back in onViewCreated.
         */
        fun newInstance(error: MaterialError) = BaseErrorFragment().apply {
            arguments = bundleOf(ARG_ERROR to error.name)
        }
    }
}
