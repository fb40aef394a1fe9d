/*
 * Binds the item_learning_filter_content layout, whose root is a LinearLayout holding an image, a
 * divider, a selection icon container and a title. inflate creates the tree and passes the root to
 * bind. bind checks the four ids in sequence and either returns a binding or throws a
 * NullPointerException naming the missing id. The fields are final references into that one view
 * tree.
 */
package com.torleno.islearn.feature_supervisor_dashboard_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torleno.islearn.feature_supervisor_dashboard_impl.R;

public final class ItemLearningFilterContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView contentImageView;

  @NonNull
  public final View dividerView;

  /**
   * selectedIcon is held as a FrameLayout, so its children can be reached through it.
   */
  @NonNull
  public final FrameLayout selectedIcon;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Called only by bind after every lookup succeeded; it assigns and does not validate.
   */
  private ItemLearningFilterContentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView contentImageView, @NonNull View dividerView,
      @NonNull FrameLayout selectedIcon, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.contentImageView = contentImageView;
    this.dividerView = dividerView;
    this.selectedIcon = selectedIcon;
    this.textViewTitle = textViewTitle;
  }

  /**
   * The root here is a LinearLayout, unlike the ConstraintLayout roots of the learner item
   * bindings.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLearningFilterContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLearningFilterContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given parent only for layout parameters and is never asked to attach. That
    // way the returned view is the item root that bind expects.
    View root = inflater.inflate(R.layout.item_learning_filter_content, parent, false);
    // When attaching, parent must be non-null, because it is dereferenced directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The first id not found, in the order contentImageView, dividerView, selectedIcon,
   * textViewTitle, is the one reported.
   */
  @NonNull
  public static ItemLearningFilterContentBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.contentImageView;
      ImageView contentImageView = ViewBindings.findChildViewById(rootView, id);
      if (contentImageView == null) {
        break missingId;
      }

      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.selectedIcon;
      FrameLayout selectedIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectedIcon == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      // textViewTitle is an id shared with the other filter item layouts. The search is confined
      // to rootView, so it finds this item's own title.
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a LinearLayout; this check is reached
      // only after all ids were found.
      return new ItemLearningFilterContentBinding((LinearLayout) rootView, contentImageView,
          dividerView, selectedIcon, textViewTitle);
    }
    // id holds the failing lookup's value, which getResourceName renders as package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
