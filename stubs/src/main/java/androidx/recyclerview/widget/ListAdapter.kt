// Stand-in for androidx.recyclerview's ListAdapter: an adapter over a submitted list that sends
// the DiffUtil changes from the current list to each new one. The diff is worked out at submit
// time on the calling thread; the same list instance submitted again changes nothing.
package androidx.recyclerview.widget

abstract class ListAdapter<T, VH : RecyclerView.ViewHolder> protected constructor(
    private val diffCallback: DiffUtil.ItemCallback<T>,
) : RecyclerView.Adapter<VH>() {

    private var list: List<T> = emptyList()

    val currentList: List<T> get() = list

    open fun submitList(list: List<T>?) = submitList(list, null)

    open fun submitList(list: List<T>?, commitCallback: Runnable?) {
        val previous = this.list
        // Copied here; the library keeps the submitted list itself.
        val next = list?.toList() ?: emptyList()
        if (list != null && list === previousSource) {
            commitCallback?.run()
            return
        }
        previousSource = list
        // Diffed synchronously here; for two non-null lists the library diffs on a background
        // thread and applies the result later on the main thread.
        val result = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = previous.size
            override fun getNewListSize() = next.size
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
                diffCallback.areItemsTheSame(previous[oldItemPosition], next[newItemPosition])
            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
                diffCallback.areContentsTheSame(previous[oldItemPosition], next[newItemPosition])
            override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int) =
                diffCallback.getChangePayload(previous[oldItemPosition], next[newItemPosition])
        })
        this.list = next
        result.dispatchUpdatesTo(this)
        onCurrentListChanged(previous, next)
        commitCallback?.run()
    }

    private var previousSource: List<T>? = null

    protected fun getItem(position: Int): T = list[position]

    override fun getItemCount(): Int = list.size

    open fun onCurrentListChanged(previousList: List<T>, currentList: List<T>) = Unit
}
