// Stand-in for androidx.viewpager2's ViewPager2 (an AAR no reachable registry serves): a frame
// showing its adapter's current page; a FragmentStateAdapter's pages are its fragments.
package androidx.viewpager2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public class ViewPager2 extends FrameLayout {
    private RecyclerView.Adapter<?> adapter;
    private int currentItem;

    public ViewPager2(Context context) {
        super(context);
    }

    public ViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerView.Adapter<?> getAdapter() {
        return adapter;
    }

    public void setAdapter(RecyclerView.Adapter<?> adapter) {
        this.adapter = adapter;
        currentItem = 0;
        showCurrent();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /** Out-of-range items are clamped, as a swipe can't go past the first or last page. */
    public void setCurrentItem(int item) {
        int count = adapter == null ? 0 : adapter.getItemCount();
        currentItem = Math.max(0, Math.min(item, count - 1));
        showCurrent();
    }

    private void showCurrent() {
        if (getId() == NO_ID) setId(generateViewId());
        if (adapter instanceof FragmentStateAdapter && adapter.getItemCount() > 0) {
            ((FragmentStateAdapter) adapter).show(this, currentItem);
        }
    }
}
