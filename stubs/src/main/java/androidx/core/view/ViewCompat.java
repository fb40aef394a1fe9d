// Stand-in for androidx.core's ViewCompat (an AAR no reachable registry serves): view state
// queries, on the platform's own methods.
package androidx.core.view;

import android.view.View;

public class ViewCompat {
    protected ViewCompat() {
    }

    public static boolean isAttachedToWindow(View view) {
        return view.isAttachedToWindow();
    }
}
