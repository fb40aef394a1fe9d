/*
 * Wraps the inflated details layout so callers reach its scrolling list and pull-to-refresh
 * container through typed fields instead of repeated id lookups. Both inflate overloads end in
 * bind, which finds the list beneath the root and reuses the root itself as the refresh container,
 * so the layout's top element must be a SwipeRefreshLayout.
 */
package com.torleno.islearn.feature_info_learning_path.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torleno.islearn.feature_info_learning_path.R;

public final class FragmentLearningPathDetailsBinding implements ViewBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    private final SwipeRefreshLayout rootView;
    /**
     * Same object as rootView: bind casts the root rather than searching for a child, so getRoot
     * and this field point at one view.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefreshReview;

    private FragmentLearningPathDetailsBinding(
        @NonNull SwipeRefreshLayout rootView,
        @NonNull RecyclerView recyclerView,
        @NonNull SwipeRefreshLayout swipeRefreshReview
    ) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.swipeRefreshReview = swipeRefreshReview;
    }

    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLearningPathDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLearningPathDetailsBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Inflation never attaches here, so the parent only supplies layout parameters; attaching
        // happens afterward through addView, which needs a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.fragment_learning_path_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLearningPathDetailsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            SwipeRefreshLayout swipeRefreshReview = (SwipeRefreshLayout) rootView;

            return new FragmentLearningPathDetailsBinding((SwipeRefreshLayout) rootView, recyclerView,
                swipeRefreshReview);
        }
        // Reached only by a break, so id still holds the lookup that failed, here always the
        // list's id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
