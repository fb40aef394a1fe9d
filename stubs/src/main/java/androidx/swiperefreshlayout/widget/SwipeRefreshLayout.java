// Stand-in for androidx.swiperefreshlayout (an AAR no reachable registry serves): a frame around
// one scrolling child with a refreshing flag; a pull is not tracked, so a refresh starts only
// through setRefreshing and the listener is called by whoever starts it.
package androidx.swiperefreshlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SwipeRefreshLayout extends FrameLayout {
    public interface OnRefreshListener {
        void onRefresh();
    }

    private boolean refreshing;
    private OnRefreshListener listener;

    public SwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public SwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public void setRefreshing(boolean refreshing) {
        // Only the flag is stored here; the library's setRefreshing also shows or hides its
        // spinner, though neither calls the listener.
        this.refreshing = refreshing;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    /** What a finished pull-down gesture does: shows the spinner and asks the listener to refresh. */
    public void pull() {
        refreshing = true;
        if (listener != null) listener.onRefresh();
    }
}
