/*
 * Shows the signed-in user's events by collecting EventsRepository.events and calling refresh,
 * with one pull-to-refresh layout around the list and another around the empty state. The rows
 * adapter and the inner dependencies belong to the fragment and outlive its views, so a recreated
 * view reattaches the same adapter and repository. The binding is held only between onCreateView
 * and onDestroyView.
 */
package com.torleno.islearn.feature_events_impl.ui.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.torleno.islearn.feature_calendar_sync_impl.navigation.CalendarSyncScreen
import com.torleno.islearn.feature_events_impl.R
import com.torleno.islearn.feature_events_impl.databinding.FragmentEventsListBinding
import com.torleno.islearn.feature_events_impl.di.EventsDependencies
import com.torleno.islearn.feature_events_impl.di.EventsInnerDependencies
import com.torleno.islearn.feature_events_impl.domain.Event
import kotlinx.coroutines.launch

/**
 * The main menu's Calendar section: the user's own events, loaded anew each time it opens (the
 * last list shows meanwhile), pulled down to load again. With none, it points to the catalog's
 * meetings; its menu opens calendar sync, so the events show in the user's own calendar.
 */
class EventsListFragment : Fragment() {

    // Read at use: a restored fragment is made before the main activity hands the feature on.
    private val dependencies get() = EventsDependencies.instance
    /**
     * Built on first use, once per fragment; each build injects a new repository over the shared
     * cache and filter.
     */
    private val inner by lazy { EventsInnerDependencies().also(dependencies::inject) }
    private var binding: FragmentEventsListBinding? = null
    /**
     * Made with the fragment and kept across views, so a recreated list shows its old rows before
     * the flow emits again.
     */
    private val rows = EventRows { dependencies.navigator.openMeeting(it.id, isCatalog = false) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentEventsListBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        binding.recyclerView.layoutManager = LinearLayoutManager(view.context)
        binding.recyclerView.adapter = rows
        binding.refresher.setOnRefreshListener(::refresh)
        binding.emptyRefresher.setOnRefreshListener(::refresh)
        binding.openCatalogButton.setOnClickListener { dependencies.navigator.openCatalogEvents() }
        // Returns true, marking the click handled, only for the calendar sync item.
        binding.calendarSyncMenu.setOnMenuItemClickListener { item ->
            (item.itemId == R.id.calendar_sync).also { if (it) dependencies.navigator.openScreen(CalendarSyncScreen) }
        }
        // The flow is built on StateFlows, so it emits the list already held as soon as it is
        // collected; the collection stops with the view.
        viewLifecycleOwner.lifecycleScope.launch { inner.repository.events.collect(::show) }
        // Shown until refresh ends, which hides it whatever the result.
        binding.loadingLayout.visibility = View.VISIBLE
        refresh()
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    private fun refresh() {
        viewLifecycleOwner.lifecycleScope.launch {
            inner.repository.refresh()
            // Read again after the suspension, and the rest is skipped if the view is gone.
            val binding = binding ?: return@launch
            binding.loadingLayout.visibility = View.GONE
            binding.refresher.isRefreshing = false
            binding.emptyRefresher.isRefreshing = false
        }
    }

    /** Null is the list not loaded yet: the loading layout shows until the first answer. */
    private fun show(events: List<Event>?) {
        val binding = binding ?: return
        // Null leaves the screen as it is; an empty list shows the empty layout in place of the
        // list.
        events ?: return
        binding.loadingLayout.visibility = View.GONE
        binding.emptyRefresher.visibility = if (events.isEmpty()) View.VISIBLE else View.GONE
        binding.refresher.visibility = if (events.isEmpty()) View.GONE else View.VISIBLE
        rows.events = events
    }
}
