/*
 * Shows new colleagues one card at a time. It renders each state of its NewEmployeesStore into a
 * card adapter and a horizontal progress bar adapter. Taps go into the store's
 * galleryItemCallback, and their effect comes back only as new state through render. render also
 * drives opening and closing: with no gallery employee it first asks for the previous card, and
 * once a card has been shown, losing the employee pops the fragment.
 */
package com.torleno.islearn.feature_new_employees_impl.ui.gallery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torleno.islearn.feature_new_employees_impl.databinding.FragmentEmployeesGalleryBinding
import com.torleno.islearn.feature_new_employees_impl.databinding.ItemProgressBinding
import com.torleno.islearn.feature_new_employees_impl.di.INewEmployeesComponent
import com.torleno.islearn.feature_new_employees_impl.presentation.NewEmployeesEvent
import com.torleno.islearn.feature_new_employees_impl.presentation.NewEmployeesStore
import com.torleno.islearn.feature_new_employees_impl.presentation.gallery.ProgressItem
import com.torleno.islearn.feature_new_employees_impl.presentation.list.NewEmployeesState
import kotlinx.coroutines.launch

/**
 * New colleagues one at a time, as cards: a tap on the card shows the next one, the menu button
 * opens the shown one's public profile, the card's buttons their department's list or their
 * supervisor's profile, and the bar on top
 * tells how far through them the user is. Paging back from the start lands on the first card, so
 * that is how the gallery opens once the list has loaded; paging past the last card closes it.
 */
class NewEmployeesGalleryFragment : Fragment() {

    /**
     * viewModels scopes the store to this fragment, and the factory comes from the feature's
     * component.
     */
    private val store by viewModels<NewEmployeesStore> { INewEmployeesComponent.get().viewModelFactory }

    private var binding: FragmentEmployeesGalleryBinding? = null

    /**
     * Lazy because the store, and so its callback, is only reached once the fragment is attached
     * and the view is being set up.
     */
    private val card by lazy { EmployeeCardAdapter(store.galleryItemCallback) }

    private val progress = ProgressAdapter()

    /** Whether the first card has been shown, so a closed gallery from then on means it was paged through. */
    private var isOpened = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentEmployeesGalleryBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Returns only when there is no binding, which is the case after onDestroyView.
        val binding = binding ?: return
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = card
        binding.progressView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.progressView.adapter = progress
        // A tap on the card area steps forward; once the shown employee disappears from state,
        // render closes the gallery.
        binding.stopTapArea.setOnClickListener { store.galleryItemCallback.showNext() }
        binding.closeButton.setOnClickListener { close() }
        binding.menuButton.setOnClickListener {
            // Reads the current state value rather than the last render, so it opens whoever is
            // shown at tap time, and does nothing while no employee is set.
            store.state.value.galleryEmployeeId?.let { INewEmployeesComponent.get().navigator.openPublicProfile(it.value) }
        }
        // Both collectors run in the view's lifecycle scope, so they stop with the view instead of
        // touching a released binding.
        viewLifecycleOwner.lifecycleScope.launch {
            store.state.collect(::render)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            store.event.collect { event ->
                when (event) {
                    is NewEmployeesEvent.OpenPublicProfile -> INewEmployeesComponent.get().navigator.openPublicProfile(event.employeeId.value)
                }
            }
        }
    }

    override fun onDestroyView() {
        // Cleared so the fragment does not hold on to a view that is gone.
        binding = null
        super.onDestroyView()
    }

    private fun render(state: NewEmployeesState) {
        // Looks the id up in the full employee list, so an id that is not there counts as no
        // employee.
        val employee = state.employees.firstOrNull { it.id == state.galleryEmployeeId }
        when {
            employee != null -> isOpened = true
            // Returns without updating the adapters, since the gallery is leaving.
            isOpened -> return close()
            state.screenType == NewEmployeesState.ScreenType.CONTENT && state.employees.isNotEmpty() ->
                return store.galleryItemCallback.showPrevious()
        }
        card.show(employee)
        progress.show(state.progressItems)
    }

    /** Leaves the gallery for the screen it was opened over. */
    private fun close() {
        // isAdded covers a render that arrives after the fragment has left its manager, when
        // parentFragmentManager would throw.
        if (isAdded) parentFragmentManager.popBackStack()
    }

    /** One segment per colleague, full up to the one shown. */
    private class ProgressAdapter : RecyclerView.Adapter<ProgressAdapter.Holder>() {
        private var items: List<ProgressItem> = emptyList()

        fun show(items: List<ProgressItem>) {
            // Skips equal lists, so renders that change only other fields do not redraw the bar.
            if (items == this.items) return
            this.items = items
            notifyDataSetChanged()
        }

        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ItemProgressBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            // A segment is either full or empty, never partly filled: max when passed and 0
            // otherwise.
            holder.binding.root.progress = if (items[position].isPassed) holder.binding.root.max else 0
        }

        class Holder(val binding: ItemProgressBinding) : RecyclerView.ViewHolder(binding.root)
    }
}
