// Stand-in for Material's BottomSheetBehavior (an AAR no reachable registry serves): the state of
// a bottom sheet. Setting a state tells the callbacks and shows the sheet (hidden: GONE); the
// stand-in CoordinatorLayout does not drag or move it.
package com.google.android.material.bottomsheet;

import android.view.View;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class BottomSheetBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {
    public static final int STATE_DRAGGING = 1;
    public static final int STATE_SETTLING = 2;
    public static final int STATE_EXPANDED = 3;
    public static final int STATE_COLLAPSED = 4;
    public static final int STATE_HIDDEN = 5;
    public static final int STATE_HALF_EXPANDED = 6;

    private static final Map<View, BottomSheetBehavior<?>> BEHAVIORS = new WeakHashMap<>();

    public abstract static class BottomSheetCallback {
        public abstract void onStateChanged(View bottomSheet, int newState);

        public abstract void onSlide(View bottomSheet, float slideOffset);
    }

    private final List<BottomSheetCallback> callbacks = new ArrayList<>();
    private V sheet;
    private int state = STATE_COLLAPSED;
    private boolean hideable;
    private boolean fitToContents = true;
    private boolean skipCollapsed;
    private float halfExpandedRatio = 0.5f;

    /** The behavior of a sheet view, made on first use and kept with the view. */
    @SuppressWarnings("unchecked")
    public static <V extends View> BottomSheetBehavior<V> from(V view) {
        // This stub makes a behavior for any view; the library's from throws unless the view's
        // CoordinatorLayout params hold a BottomSheetBehavior.
        BottomSheetBehavior<V> behavior = (BottomSheetBehavior<V>) BEHAVIORS.get(view);
        if (behavior == null) {
            behavior = new BottomSheetBehavior<>();
            behavior.sheet = view;
            BEHAVIORS.put(view, behavior);
        }
        return behavior;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        if (state == STATE_HIDDEN && !hideable) throw new IllegalArgumentException("Cannot hide a bottom sheet that is not hideable");
        if (state == STATE_COLLAPSED && skipCollapsed && hideable) state = STATE_HIDDEN;
        // STATE_DRAGGING and STATE_SETTLING are accepted here, while the library rejects them from
        // callers. The new state also takes effect at once, without the settling animation or the
        // onSlide calls the library makes.
        if (this.state == state) return;
        this.state = state;
        if (sheet != null) sheet.setVisibility(state == STATE_HIDDEN ? View.GONE : View.VISIBLE);
        for (BottomSheetCallback callback : new ArrayList<>(callbacks)) callback.onStateChanged(sheet, state);
    }

    public boolean isHideable() {
        return hideable;
    }

    public void setHideable(boolean hideable) {
        this.hideable = hideable;
    }

    public boolean isFitToContents() {
        return fitToContents;
    }

    public void setFitToContents(boolean fitToContents) {
        this.fitToContents = fitToContents;
    }

    public boolean isSkipCollapsed() {
        return skipCollapsed;
    }

    public void setSkipCollapsed(boolean skipCollapsed) {
        this.skipCollapsed = skipCollapsed;
    }

    public float getHalfExpandedRatio() {
        return halfExpandedRatio;
    }

    public void setHalfExpandedRatio(float ratio) {
        if (ratio <= 0 || ratio >= 1) throw new IllegalArgumentException("ratio must be a float value between 0 and 1");
        halfExpandedRatio = ratio;
    }

    public void addBottomSheetCallback(BottomSheetCallback callback) {
        callbacks.add(callback);
    }
}
