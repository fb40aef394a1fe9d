/*
 * Hosts the whole calendar sync flow in one fragment, swapping the list page and a calendar page
 * inside one container as the state's screen type changes. It sends taps and back presses to the
 * store as actions, draws each new state, and carries out the store's one-off events such as
 * copying the link or opening a browser. The store outlives the view, so after a rotation the same
 * state is drawn into freshly inflated pages.
 */
package com.torleno.islearn.feature_calendar_sync_impl.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torleno.islearn.coreui.GlideApp
import com.torleno.islearn.coreui.extensions.browseOrError
import com.torleno.islearn.coreui.extensions.toast
import com.torleno.islearn.feature_calendar_sync_impl.R
import com.torleno.islearn.feature_calendar_sync_impl.databinding.FragmentCalendarListBinding
import com.torleno.islearn.feature_calendar_sync_impl.databinding.FragmentCalendarTemplateBinding
import com.torleno.islearn.feature_calendar_sync_impl.databinding.FragmentRootBinding
import com.torleno.islearn.feature_calendar_sync_impl.databinding.ItemCalendarBinding
import com.torleno.islearn.feature_calendar_sync_impl.di.ICalendarSyncComponent
import com.torleno.islearn.feature_calendar_sync_impl.domain.Calendar
import com.torleno.islearn.feature_calendar_sync_impl.presentation.CalendarSyncAction
import com.torleno.islearn.feature_calendar_sync_impl.presentation.CalendarSyncEvent
import com.torleno.islearn.feature_calendar_sync_impl.presentation.CalendarSyncState
import com.torleno.islearn.feature_calendar_sync_impl.presentation.CalendarSyncStore
import com.torleno.islearn.feature_calendar_sync_impl.presentation.CalendarSyncState.ScreenState
import com.torleno.islearn.feature_calendar_sync_impl.presentation.CalendarSyncState.ScreenType
import kotlinx.coroutines.launch

/**
 * Calendar sync: the calendars to choose from, then the chosen one's steps with the user's own
 * feed link to copy into it and the animated instruction the server gives for it. Back from a
 * calendar returns to the list; back from the list leaves.
 */
class CalendarSyncFragment : Fragment() {

    /**
     * The component must be initialised before this is first read, or get throws; the store lives
     * in the fragment's view model store, so a rotation reuses it.
     */
    private val store by viewModels<CalendarSyncStore> {
        ICalendarSyncComponent.get().viewModelFactory
    }

