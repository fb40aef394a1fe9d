/*
 * Binds the four child views of the lay_employee_item layout to typed fields under a
 * ConstraintLayout root. inflate builds the layout and forwards its root to bind. bind is the only
 * caller of the private constructor and builds an instance only once avatar, clickableArea, name
 * and title have all been found.
 */
package com.torleno.islearn.feature_on_the_job_training_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torleno.islearn.coreui.ui.view.AvatarView;
import com.torleno.islearn.feature_on_the_job_training_impl.R;

public final class LayEmployeeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarView avatar;

  @NonNull
  public final FrameLayout clickableArea;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView title;

  private LayEmployeeItemBinding(@NonNull ConstraintLayout rootView, @NonNull AvatarView avatar,
      @NonNull FrameLayout clickableArea, @NonNull TextView name, @NonNull TextView title) {
    // Each field is assigned once here and never changes, so the views stay tied to the root they
    // were found under.
    this.rootView = rootView;
    this.avatar = avatar;
    this.clickableArea = clickableArea;
    this.name = name;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayEmployeeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; nothing is added to any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayEmployeeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params; a separate addView attaches the root, and that call
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.lay_employee_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayEmployeeItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in field order and stop at the first null. If avatar is found but clickableArea
    // is not, id stays R.id.clickableArea, and name and title are never searched.
    missingId: {
      id = R.id.avatar;
      AvatarView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.clickableArea;
      FrameLayout clickableArea = ViewBindings.findChildViewById(rootView, id);
      if (clickableArea == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a ConstraintLayout.
      return new LayEmployeeItemBinding((ConstraintLayout) rootView, avatar, clickableArea, name,
          title);
    }
    // The full resource name, such as "<package>:id/clickableArea", goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
