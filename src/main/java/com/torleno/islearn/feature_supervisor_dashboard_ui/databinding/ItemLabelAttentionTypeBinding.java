/*
 * Holds typed references into the item_label_attention_type layout under a ConstraintLayout root:
 * a count text, a title text, an icon, a plain foreground view, and item. bind finds the children
 * by id in a fixed order and takes item to be the root itself. It constructs the binding only when
 * every lookup succeeds; otherwise it throws a NullPointerException naming the first missing id.
 * Both inflate overloads end in bind.
 */
package com.torleno.islearn.feature_supervisor_dashboard_ui.databinding;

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

import com.torleno.islearn.feature_supervisor_dashboard_ui.R;

public final class ItemLabelAttentionTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView count;

  @NonNull
  public final View foreground;

  @NonNull
  public final ImageView icon;

  /**
   * Same object as the root, so getRoot and item return the same view.
   */
  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final TextView title;

  private ItemLabelAttentionTypeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView count,
      @NonNull View foreground, @NonNull ImageView icon, @NonNull ConstraintLayout item,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.count = count;
    this.foreground = foreground;
    this.icon = icon;
    this.item = item;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLabelAttentionTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLabelAttentionTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches via addView only on request, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_label_attention_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLabelAttentionTypeBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup means the failure path below reports the specific child that
    // was not found.
    missingId: {
      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.foreground;
      View foreground = ViewBindings.findChildViewById(rootView, id);
      if (foreground == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // Taken from the root by cast rather than lookup, so item cannot trigger the missing-id
      // exception.
      ConstraintLayout item = (ConstraintLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemLabelAttentionTypeBinding((ConstraintLayout) rootView, count, foreground, icon,
          item, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
