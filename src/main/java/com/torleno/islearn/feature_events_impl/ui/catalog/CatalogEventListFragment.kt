package com.torleno.islearn.feature_events_impl.ui.catalog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torleno.islearn.feature_events_impl.R
import com.torleno.islearn.feature_events_impl.databinding.FragmentCatalogEventListBinding
import com.torleno.islearn.feature_events_impl.databinding.ItemEventBinding
import com.torleno.islearn.feature_events_impl.di.EventsDiCompanion
import com.torleno.islearn.feature_events_impl.domain.Event
import com.torleno.islearn.feature_events_impl.domain.meeting.EventRepoError
import com.torleno.islearn.feature_events_impl.domain.meeting.EventRepoResult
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
        val binding = FragmentCatalogEventListBinding.bind(view)
        val adapter = MeetingsAdapter { EventsDiCompanion.navigator.openMeeting(it.id, isCatalog = true) }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        binding.swipeRefreshLayout.setOnRefreshListener { load(binding, adapter) }
        binding.emptySwipeRefreshLayout.setOnRefreshListener { load(binding, adapter) }
        load(binding, adapter)
    }

    private fun load(binding: FragmentCatalogEventListBinding, adapter: MeetingsAdapter) {
        viewLifecycleOwner.lifecycleScope.launch {
            val result = EventsDiCompanion.openMeetingsRepository.getCatalogMeetings()
            binding.swipeRefreshLayout.isRefreshing = false
            binding.emptySwipeRefreshLayout.isRefreshing = false
            if (result is EventRepoResult.Success) adapter.meetings = result.data
            val isEmpty = adapter.meetings.isEmpty()
            binding.swipeRefreshLayout.visibility = if (isEmpty) View.GONE else View.VISIBLE
            binding.emptySwipeRefreshLayout.visibility = if (isEmpty) View.VISIBLE else View.GONE
            val retry = { load(binding, adapter) }
            when ((result as? EventRepoResult.Error)?.type) {
                null -> binding.emptyScreen.setEmptyStateWithoutButton(0, R.string.event_list_empty, false)
                EventRepoError.NoConnection -> binding.emptyScreen.setNoInternetState(false, retry)
                else -> binding.emptyScreen.setServerErrorState(false, retry)
            }
        }
    }

    private class MeetingsAdapter(private val onClick: (Event.Meeting) -> Unit) : RecyclerView.Adapter<MeetingsAdapter.Holder>() {

        class Holder(val binding: ItemEventBinding) : RecyclerView.ViewHolder(binding.root)

        var meetings: List<Event.Meeting> = emptyList()
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        override fun getItemCount() = meetings.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ItemEventBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val meeting = meetings[position]
            holder.binding.title.text = meeting.title
            holder.binding.description.text = meeting.location.orEmpty()
            holder.binding.time.text = meeting.startTime
            holder.binding.clickableArea.setOnClickListener { onClick(meeting) }
        }
    }
}
