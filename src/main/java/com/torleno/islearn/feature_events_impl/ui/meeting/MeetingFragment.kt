/*
 * Shows one meeting and runs its actions. Every request goes through act, which shows progress and
 * hides both buttons. show then redraws the page and brings back the buttons that the meeting's
 * state allows. A load, enrolling or leaving, and confirming each end either in show with a
 * meeting or in showMessage with a string. shown keeps the last meeting so that a message can be
 * drawn over it.
 */
package com.torleno.islearn.feature_events_impl.ui.meeting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.google.android.material.button.MaterialButton
import com.torleno.islearn.coreres.R as CoreR
import com.torleno.islearn.feature_events_impl.R
import com.torleno.islearn.feature_events_impl.di.EventsDependencies
import com.torleno.islearn.feature_events_impl.domain.Event
import com.torleno.islearn.feature_events_impl.domain.meeting.ConfirmMeetingResult
import com.torleno.islearn.feature_events_impl.domain.meeting.ConfirmMeetingUseCase
import com.torleno.islearn.feature_events_impl.domain.meeting.EnrollOpenMeetingUseCase
import com.torleno.islearn.feature_events_impl.domain.meeting.GetMeetingResult
import com.torleno.islearn.feature_events_impl.domain.meeting.GetMeetingUseCase
import com.torleno.islearn.feature_events_impl.domain.meeting.OpenMeetingResult
import com.torleno.islearn.feature_events_impl.domain.meeting.UnenrollOpenMeetingUseCase
import com.torleno.islearn.feature_events_impl.presentation.ServerErrorCodeViewState
import kotlinx.coroutines.launch
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

/**
 * One meeting as the user sees it: a participant confirms taking part, anyone enrols in an open
 * meeting and leaves it; the organizer opens a conversation with them, the place a map. What the server refuses is told on the page, and the meeting is loaded
 * again after enrolling or leaving, since those answers carry no meeting.
 */
class MeetingFragment : Fragment() {

    /**
     * Read from EventsDependencies.instance; the repository below takes it on first use, so the
     * dependencies must be set before the view is created.
     */
    private val dependencies get() = EventsDependencies.instance
    private val repository by lazy { dependencies.meetingRepository() }
    /**
     * Always set by newInstance; a fragment made any other way throws here on its first request.
     */
    private val eventId get() = requireArguments().getString(ARG_ID)!!

