// Stand-in for androidx.viewpager2's FragmentStateAdapter (an AAR no reachable registry serves):
// each page is a fragment the adapter makes once and keeps, shown in the pager by its owner's
// child fragment manager; pages not shown are hidden, keeping their state.
package androidx.viewpager2.adapter

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

abstract class FragmentStateAdapter(private val fragmentManager: FragmentManager) :
    RecyclerView.Adapter<FragmentStateAdapter.PageHolder>() {

    constructor(fragment: Fragment) : this(fragment.childFragmentManager)

    class PageHolder(view: FrameLayout) : RecyclerView.ViewHolder(view)

    abstract fun createFragment(position: Int): Fragment

    /** Called by the pager for its current page. */
    fun show(pager: ViewPager2, position: Int) {
        val transaction = fragmentManager.beginTransaction()
        for (page in 0 until itemCount) {
            val existing = fragmentManager.findFragmentByTag(tag(page))
            when {
                page != position -> existing?.let { transaction.hide(it) }
                existing != null -> transaction.show(existing)
                else -> transaction.add(pager.id, createFragment(page), tag(page))
            }
        }
        transaction.commitNow()
    }

    private fun tag(position: Int) = "f$position"

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = PageHolder(FrameLayout(parent.context))

    /**
     * This stub binds nothing here and adds each page's fragment to the pager in show; the library
     * places the fragment into the holder's frame instead.
     */
    override fun onBindViewHolder(holder: PageHolder, position: Int) = Unit
}
