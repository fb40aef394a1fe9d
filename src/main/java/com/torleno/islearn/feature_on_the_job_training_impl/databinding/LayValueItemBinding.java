/*
 * Wraps an inflated layout whose root is a ConstraintLayout and exposes its clickable frame and
 * two text views as fields. Both inflate overloads end in bind. It looks each child up by id in
 * the order clickableArea, title, value. It then either builds the binding through the private
 * constructor or fails on the first id it cannot find. getRoot returns the root the binding was
 * built from.
 */
package com.torleno.islearn.feature_on_the_job_training_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torleno.islearn.feature_on_the_job_training_impl.R;

/**
 * A view binding class for the {@code lay_value_item.xml} layout file.
 * This object holds direct references to the Views in that layout.
 */
public final class LayValueItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout clickableArea;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView value;

    private LayValueItemBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull FrameLayout clickableArea,
        @NonNull TextView title,
        @NonNull TextView value
    ) {
        this.rootView = rootView;
        this.clickableArea = clickableArea;
        this.title = title;
        this.value = value;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayValueItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayValueItemBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Passing false for attachToRoot makes the inflater return the layout's own root, with
        // layout params taken from parent when one is given. The view is then added by hand, so
        // bind always receives that root rather than the parent.
        View view = inflater.inflate(R.layout.lay_value_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static LayValueItemBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing one can be reported
        int id;
        // Each failed lookup breaks out of this block while id still holds the id it searched for,
        // so the code below can name it. The block returns a binding only when all three views are
        // found.
        missingId: {
            id = R.id.clickableArea;
            FrameLayout clickableArea = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (clickableArea == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.value;
            TextView value = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (value == null) {
                break missingId;
            }

            return new LayValueItemBinding((ConstraintLayout) rootView, clickableArea, title,
                value);
        }
        // getResourceName turns the numeric id into its full resource name. For example, a missing
        // title view is reported by a name ending in id/title rather than by a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
