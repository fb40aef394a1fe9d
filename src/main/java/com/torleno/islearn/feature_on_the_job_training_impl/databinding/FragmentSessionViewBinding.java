/*
 * Inflates the fragment_session_view layout, or wraps a view already inflated from it, and keeps a
 * typed reference to its FrameLayout root and to its one CircularProgressIndicator. Both inflate
 * overloads end in bind, which looks up the required child by id once and fails at once if it is
 * absent. Callers then read the field directly instead of searching the view tree again.
 */
package com.torleno.islearn.feature_on_the_job_training_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.torleno.islearn.feature_on_the_job_training_impl.R;

public final class FragmentSessionViewBinding implements ViewBinding {
    /**
     * The view handed to bind, returned unchanged by getRoot.
     */
    private final FrameLayout rootView;

    public final CircularProgressIndicator progressBar;

    private FragmentSessionViewBinding(FrameLayout rootView, CircularProgressIndicator progressBar) {
        this.rootView = rootView;
        this.progressBar = progressBar;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentSessionViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentSessionViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
        boolean attachToParent) {
        // attachToRoot is always false here, so the returned view is the layout's own root and not
        // the parent. The parent is still passed so the root gets layout params that suit it, and
        // attaching is left to the explicit addView below.
        View root = inflater.inflate(R.layout.fragment_session_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentSessionViewBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.progressBar;
            CircularProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            return new FragmentSessionViewBinding((FrameLayout) rootView, progressBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
