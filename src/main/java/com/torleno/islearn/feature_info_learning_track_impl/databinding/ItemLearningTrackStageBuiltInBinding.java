/*
 * View binding for item_learning_track_stage_built_in, whose root is a bare FrameLayout with no
 * child ids to look up, so the binding only holds and returns that root.
 */
package com.torleno.islearn.feature_info_learning_track_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.torleno.islearn.feature_info_learning_track_impl.R;

public final class ItemLearningTrackStageBuiltInBinding implements ViewBinding {
    private final FrameLayout rootView;

    private ItemLearningTrackStageBuiltInBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static ItemLearningTrackStageBuiltInBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent adds the inflated root to parent after inflation, which needs a
     * non-null parent.
     */
    public static ItemLearningTrackStageBuiltInBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_learning_track_stage_built_in, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A null view throws NullPointerException with the message rootView; any non-null view is cast
     * to FrameLayout.
     */
    public static ItemLearningTrackStageBuiltInBinding bind(View rootView) {
        if (rootView != null) {
            return new ItemLearningTrackStageBuiltInBinding((FrameLayout) rootView);
        }
        throw new NullPointerException("rootView");
    }
}
