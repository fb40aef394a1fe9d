/*
 * Connects the item_single_selectable layout to typed fields for its divider, name text and
 * selection icon. Both inflate overloads inflate the layout and pass the root to bind. bind looks
 * up each child by id and builds the binding only when all three are found; otherwise it throws,
 * naming the first missing id.
 */
package com.torleno.islearn.core_ui_kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torleno.islearn.core_ui_kit.R;

/**
 * Binding for one row of a single-choice list: its name and the mark shown when it is selected.
 */
public final class ItemSingleSelectableBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot. It is typed as ConstraintLayout because bind casts the
   * root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final ImageView selectedIcon;

  /**
   * Private, so every instance comes from bind, which has already checked that each view exists.
   */
  private ItemSingleSelectableBinding(@NonNull ConstraintLayout rootView, @NonNull View divider, @NonNull TextView itemName, @NonNull ImageView selectedIcon) {
    this.rootView = rootView;
    this.divider = divider;
    this.itemName = itemName;
    this.selectedIcon = selectedIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container, and the caller attaches it
   * later.
   */
  @NonNull
  public static ItemSingleSelectableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSingleSelectableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false but still passes the parent, so the inflater can
    // build layout params of the parent's kind while attaching stays explicit below.
    View root = inflater.inflate(R.layout.item_single_selectable, parent, false);
    // attachToParent set to true needs a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSingleSelectableBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so that when a lookup fails the error names that id.
    int id;
    // The labeled block lets any missing view break out to the single error path below; the return
    // inside is reached only when all three were found. Example: if itemName is missing, id still
    // holds R.id.itemName when the block is left.
    missingId: {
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
      ImageView selectedIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectedIcon == null) {
        break missingId;
      }

      return new ItemSingleSelectableBinding((ConstraintLayout) rootView, divider, itemName, selectedIcon);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
