/*
 * Shows one learner's sent requests from the same view model the requests list uses. The view
 * model is scoped to the activity, so the list's choice of learner and filter carry over. Each
 * state redraws the header with the selected learner and replaces the whole request list, while
 * pull to refresh and the filter panel send actions back. The rows are bound by an inner adapter
 * that offers cancelling a pending request behind a confirm dialog, and a failed cancel is shown
 * as a toast.
 */
package com.torleno.islearn.feature_supervisor_requests_impl.ui.learners

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torleno.islearn.coreres.R as CoreRes
import com.torleno.islearn.coreui.ui.fragments.BaseFragment
import com.torleno.islearn.coreui.ui.view.GlideImageLoaderFactory
import com.torleno.islearn.coreutils.time.IThreeTenDateProvider
import com.torleno.islearn.feature_supervisor_requests_impl.R
import com.torleno.islearn.feature_supervisor_requests_impl.databinding.FragmentLearnerRequestsBinding
import com.torleno.islearn.feature_supervisor_requests_impl.databinding.ItemLearnerRequestBinding
import com.torleno.islearn.feature_supervisor_requests_impl.di.ISupervisorRequestsComponent
import com.torleno.islearn.feature_supervisor_requests_impl.domain.requests.SentRequest
import com.torleno.islearn.feature_supervisor_requests_impl.presentation.list.RequestsListAction
import com.torleno.islearn.feature_supervisor_requests_impl.presentation.list.RequestsListEvent
import com.torleno.islearn.feature_supervisor_requests_impl.presentation.list.RequestsListViewModel
import com.torleno.islearn.feature_supervisor_requests_impl.ui.list.openStatusFilter
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle
import javax.inject.Inject

/**
 * One learner's requests, as the requests list opened them: what each names, its status, when it
 * was sent and when the training is; a request still waiting can be cancelled. The field is written
 * by [LearnerRequestsFragment_MembersInjector].
 */
class LearnerRequestsFragment : BaseFragment() {

    @Inject
    lateinit var currentDateProvider: IThreeTenDateProvider

    /**
     * The view model is owned by the activity, not the fragment, so this screen and the list see
     * one view model and one state; the factory comes from the feature component.
     */
    internal val viewModel by viewModels<RequestsListViewModel>(
        ownerProducer = { requireActivity() },
        factoryProducer = { ISupervisorRequestsComponent.get().viewModelFactory },
    )

