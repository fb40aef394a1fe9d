/*
 * View binding for one row of the user field filter list, whose root is a constraint layout
 * holding a check box image and a name text. Both inflate overloads read item_user_field_filter
 * without attaching it, add it to the parent on request, and pass the root to bind. bind finds
 * both children by ID and builds the binding only when both exist.
 */
package com.torleno.islearn.feature_org_chart_impl.databinding;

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
import com.torleno.islearn.feature_org_chart_impl.R;

public final class ItemUserFieldFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkBox;

  @NonNull
  public final TextView name;

  private ItemUserFieldFilterBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView checkBox, @NonNull TextView name) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserFieldFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserFieldFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attaching false lets the parent supply layout params. Adding the
    // row by hand afterwards means bind always receives the row's own root: an inflate that
    // attaches returns the parent instead.
    View root = inflater.inflate(R.layout.item_user_field_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserFieldFilterBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block sends every missing child to one error path, and id still holds the ID
    // that failed. For example, a layout without the name view throws with that ID's resource name
    // in the message.
    missingId: {
      id = R.id.checkBox;
      ImageView checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the given root is not a ConstraintLayout, even if
      // both children were found.
      return new ItemUserFieldFilterBinding((ConstraintLayout) rootView, checkBox, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
