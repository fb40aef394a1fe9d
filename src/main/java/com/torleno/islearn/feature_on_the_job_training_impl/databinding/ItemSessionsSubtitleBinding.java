/*
 * Binds the item_sessions_subtitle layout, whose root is itself a TextView, so the binding carries
 * only that root and looks up no children.
 */
package com.torleno.islearn.feature_on_the_job_training_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.torleno.islearn.feature_on_the_job_training_impl.R;

public final class ItemSessionsSubtitleBinding implements ViewBinding {
    private final TextView rootView;

    private ItemSessionsSubtitleBinding(TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    public TextView getRoot() {
        return rootView;
    }

    public static ItemSessionsSubtitleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemSessionsSubtitleBinding inflate(LayoutInflater inflater, ViewGroup parent,
        boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_sessions_subtitle, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Unlike the other bindings, bind searches for no ids. Its only check is for a null argument,
     * which it rejects with a NullPointerException whose message is rootView.
     */
    public static ItemSessionsSubtitleBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a TextView fails this cast with ClassCastException.
        return new ItemSessionsSubtitleBinding((TextView) rootView);
    }
}
