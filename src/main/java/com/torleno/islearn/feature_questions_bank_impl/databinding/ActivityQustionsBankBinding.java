/*
 * Wraps the root view of the questions-bank activity layout, and that root view is all it holds.
 * inflate builds the view from the layout resource, optionally attaches it, and passes it to bind.
 */
package com.torleno.islearn.feature_questions_bank_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torleno.islearn.feature_questions_bank_impl.R;

public final class ActivityQustionsBankBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private ActivityQustionsBankBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityQustionsBankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityQustionsBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates detached so the returned view is the layout root. Attaching then happens only
        // when requested, which needs a non-null parent.
        View view = inflater.inflate(R.layout.activity_qustions_bank, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ActivityQustionsBankBinding bind(@NonNull View rootView) {
        // Because bind performs no child lookups, this explicit check is the only way a null root
        // is rejected here, and it fails with the message "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ActivityQustionsBankBinding(rootView);
    }
}
