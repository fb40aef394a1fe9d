// Stand-in for androidx.appcompat's SearchView (an AAR no reachable registry serves): a
// horizontal LinearLayout, the frame the bindings look up.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class SearchView extends LinearLayout {
    public SearchView(Context context) {
        super(context);
    }

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
