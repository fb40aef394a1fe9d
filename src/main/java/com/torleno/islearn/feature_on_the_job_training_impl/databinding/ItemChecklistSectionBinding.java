/*
 * Binds the item_checklist_section layout, a ConstraintLayout root with eight required children: a
 * Barrier, two Guidelines, a RecyclerView, a nested ConstraintLayout, an ImageView and two
 * TextViews. bind resolves them in a fixed order and passes all eight to the private constructor,
 * so an instance exists only when every view was found. The Barrier and the Guidelines are
 * ConstraintLayout helpers, and they are exposed because the layout gives them ids.
 */
package com.torleno.islearn.feature_on_the_job_training_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torleno.islearn.feature_on_the_job_training_impl.R;

public final class ItemChecklistSectionBinding implements ViewBinding {
    /**
     * bind casts its argument to ConstraintLayout, so a root of another type fails with
     * ClassCastException, but only after every child lookup has succeeded.
     */
    private final ConstraintLayout rootView;

    public final Barrier barrier;

    /**
     * Nothing in this class sets an adapter or a layout manager on this list. That is left to the
     * code holding the binding.
     */
    public final RecyclerView criteriaList;

    public final Guideline end;

    public final ConstraintLayout expandContainer;

    public final ImageView expandImage;

    public final TextView number;

    public final Guideline start;

    public final TextView title;

    private ItemChecklistSectionBinding(ConstraintLayout rootView, Barrier barrier,
        RecyclerView criteriaList, Guideline end, ConstraintLayout expandContainer,
        ImageView expandImage, TextView number, Guideline start, TextView title) {
        this.rootView = rootView;
        this.barrier = barrier;
        this.criteriaList = criteriaList;
        this.end = end;
        this.expandContainer = expandContainer;
        this.expandImage = expandImage;
        this.number = number;
        this.start = start;
        this.title = title;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemChecklistSectionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is then called on it.
     */
    public static ItemChecklistSectionBinding inflate(LayoutInflater inflater, ViewGroup parent,
        boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_checklist_section, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemChecklistSectionBinding bind(View rootView) {
        int id;
        missingId: {
            // The lookups run in constructor-parameter order. When several views are missing, only
            // the first one in this order is reported: with both criteriaList and title absent,
            // the message names criteriaList.
            id = R.id.barrier;
            Barrier barrier = ViewBindings.findChildViewById(rootView, id);
            if (barrier == null) {
                break missingId;
            }

            id = R.id.criteriaList;
            RecyclerView criteriaList = ViewBindings.findChildViewById(rootView, id);
            if (criteriaList == null) {
                break missingId;
            }

            id = R.id.end;
            Guideline end = ViewBindings.findChildViewById(rootView, id);
            if (end == null) {
                break missingId;
            }

            id = R.id.expandContainer;
            ConstraintLayout expandContainer = ViewBindings.findChildViewById(rootView, id);
            if (expandContainer == null) {
                break missingId;
            }

            id = R.id.expandImage;
            ImageView expandImage = ViewBindings.findChildViewById(rootView, id);
            if (expandImage == null) {
                break missingId;
            }

            id = R.id.number;
            TextView number = ViewBindings.findChildViewById(rootView, id);
            if (number == null) {
                break missingId;
            }

            id = R.id.start;
            Guideline start = ViewBindings.findChildViewById(rootView, id);
            if (start == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new ItemChecklistSectionBinding((ConstraintLayout) rootView, barrier,
                    criteriaList, end, expandContainer, expandImage, number, start, title);
        }
        // Reached only through a break, so id is never unset here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
