/*
 * Binds the item_checklist_criteria layout, a LinearLayout root holding two TextViews found by the
 * ids number and text. The inflate overloads create the views and delegate to bind, and bind can
 * also wrap a view inflated elsewhere.
 */
package com.torleno.islearn.feature_on_the_job_training_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torleno.islearn.feature_on_the_job_training_impl.R;

public final class ItemChecklistCriteriaBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView number;

    public final TextView text;

    private ItemChecklistCriteriaBinding(LinearLayout rootView, TextView number, TextView text) {
        this.rootView = rootView;
        this.number = number;
        this.text = text;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root is inflated without layout params from a container and is left
     * unattached.
     */
    public static ItemChecklistCriteriaBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemChecklistCriteriaBinding inflate(LayoutInflater inflater, ViewGroup parent,
        boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_checklist_criteria, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemChecklistCriteriaBinding bind(View rootView) {
        int id;
        // The labeled block gives every lookup one shared failure path. id always holds the id
        // tried last, so after a break it names the view that was not found.
        missingId: {
            id = R.id.number;
            TextView number = ViewBindings.findChildViewById(rootView, id);
            if (number == null) {
                break missingId;
            }

            id = R.id.text;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            return new ItemChecklistCriteriaBinding((LinearLayout) rootView, number, text);
        }
        // getResourceName gives the full name, for example package:id/text when only the text view
        // is absent, and that name goes into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
