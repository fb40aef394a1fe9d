/*
 * Binds the error-snackbar layout, a FrameLayout root holding one message TextView. Both inflate
 * overloads lead to bind, which throws when the TextView is absent.
 */
package com.torleno.islearn.feature_password_reset_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torleno.islearn.feature_password_reset_impl.R;

public final class LayEmailErrorSnackbarBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final TextView messageText;

    private LayEmailErrorSnackbarBinding(FrameLayout rootView, TextView messageText) {
        this.rootView = rootView;
        this.messageText = messageText;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static LayEmailErrorSnackbarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayEmailErrorSnackbarBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // Passing the parent gives the root layout params from it. The view is added afterwards
        // only when attachToParent is true, so parent must then be non-null.
        View view = inflater.inflate(R.layout.lay_email_error_snackbar, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static LayEmailErrorSnackbarBinding bind(View rootView) {
        int id;
        id = R.id.messageText;
        TextView messageText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (messageText == null) {
            // The message carries the resource name of the missing id, ending in id/messageText,
            // rather than the raw integer.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast assumes the layout's root is a FrameLayout.
        return new LayEmailErrorSnackbarBinding((FrameLayout) rootView, messageText);
    }
}
