/*
 * Binds the item_employee_selection layout, a ConstraintLayout root holding an AvatarView from the
 * shared UI package, a plain View, a TextView and a FrameLayout. Its fields match
 * ItemChecklistSelectionBinding except that avatar takes the place of icon. inflate delegates to
 * bind, which finds every child by id and throws before construction if one is absent, so no field
 * is ever null.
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

import com.torleno.islearn.coreui.ui.view.AvatarView;
import com.torleno.islearn.feature_on_the_job_training_impl.R;

public final class ItemEmployeeSelectionBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * AvatarView is declared in another module, so the view with this id in the layout must be
     * that type or a subtype for the lookup's result to fit this field.
     */
    public final AvatarView avatar;

    public final View divider;

    public final TextView itemName;

    public final FrameLayout selectedIcon;

    private ItemEmployeeSelectionBinding(ConstraintLayout rootView, AvatarView avatar, View divider,
        TextView itemName, FrameLayout selectedIcon) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.divider = divider;
        this.itemName = itemName;
        this.selectedIcon = selectedIcon;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemEmployeeSelectionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemEmployeeSelectionBinding inflate(LayoutInflater inflater, ViewGroup parent,
        boolean attachToParent) {
        // The parent is used only to compute layout params here. Whether the root joins it is
        // decided by the flag below.
        View root = inflater.inflate(R.layout.item_employee_selection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemEmployeeSelectionBinding bind(View rootView) {
        int id;
        missingId: {
            // The lookups go in field order: avatar, divider, itemName, selectedIcon. Only the
            // first one missing is named.
            id = R.id.avatar;
            AvatarView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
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

            // Arguments follow the constructor's parameter order. The cast to ConstraintLayout
            // fails with ClassCastException if the root has another type.
            return new ItemEmployeeSelectionBinding((ConstraintLayout) rootView, avatar, divider,
                    itemName, selectedIcon);
        }
        // If only selectedIcon is absent, id still holds R.id.selectedIcon from its lookup, and
        // that is the name the message reports.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
