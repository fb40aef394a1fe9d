/*
 * Binds the item_kb_title_placeholder layout, whose only required child is view3. inflate hands
 * the inflated root to bind, which finds that view by id and casts the root to ConstraintLayout.
 * If the view is absent, bind throws a NullPointerException naming its id.
 */
package com.torleno.islearn.feature_knowledge_base_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torleno.islearn.feature_knowledge_base_impl.R;

public final class ItemKbTitlePlaceholderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only id-bound child here, typed as plain View.
   */
  @NonNull
  public final View view3;

  private ItemKbTitlePlaceholderBinding(@NonNull ConstraintLayout rootView, @NonNull View view3) {
    this.rootView = rootView;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKbTitlePlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKbTitlePlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below, not by the inflater, so the returned binding wraps the
    // layout's root in both cases.
    View root = inflater.inflate(R.layout.item_kb_title_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKbTitlePlaceholderBinding bind(@NonNull View rootView) {
    // With a single lookup there is no labeled block; the missing case is handled inline with the
    // same message format used by the multi-view bindings.
    int id = R.id.view3;
    View view3 = ViewBindings.findChildViewById(rootView, id);
    if (view3 == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if the inflated root is not a ConstraintLayout.
    return new ItemKbTitlePlaceholderBinding((ConstraintLayout) rootView, view3);
  }
}
