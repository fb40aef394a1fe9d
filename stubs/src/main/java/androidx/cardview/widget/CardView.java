// Stand-in for androidx.cardview's CardView (an AAR no reachable registry serves): a frame; corners and elevation are kept as plain view properties.
package androidx.cardview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
/**
 * Reads no app:cardCornerRadius or app:cardElevation, which the androidx class applies.
 */
public class CardView extends FrameLayout {
    public CardView(Context context) {
        super(context);
    }

    public CardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
