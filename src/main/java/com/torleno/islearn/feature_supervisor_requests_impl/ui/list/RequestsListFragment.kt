/*
 * Shows the supervisor's sent requests grouped by learner, from an activity-scoped view model it
 * shares with a learner's request screen. It asks for a refresh when created, then redraws on
 * every state: an error panel with a retry, an empty message, and the summary rows. Tapping a row
 * sends OpenLearner, and the learner screen then reads the same state. openStatusFilter builds the
 * filter panel both screens use, keeping the pick locally until apply sends it to the view model.
 */
package com.torleno.islearn.feature_supervisor_requests_impl.ui.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torleno.islearn.coreremote.result.ApiResult
import com.torleno.islearn.coreres.R as CoreRes
import com.torleno.islearn.coreui.ui.fragments.BaseFragment
import com.torleno.islearn.coreui.ui.view.GlideImageLoaderFactory
import com.torleno.islearn.feature_supervisor_requests_impl.R
import com.torleno.islearn.feature_supervisor_requests_impl.databinding.FragmentRequestStatusFilterBinding
import com.torleno.islearn.feature_supervisor_requests_impl.databinding.FragmentRequestsListBinding
import com.torleno.islearn.feature_supervisor_requests_impl.databinding.ItemLearnerRequestsBinding
import com.torleno.islearn.feature_supervisor_requests_impl.di.ISupervisorRequestsComponent
import com.torleno.islearn.feature_supervisor_requests_impl.domain.learners.LearnerRequestsSummary
import com.torleno.islearn.feature_supervisor_requests_impl.domain.requests.RequestStatusFilter
import com.torleno.islearn.feature_supervisor_requests_impl.presentation.list.RequestsListAction
import com.torleno.islearn.feature_supervisor_requests_impl.presentation.list.RequestsListState
import com.torleno.islearn.feature_supervisor_requests_impl.presentation.list.RequestsListViewModel
import com.torleno.islearn.feature_supervisor_requests_impl.ui.learners.formatRequestDate

/**
 * The supervisor's sent requests, a row per learner with how many there are and when the last one
 * went; a row opens that learner's requests. The status filter opens over the list. The list and
 * the learner's screen share their store through the activity.
 */
class RequestsListFragment : BaseFragment() {

    /**
     * The view model is owned by the activity, so the learner screen gets this same instance and
     * sees the learner chosen here.
     */
    internal val viewModel by viewModels<RequestsListViewModel>(
        ownerProducer = { requireActivity() },
        factoryProducer = { ISupervisorRequestsComponent.get().viewModelFactory },
    )

