// Stand-in for Material's Chip (an AAR no reachable registry serves): a checkable text view (the platform CheckBox).
package com.google.android.material.chip;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;
/**
 * This stub extends CheckBox; the library's Chip extends AppCompatCheckBox.
 */
public class Chip extends CheckBox {
    public Chip(Context context) {
        super(context);
    }

    public Chip(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Chip(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
