/*
 * Binds the learning path structure layout, whose FrameLayout root holds a list and a separate
 * pull-to-refresh view. Both inflate overloads end in bind, which requires each child by id and
 * throws naming the first one absent.
 */
package com.torleno.islearn.feature_info_learning_path.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torleno.islearn.feature_info_learning_path.R;

public final class FragmentLearningPathStructureBinding implements ViewBinding {
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Unlike the details binding, this refresh view is a child found by id, not the root; getRoot
     * returns the enclosing FrameLayout.
     */
    @NonNull
    public final SwipeRefreshLayout refresher;
    @NonNull
    private final FrameLayout rootView;

    private FragmentLearningPathStructureBinding(
        @NonNull FrameLayout rootView,
        @NonNull RecyclerView recyclerView,
        @NonNull SwipeRefreshLayout refresher
    ) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.refresher = refresher;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLearningPathStructureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLearningPathStructureBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // The parent only supplies layout parameters here; attaching happens afterward through
        // addView, which requires a non-null parent when the flag is true.
        View root = inflater.inflate(R.layout.fragment_learning_path_structure, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLearningPathStructureBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run recyclerView then refresher; if either is missing, the break leaves id
        // set to that view's id for the exception message.
        missingId: {
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.refresher;
            SwipeRefreshLayout refresher = ViewBindings.findChildViewById(rootView, id);
            if (refresher == null) {
                break missingId;
            }

            // Reached only once both children are found, so the constructor never receives null.
            return new FragmentLearningPathStructureBinding((FrameLayout) rootView, recyclerView, refresher);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
