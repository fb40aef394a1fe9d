/*
 * Binds the description item layout, a constraint-based row holding a title, an expandable text
 * view, a linear container and two guidelines. bind looks up those five children one after another
 * and stops at the first absent one, turning its id into a resource name for the exception
 * message. When all five are present, it casts the root to ConstraintLayout and stores every child
 * in final public fields. The inflate overloads only produce the root view and then reuse bind, so
 * inflating and binding share one validation path.
 */
package com.torleno.islearn.corecontentui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torleno.islearn.corecontentui.R;
import com.torleno.islearn.coreui.ui.view.ExpandableTextView;

public final class ItemDescriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExpandableTextView expandableTextView;

  @NonNull
  public final LinearLayout frameLayout3;

  /**
   * Guidelines are kept as fields even though they draw nothing, so a missing guideline id still
   * makes bind fail.
   */
  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final TextView learningPathDescriptionTitle;

  private ItemDescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExpandableTextView expandableTextView, @NonNull LinearLayout frameLayout3,
      @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineRight,
      @NonNull TextView learningPathDescriptionTitle) {
    this.rootView = rootView;
    this.expandableTextView = expandableTextView;
    this.frameLayout3 = frameLayout3;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.learningPathDescriptionTitle = learningPathDescriptionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout parameters for the root, so
    // the ones declared on the layout's root are dropped until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDescriptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.expandableTextView;
      ExpandableTextView expandableTextView = ViewBindings.findChildViewById(rootView, id);
      if (expandableTextView == null) {
        break missingId;
      }

      id = R.id.frameLayout3;
      LinearLayout frameLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout3 == null) {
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

      id = R.id.learningPathDescriptionTitle;
      TextView learningPathDescriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (learningPathDescriptionTitle == null) {
        break missingId;
      }

      // The cast assumes the root of the tree is a ConstraintLayout. A root of another class makes
      // bind throw ClassCastException, even after all five children were found.
      return new ItemDescriptionBinding((ConstraintLayout) rootView, expandableTextView,
          frameLayout3, guidelineLeft, guidelineRight, learningPathDescriptionTitle);
    }
    // Example: if expandableTextView, frameLayout3 and guidelineLeft resolve but guidelineRight
    // does not, id still holds R.id.guidelineRight here and the message ends with that id's full
    // resource name; learningPathDescriptionTitle is never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
