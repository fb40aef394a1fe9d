/*
 * submit is the only way in: it decides the new tail from the pager's data, stores it, and tells
 * RecyclerView how row 0 changed. The view type follows the stored tail, with an Error giving the
 * retry view and anything else the preloader. Both views are built in code, and a click on retry
 * calls the callback given at construction.
 */
package com.torleno.islearn.corefeature.pager

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torleno.islearn.coreres.R

/**
 * The row after a paged list: a preloader while the next page loads, a message with a retry
 * button when it failed, nothing otherwise. The first page's state is the screen's to show, so it
 * never appears here. Built in code: the row is the same in every list.
 */
class LoadDataAdapter(
    private val retry: () -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var mTail: PagerInfo? = null

    fun <Key, Value, Param> submit(pagerData: PagerData<Key, Value, Param>) {
        // Example: a failed first page has empty pages and an Error, so isFirstPageError is true,
        // tail becomes null and no row shows.
        val tail = pagerData.tail.takeIf { !pagerData.isFirstPageLoading && !pagerData.isFirstPageError }
        val old = mTail
        mTail = tail
        when {
            old == null && tail != null -> notifyItemInserted(0)
            old != null && tail == null -> notifyItemRemoved(0)
            // Going from Loading to Error changes row 0 and gives it a new view type. Two equal
            // errors compare equal, since Error is a data class, and leave the row untouched.
            old != null && tail != null && old != tail -> notifyItemChanged(0)
        }
    }

    override fun getItemCount(): Int = if (mTail == null) 0 else 1

    override fun getItemViewType(position: Int): Int = when (mTail) {
        is PagerInfo.Error -> ERROR
        else -> LOADING
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context
        val view = if (viewType == ERROR) {
            LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                gravity = Gravity.CENTER_HORIZONTAL
                addView(TextView(context).apply { setText(R.string.error_pagination_can_not_load_data) })
                addView(Button(context).apply {
                    setText(R.string.error_pagination_repeat)
                    setOnClickListener { retry() }
                })
            }
        } else {
            FrameLayout(context).apply {
                addView(ProgressBar(context), FrameLayout.LayoutParams(WRAP, WRAP, Gravity.CENTER))
            }
        }
        view.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, WRAP)
        return object : RecyclerView.ViewHolder(view) {}
    }

    /**
     * Nothing to bind: the views hold no per-item data, and retry is wired when the holder is
     * made.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit

    private companion object {
        const val LOADING = 0
        const val ERROR = 1
        const val WRAP = ViewGroup.LayoutParams.WRAP_CONTENT
    }
}
