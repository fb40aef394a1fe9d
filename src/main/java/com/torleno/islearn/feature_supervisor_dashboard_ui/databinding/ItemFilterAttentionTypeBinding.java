/*
 * Gives typed access to the count, icon, item and title views of the item_filter_attention_type
 * layout beneath a ConstraintLayout root. inflate creates the tree and passes it to bind, and bind
 * resolves the four children by id before constructing the instance. If a child is absent, bind
 * throws a NullPointerException that names the first missing id. Here item is a separate
 * LinearLayout child found by lookup, not the root itself.
 */
package com.torleno.islearn.feature_supervisor_dashboard_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torleno.islearn.feature_supervisor_dashboard_ui.R;

public final class ItemFilterAttentionTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView count;

  @NonNull
  public final ImageView icon;

  /**
   * A LinearLayout child distinct from the root; bind fails if the layout gives no child this id.
   */
  @NonNull
  public final LinearLayout item;

  @NonNull
  public final TextView title;

  private ItemFilterAttentionTypeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView count,
      @NonNull ImageView icon, @NonNull LinearLayout item, @NonNull TextView title) {
    this.rootView = rootView;
    this.count = count;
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
  public static ItemFilterAttentionTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterAttentionTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the child take the parent's layout
    // params. addView then attaches it only when requested, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_filter_attention_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterAttentionTypeBinding bind(@NonNull View rootView) {
    int id;
    // The break jumps past the constructor with id still set to the lookup that failed, and the
    // code below turns that id into a readable resource name.
    missingId: {
      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.item;
      LinearLayout item = ViewBindings.findChildViewById(rootView, id);
      if (item == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Only reachable after all four lookups are non-null. The root cast needs a ConstraintLayout
      // at the top of the layout.
      return new ItemFilterAttentionTypeBinding((ConstraintLayout) rootView, count, icon, item,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
