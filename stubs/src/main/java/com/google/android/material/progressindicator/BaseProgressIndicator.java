// Stand-in for Material's progress indicators (an AAR no reachable registry serves): the
// platform ProgressBar, with the indicator colour tinting its drawables.
package com.google.android.material.progressindicator;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public abstract class BaseProgressIndicator extends ProgressBar {
    private int[] indicatorColor = new int[0];

    protected BaseProgressIndicator(Context context, AttributeSet attrs, int defStyleAttr, boolean indeterminate) {
        super(context, attrs, defStyleAttr);
        setIndeterminate(indeterminate);
    }

    public int[] getIndicatorColor() {
        return indicatorColor.clone();
    }

    public void setIndicatorColor(int... indicatorColors) {
        indicatorColor = indicatorColors.clone();
        if (indicatorColors.length > 0) {
            ColorStateList tint = ColorStateList.valueOf(indicatorColors[0]);
            setIndeterminateTintList(tint);
            setProgressTintList(tint);
        }
    }
}
