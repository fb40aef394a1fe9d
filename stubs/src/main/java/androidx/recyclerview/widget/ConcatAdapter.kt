// Stand-in for androidx.recyclerview's ConcatAdapter: several adapters shown one after another.
// Positions, view types and notifications are translated between the whole and each part; a view
// type is kept apart per part, so two parts may use the same numbers.
package androidx.recyclerview.widget

import android.view.ViewGroup

class ConcatAdapter(adapters: List<RecyclerView.Adapter<out RecyclerView.ViewHolder>>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    constructor(vararg adapters: RecyclerView.Adapter<out RecyclerView.ViewHolder>) : this(adapters.toList())

    private val parts = mutableListOf<Part>()
    private val globalTypes = mutableListOf<Pair<Part, Int>>()

    private inner class Part(val adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>) : RecyclerView.AdapterDataObserver() {
        private val offset get() = offsetOf(adapter)
        override fun onChanged() = notifyDataSetChanged()
        override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) =
            notifyItemRangeChanged(offset + positionStart, itemCount, payload)
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = notifyItemRangeInserted(offset + positionStart, itemCount)
        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = notifyItemRangeRemoved(offset + positionStart, itemCount)
        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
            repeat(itemCount) { notifyItemMoved(offset + fromPosition, offset + toPosition) }
        }
    }

    init {
        adapters.forEach { addAdapter(it) }
    }

    val adapters: List<RecyclerView.Adapter<out RecyclerView.ViewHolder>> get() = parts.map { it.adapter }

    @Suppress("UNCHECKED_CAST")
    fun addAdapter(adapter: RecyclerView.Adapter<out RecyclerView.ViewHolder>): Boolean = addAdapter(parts.size, adapter)

    @Suppress("UNCHECKED_CAST")
    fun addAdapter(index: Int, adapter: RecyclerView.Adapter<out RecyclerView.ViewHolder>): Boolean {
        if (parts.any { it.adapter === adapter }) return false
        val part = Part(adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>)
        parts.add(index, part)
        adapter.registerAdapterDataObserver(part)
        if (adapter.itemCount > 0) notifyItemRangeInserted(offsetOf(adapter), adapter.itemCount)
        return true
    }

    fun removeAdapter(adapter: RecyclerView.Adapter<out RecyclerView.ViewHolder>): Boolean {
        val part = parts.firstOrNull { it.adapter === adapter } ?: return false
        val offset = offsetOf(adapter)
        parts -= part
        adapter.unregisterAdapterDataObserver(part)
        if (adapter.itemCount > 0) notifyItemRangeRemoved(offset, adapter.itemCount)
        return true
    }

    /** The position of the part's first item in the whole list, or -1 when it is not a part. */
    fun offsetOf(adapter: RecyclerView.Adapter<*>): Int {
        var offset = 0
        for (part in parts) {
            if (part.adapter === adapter) return offset
            offset += part.adapter.itemCount
        }
        return -1
    }

    private fun locate(position: Int): Pair<Part, Int> {
        var local = position
        for (part in parts) {
            val count = part.adapter.itemCount
            if (local < count) return part to local
            local -= count
        }
        throw IndexOutOfBoundsException("Cannot find position $position in ConcatAdapter")
    }

    override fun getItemCount(): Int = parts.sumOf { it.adapter.itemCount }

    override fun getItemViewType(position: Int): Int {
        val (part, local) = locate(position)
        val key = part to part.adapter.getItemViewType(local)
        val index = globalTypes.indexOf(key)
        return if (index >= 0) index else globalTypes.size.also { globalTypes += key }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val (part, localType) = globalTypes[viewType]
        return part.adapter.onCreateViewHolder(parent, localType).also {
            it.concat = this@ConcatAdapter
            it.bindingAdapterRef = part.adapter
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        onBindViewHolder(holder, position, mutableListOf())

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        val (part, local) = locate(position)
        holder.concat = this
        holder.bindingAdapterRef = part.adapter
        part.adapter.onBindViewHolder(holder, local, payloads)
    }

    /**
     * Only recycling is passed on to the part here; the library also forwards attach, detach and
     * failed-recycle calls to the part's adapter.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        holder.bindingAdapterRef?.let { part -> parts.firstOrNull { it.adapter === part }?.adapter?.onViewRecycled(holder) }
    }
}
