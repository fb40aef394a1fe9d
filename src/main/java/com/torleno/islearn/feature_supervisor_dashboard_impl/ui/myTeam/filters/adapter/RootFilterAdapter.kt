/*
 * Turns the filter panel's RootFilterItem list into rows and sends taps back through
 * IRootFilterItemCallback. Nothing here changes the items, so a tap shows up only once the owner
 * submits a new list. Enrollment and subordination get single-select holders wired to their
 * callback methods. Attentions, learning and period share TextRowHolder, which builds plain
 * TextViews on every bind, taking the period text from the injected mapper and attention titles
 * from attentionTitle.
 */
package com.torleno.islearn.feature_supervisor_dashboard_impl.ui.myTeam.filters.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.torleno.islearn.coreui.ui.recyclerView.baseAdapter.BaseAdapter
import com.torleno.islearn.coreui.ui.recyclerView.baseAdapter.BaseDiff
import com.torleno.islearn.coreui.ui.recyclerView.baseAdapter.BaseDiffUnit
import com.torleno.islearn.coreui.ui.recyclerView.baseAdapter.WrongRecycleViewItemTypeException
import com.torleno.islearn.feature_supervisor_dashboard_ui.databinding.ItemFilterSingleSelectBinding
import com.torleno.islearn.feature_supervisor_dashboard_ui.filters.period.PeriodFilterStringMapper
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.RootFilterItem
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.state.AttentionType
import com.torleno.islearn.feature_supervisor_dashboard_impl.ui.myTeam.learningTargetTitle
import com.torleno.islearn.feature_supervisor_dashboard_ui.R as uiR

/**
 * The filter panel's rows: the attention kinds (each toggles), the learning filter and the period
 * (each opens its own screen), and the single choices of enrollment and subordination.
 */
internal class RootFilterAdapter(
    private val callback: IRootFilterItemCallback,
    private val periodFilterStringMapper: PeriodFilterStringMapper,
) : BaseAdapter<RootFilterItem, RootFilterAdapter.RootItemDiff>(Diff) {

    /** A row changed as a whole; the rows are few, so a changed one is rebound entirely. */
    object RootItemDiff : BaseDiff

    /**
     * Relies on the items' equality: equal items give an empty list and no rebind, while unequal
     * ones give the single RootItemDiff.
     */
    private object Diff : BaseDiffUnit<RootFilterItem, RootItemDiff>() {
        override fun getDiff(oldItem: RootFilterItem, newItem: RootFilterItem) =
            if (oldItem == newItem) emptyList() else listOf(RootItemDiff)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): ViewHolder<RootFilterItem, RootItemDiff> =
        when (viewType) {
            RootFilterItem.ENROLLMENT -> EnrollmentRootFilterViewHolder(ItemFilterSingleSelectBinding.inflate(inflater, parent, false), callback::onSelectEnrollment)
            RootFilterItem.SUBORDINATION -> SubordinationRootFilterViewHolder(ItemFilterSingleSelectBinding.inflate(inflater, parent, false), callback::onSelectSubordination)
            // The three text kinds need no layout file: each holder gets a bare vertical
            // LinearLayout that bind fills. A view type not listed here throws
            // WrongRecycleViewItemTypeException.
            RootFilterItem.ATTENTIONS, RootFilterItem.LEARNING, RootFilterItem.PERIOD -> TextRowHolder(LinearLayout(parent.context).apply { orientation = LinearLayout.VERTICAL })
            else -> throw WrongRecycleViewItemTypeException()
        }

    /** The rows that are a title with what is chosen: taps open the learning or period screen, or toggle an attention kind. */
    private inner class TextRowHolder(private val row: LinearLayout) : ViewHolder<RootFilterItem, RootItemDiff>(row) {
        override fun bind(item: RootFilterItem) {
            // A recycled holder still holds the TextViews of the row it showed before, so they are
            // cleared first; without this, lines would pile up on every rebind.
            row.removeAllViews()
            val context = row.context
            fun text(value: CharSequence, onClick: () -> Unit) = row.addView(TextView(context).apply {
                text = value
                setOnClickListener { onClick() }
            })
            when (item) {
                is RootFilterItem.Attentions -> item.items.forEach { filter ->
                    val title = context.getString(attentionTitle(filter.attentionType))
                    // One line per attention kind, in the order of item.items, and a selected kind
                    // gets a check mark in front of its title. The tap sends only the kind, not a
                    // new state, so the toggle itself happens in the callback's owner.
                    text(if (filter.isSelected) "✓ $title" else title) { callback.onSelectAttention(filter.attentionType) }
                }
                is RootFilterItem.Learning -> {
                    text(context.getString(uiR.string.learning)) { callback.onOpenLearning() }
                    // Both the title and the chosen value open the learning screen, so either line
                    // is a tap target.
                    text(learningTargetTitle(context, item.target)) { callback.onOpenLearning() }
                }
                is RootFilterItem.Period -> {
                    text(context.getString(uiR.string.filter_period_title)) { callback.onOpenPeriods() }
                    text(periodFilterStringMapper.map(item.period)) { callback.onOpenPeriods() }
                }
                else -> Unit
            }
        }

        override fun bind(item: RootFilterItem, diff: RootItemDiff) = bind(item)
    }
}

/**
 * Because this when is an expression, it must cover every AttentionType, so a new kind fails to
 * compile until it gets a title here.
 */
internal fun attentionTitle(type: AttentionType): Int = when (type) {
    AttentionType.OVERDUE -> uiR.string.departments_attention_overdue
    AttentionType.NOT_PASSED -> uiR.string.departments_attention_not_passed
    AttentionType.EXPIRED_CERTIFICATE -> uiR.string.departments_attention_expired_certificate
    AttentionType.EXPIRING_CERTIFICATE -> uiR.string.departments_attention_expiring_certificate
    AttentionType.NOT_VISIT -> uiR.string.departments_attention_not_visit
}
