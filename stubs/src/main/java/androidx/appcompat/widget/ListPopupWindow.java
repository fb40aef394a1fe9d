// Stand-in for androidx.appcompat's ListPopupWindow (an AAR no reachable registry serves): the
// platform ListPopupWindow.
package androidx.appcompat.widget;

import android.content.Context;

public class ListPopupWindow extends android.widget.ListPopupWindow {
    public ListPopupWindow(Context context) {
        super(context);
    }
}
