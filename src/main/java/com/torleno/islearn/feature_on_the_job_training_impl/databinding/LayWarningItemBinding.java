/*
 * Wraps an inflated layout whose root is a LinearLayout and exposes only that root, with no child
 * views. The inflate overloads end in bind, which checks the view and casts it without looking up
 * any children.
 */
package com.torleno.islearn.feature_on_the_job_training_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torleno.islearn.feature_on_the_job_training_impl.R;

/**
 * A view binding class for the {@code lay_warning_item.xml} layout file.
 * This object holds direct references to the Views in that layout.
 */
public final class LayWarningItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private LayWarningItemBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayWarningItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayWarningItemBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // attachToRoot stays false so the inflater returns the layout's root itself. The root is
        // attached afterwards only when asked, and bind still receives the root rather than the
        // parent.
        View view = inflater.inflate(R.layout.lay_warning_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static LayWarningItemBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root view of any other type fails here with a ClassCastException.
        return new LayWarningItemBinding((LinearLayout) rootView);
    }
}