    private var container: FrameLayout? = null
    /**
     * The screen type whose page is in the container now; null forces the next render to inflate a
     * page.
     */
    private var shownType: ScreenType? = null
    /**
     * Set only while a calendar page is showing; null on the list.
     */
    private var calendarPage: FragmentCalendarTemplateBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentRootBinding.inflate(inflater, container, false).also { this.container = it.fragmentContainer as FrameLayout }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // OpenFeature goes only when there is no saved state, so a rotation doesn't start the
        // feature again.
        if (savedInstanceState == null) store.accept(CalendarSyncAction.OpenFeature)
        // Tied to the view's lifecycle, the callback takes every back press while the view exists
        // and leaves the decision to the store.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = store.accept(CalendarSyncAction.Back)
        })
        // Both collections run in the view's scope and stop when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch { store.state.collect(::render) }
        viewLifecycleOwner.lifecycleScope.launch { store.event.collect(::onEvent) }
    }

    override fun onDestroyView() {
        // Dropping the views lets the old layout go; clearing shownType makes the first render
        // into a new view inflate its page, which the type check would otherwise skip.
        container = null
        shownType = null
        calendarPage = null
        super.onDestroyView()
    }

    private fun onEvent(event: CalendarSyncEvent) {
        when (event) {
            CalendarSyncEvent.CopyLink -> {
                // Before the link has loaded nothing is copied and no toast shows.
                val link = store.state.value.syncLink ?: return
                val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                clipboard.setPrimaryClip(ClipData.newPlainText(link, link))
                requireContext().toast(R.string.calendar_sync_link_was_copied)
            }
            CalendarSyncEvent.Close -> parentFragmentManager.popBackStack()
            is CalendarSyncEvent.OpenInnerBrowser -> requireContext().browseOrError(event.uri)
            is CalendarSyncEvent.OpenOuterBrowser -> requireContext().browseOrError(event.uri)
        }
    }

    private fun render(state: CalendarSyncState) {
        // States arriving before the view exists or after it is gone are ignored.
        val container = container ?: return
        // Pages are rebuilt only when the screen type changes; other changes update the page in
        // place below.
        if (state.screenType != shownType) {
            shownType = state.screenType
            container.removeAllViews()
            val inflater = LayoutInflater.from(container.context)
            val calendar = state.screenType.calendar
            // Cleared first so that switching to the list leaves no stale calendar page for the
            // updates below.
            calendarPage = null
            if (calendar == null) {
                // The list adapter keeps the calendars the state held at this moment.
                showList(FragmentCalendarListBinding.inflate(inflater, container, true), state.calendars)
            } else {
                calendarPage = FragmentCalendarTemplateBinding.inflate(inflater, container, true).also { showCalendar(it, calendar) }
            }
        }
        // The list has nothing to update per state, so rendering ends here for it.
        val page = calendarPage ?: return
        val calendar = state.screenType.calendar ?: return
        // Exactly one of the three shows per state: LOADING shows only the progress bar,
        // NO_INTERNET or SERVER_ERROR only the error layout.
        page.progressBar.visibility = if (state.screenState == ScreenState.LOADING) View.VISIBLE else View.GONE
        page.content.visibility = if (state.screenState == ScreenState.CONTENT) View.VISIBLE else View.GONE
        page.errorLayout.visibility =
            if (state.screenState == ScreenState.NO_INTERNET || state.screenState == ScreenState.SERVER_ERROR) View.VISIBLE else View.GONE
        // Text is set only when it differs, with a null link compared as empty, so repeated states
        // don't reset the field.
        if (page.syncLinkField.text?.toString() != state.syncLink.orEmpty()) page.syncLinkField.setText(state.syncLink)
        // The view's tag remembers the last loaded link, so Glide loads again only for a new link;
        // a new page starts with no tag and loads once.
        state.instructionLinks[calendar]?.takeIf { it != page.gifInstruction.tag }?.let { link ->
            page.gifInstruction.tag = link
            GlideApp.with(page.gifInstruction).load(link).into(page.gifInstruction)
        }
    }

    private fun showList(list: FragmentCalendarListBinding, calendars: List<Calendar>) {
        // The list's navigation icon leaves the whole feature rather than stepping back.
        list.toolbar.setNavigationOnClickListener { store.accept(CalendarSyncAction.CloseFeature) }
        list.calendars.layoutManager = LinearLayoutManager(list.root.context)
        list.calendars.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = calendars.size

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(ItemCalendarBinding.inflate(LayoutInflater.from(parent.context), parent, false).root) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val calendar = calendars[position]
                val row = ItemCalendarBinding.bind(holder.itemView)
                row.calendarName.setText(calendar.title)
                // A row opens its calendar's page through the store, so GOOGLE asks for
                // GOOGLE_CALENDAR.
                row.root.setOnClickListener { store.accept(CalendarSyncAction.OpenScreenWithType(calendar.screenType)) }
            }
        }
    }

    private fun showCalendar(page: FragmentCalendarTemplateBinding, calendar: Calendar) {
        page.toolbar.setTitle(calendar.title)
        page.toolbar.setNavigationOnClickListener { store.accept(CalendarSyncAction.Back) }
        page.copyLinkButton.setOnClickListener { store.accept(CalendarSyncAction.CopyLink) }
        page.openCalendarButton.setOnClickListener { store.accept(CalendarSyncAction.OpenCalendar) }
        // Tapping the error layout asks the store to load again.
        page.layError.root.setOnClickListener { store.accept(CalendarSyncAction.Refresh) }
        val (open, first, second) = when (calendar) {
            Calendar.GOOGLE -> Triple(
                R.string.calendar_sync_open_google_calendar, R.string.calendar_sync_google_instruction_1, R.string.calendar_sync_google_instruction_2,
            )
            Calendar.OUTLOOK -> Triple(
                R.string.calendar_sync_open_outlook_calendar, R.string.calendar_sync_outlook_instruction_1, R.string.calendar_sync_outlook_instruction_2,
            )
            Calendar.YANDEX -> Triple(
                R.string.calendar_sync_open_yandex_calendar, R.string.calendar_sync_yandex_instruction_1, R.string.calendar_sync_yandex_instruction_2,
            )
        }
        page.openCalendarButton.setText(open)
        page.instruction1.setText(first)
        page.instruction2.setText(second)
    }

    /**
     * Gives the calendar a screen type stands for; the list and OTHER_CALENDAR have none, which
     * render takes as the list page.
     */
    private val ScreenType.calendar: Calendar?
        get() = when (this) {
            ScreenType.GOOGLE_CALENDAR -> Calendar.GOOGLE
            ScreenType.OUTLOOK_CALENDAR -> Calendar.OUTLOOK
            ScreenType.YANDEX_CALENDAR -> Calendar.YANDEX
            ScreenType.CALENDAR_LIST, ScreenType.OTHER_CALENDAR -> null
        }

    /**
     * Inverse of calendar for the three calendars: GOOGLE goes to GOOGLE_CALENDAR and back to
     * GOOGLE.
     */
    private val Calendar.screenType: ScreenType
        get() = when (this) {
            Calendar.GOOGLE -> ScreenType.GOOGLE_CALENDAR
            Calendar.OUTLOOK -> ScreenType.OUTLOOK_CALENDAR
            Calendar.YANDEX -> ScreenType.YANDEX_CALENDAR
        }

    private val Calendar.title: Int
        get() = when (this) {
            Calendar.GOOGLE -> R.string.google_calendar
            Calendar.OUTLOOK -> R.string.outlook_calendar
            Calendar.YANDEX -> R.string.yandex_calendar
        }
}