    private lateinit var title: TextView
    private lateinit var dateTime: TextView
    private lateinit var location: TextView
    private lateinit var organizer: View
    private lateinit var organizerName: TextView
    private lateinit var status: TextView
    private lateinit var primaryButton: MaterialButton
    private lateinit var leaveButton: TextView
    private lateinit var progressBar: View
    /**
     * The last meeting drawn. It is null until the first successful load, and then a message
     * leaves both buttons hidden.
     */
    private var shown: Event.Meeting? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_meeting, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        title = view.requireViewById<TextView>(R.id.title)
        dateTime = view.requireViewById<TextView>(R.id.contentDateTime)
        location = view.requireViewById<TextView>(R.id.location)
        organizer = view.requireViewById<View>(R.id.instructorGroup)
        organizerName = view.requireViewById<TextView>(R.id.instructorName)
        status = view.requireViewById<TextView>(R.id.statusView)
        primaryButton = view.requireViewById<MaterialButton>(R.id.primaryButton)
        leaveButton = view.requireViewById<TextView>(R.id.secondaryButtonText)
        progressBar = view.requireViewById<View>(R.id.progressBar)
        // The leave button's action never changes, so it is set once; show only decides whether
        // the button is visible.
        leaveButton.setOnClickListener { act { showOpenMeetingResult(UnenrollOpenMeetingUseCase(eventId, repository)()) } }
        load(invalidateCache = false)
    }

    /**
     * The first load passes false and the reload after enrolling or leaving passes true; every
     * failure ends in showMessage.
     */
    private fun load(invalidateCache: Boolean) = act {
        when (val result = GetMeetingUseCase(eventId, repository)(invalidateCache)) {
            is GetMeetingResult.Success -> show(result.meeting)
            GetMeetingResult.NoConnection -> showMessage(CoreR.string.no_internet_connection)
            GetMeetingResult.ServerError -> showMessage(CoreR.string.no_connection_to_server)
            GetMeetingResult.Error -> showMessage(CoreR.string.unknown_error)
        }
    }

    /** Runs one request at a time, the progress shown and the buttons hidden meanwhile. */
    private fun act(request: suspend () -> Unit) {
        // Buttons come back only through show, so no second request can start from them while this
        // one runs.
        progressBar.visibility = View.VISIBLE
        primaryButton.visibility = View.GONE
        leaveButton.visibility = View.GONE
        viewLifecycleOwner.lifecycleScope.launch {
            request()
            // Set after the request returns, whatever its outcome. lifecycleScope runs this on the
            // main thread and cancels it when the view is destroyed.
            progressBar.visibility = View.GONE
        }
    }

    private fun show(meeting: Event.Meeting) {
        shown = meeting
        // Reset first so that a message or the enrolled note from an earlier state does not stay.
        status.visibility = View.GONE
        title.text = meeting.title
        // Each time that is present is parsed as an ISO zoned string and formatted, and the two
        // are joined by an en dash. With only a start there is one time, and with neither the text
        // is empty. Month names follow the device locale.
        dateTime.text = listOfNotNull(meeting.startTime, meeting.endTime)
            .joinToString(" – ") { ZonedDateTime.parse(it).format(DateTimeFormatter.ofPattern("d MMM yyyy, HH:mm")) }
        location.visibility = if (meeting.location == null) View.GONE else View.VISIBLE
        location.text = meeting.location
        // The listeners read the meeting passed here, so each show binds them to the latest one.
        location.setOnClickListener { meeting.location?.let(dependencies.navigator::openLocation) }
        organizer.visibility = if (meeting.organizer == null) View.GONE else View.VISIBLE
        organizerName.text = meeting.organizer?.name
        organizer.setOnClickListener { meeting.organizer?.let(dependencies.navigator::openConversation) }
        leaveButton.visibility = if (meeting.isEnrolled) View.VISIBLE else View.GONE
        // Exactly one of three cases applies. A user who is not enrolled is offered enrolling. One
        // who is enrolled but unconfirmed is offered confirming. One who is enrolled and confirmed
        // sees the enrolled note and no primary button.
        when {
            !meeting.isEnrolled -> showPrimary(R.string.open_training_enroll) {
                showOpenMeetingResult(EnrollOpenMeetingUseCase(eventId, repository)())
            }
            !meeting.isParticipationConfirmed -> showPrimary(R.string.session_training_confirm_action) {
                // Confirming answers with the updated meeting, so the meeting is drawn directly
                // instead of being loaded again.
                when (val result = ConfirmMeetingUseCase(eventId, repository)()) {
                    is ConfirmMeetingResult.Success -> show(result.meeting)
                    ConfirmMeetingResult.ErrorNoConnection -> showMessage(CoreR.string.no_internet_connection)
                    ConfirmMeetingResult.ErrorUnknown -> showMessage(CoreR.string.unknown_error)
                }
            }
            else -> {
                status.visibility = View.VISIBLE
                status.setText(R.string.event_enrolled)
            }
        }
    }

    private fun showPrimary(text: Int, request: suspend () -> Unit) {
        primaryButton.visibility = View.VISIBLE
        primaryButton.setText(text)
        // Each call replaces the previous listener, so the button always runs the request for the
        // latest state.
        primaryButton.setOnClickListener { act(request) }
    }

    private suspend fun showOpenMeetingResult(result: OpenMeetingResult) = when (result) {
        // load launches its own coroutine through act, so this request's act finishes while the
        // reload goes on.
        OpenMeetingResult.Success -> load(invalidateCache = true)
        is OpenMeetingResult.ServerError -> showMessage(result.code.message)
        OpenMeetingResult.ErrorNoConnection -> showMessage(CoreR.string.no_internet_connection)
        OpenMeetingResult.ErrorUnknown -> showMessage(CoreR.string.unknown_error)
    }

    /** A refusal leaves the meeting as it was shown, with the message under it. */
    private fun showMessage(text: Int) {
        // show hides status and brings the buttons back, so it must run before the message is set,
        // not after.
        shown?.let(::show)
        status.visibility = View.VISIBLE
        status.setText(text)
    }

    /**
     * A when over the enum with no else branch: a new server code fails to compile until it is
     * given a string here.
     */
    private val ServerErrorCodeViewState.message: Int
        get() = when (this) {
            ServerErrorCodeViewState.CATALOG_DISABLED -> R.string.event_catalog_disabled
            ServerErrorCodeViewState.CANNOT_SELF_ENROLL -> R.string.event_cannot_self_enroll
            ServerErrorCodeViewState.CANNOT_SELF_UNENROLL -> R.string.event_cannot_self_unenroll
            ServerErrorCodeViewState.MEETING_NOT_FOUND -> R.string.event_meeting_not_found
            ServerErrorCodeViewState.CAPACITY_EXCEEDED -> R.string.event_capacity_exceeded
        }

    companion object {
        private const val ARG_ID = "eventId"

        fun newInstance(eventId: String) = MeetingFragment().apply {
            arguments = Bundle().apply { putString(ARG_ID, eventId) }
        }
    }
}
