/*
 * Gives typed access to the views of the item_course_selection layout, a ConstraintLayout row.
 * inflate creates the row and passes it to bind. bind resolves the barrier, check box, icon card
 * and image, guidelines, separator and title by id, then calls the private constructor.
 * clickableArea is not a child: it is the root row itself. The first id with no matching view ends
 * binding with an exception that names it.
 */
package com.torleno.islearn.feature_supervisor_requests_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.torleno.islearn.feature_supervisor_requests_impl.R;

public final class ItemCourseSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView checkBox;

  /**
   * Refers to the root ConstraintLayout, which carries this id, so touch handling set here applies
   * to the whole row.
   */
  @NonNull
  public final ConstraintLayout clickableArea;

  @NonNull
  public final MaterialCardView contentIcon;

  @NonNull
  public final ImageView contentIconImage;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView title;

  private ItemCourseSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull ImageView checkBox,
      @NonNull ConstraintLayout clickableArea, @NonNull MaterialCardView contentIcon,
      @NonNull ImageView contentIconImage, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineRight, @NonNull View separator, @NonNull TextView title) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.checkBox = checkBox;
    this.clickableArea = clickableArea;
    this.contentIcon = contentIcon;
    this.contentIconImage = contentIconImage;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.separator = separator;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the row then gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the row root; when attachToParent is true,
    // addView attaches it and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_course_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseSelectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress, so a null result breaks out with the id to report; only
    // the first missing view in this order is named.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.checkBox;
      ImageView checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      // The root has this id, so it is cast rather than searched for; this cast and the one at
      // construction both fail with ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout clickableArea = (ConstraintLayout) rootView;

      id = R.id.contentIcon;
      MaterialCardView contentIcon = ViewBindings.findChildViewById(rootView, id);
      if (contentIcon == null) {
        break missingId;
      }

      id = R.id.contentIconImage;
      ImageView contentIconImage = ViewBindings.findChildViewById(rootView, id);
      if (contentIconImage == null) {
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

      id = R.id.separator;
      // Typed as a plain View, so the separator may be any view class in the layout.
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemCourseSelectionBinding((ConstraintLayout) rootView, barrier, checkBox,
          clickableArea, contentIcon, contentIconImage, guidelineLeft, guidelineRight, separator,
          title);
    }
    // Only reached through a break; getResourceName gives the full name of the id that matched no
    // view, and the message reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
