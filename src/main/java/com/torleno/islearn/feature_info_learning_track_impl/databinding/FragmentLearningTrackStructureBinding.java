/*
 * View binding for fragment_learning_track_structure, a layout whose root is itself a RecyclerView
 * with no required children, so binding needs no id lookups.
 */
package com.torleno.islearn.feature_info_learning_track_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torleno.islearn.feature_info_learning_track_impl.R;

public final class FragmentLearningTrackStructureBinding implements ViewBinding {
    public final RecyclerView recyclerView;
    private final RecyclerView rootView;

    private FragmentLearningTrackStructureBinding(RecyclerView rootView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RecyclerView getRoot() {
        return this.rootView;
    }

    public static FragmentLearningTrackStructureBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches through the inflater; a true attachToParent adds the root to parent
     * by hand, so parent must not be null in that case.
     */
    public static FragmentLearningTrackStructureBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_learning_track_structure, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A null root throws NullPointerException with the message rootView. Otherwise the root is
     * cast to RecyclerView and stored as both rootView and recyclerView, which are then the same
     * object.
     */
    public static FragmentLearningTrackStructureBinding bind(View rootView) {
        if (rootView != null) {
            RecyclerView recyclerView = (RecyclerView) rootView;
            return new FragmentLearningTrackStructureBinding(recyclerView, recyclerView);
        }
        throw new NullPointerException("rootView");
    }
}
