// Stand-in for androidx.appcompat's Toolbar (an AAR no reachable registry serves): the platform Toolbar (title, navigation icon, menu),
// with the menu a layout names in its app:menu attribute.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

public class Toolbar extends android.widget.Toolbar {
    public Toolbar(Context context) {
        super(context);
    }

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateMenu(attrs);
    }

    public Toolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateMenu(attrs);
    }

    private void inflateMenu(AttributeSet attrs) {
        // Reads app:menu only from the tag itself, not from a style as appcompat does.
        int menu = attrs == null ? 0 : attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "menu", 0);
        if (menu != 0) inflateMenu(menu);
    }
}
