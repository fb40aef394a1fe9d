/*
 * Holds references to the eight child views of the certificates preview layout under a FrameLayout
 * root: a ConstraintLayout, two Guidelines, a RecyclerView, three TextViews and a clickable
 * FrameLayout. A caller gets the holder either from inflate, which builds the tree and hands it to
 * bind, or by calling bind on an existing view. bind stops with an exception at the first child it
 * cannot find, so a returned holder has every field set.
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

public final class ViewCertificatesPreviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final TextView descriptionEmpty;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  /**
   * Only the reference is held. The adapter and layout manager must come from whoever uses this
   * holder, because nothing here sets them.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView showMore;

  @NonNull
  public final FrameLayout showMoreClickableArea;

  @NonNull
  public final TextView title;

  /**
   * The constructor is private, so every instance comes from bind, which has already null-checked
   * each argument.
   */
  private ViewCertificatesPreviewBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout contentView, @NonNull TextView descriptionEmpty,
      @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineRight,
      @NonNull RecyclerView recyclerView, @NonNull TextView showMore,
      @NonNull FrameLayout showMoreClickableArea, @NonNull TextView title) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.descriptionEmpty = descriptionEmpty;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.recyclerView = recyclerView;
    this.showMore = showMore;
    this.showMoreClickableArea = showMoreClickableArea;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCertificatesPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCertificatesPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with the attach flag false gives the view parent's layout parameters without
    // attaching it. The view is attached only when attachToParent is true, and parent must then be
    // non-null.
    View view = inflater.inflate(R.layout.view_certificates_preview, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ViewCertificatesPreviewBinding bind(@NonNull View rootView) {
    int id;
    // Search order follows the constructor's parameter order. For a layout lacking showMore, id
    // ends as R.id.showMore, and showMoreClickableArea and title are not searched.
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

      // The root cast requires a FrameLayout root, and it is reached only after all eight children
      // were found.
      return new ViewCertificatesPreviewBinding((FrameLayout) rootView, contentView,
          descriptionEmpty, guidelineLeft, guidelineRight, recyclerView, showMore,
          showMoreClickableArea, title);
    }
    // Reached only by a break; the stored id's resource name becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
