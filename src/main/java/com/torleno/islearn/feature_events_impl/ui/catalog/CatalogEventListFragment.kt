/*
 * Shows the catalog's open meetings in a list and reloads them from the open-meetings repository
 * when shown and on each pull. Two pull-to-refresh layouts, one around the list and one around the
 * empty screen, take turns being visible, so both get the same listener. On failure a load keeps
 * the last good list and sets an error on the empty screen, which is seen only when no meetings
 * are held.
 */
package com.torleno.islearn.feature_events_impl.ui.catalog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.torleno.islearn.feature_events_impl.R
import com.torleno.islearn.feature_events_impl.databinding.FragmentCatalogEventListBinding
import com.torleno.islearn.feature_events_impl.di.EventsDiCompanion
import com.torleno.islearn.feature_events_impl.domain.meeting.EventRepoError
import com.torleno.islearn.feature_events_impl.domain.meeting.EventRepoResult
import com.torleno.islearn.feature_events_impl.ui.list.EventRows
import kotlinx.coroutines.launch

/**
 * The catalog's open meetings, which the catalog shows in its meetings part; a meeting opens its
 * page as a catalog meeting, where the learner may enrol. Read afresh when shown or pulled.
 */
class CatalogEventListFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentCatalogEventListBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds to the view inflated in onCreateView; the binding lives only as a local passed
        // into load.
        val binding = FragmentCatalogEventListBinding.bind(view)
        // Reads the navigator at click time, so it must have been set by then.
        val adapter = EventRows { EventsDiCompanion.navigator.openMeeting(it.id, isCatalog = true) }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        binding.swipeRefreshLayout.setOnRefreshListener { load(binding, adapter) }
        binding.emptySwipeRefreshLayout.setOnRefreshListener { load(binding, adapter) }
        load(binding, adapter)
    }

    private fun load(binding: FragmentCatalogEventListBinding, adapter: EventRows) {
        // Runs in the view's lifecycle scope, so the load is cancelled when the view is destroyed
        // and never touches a dead binding. Each pull starts its own load, and whichever load ends
        // last sets the list.
        viewLifecycleOwner.lifecycleScope.launch {
            val result = EventsDiCompanion.openMeetingsRepository.getCatalogMeetings()
            // Both spinners are stopped, since either layout may have started the pull.
            binding.swipeRefreshLayout.isRefreshing = false
            binding.emptySwipeRefreshLayout.isRefreshing = false
            if (result is EventRepoResult.Success) adapter.events = result.data
            // Taken from the adapter, not the result, so after a failure the list last shown stays
            // and counts.
            val isEmpty = adapter.events.isEmpty()
            binding.swipeRefreshLayout.visibility = if (isEmpty) View.GONE else View.VISIBLE
            binding.emptySwipeRefreshLayout.visibility = if (isEmpty) View.VISIBLE else View.GONE
            val retry = { load(binding, adapter) }
            // A success falls to null and shows the empty message. Only NoConnection gets the
            // offline state; Unknown, NoConnectionToServer and a feature error all get the server
            // error state.
            when ((result as? EventRepoResult.Error)?.type) {
                null -> binding.emptyScreen.setEmptyStateWithoutButton(0, R.string.event_list_empty, false)
                EventRepoError.NoConnection -> binding.emptyScreen.setNoInternetState(false, retry)
                else -> binding.emptyScreen.setServerErrorState(false, retry)
            }
        }
    }
}
