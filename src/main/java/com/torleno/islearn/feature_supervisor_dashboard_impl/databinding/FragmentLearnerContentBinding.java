/*
 * Gives typed access to the learner content layout: a RecyclerView list with an empty-state text,
 * a filter area built from a reusable drop-list button, two guidelines, and error views with a
 * retry button. Instances come only from bind, either directly or after one of the inflate methods
 * creates the root. bind looks up ten children in fixed order and throws on the first one absent.
 * getRoot returns the layout's top FrameLayout.
 */
package com.torleno.islearn.feature_supervisor_dashboard_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.torleno.islearn.coreui.databinding.LayDropListButtonBinding;
import com.torleno.islearn.feature_supervisor_dashboard_impl.R;

/**
 * Fields are final and set once, so the binding always refers to the views found when it was
 * created.
 */
public final class FragmentLearnerContentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView contentList;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final ConstraintLayout filter;

  /**
   * Nested binding for the included drop-list button; its inner views are reached through this
   * object.
   */
  @NonNull
  public final LayDropListButtonBinding filterGroup;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final MaterialButton tryAgainButton;

  /**
   * Private, so every instance has passed the null checks in bind.
   */
  private FragmentLearnerContentBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull RecyclerView contentList,
      @NonNull TextView emptyText, @NonNull LinearLayout errorLayout, @NonNull TextView errorText,
      @NonNull ConstraintLayout filter, @NonNull LayDropListButtonBinding filterGroup,
      @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineRight,
      @NonNull MaterialButton tryAgainButton) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.contentList = contentList;
    this.emptyText = emptyText;
    this.errorLayout = errorLayout;
    this.errorText = errorText;
    this.filter = filter;
    this.filterGroup = filterGroup;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.tryAgainButton = tryAgainButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLearnerContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLearnerContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the returned view is the layout root; a given
    // parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_learner_content, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLearnerContentBinding bind(@NonNull View rootView) {
    // Holds the ID under lookup so that the error after the block names the view that was not
    // found.
    int id;
    // Each null result breaks out of this block to the throw; the return runs only when all ten
    // lookups succeed.
    missingId: {
      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.contentList;
      RecyclerView contentList = ViewBindings.findChildViewById(rootView, id);
      if (contentList == null) {
        break missingId;
      }

      id = R.id.emptyText;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.errorLayout;
      LinearLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.errorText;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.filter;
      ConstraintLayout filter = ViewBindings.findChildViewById(rootView, id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.filterGroup;
      // Looked up as a plain View because only its presence is checked here; its children are
      // resolved by the nested binding next.
      View filterGroup = ViewBindings.findChildViewById(rootView, id);
      if (filterGroup == null) {
        break missingId;
      }
      // Runs only after the included view is known to exist, so the nested bind never receives
      // null.
      LayDropListButtonBinding binding_filterGroup = LayDropListButtonBinding.bind(filterGroup);

      id = R.id.guidelineLeft;
      // Guidelines must exist as real views under this ID; a layout that omits one fails the whole
      // bind.
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guidelineRight;
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.tryAgainButton;
      MaterialButton tryAgainButton = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainButton == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a FrameLayout; any other root throws here
      // after all lookups pass.
      return new FragmentLearnerContentBinding((FrameLayout) rootView, contentLayout, contentList,
          emptyText, errorLayout, errorText, filter, binding_filterGroup, guidelineLeft,
          guidelineRight, tryAgainButton);
    }
    // Resolves the failing ID to its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports only the first missing view in lookup order; for example, if both emptyText and
    // tryAgainButton are absent, emptyText is named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
