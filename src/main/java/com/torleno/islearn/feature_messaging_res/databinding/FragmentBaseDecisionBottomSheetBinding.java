/*
 * Binds the decision bottom sheet layout to typed references. inflate builds the view tree from
 * R.layout.fragment_base_decision_bottom_sheet and hands its root to bind. bind looks up eight
 * child views by id and wraps them, with the root, in one holder whose fields are final. Callers
 * either go through one of the two inflate overloads or call bind on a root they already have. The
 * result gives the root through getRoot and each child through a public field. bind throws a
 * NullPointerException naming the first child id it cannot find, so a holder never has a null
 * field.
 */
package com.torleno.islearn.feature_messaging_res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torleno.islearn.core_ui_kit.designSystem.ButtonComponent;
import com.torleno.islearn.coreui.ui.view.AvatarView;
import com.torleno.islearn.feature_messaging_res.R;

public final class FragmentBaseDecisionBottomSheetBinding implements ViewBinding {
  /**
   * Root of the inflated tree; it is kept private and reached through getRoot, which returns this
   * same object for the life of the holder.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView actionDescription;

  @NonNull
  public final TextView actionName;

  @NonNull
  public final AvatarView avatar;

  @NonNull
  public final ButtonComponent closeButton;

  @NonNull
  public final TextView employeeInfo;

  @NonNull
  public final TextView employeeName;

  @NonNull
  public final ButtonComponent negativeButton;

  @NonNull
  public final ButtonComponent positiveButton;

  /**
   * Private, so every instance comes from bind, which has already null-checked each argument
   * before calling here; the fields are final and never reassigned.
   */
  private FragmentBaseDecisionBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView actionDescription, @NonNull TextView actionName,
      @NonNull AvatarView avatar, @NonNull ButtonComponent closeButton,
      @NonNull TextView employeeInfo, @NonNull TextView employeeName,
      @NonNull ButtonComponent negativeButton, @NonNull ButtonComponent positiveButton) {
    this.rootView = rootView;
    this.actionDescription = actionDescription;
    this.actionName = actionName;
    this.avatar = avatar;
    this.closeButton = closeButton;
    this.employeeInfo = employeeInfo;
    this.employeeName = employeeName;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseDecisionBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a parent
    // view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseDecisionBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can build layout params for the root; attaching
    // is always false here and is done separately below when asked, so both cases take the same
    // path into bind.
    View root = inflater.inflate(R.layout.fragment_base_decision_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseDecisionBottomSheetBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    // Lookups run in field order and id always holds the id just searched, so when several views
    // are absent the error names the earliest; with both negativeButton and positiveButton absent,
    // it names negativeButton.
    missingId: {
      id = R.id.actionDescription;
      TextView actionDescription = ViewBindings.findChildViewById(rootView, id);
      if (actionDescription == null) {
        break missingId;
      }

      id = R.id.actionName;
      TextView actionName = ViewBindings.findChildViewById(rootView, id);
      if (actionName == null) {
        break missingId;
      }

      id = R.id.avatar;
      AvatarView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ButtonComponent closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.employeeInfo;
      TextView employeeInfo = ViewBindings.findChildViewById(rootView, id);
      if (employeeInfo == null) {
        break missingId;
      }

      id = R.id.employeeName;
      TextView employeeName = ViewBindings.findChildViewById(rootView, id);
      if (employeeName == null) {
        break missingId;
      }

      id = R.id.negativeButton;
      ButtonComponent negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.positiveButton;
      ButtonComponent positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout; any other root type throws
      // ClassCastException instead of the NullPointerException below.
      return new FragmentBaseDecisionBottomSheetBinding((ConstraintLayout) rootView,
          actionDescription, actionName, avatar, closeButton, employeeInfo, employeeName,
          negativeButton, positiveButton);
    }
    // Reached only through a break out of the block above; getResourceName turns the numeric id
    // into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
