// Stand-in for androidx.viewpager's ViewPager (an AAR no reachable registry serves): a frame for its pages; the project only binds it from layouts.
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
/**
 * This stub is a plain FrameLayout with no adapter; the library's ViewPager is a ViewGroup that
 * pages an adapter.
 */
public class ViewPager extends FrameLayout {
    public ViewPager(Context context) {
        super(context);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
