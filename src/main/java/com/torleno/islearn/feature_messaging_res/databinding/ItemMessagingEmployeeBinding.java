/*
 * Binds the R.layout.item_messaging_employee layout, a ConstraintLayout root holding twelve named
 * child views, into final public fields. inflate creates the layout detached, optionally adds it
 * to parent, and calls bind. bind looks up each ID in a fixed order and either builds the instance
 * through the private constructor or throws for the first ID that is absent. Layout helpers such
 * as the Barrier and the two Guideline objects are bound too, so the layout must keep them under
 * those IDs even though they draw nothing.
 */
package com.torleno.islearn.feature_messaging_res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torleno.islearn.core_ui_kit.designSystem.ButtonComponent;
import com.torleno.islearn.coreui.ui.view.AvatarView;
import com.torleno.islearn.feature_messaging_res.R;

public final class ItemMessagingEmployeeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarView avatar;

  /**
   * A ConstraintLayout helper; removing it from the layout makes bind throw even if nothing else
   * reads this field.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final FrameLayout clickableArea;

  @NonNull
  public final ImageView deletion;

  @NonNull
  public final View divider;

  /**
   * end and start are Guideline helpers, found by ID like any other child and just as required.
   */
  @NonNull
  public final Guideline end;

  @NonNull
  public final TextView info;

  /**
   * The lookup result is assigned to a ButtonComponent variable, so the view under R.id.menu must
   * be that class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ButtonComponent menu;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView ownerLabel;

  @NonNull
  public final ImageView selection;

  @NonNull
  public final Guideline start;

  /**
   * Private; reached only from bind after every argument has passed its null check.
   */
  private ItemMessagingEmployeeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarView avatar, @NonNull Barrier barrier, @NonNull FrameLayout clickableArea,
      @NonNull ImageView deletion, @NonNull View divider, @NonNull Guideline end,
      @NonNull TextView info, @NonNull ButtonComponent menu, @NonNull TextView name,
      @NonNull TextView ownerLabel, @NonNull ImageView selection, @NonNull Guideline start) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.barrier = barrier;
    this.clickableArea = clickableArea;
    this.deletion = deletion;
    this.divider = divider;
    this.end = end;
    this.info = info;
    this.menu = menu;
    this.name = name;
    this.ownerLabel = ownerLabel;
    this.selection = selection;
    this.start = start;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessagingEmployeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null; with false, parent only supplies layout
   * params for the root.
   */
  @NonNull
  public static ItemMessagingEmployeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_messaging_employee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessagingEmployeeBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it names the missing view. Example: a
    // layout with the nine views checked before ownerLabel but without ownerLabel breaks with id
    // equal to R.id.ownerLabel.
    missingId: {
      id = R.id.avatar;
      AvatarView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.clickableArea;
      FrameLayout clickableArea = ViewBindings.findChildViewById(rootView, id);
      if (clickableArea == null) {
        break missingId;
      }

      id = R.id.deletion;
      ImageView deletion = ViewBindings.findChildViewById(rootView, id);
      if (deletion == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.end;
      Guideline end = ViewBindings.findChildViewById(rootView, id);
      if (end == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.menu;
      ButtonComponent menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.ownerLabel;
      TextView ownerLabel = ViewBindings.findChildViewById(rootView, id);
      if (ownerLabel == null) {
        break missingId;
      }

      id = R.id.selection;
      ImageView selection = ViewBindings.findChildViewById(rootView, id);
      if (selection == null) {
        break missingId;
      }

      id = R.id.start;
      Guideline start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      // Built only when all twelve lookups succeed; the root cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new ItemMessagingEmployeeBinding((ConstraintLayout) rootView, avatar, barrier,
          clickableArea, deletion, divider, end, info, menu, name, ownerLabel, selection, start);
    }
    // Resolves the failing ID to its resource name so the message identifies the view; an unknown
    // ID makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
