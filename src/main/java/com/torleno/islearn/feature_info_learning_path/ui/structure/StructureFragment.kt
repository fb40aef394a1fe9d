/*
 * Shows a learning path's structure tab. It reads state from the view model of the parent
 * LearningPathInfoFragment rather than from one of its own, so it must live as that fragment's
 * child. Each state sets the pull-to-refresh spinner and maps every row to a Groupie item. A
 * TrainingState becomes a training row that opens the training itself, and any other row is cast
 * to StructureChapterItem.Data and opens through the view model's onRowClick.
 * GroupieAdapter.update diffs the new items against the shown ones by their ids.
 */
package com.torleno.islearn.feature_info_learning_path.ui.structure

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.torleno.islearn.corecontent.ui.ContentTypeNameProviderV2
import com.torleno.islearn.coreui.ui.fragments.BaseFragment
import com.torleno.islearn.feature_info_learning_path.R
import com.torleno.islearn.feature_info_learning_path.databinding.FragmentLearningPathStructureBinding
import com.torleno.islearn.feature_info_learning_path.ui.LearningPathInfoFragment
import com.torleno.islearn.feature_info_learning_path.ui.structure.adapter.StructureChapterItem
import com.torleno.islearn.feature_info_learning_path.ui.structure.adapter.StructureChapterTrainingItem
import com.torleno.islearn.feature_info_learning_path.presentation.TrainingState
import com.torleno.islearn.feature_info_learning_path.di.ILearningPathInfoComponent
import com.torleno.islearn.corecontent.domain.training.RegistrationId
import com.torleno.islearn.corecontent.domain.training.TrainingId
import com.xwray.groupie.GroupieAdapter

/**
 * A learning path's structure tab: its chapters' course and training rows, pulled down to ask the
 * server again. A training opens its own page, as one of a course.
 */
class StructureFragment : BaseFragment(R.layout.fragment_learning_path_structure) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws if there is no parent fragment or if the parent is not a
        // LearningPathInfoFragment.
        val viewModel = (requireParentFragment() as LearningPathInfoFragment).viewModel
        val binding = FragmentLearningPathStructureBinding.bind(view)
        val adapter = GroupieAdapter()
        val typeNames = ContentTypeNameProviderV2(resources)
        val trainingTypeUtils = ILearningPathInfoComponent.dependencies.provideTrainingTypeUtils()
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        // A pull asks the view model again, and the spinner stops only when a state with
        // isRefreshing false arrives.
        binding.refresher.setOnRefreshListener { viewModel.refresh() }
        viewModel.state.viewObserveWith { state ->
            binding.refresher.isRefreshing = state.isRefreshing
            // A row that is neither a TrainingState nor a StructureChapterItem.Data fails the cast
            // and throws.
            adapter.update(state.rows.map { row ->
                if (row is TrainingState) StructureChapterTrainingItem(row, trainingTypeUtils, ::openTraining)
                else StructureChapterItem(row as StructureChapterItem.Data, typeNames, viewModel::onRowClick)
            })
        }
    }

    /**
     * Unwraps both ids to their raw values, and a null registration id stays null.
     */
    private fun openTraining(trainingId: TrainingId, registrationId: RegistrationId?) =
        ILearningPathInfoComponent.dependencies.openTraining(trainingId.value, registrationId?.value)
}
