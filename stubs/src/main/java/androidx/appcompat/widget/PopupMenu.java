// Stand-in for androidx.appcompat's PopupMenu (an AAR no reachable registry serves): the
// platform PopupMenu anchored to a view.
package androidx.appcompat.widget;

import android.content.Context;
import android.view.View;

/**
 * Extends the platform PopupMenu; appcompat's class extends Object.
 */
public class PopupMenu extends android.widget.PopupMenu {
    public PopupMenu(Context context, View anchor) {
        super(context, anchor);
    }

    public PopupMenu(Context context, View anchor, int gravity) {
        super(context, anchor, gravity);
    }

    /** appcompat names its own item-click listener; here it is the platform's under that name. */
    public interface OnMenuItemClickListener extends android.widget.PopupMenu.OnMenuItemClickListener {
    }
}
