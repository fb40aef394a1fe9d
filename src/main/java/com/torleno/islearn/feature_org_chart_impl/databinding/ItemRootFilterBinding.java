/*
 * Wraps one row of the item_root_filter layout, which holds a title with an arrow, a selected
 * count, a selection title and a nested selection list, a more area with its icon and text, and a
 * separator. The inflate methods inflate the row and pass its root to bind. bind looks up all ten
 * children in a fixed order and throws a NullPointerException naming the first one that is absent.
 * So every field is non-null once an instance exists. The root is cast to ConstraintLayout only
 * after all lookups succeed.
 */
package com.torleno.islearn.feature_org_chart_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torleno.islearn.feature_org_chart_impl.R;

public final class ItemRootFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  /**
   * A FrameLayout separate from the root, so a click set on it covers only that area and not the
   * whole row.
   */
  @NonNull
  public final FrameLayout moreClickableArea;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final TextView rootMore;

  @NonNull
  public final TextView selectedCount;

  /**
   * A second FrameLayout, distinct from moreClickableArea; each area must exist under its own id.
   */
  @NonNull
  public final FrameLayout selectionClickableArea;

  /**
   * A RecyclerView nested inside the row. bind only finds it; no adapter or layout manager is
   * attached in this class.
   */
  @NonNull
  public final RecyclerView selectionList;

  @NonNull
  public final TextView selectionTitle;

  /**
   * A plain View, so any view type with the separator id is accepted.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final TextView title;

  private ItemRootFilterBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrow,
      @NonNull FrameLayout moreClickableArea, @NonNull ImageView moreIcon,
      @NonNull TextView rootMore, @NonNull TextView selectedCount,
      @NonNull FrameLayout selectionClickableArea, @NonNull RecyclerView selectionList,
      @NonNull TextView selectionTitle, @NonNull View separator, @NonNull TextView title) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.moreClickableArea = moreClickableArea;
    this.moreIcon = moreIcon;
    this.rootMore = rootMore;
    this.selectedCount = selectedCount;
    this.selectionClickableArea = selectionClickableArea;
    this.selectionList = selectionList;
    this.selectionTitle = selectionTitle;
    this.separator = separator;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRootFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the row detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRootFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_root_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRootFilterBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id on the missing view. The order matters for
    // the message: with arrow through rootMore found but selectedCount absent, selectedCount is
    // the name reported.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.moreClickableArea;
      // Assigning to a FrameLayout local means a view with this id but of another type throws
      // ClassCastException here instead of being reported as missing.
      FrameLayout moreClickableArea = ViewBindings.findChildViewById(rootView, id);
      if (moreClickableArea == null) {
        break missingId;
      }

      id = R.id.moreIcon;
      ImageView moreIcon = ViewBindings.findChildViewById(rootView, id);
      if (moreIcon == null) {
        break missingId;
      }

      id = R.id.rootMore;
      TextView rootMore = ViewBindings.findChildViewById(rootView, id);
      if (rootMore == null) {
        break missingId;
      }

      id = R.id.selectedCount;
      TextView selectedCount = ViewBindings.findChildViewById(rootView, id);
      if (selectedCount == null) {
        break missingId;
      }

      id = R.id.selectionClickableArea;
      FrameLayout selectionClickableArea = ViewBindings.findChildViewById(rootView, id);
      if (selectionClickableArea == null) {
        break missingId;
      }

      id = R.id.selectionList;
      RecyclerView selectionList = ViewBindings.findChildViewById(rootView, id);
      if (selectionList == null) {
        break missingId;
      }

      id = R.id.selectionTitle;
      TextView selectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectionTitle == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casting the root happens last, so a root of the wrong type throws ClassCastException only
      // after all ten children were found.
      return new ItemRootFilterBinding((ConstraintLayout) rootView, arrow, moreClickableArea,
          moreIcon, rootMore, selectedCount, selectionClickableArea, selectionList, selectionTitle,
          separator, title);
    }
    // Reached only by a break; the numeric id is turned into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
