/*
 * Holds typed references to the five child views of the item_dashboard_sort layout under a
 * ConstraintLayout root, so callers reach them without repeated lookups. Both inflate overloads
 * create the view tree and hand it to bind, which resolves each child by id and builds the
 * instance. bind can also be called directly on a view tree inflated elsewhere. If a required
 * child is absent, bind throws a NullPointerException naming the resource of the first id it could
 * not find, so no partly filled instance is returned.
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

import com.google.android.material.card.MaterialCardView;
import com.torleno.islearn.feature_supervisor_dashboard_ui.R;

public final class ItemDashboardSortBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView learnersCount;

  @NonNull
  public final ImageView messagingButton;

  @NonNull
  public final TextView sortType;

  @NonNull
  public final MaterialCardView sortTypeLayout;

  private ItemDashboardSortBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView emptyText, @NonNull TextView learnersCount,
      @NonNull ImageView messagingButton, @NonNull TextView sortType,
      @NonNull MaterialCardView sortTypeLayout) {
    this.rootView = rootView;
    this.emptyText = emptyText;
    this.learnersCount = learnersCount;
    this.messagingButton = messagingButton;
    this.sortType = sortType;
    this.sortTypeLayout = sortTypeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDashboardSortBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the new root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDashboardSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, because the parent only
    // supplies layout params here. Attaching is done by the explicit addView below, so a caller
    // passing attachToParent true must also pass a non-null parent.
    View root = inflater.inflate(R.layout.item_dashboard_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDashboardSortBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so when a lookup returns null the break leaves id
    // holding that view's id and the code after the block reports which one was missing. For
    // example, if emptyText and learnersCount are found but messagingButton is not, the message
    // names messagingButton's resource.
    missingId: {
      id = R.id.emptyText;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.learnersCount;
      TextView learnersCount = ViewBindings.findChildViewById(rootView, id);
      if (learnersCount == null) {
        break missingId;
      }

      id = R.id.messagingButton;
      ImageView messagingButton = ViewBindings.findChildViewById(rootView, id);
      if (messagingButton == null) {
        break missingId;
      }

      id = R.id.sortType;
      TextView sortType = ViewBindings.findChildViewById(rootView, id);
      if (sortType == null) {
        break missingId;
      }

      id = R.id.sortTypeLayout;
      MaterialCardView sortTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (sortTypeLayout == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The cast assumes the passed root is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new ItemDashboardSortBinding((ConstraintLayout) rootView, emptyText, learnersCount,
          messagingButton, sortType, sortTypeLayout);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
