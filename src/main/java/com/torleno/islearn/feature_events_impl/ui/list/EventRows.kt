/*
 * Adapts a list of events to RecyclerView rows. Setting events rebinds every row, and each bind
 * fills a row's texts from its event and points the row's click at that event.
 */
package com.torleno.islearn.feature_events_impl.ui.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torleno.islearn.feature_events_impl.R
import com.torleno.islearn.feature_events_impl.databinding.ItemEventBinding
import com.torleno.islearn.feature_events_impl.domain.Event
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

/** The rows of a list of events, the user's own or the catalog's: a meeting opens through [onMeetingClick]. */
internal class EventRows(private val onMeetingClick: (Event.Meeting) -> Unit) : RecyclerView.Adapter<EventRows.Row>() {

    var events: List<Event> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount() = events.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Row(ItemEventBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Row, position: Int) {
        val event = events[position]
        with(holder.binding) {
            title.text = event.title
            // The listener is set again on each bind, so a recycled row always opens the event it
            // now shows.
            clickableArea.setOnClickListener {
                when (event) {
                    is Event.Meeting -> onMeetingClick(event)
                }
            }
            when (event) {
                is Event.Meeting -> {
                    type.setText(R.string.event_type_offline_meeting)
                    description.text = event.location.orEmpty()
                    // startTime must be an ISO zoned date-time; any other text makes parse throw
                    // DateTimeParseException.
                    val start = ZonedDateTime.parse(event.startTime)
                    // The day has no padding: 5, not 05.
                    dateDay.text = start.dayOfMonth.toString()
                    // The month is abbreviated in the default locale, and the time below is in
                    // 24-hour form in the zone of startTime, not the device's zone.
                    dateMonth.text = start.format(DateTimeFormatter.ofPattern("MMM"))
                    time.text = start.format(DateTimeFormatter.ofPattern("HH:mm"))
                }
            }
        }
    }

    class Row(val binding: ItemEventBinding) : RecyclerView.ViewHolder(binding.root)
}
