// Stand-in for androidx.viewpager2's ViewPager2 (an AAR no reachable registry serves): a frame that shows
// the adapter's current page (created and bound anew when the page or the adapter's data changes) and
// tells its callbacks which page is selected; no swiping, as nothing here drags. A FragmentStateAdapter's
// pages are its fragments, kept while hidden.
package androidx.viewpager2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import java.util.ArrayList;
import java.util.List;

public class ViewPager2 extends FrameLayout {
    private RecyclerView.Adapter adapter;
    private int currentItem;
    private final List<OnPageChangeCallback> callbacks = new ArrayList<>();
    private final RecyclerView.AdapterDataObserver observer = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            showPage();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            showPage();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            showPage();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            showPage();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            showPage();
        }
    };

    public ViewPager2(Context context) {
        super(context);
    }

    public ViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerView.Adapter getAdapter() {
        return adapter;
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        if (this.adapter != null) this.adapter.unregisterAdapterDataObserver(observer);
        this.adapter = adapter;
        currentItem = 0;
        if (adapter != null) adapter.registerAdapterDataObserver(observer);
        showPage();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int item) {
        setCurrentItem(item, true);
    }

    /**
     * The stub ignores smoothScroll and swaps the page at once; the library scrolls to the page
     * when smoothScroll is true.
     */
    public void setCurrentItem(int item, boolean smoothScroll) {
        if (adapter == null || adapter.getItemCount() == 0) return;
        int page = Math.max(0, Math.min(item, adapter.getItemCount() - 1));
        if (page == currentItem) return;
        currentItem = page;
        showPage();
        // Only onPageSelected is called here; the library also reports onPageScrolled and
        // scroll-state changes while the page moves.
        for (OnPageChangeCallback callback : new ArrayList<>(callbacks)) callback.onPageSelected(page);
    }

    public void registerOnPageChangeCallback(OnPageChangeCallback callback) {
        callbacks.add(callback);
    }

    public void unregisterOnPageChangeCallback(OnPageChangeCallback callback) {
        callbacks.remove(callback);
    }

    @SuppressWarnings("unchecked")
    private void showPage() {
        if (adapter instanceof FragmentStateAdapter) {
            if (getId() == NO_ID) setId(generateViewId());
            if (adapter.getItemCount() > 0) ((FragmentStateAdapter) adapter).show(this, Math.min(currentItem, adapter.getItemCount() - 1));
            return;
        }
        removeAllViews();
        if (adapter == null || adapter.getItemCount() == 0) return;
        if (currentItem >= adapter.getItemCount()) currentItem = adapter.getItemCount() - 1;
        RecyclerView.ViewHolder holder = adapter.createViewHolder(this, adapter.getItemViewType(currentItem));
        adapter.bindViewHolder(holder, currentItem);
        addView(holder.itemView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public abstract static class OnPageChangeCallback {
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        public void onPageSelected(int position) {
        }

        public void onPageScrollStateChanged(int state) {
        }
    }
}
