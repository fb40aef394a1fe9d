/*
 * Binds the item_content_list_catalog_course_label layout, a FrameLayout root around one TextView
 * named label. bind either returns the holder or throws an error naming the label id.
 */
package com.torleno.islearn.feature_content_list_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torleno.islearn.feature_content_list_impl.R;

public final class ItemContentListCatalogCourseLabelBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView label;

  /**
   * Private, so bind creates every instance and label is always set.
   */
  private ItemContentListCatalogCourseLabelBinding(@NonNull FrameLayout rootView,
      @NonNull TextView label) {
    this.rootView = rootView;
    this.label = label;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContentListCatalogCourseLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root receives no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContentListCatalogCourseLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the label's own root rather than parent, so bind gets the right view; parent
    // must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_content_list_catalog_course_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContentListCatalogCourseLabelBinding bind(@NonNull View rootView) {
    // With one view there is nothing to skip, so the check throws directly instead of using a
    // labeled block; the message has the same form as in the multi-view holders.
    int id = R.id.label;
    TextView label = ViewBindings.findChildViewById(rootView, id);
    if (label == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if the root is not a FrameLayout.
    return new ItemContentListCatalogCourseLabelBinding((FrameLayout) rootView, label);
  }
}
