/*
 * Tests BaseAdapter's diffing. A BaseDiffUnit decides which old and new rows are the same row and
 * which of its parts changed. BaseAdapter turns each changed part into a partial bind(item, diff)
 * on the holder it keeps, while rows with no match get a full bind(item). Holders record every
 * bind they receive. The main looper is idled after each submitList, so the changes and the layout
 * have run before holders are read. The second test leaves row identity to the diff unit's default
 * and checks that view types choose the holders.
 */
package com.torleno.islearn.coreui.ui.recyclerView.baseAdapter

import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BaseAdapterTest {

    /**
     * Row passes type to BaseAdapterItem as its view type. Being a data class, two rows with equal
     * fields are equal.
     */
    private data class Row(val id: Int, val name: String, val count: Int, val type: Int = 0) : BaseAdapterItem(type)

    private enum class RowDiff : BaseDiff { NAME, COUNT }

    /**
     * Rows are the same row when their ids match. getDiff lists the changed fields in a fixed
     * order, so a row whose name and count both changed yields [NAME, COUNT].
     */
    private object RowDiffUnit : BaseDiffUnit<Row, RowDiff>() {
        override fun areItemsTheSame(oldItem: Row, newItem: Row) = oldItem.id == newItem.id

        override fun getDiff(oldItem: Row, newItem: Row) = buildList {
            if (oldItem.name != newItem.name) add(RowDiff.NAME)
            if (oldItem.count != newItem.count) add(RowDiff.COUNT)
        }
    }

    /** Each holder records the binds it got, as "full:<name>" or "<diff>:<name>". */
    private class RowAdapter : BaseAdapter<Row, RowDiff>(RowDiffUnit) {
        val createdTypes = mutableListOf<Int>()

        /**
         * Every created holder adds its view type here, so a test can tell new holders apart from
         * reused ones.
         */
        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): ViewHolder<Row, RowDiff> {
            createdTypes += viewType
            return RowHolder(TextView(parent.context))
        }
    }

    private class RowHolder(val text: TextView) : BaseAdapter.ViewHolder<Row, RowDiff>(text) {
        val binds = mutableListOf<String>()

        override fun bind(item: Row) {
            binds += "full:${item.name}"
            text.text = item.name
        }

        /**
         * A partial bind updates only the part named by diff. COUNT has no view in this holder, so
         * it is only recorded.
         */
        override fun bind(item: Row, diff: RowDiff) {
            binds += "$diff:${item.name}"
            if (diff == RowDiff.NAME) text.text = item.name
        }
    }

    private val adapter = RowAdapter()
    /**
     * Without a layout manager the list lays out no rows, and findViewHolderForAdapterPosition
     * would find no holders.
     */
    private val list = RecyclerView(RuntimeEnvironment.getApplication()).apply {
        layoutManager = LinearLayoutManager(context)
        adapter = this@BaseAdapterTest.adapter
    }

    /**
     * The cast fails if no holder is bound at that position.
     */
    private fun holderAt(position: Int) = list.findViewHolderForAdapterPosition(position) as RowHolder

    /**
     * Runs everything posted to the main looper, so submitList's changes and the layout that
     * follows are done before the test looks at holders.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun changedRowsRebindOnlyTheirChangedParts() {
        adapter.submitList(listOf(Row(1, "a", 0), Row(2, "b", 0), Row(3, "c", 0)))
        idle()
        val first = holderAt(0)
        val second = holderAt(1)
        assertEquals(listOf("full:a"), first.binds)
        assertEquals(listOf("full:b"), second.binds)

        // Row 2 changes both parts, row 3 goes, row 4 comes; row 1 is untouched.
        adapter.submitList(listOf(Row(1, "a", 0), Row(2, "bb", 5), Row(4, "d", 0)))
        idle()

        // Row 1 is unchanged and gets no bind. Row 2 keeps its id with name and count changed, so
        // its holder gets two partial binds in getDiff's order. Row 3 has no match and is removed.
        // Row 4 has no match either and gets a full bind at position 2.
        assertEquals(3, adapter.itemCount)
        assertSame(first, holderAt(0))
        assertEquals(listOf("full:a"), first.binds)
        assertSame(second, holderAt(1))
        assertEquals(listOf("full:b", "NAME:bb", "COUNT:bb"), second.binds)
        assertEquals("bb", second.text.text.toString())
        assertEquals("full:d", holderAt(2).binds.last())
        // absoluteAdapterPosition confirms that the new row's holder sits last.
        assertEquals(2, holderAt(2).absoluteAdapterPosition)
    }

    @Test
    fun viewTypesPickHoldersAndRowsOfOneTypeMatchByDefault() {
        // Without its own identity rule, a diff unit takes rows of the same view type as the same
        // row, so a changed row keeps its holder and a row of another type gets a new one.
        val byType = object : BaseAdapter<Row, RowDiff>(object : BaseDiffUnit<Row, RowDiff>() {
            // Only getDiff is borrowed from RowDiffUnit; its id rule is not.
            override fun getDiff(oldItem: Row, newItem: Row) = RowDiffUnit.getDiff(oldItem, newItem)
        }) {
            val createdTypes = mutableListOf<Int>()

            override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): ViewHolder<Row, RowDiff> {
                createdTypes += viewType
                return RowHolder(TextView(parent.context))
            }
        }
        // The list switches to a new adapter with no holders yet, so both rows get new holders, of
        // types 0 and 7.
        list.adapter = byType
        byType.submitList(listOf(Row(1, "a", 0, type = 0), Row(2, "b", 0, type = 7)))
        idle()
        assertEquals(listOf(0, 7), byType.createdTypes)
        assertEquals(7, holderAt(1).itemViewType)
        val kept = holderAt(0)

        // Trace: Row 9 has type 0, so it matches old Row 1 despite the new id; only the name
        // differs, so the kept holder gets NAME:z. Row 2 moves from type 7 to type 3, so it is not
        // the same row, and a new type 3 holder is created and fully bound.
        byType.submitList(listOf(Row(9, "z", 0, type = 0), Row(2, "b", 0, type = 3)))
        idle()
        assertSame(kept, holderAt(0))
        assertEquals(listOf("full:a", "NAME:z"), kept.binds)
        assertEquals(listOf(0, 7, 3), byType.createdTypes)
        assertEquals(listOf("full:b"), holderAt(1).binds)
    }
}
