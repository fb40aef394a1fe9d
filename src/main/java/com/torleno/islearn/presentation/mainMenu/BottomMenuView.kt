/*
 * Draws the menu bar as a vertical list of inflated items, each tagged with the entry it stands
 * for. setItems builds the items. setBadge and select then find items by testing those tags, so
 * they only reach items present when called and must follow setItems.
 */
package com.torleno.islearn.presentation.mainMenu

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.torleno.islearn.R

/**
 * The main menu's bar: one item per section, the chosen one marked. Each item has room for a
 * badge (a count or a point), hidden while nothing is unread.
 */
class BottomMenuView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    private val items: LinearLayout

    init {
        orientation = VERTICAL
        // Attaches the layout's views to this view, so the item container can be found among them
        // by id.
        LayoutInflater.from(context).inflate(R.layout.view_bottom_menu, this, true)
        items = requireViewById(R.id.contentRoot)
    }

    fun <T> setItems(entries: List<T>, title: (T) -> CharSequence, onClick: (T) -> Unit) {
        // Rebuilding drops the old items with their badges and selection, so both have to be set
        // again afterwards.
        items.removeAllViews()
        entries.forEach { entry ->
            val item = LayoutInflater.from(context).inflate(R.layout.item_bottom_menu, items, false)
            item.requireViewById<TextView>(R.id.name).text = title(entry)
            // setBadge and select test this tag, so their predicates receive the entry itself.
            item.tag = entry
            item.setOnClickListener { onClick(entry) }
            items.addView(item)
        }
    }

    /** Shows [count] on the badge of the items [isOf] picks; a count of 0 hides it. */
    fun setBadge(isOf: (Any?) -> Boolean, count: Int) {
        for (i in 0 until items.childCount) {
            val item = items.getChildAt(i).takeIf { isOf(it.tag) } ?: continue
            item.requireViewById<TextView>(R.id.badgeCounter).apply {
                text = count.toString()
                // A negative count also hides the badge. Example: 3 shows "3"; 0 sets the text to
                // "0" but hides it.
                visibility = if (count > 0) VISIBLE else GONE
            }
        }
    }

    /** Marks the item [isChosen] picks; none when the shown section has no item in the bar. */
    fun select(isChosen: (Any?) -> Boolean) {
        for (i in 0 until items.childCount) {
            val item = items.getChildAt(i)
            item.isSelected = isChosen(item.tag)
            // Unchosen items are dimmed to 60% opacity, not hidden.
            item.alpha = if (item.isSelected) 1f else 0.6f
        }
    }
}
