/*
 * Turns the item_catalog_event_filter layout into a holder of typed references to its required
 * child views. Either inflate overload builds the view tree and passes its root to bind. bind
 * looks up divider, filterText, both guidelines and isSelectedCheckbox in a fixed order and stops
 * at the first one that is absent. The root itself fills both rootView and filterView. A complete
 * lookup yields an immutable binding whose getRoot returns that root, and any missing child aborts
 * with a NullPointerException naming its resource.
 */
package com.torleno.islearn.feature_events_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torleno.islearn.feature_events_impl.R;

public final class ItemCatalogEventFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView filterText;

  /**
   * Not found by ID: bind stores the cast root here, so filterView and getRoot() are the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout filterView;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final FrameLayout isSelectedCheckbox;

  private ItemCatalogEventFilterBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull TextView filterText, @NonNull ConstraintLayout filterView,
      @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineRight,
      @NonNull FrameLayout isSelectedCheckbox) {
    this.rootView = rootView;
    this.divider = divider;
    this.filterText = filterText;
    this.filterView = filterView;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.isSelectedCheckbox = isSelectedCheckbox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCatalogEventFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCatalogEventFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view itself afterwards, while parent still
    // supplies layout params. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.item_catalog_event_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCatalogEventFilterBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its ID can be reported.
    int id;
    // id is set before each search, so after a break it holds the first missing ID. If divider is
    // found but filterText is not, the message names filterText and the later children are never
    // searched.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.filterText;
      TextView filterText = ViewBindings.findChildViewById(rootView, id);
      if (filterText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout filterView = (ConstraintLayout) rootView;

      id = R.id.guidelineLeft;
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guidelineRight;
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.isSelectedCheckbox;
      FrameLayout isSelectedCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (isSelectedCheckbox == null) {
        break missingId;
      }

      return new ItemCatalogEventFilterBinding((ConstraintLayout) rootView, divider, filterText,
          filterView, guidelineLeft, guidelineRight, isSelectedCheckbox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
