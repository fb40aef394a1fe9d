/*
 * Binds the item_learner_department layout and gives typed access to its department and
 * departmentSize text views. inflate builds the tree and forwards the root to bind, which finds
 * both ids and constructs the object, or else throws a NullPointerException naming the first
 * missing id.
 */
package com.torleno.islearn.feature_supervisor_dashboard_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torleno.islearn.feature_supervisor_dashboard_impl.R;

public final class ItemLearnerDepartmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView department;

  @NonNull
  public final TextView departmentSize;

  /**
   * Only bind calls this, after both views were found, so neither field is ever null.
   */
  private ItemLearnerDepartmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView department, @NonNull TextView departmentSize) {
    this.rootView = rootView;
    this.department = department;
    this.departmentSize = departmentSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLearnerDepartmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLearnerDepartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the next step so that the value returned is the item root rather than
    // parent, since bind must receive the root.
    View root = inflater.inflate(R.layout.item_learner_department, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLearnerDepartmentBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.department;
      TextView department = ViewBindings.findChildViewById(rootView, id);
      if (department == null) {
        break missingId;
      }

      // Reached only if department was found, so when both views are missing the message names
      // department.
      id = R.id.departmentSize;
      TextView departmentSize = ViewBindings.findChildViewById(rootView, id);
      if (departmentSize == null) {
        break missingId;
      }

      // The cast throws ClassCastException for a root that is not a ConstraintLayout, and it runs
      // only after both lookups pass.
      return new ItemLearnerDepartmentBinding((ConstraintLayout) rootView, department,
          departmentSize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
