/*
 * Holds typed references to the views of the completed-session list item layout, so callers can
 * reach them without repeated lookups. Callers get an instance from inflate, which builds the
 * layout and passes its root to bind, or they call bind directly on an existing root. Bind looks
 * up each required child by id and throws if any is absent. The root FrameLayout is also exposed
 * as itemRoot.
 */
package com.torleno.islearn.feature_competency_appraisal_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torleno.islearn.feature_competency_appraisal_impl.R;

public final class ItemCompletedSessionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clickableArea;

  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout itemRoot;

  @NonNull
  public final ImageView selectedIcon;

  @NonNull
  public final TextView title;

  /**
   * Private, so every instance comes from bind after each required view has been found.
   */
  private ItemCompletedSessionBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clickableArea, @NonNull View divider,
      @NonNull FrameLayout itemRoot, @NonNull ImageView selectedIcon, @NonNull TextView title) {
    this.rootView = rootView;
    this.clickableArea = clickableArea;
    this.divider = divider;
    this.itemRoot = itemRoot;
    this.selectedIcon = selectedIcon;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompletedSessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompletedSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but attachToParent false lets the parent supply layout params while
    // attachment happens separately below. When attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.item_completed_session, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompletedSessionBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break reports the first view that is missing,
    // and the remaining lookups are skipped.
    missingId: {
      id = R.id.clickableArea;
      ConstraintLayout clickableArea = ViewBindings.findChildViewById(rootView, id);
      if (clickableArea == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root itself serves as itemRoot, so no lookup is needed. The cast throws
      // ClassCastException if the root is not a FrameLayout.
      FrameLayout itemRoot = (FrameLayout) rootView;

      id = R.id.selectedIcon;
      ImageView selectedIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectedIcon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemCompletedSessionBinding((FrameLayout) rootView, clickableArea, divider,
          itemRoot, selectedIcon, title);
    }
    // Converts the failing id into its resource name so the exception message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