    /**
     * The binding is held only while the view exists. It is set in onCreateView and cleared in
     * onDestroyView, so a state arriving after that finds null and is skipped.
     */
    private var mBinding: FragmentLearnerRequestsBinding? = null
    /**
     * The adapter is created with the fragment and kept across view re-creation; it holds its last
     * items until the next state arrives.
     */
    private val mAdapter = RequestAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        // currentDateProvider is filled before super.onCreate, and the adapter reads it on every
        // bind.
        ISupervisorRequestsComponent.get().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentLearnerRequestsBinding.inflate(inflater, container, false)
        mBinding = binding
        binding.itemsList.layoutManager = LinearLayoutManager(inflater.context)
        binding.itemsList.adapter = mAdapter
        val imageLoader = GlideImageLoaderFactory.from(inflater.context)
        // The large avatar and the toolbar avatar load images with the same loader.
        listOf(binding.avatar, binding.toolbarAvatar).forEach { it.setImageLoader(imageLoader) }
        binding.refresher.setOnRefreshListener { viewModel.accept(RequestsListAction.Refresh) }
        // Opens the shared status filter panel inside binding.filter.
        binding.filtersButton.setOnClickListener { openStatusFilter(viewModel, layoutInflater, binding.filter) }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onEachWithViewLifecycle(viewModel.state) { state ->
            val binding = mBinding ?: return@onEachWithViewLifecycle
            // Any new state stops a pull-to-refresh spinner, whether or not the state came from
            // that refresh.
            binding.refresher.isRefreshing = false
            binding.name.text = state.selectedLearner?.name
            binding.toolbarTitle.text = state.selectedLearner?.name
            binding.jobTitle.text = state.selectedLearner?.jobTitle
            // With no selected learner, the texts are set to null, but the avatars keep what they
            // last showed.
            state.selectedLearner?.let { learner -> listOf(binding.avatar, binding.toolbarAvatar).forEach { it.update(learner.avatarUrl, learner.name) } }
            binding.emptyText.setText(R.string.supervisor_requests_learner_empty_text)
            // The empty text depends only on whether learnerRequests is empty, whatever the
            // loading state.
            binding.emptyText.visibility = if (state.learnerRequests.isEmpty()) View.VISIBLE else View.GONE
            mAdapter.submit(state.learnerRequests)
        }
        // Events are one-off, unlike state; a failed cancel becomes a short toast with the server
        // error text.
        onEachWithViewLifecycle(viewModel.event) { event ->
            when (event) {
                is RequestsListEvent.CancelFailed ->
                    Toast.makeText(requireContext(), CoreRes.string.error_server_error_try_later, Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onDestroyView() {
        // The binding is dropped before super, so no later state touches views that are being
        // destroyed.
        mBinding = null
        super.onDestroyView()
    }

    /**
     * Nothing is sent unless the positive button is tapped; the negative button only closes the
     * dialog.
     */
    private fun confirmCancel(request: SentRequest) {
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.supervisor_requests_request_cancellation)
            .setMessage(R.string.supervisor_requests_cancel_request_message)
            .setPositiveButton(R.string.supervisor_requests_cancel_request) { _, _ -> viewModel.accept(RequestsListAction.CancelRequest(request)) }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    /**
     * The adapter is an inner class, so binding can read the fragment's currentDateProvider and
     * call confirmCancel.
     */
    private inner class RequestAdapter : RecyclerView.Adapter<RequestAdapter.Holder>() {
        private var mItems = emptyList<SentRequest>()

        fun submit(items: List<SentRequest>) {
            mItems = items
            // The whole list is redrawn on each submit with no diffing, which matches the fragment
            // handing over the full list on every state.
            notifyDataSetChanged()
        }

        override fun getItemCount() = mItems.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ItemLearnerRequestBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) = with(holder.binding) {
            val item = mItems[position]
            // Dates are shown in the provider's zone, which is read again for each row.
            val zone = currentDateProvider.timeZone()
            title.text = item.title
            status.setText(
                when (item.status) {
                    SentRequest.Status.PENDING -> R.string.supervisor_requests_learner_recommendation_status_waiting
                    SentRequest.Status.APPROVED -> R.string.supervisor_requests_learner_recommendation_status_approved
                    SentRequest.Status.DECLINED -> R.string.supervisor_requests_learner_recommendation_status_rejected
                }
            )
            // sentAt is in epoch seconds; it is formatted as a medium localized date and put into
            // the label text.
            recommendationDate.text = root.context.getString(R.string.supervisor_requests_learner_recommendation_date, formatRequestDate(item.sentAt, zone))
            eventDate.text = item.eventDate?.let { formatRequestDate(it, zone) }
            // Rows without an event date hide this line, so a recycled view does not show an old
            // date.
            eventDate.visibility = if (item.eventDate == null) View.GONE else View.VISIBLE
            // Only a request no one has decided on yet can be taken back.
            optionsButton.visibility = if (item.status == SentRequest.Status.PENDING) View.VISIBLE else View.GONE
            // The listener is set on every row, but it can be reached only while the button is
            // visible, that is, for pending requests.
            optionsButton.setOnClickListener { confirmCancel(item) }
        }

        inner class Holder(val binding: ItemLearnerRequestBinding) : RecyclerView.ViewHolder(binding.root)
    }
}

/** A request's date (seconds) as the lists show it. */
internal fun formatRequestDate(seconds: Long, zone: ZoneId = ZoneId.systemDefault()): String =
    DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM).format(Instant.ofEpochSecond(seconds).atZone(zone))
