/*
 * Shows a learning track's structure tab from the parent LearningTrackFragment's view model, so it
 * must be that fragment's child. While the structure is unknown, nothing is drawn. Each known
 * structure becomes one row per built-in stage, in the track's order, followed by a certificate
 * row when the track awards one. GroupieAdapter.update diffs the rows by id, so stage rows and the
 * certificate row stay matched across refreshes.
 */
package com.torleno.islearn.feature_info_learning_track_impl.ui.structure

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.torleno.islearn.contentinfo.R as ContentInfoR
import com.torleno.islearn.coreui.ui.fragments.BaseFragment
import com.torleno.islearn.feature_info_learning_track_impl.R
import com.torleno.islearn.feature_info_learning_track_impl.databinding.FragmentLearningTrackStructureBinding
import com.torleno.islearn.feature_info_learning_track_impl.databinding.ItemLearningTrackCertificateBinding
import com.torleno.islearn.feature_info_learning_track_impl.databinding.ItemLearningTrackStageBuiltInBinding
import com.torleno.islearn.feature_info_learning_track_impl.domain.LearningTrackStructure
import com.torleno.islearn.feature_info_learning_track_impl.ui.LearningTrackFragment
import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import androidx.viewbinding.ViewBinding

/** A learning track's structure tab: its built-in stages, then the certificate it awards, if any. */
class StructureFragment : BaseFragment(R.layout.fragment_learning_track_structure) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws if there is no parent fragment or if the parent is not a LearningTrackFragment.
        val viewModel = (requireParentFragment() as LearningTrackFragment).viewModel
        val binding = FragmentLearningTrackStructureBinding.bind(view)
        val adapter = GroupieAdapter()
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        viewModel.state.viewObserveWith { state ->
            val structure = state.structure ?: return@viewObserveWith
            // Only a built-in stage has a row of its own; a named stage's row is not in the app.
            adapter.update(structure.stages.filter { it.isBuiltIn }.map(::StageBuiltInItem) + listOfNotNull(structure.certificate?.let(::CertificateItem)))
        }
    }

    /**
     * One holder class serves both row types, typed by the binding each one creates.
     */
    private class Holder<B : ViewBinding>(val binding: B) : GroupieViewHolder(binding.root)

    private class StageBuiltInItem(private val stage: LearningTrackStructure.Stage) : Item<Holder<ItemLearningTrackStageBuiltInBinding>>() {
        /**
         * The id is the stage id string's hash, so two stages whose ids share a hash would be
         * taken for one row.
         */
        override fun getId() = stage.id.hashCode().toLong()
        override fun getLayout() = R.layout.item_learning_track_stage_built_in
        override fun createViewHolder(itemView: View) = Holder(ItemLearningTrackStageBuiltInBinding.bind(itemView))
        /**
         * The built-in stage row has nothing per stage to fill in.
         */
        override fun bind(viewHolder: Holder<ItemLearningTrackStageBuiltInBinding>, position: Int) = Unit
    }

    private class CertificateItem(private val certificate: LearningTrackStructure.Certificate) : Item<Holder<ItemLearningTrackCertificateBinding>>() {
        /**
         * A stage row's id is an Int hash widened to Long, so it lies within the Int range and
         * never equals Long.MAX_VALUE. The certificate row therefore never clashes with a stage
         * row.
         */
        override fun getId() = Long.MAX_VALUE
        override fun getLayout() = R.layout.item_learning_track_certificate
        override fun createViewHolder(itemView: View) = Holder(ItemLearningTrackCertificateBinding.bind(itemView))
        override fun bind(viewHolder: Holder<ItemLearningTrackCertificateBinding>, position: Int) {
            viewHolder.binding.title.setText(ContentInfoR.string.learning_track_certificate_title)
            // The icon is chosen on each bind from isAvailable, so an unavailable certificate
            // shows the plain icon.
            viewHolder.binding.icon.setImageResource(
                if (certificate.isAvailable) R.drawable.ic_learning_track_certificate_available else R.drawable.ic_learning_track_certificate,
            )
        }
    }
}
