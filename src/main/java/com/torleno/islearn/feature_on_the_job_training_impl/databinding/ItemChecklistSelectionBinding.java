/*
 * Binds the item_checklist_selection layout, wrapping a ConstraintLayout root with a plain View, a
 * ShapeableImageView, a TextView and a FrameLayout. Either inflate overload, or a direct call to
 * bind, yields an instance whose four view fields are all non-null. That holds because bind throws
 * before it constructs anything if any of the ids is not found under the root.
 */
package com.torleno.islearn.feature_on_the_job_training_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.torleno.islearn.feature_on_the_job_training_impl.R;

public final class ItemChecklistSelectionBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * Typed only as View, so callers get just the base View API on it.
     */
    public final View divider;

    public final ShapeableImageView icon;

    public final TextView itemName;

    public final FrameLayout selectedIcon;

    private ItemChecklistSelectionBinding(ConstraintLayout rootView, View divider,
        ShapeableImageView icon, TextView itemName, FrameLayout selectedIcon) {
        this.rootView = rootView;
        this.divider = divider;
        this.icon = icon;
        this.itemName = itemName;
        this.selectedIcon = selectedIcon;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemChecklistSelectionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemChecklistSelectionBinding inflate(LayoutInflater inflater, ViewGroup parent,
        boolean attachToParent) {
        // The parent may be null only when attachToParent is false. Otherwise the addView call
        // below throws.
        View root = inflater.inflate(R.layout.item_checklist_selection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemChecklistSelectionBinding bind(View rootView) {
        int id;
        missingId: {
            // Each lookup overwrites id before it is tried. That is how the shared failure path
            // below knows which of the four views was missing.
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.icon;
            ShapeableImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.itemName;
            TextView itemName = ViewBindings.findChildViewById(rootView, id);
            if (itemName == null) {
                break missingId;
            }

            id = R.id.selectedIcon;
            FrameLayout selectedIcon = ViewBindings.findChildViewById(rootView, id);
            if (selectedIcon == null) {
                break missingId;
            }

            // The root is cast only here, after the four lookups have succeeded.
            return new ItemChecklistSelectionBinding((ConstraintLayout) rootView, divider, icon,
                    itemName, selectedIcon);
        }
        // For a missing itemName the message ends in the full resource name of R.id.itemName. It
        // is thrown as a NullPointerException, not as a checked exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
