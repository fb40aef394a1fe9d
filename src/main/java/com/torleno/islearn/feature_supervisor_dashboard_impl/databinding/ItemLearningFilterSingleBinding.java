/*
 * Binds the item_learning_filter_single layout: a LinearLayout root with a selection icon
 * container and a title. inflate builds the tree and calls bind, which resolves both ids and
 * returns the binding, or throws a NullPointerException with the first missing id's name.
 */
package com.torleno.islearn.feature_supervisor_dashboard_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torleno.islearn.feature_supervisor_dashboard_impl.R;

public final class ItemLearningFilterSingleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout selectedIcon;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Only bind reaches this, after both lookups passed, so neither field is null.
   */
  private ItemLearningFilterSingleBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout selectedIcon, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.selectedIcon = selectedIcon;
    this.textViewTitle = textViewTitle;
  }

  /**
   * Returns the root typed as LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLearningFilterSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLearningFilterSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to inflate here, because that would return parent. The root is
    // attached below when requested.
    View root = inflater.inflate(R.layout.item_learning_filter_single, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * selectedIcon is looked up before textViewTitle, so with both absent the message names
   * selectedIcon.
   */
  @NonNull
  public static ItemLearningFilterSingleBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.selectedIcon;
      FrameLayout selectedIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectedIcon == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Casting a root that is not a LinearLayout throws ClassCastException. This runs only once
      // both ids are found.
      return new ItemLearningFilterSingleBinding((LinearLayout) rootView, selectedIcon,
          textViewTitle);
    }
    // Renders the leftover id as package:id/name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
