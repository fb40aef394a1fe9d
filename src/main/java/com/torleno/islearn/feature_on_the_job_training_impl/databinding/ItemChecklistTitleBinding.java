/*
 * Binds the item_checklist_title layout, whose ConstraintLayout root is exposed together with two
 * Guidelines. Only these two ids are looked up, so apart from the root the binding gives typed
 * access to nothing else in the layout. Instances come only from bind, which both inflate
 * overloads call.
 */
package com.torleno.islearn.feature_on_the_job_training_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torleno.islearn.feature_on_the_job_training_impl.R;

public final class ItemChecklistTitleBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final Guideline end;

    public final Guideline start;

    private ItemChecklistTitleBinding(ConstraintLayout rootView, Guideline end, Guideline start) {
        this.rootView = rootView;
        this.end = end;
        this.start = start;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument form with a null parent, so the root is neither attached nor
     * given layout params from a container.
     */
    public static ItemChecklistTitleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemChecklistTitleBinding inflate(LayoutInflater inflater, ViewGroup parent,
        boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_checklist_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemChecklistTitleBinding bind(View rootView) {
        int id;
        missingId: {
            // end is checked before start. If both are missing, the message names end.
            id = R.id.end;
            Guideline end = ViewBindings.findChildViewById(rootView, id);
            if (end == null) {
                break missingId;
            }

            id = R.id.start;
            Guideline start = ViewBindings.findChildViewById(rootView, id);
            if (start == null) {
                break missingId;
            }

            return new ItemChecklistTitleBinding((ConstraintLayout) rootView, end, start);
        }
        // The resource name comes from the root's own Resources, so it resolves the id in the
        // package that the view was inflated with.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