    private var mBinding: FragmentRequestsListBinding? = null
    private val mAdapter = SummaryAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        ISupervisorRequestsComponent.get().inject(this)
        super.onCreate(savedInstanceState)
        // Refresh is sent once per fragment creation; rebuilding only the view does not send it
        // again.
        viewModel.accept(RequestsListAction.Refresh)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentRequestsListBinding.inflate(inflater, container, false)
        mBinding = binding
        binding.toolbar.setTitle(R.string.supervisor_requests_recommendations_list_title)
        binding.list.layoutManager = LinearLayoutManager(inflater.context)
        binding.list.adapter = mAdapter
        binding.refresher.setOnRefreshListener { viewModel.accept(RequestsListAction.Refresh) }
        // The retry button sends the same Refresh action as pulling the list.
        binding.errorButton.setOnClickListener { viewModel.accept(RequestsListAction.Refresh) }
        // Opens the shared status filter panel inside fragmentContainer.
        binding.filtersButton.setOnClickListener { openStatusFilter(viewModel, layoutInflater, binding.fragmentContainer) }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onEachWithViewLifecycle(viewModel.state) { render(it) }
    }

    override fun onDestroyView() {
        // The adapter is detached from the list before the binding goes, so the list view no
        // longer holds the adapter, which outlives the view.
        mBinding?.list?.adapter = null
        mBinding = null
        super.onDestroyView()
    }

    private fun render(state: RequestsListState) {
        // A state arriving with no view is skipped.
        val binding = mBinding ?: return
        binding.refresher.isRefreshing = false
        val loading = state.loading
        // The error panel is shown only for the Error loading state.
        binding.errorGroup.visibility = if (loading is RequestsListState.Loading.Error) View.VISIBLE else View.GONE
        if (loading is RequestsListState.Loading.Error) {
            // NoInternet gets its own message; every other error type shows the try-later text.
            binding.errorText.setText(
                if (loading.type == ApiResult.ErrorType.NoInternet) CoreRes.string.no_internet_connection
                else CoreRes.string.error_server_error_try_later
            )
        }
        // The list counts as empty only when loading ended with content and there are no
        // summaries, so an error or a load in progress never shows the empty message. For example,
        // Content with no summaries shows the message, while Error with no summaries shows only
        // the error panel.
        val isEmpty = loading == RequestsListState.Loading.Content && state.summaries.isEmpty()
        binding.emptyListMessage.setText(R.string.supervisor_requests_list_empty_text)
        binding.emptyListMessage.visibility = if (isEmpty) View.VISIBLE else View.GONE
        // The picture also needs the view model's isEmptyListImageShown to be true.
        binding.emptyViewImage.visibility = if (isEmpty && viewModel.isEmptyListImageShown) View.VISIBLE else View.GONE
        // The rows follow state.summaries in every loading state, the error state included.
        mAdapter.submit(state.summaries)
    }

    private inner class SummaryAdapter : RecyclerView.Adapter<SummaryAdapter.Holder>() {
        private var mItems = emptyList<LearnerRequestsSummary>()
        /**
         * The loader is lazy, so it is made on the first bind, when the fragment has a context;
         * the adapter itself is built before that.
         */
        private val imageLoader by lazy { GlideImageLoaderFactory.from(requireContext()) }

        fun submit(items: List<LearnerRequestsSummary>) {
            mItems = items
            // The whole list is redrawn on each submit, with no diffing.
            notifyDataSetChanged()
        }

        override fun getItemCount() = mItems.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ItemLearnerRequestsBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) = with(holder.binding) {
            val item = mItems[position]
            avatar.setImageLoader(imageLoader)
            avatar.update(item.learner.avatarUrl, item.learner.name)
            name.text = item.learner.name
            // item.count chooses the plural form and also fills in the number shown.
            requestsCount.text = root.resources.getQuantityString(R.plurals.supervisor_requests_recommendations_count, item.count, item.count)
            // lastSentAt, in epoch seconds, is formatted in the system default zone, because no
            // zone is passed here.
            lastRequestDate.text = root.context.getString(R.string.supervisor_requests_last_recommendation, formatRequestDate(item.lastSentAt))
            // The tap only sends OpenLearner; this fragment does no navigation itself.
            clickableArea.setOnClickListener { viewModel.accept(RequestsListAction.OpenLearner(item.learner)) }
        }

        inner class Holder(val binding: ItemLearnerRequestsBinding) : RecyclerView.ViewHolder(binding.root)
    }
}

/**
 * The status filter over [container]: a tap picks a status, apply sends it to the store. The
 * requests list and a learner's requests open it alike, as they share the store.
 */
internal fun openStatusFilter(viewModel: RequestsListViewModel, inflater: LayoutInflater, container: ViewGroup) {
    // The panel is attached straight into container, on top of whatever the container already
    // holds.
    val filter = FragmentRequestStatusFilterBinding.inflate(inflater, container, true)
    // The panel starts from the filter in the current state and keeps its pick in this local
    // variable until apply; closing the panel drops the pick.
    var chosen = viewModel.state.value.filter
    val options = mapOf(
        RequestStatusFilter.ANY to filter.anyFilter,
        RequestStatusFilter.PENDING to filter.pendingFilter,
        RequestStatusFilter.APPROVED to filter.approvedFilter,
        RequestStatusFilter.DECLINED to filter.declinedFilter,
    )
    // Marks only the view of the current pick and unmarks the rest.
    fun mark() = options.forEach { (status, view) -> view.isSelected = status == chosen }
    options.forEach { (status, view) -> view.setOnClickListener { chosen = status; mark() } }
    // Called once so the panel opens with the current filter already marked.
    mark()
    filter.applyFilterButton.setOnClickListener {
        viewModel.accept(RequestsListAction.SetFilter(chosen))
        // Removes every view in container, not only the panel.
        container.removeAllViews()
    }
    // Closing sends nothing, so the filter in the state stays as it was.
    filter.closeFilterButton.setOnClickListener { container.removeAllViews() }
}
