/*
 * Holds references to the twelve child views of the badges preview layout under a FrameLayout
 * root: two ConstraintLayouts, four Guidelines, a RecyclerView, four TextViews and a clickable
 * FrameLayout. A caller gets the holder either from inflate, which builds the tree and hands it to
 * bind, or by calling bind on an existing view. bind must find all twelve children by id before it
 * returns a holder, so a returned instance has every field set, and the fields never change after
 * that.
 */
package com.torleno.islearn.achievements_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torleno.islearn.achievements_ui.R;

public final class ViewBadgesPreviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final TextView descriptionEmpty;

  @NonNull
  public final ConstraintLayout emptyView;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineLeftEmpty;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final Guideline guidelineRightEmpty;

  /**
   * Only the reference is held here. No adapter or layout manager is set on it in this class, so
   * items appear only after the user of the holder supplies both.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView showMore;

  @NonNull
  public final FrameLayout showMoreClickableArea;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleEmpty;

  /**
   * The constructor is private, so bind is the only way to get an instance, and bind passes in
   * only views it has already checked for null.
   */
  private ViewBadgesPreviewBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout contentView, @NonNull TextView descriptionEmpty,
      @NonNull ConstraintLayout emptyView, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineLeftEmpty, @NonNull Guideline guidelineRight,
      @NonNull Guideline guidelineRightEmpty, @NonNull RecyclerView recyclerView,
      @NonNull TextView showMore, @NonNull FrameLayout showMoreClickableArea,
      @NonNull TextView title, @NonNull TextView titleEmpty) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.descriptionEmpty = descriptionEmpty;
    this.emptyView = emptyView;
    this.guidelineLeft = guidelineLeft;
    this.guidelineLeftEmpty = guidelineLeftEmpty;
    this.guidelineRight = guidelineRight;
    this.guidelineRightEmpty = guidelineRightEmpty;
    this.recyclerView = recyclerView;
    this.showMore = showMore;
    this.showMoreClickableArea = showMoreClickableArea;
    this.title = title;
    this.titleEmpty = titleEmpty;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBadgesPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBadgesPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with the attach flag false lets the new view take layout parameters
    // from parent without being added. addView then runs only when attachToParent is true, which
    // requires a non-null parent.
    View view = inflater.inflate(R.layout.view_badges_preview, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ViewBadgesPreviewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the same order as the constructor's parameters, and the first absent child
    // stops the rest. For example, if guidelineRight is missing, id holds R.id.guidelineRight at
    // the break, and recyclerView and the views after it are not searched.
    missingId: {
      id = R.id.contentView;
      ConstraintLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.descriptionEmpty;
      TextView descriptionEmpty = ViewBindings.findChildViewById(rootView, id);
      if (descriptionEmpty == null) {
        break missingId;
      }

      id = R.id.emptyView;
      ConstraintLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.guidelineLeft;
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guidelineLeftEmpty;
      Guideline guidelineLeftEmpty = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeftEmpty == null) {
        break missingId;
      }

      id = R.id.guidelineRight;
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.guidelineRightEmpty;
      Guideline guidelineRightEmpty = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRightEmpty == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.showMore;
      TextView showMore = ViewBindings.findChildViewById(rootView, id);
      if (showMore == null) {
        break missingId;
      }

      id = R.id.showMoreClickableArea;
      FrameLayout showMoreClickableArea = ViewBindings.findChildViewById(rootView, id);
      if (showMoreClickableArea == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleEmpty;
      TextView titleEmpty = ViewBindings.findChildViewById(rootView, id);
      if (titleEmpty == null) {
        break missingId;
      }

      // The cast needs a FrameLayout root. A root of another type fails here with a
      // ClassCastException even after every child was found.
      return new ViewBadgesPreviewBinding((FrameLayout) rootView, contentView, descriptionEmpty,
          emptyView, guidelineLeft, guidelineLeftEmpty, guidelineRight, guidelineRightEmpty,
          recyclerView, showMore, showMoreClickableArea, title, titleEmpty);
    }
    // Reached only by a break. getResourceName turns the stored id into a readable name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
