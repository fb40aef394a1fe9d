// Stand-in for androidx.recyclerview's DiffUtil: the changes that turn an old list into a new one,
// from a longest common subsequence of items that are the same; kept items whose contents differ
// are reported as changed, with the callback's payload. Updates are sent from the end of the list
// backwards, so each position is valid when it is sent.
package androidx.recyclerview.widget

object DiffUtil {

    abstract class ItemCallback<T> {
        abstract fun areItemsTheSame(oldItem: T, newItem: T): Boolean
        abstract fun areContentsTheSame(oldItem: T, newItem: T): Boolean
        open fun getChangePayload(oldItem: T, newItem: T): Any? = null
    }

    abstract class Callback {
        abstract fun getOldListSize(): Int
        abstract fun getNewListSize(): Int
        abstract fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean
        abstract fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean
        open fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? = null
    }

    /**
     * detectMoves is ignored here: a moved item is sent as a removal and an insertion, where the
     * library with detectMoves true reports a move.
     */
    @JvmStatic
    @JvmOverloads
    fun calculateDiff(cb: Callback, detectMoves: Boolean = true): DiffResult {
        val oldSize = cb.getOldListSize()
        val newSize = cb.getNewListSize()
        // lcs[i][j]: length of the common run of old[i..] and new[j..].
        val lcs = Array(oldSize + 1) { IntArray(newSize + 1) }
        for (i in oldSize - 1 downTo 0) {
            for (j in newSize - 1 downTo 0) {
                lcs[i][j] = if (cb.areItemsTheSame(i, j)) lcs[i + 1][j + 1] + 1 else maxOf(lcs[i + 1][j], lcs[i][j + 1])
            }
        }
        val matches = mutableListOf<Pair<Int, Int>>()
        var i = 0
        var j = 0
        while (i < oldSize && j < newSize) {
            when {
                cb.areItemsTheSame(i, j) && lcs[i][j] == lcs[i + 1][j + 1] + 1 -> matches += (i++ to j++)
                lcs[i + 1][j] >= lcs[i][j + 1] -> i++
                else -> j++
            }
        }
        return DiffResult(cb, oldSize, newSize, matches)
    }

    class DiffResult internal constructor(
        private val cb: Callback,
        private val oldSize: Int,
        private val newSize: Int,
        private val matches: List<Pair<Int, Int>>,
    ) {
        fun dispatchUpdatesTo(adapter: RecyclerView.Adapter<*>) = dispatchUpdatesTo(AdapterListUpdateCallback(adapter))

        fun dispatchUpdatesTo(updateCallback: ListUpdateCallback) {
            // Walk the matched pairs from the end; between two matches the old items are removed
            // and the new ones inserted, at the position where the later match sits in the old list.
            var oldEnd = oldSize
            var newEnd = newSize
            val anchors = matches.asReversed() + (-1 to -1)
            for ((oldPos, newPos) in anchors) {
                val removed = oldEnd - oldPos - 1
                val inserted = newEnd - newPos - 1
                if (removed > 0) updateCallback.onRemoved(oldPos + 1, removed)
                if (inserted > 0) updateCallback.onInserted(oldPos + 1, inserted)
                if (oldPos >= 0 && !cb.areContentsTheSame(oldPos, newPos)) {
                    updateCallback.onChanged(oldPos, 1, cb.getChangePayload(oldPos, newPos))
                }
                oldEnd = oldPos
                newEnd = newPos
            }
        }
    }
}

interface ListUpdateCallback {
    fun onInserted(position: Int, count: Int)
    fun onRemoved(position: Int, count: Int)
    fun onMoved(fromPosition: Int, toPosition: Int)
    fun onChanged(position: Int, count: Int, payload: Any?)
}

class AdapterListUpdateCallback(private val adapter: RecyclerView.Adapter<*>) : ListUpdateCallback {
    override fun onInserted(position: Int, count: Int) = adapter.notifyItemRangeInserted(position, count)
    override fun onRemoved(position: Int, count: Int) = adapter.notifyItemRangeRemoved(position, count)
    override fun onMoved(fromPosition: Int, toPosition: Int) = adapter.notifyItemMoved(fromPosition, toPosition)
    override fun onChanged(position: Int, count: Int, payload: Any?) = adapter.notifyItemRangeChanged(position, count, payload)
}
