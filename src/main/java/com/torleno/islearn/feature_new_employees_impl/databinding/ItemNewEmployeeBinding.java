/*
 * Binds the item_new_employee layout, a ConstraintLayout with an avatar, name and job title texts,
 * a separator, a barrier and two guidelines. Both inflate overloads end in bind, which can also
 * wrap a root inflated elsewhere. bind requires all seven ids in the listed order and the root to
 * be a ConstraintLayout, and throws naming the first missing id. After construction every field is
 * non-null and fixed.
 */
package com.torleno.islearn.feature_new_employees_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torleno.islearn.coreui.ui.view.AvatarView;
import com.torleno.islearn.feature_new_employees_impl.R;

public final class ItemNewEmployeeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarView avatar;

  /**
   * Layout helpers such as the barrier and guidelines are bound like normal views and are equally
   * required, so deleting one from the layout makes bind throw.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final TextView jobTitle;

  @NonNull
  public final TextView name;

  /**
   * Typed only as View because no subclass-specific access is needed; any view type with this id
   * satisfies bind.
   */
  @NonNull
  public final View separator;

  private ItemNewEmployeeBinding(@NonNull ConstraintLayout rootView, @NonNull AvatarView avatar,
      @NonNull Barrier barrier, @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineRight,
      @NonNull TextView jobTitle, @NonNull TextView name, @NonNull View separator) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.barrier = barrier;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.jobTitle = jobTitle;
    this.name = name;
    this.separator = separator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewEmployeeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewEmployeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and the root is added by hand afterwards so the
    // binding always wraps the ConstraintLayout itself. attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.item_new_employee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewEmployeeBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by its resource name.
    int id;
    // Each step sets id first. For example, a layout missing both jobTitle and separator reports
    // jobTitle, the earlier of the two.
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

      id = R.id.guidelineLeft;
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guidelineRight;
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.jobTitle;
      TextView jobTitle = ViewBindings.findChildViewById(rootView, id);
      if (jobTitle == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ItemNewEmployeeBinding((ConstraintLayout) rootView, avatar, barrier, guidelineLeft,
          guidelineRight, jobTitle, name, separator);
    }
    // Only reached by a break, with id holding the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
