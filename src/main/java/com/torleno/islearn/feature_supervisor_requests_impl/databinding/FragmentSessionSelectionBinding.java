/*
 * Gives typed access to the views of the fragment_session_selection layout. inflate builds the
 * view tree from the layout and passes its root to bind. bind looks up each required child by id,
 * wraps the included button group in its own binding, and passes everything to the private
 * constructor. If any required view is absent, bind throws and no object is created, so a returned
 * binding always has every field set. getRoot returns the same FrameLayout that the lookups
 * searched, which is also exposed as rootLayout.
 */
package com.torleno.islearn.feature_supervisor_requests_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.torleno.islearn.coreui.databinding.LayActionCounterButtonBinding;
import com.torleno.islearn.feature_supervisor_requests_impl.R;

public final class FragmentSessionSelectionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LayActionCounterButtonBinding buttonGroup;

  @NonNull
  public final ConstraintLayout buttonGroupLayout;

  @NonNull
  public final Guideline guidelineFooterLeft;

  @NonNull
  public final Guideline guidelineFooterRight;

  @NonNull
  public final RecyclerView items;

  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentSessionSelectionBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LayActionCounterButtonBinding buttonGroup,
      @NonNull ConstraintLayout buttonGroupLayout, @NonNull Guideline guidelineFooterLeft,
      @NonNull Guideline guidelineFooterRight, @NonNull RecyclerView items,
      @NonNull FrameLayout rootLayout, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.buttonGroup = buttonGroup;
    this.buttonGroupLayout = buttonGroupLayout;
    this.guidelineFooterLeft = guidelineFooterLeft;
    this.guidelineFooterRight = guidelineFooterRight;
    this.items = items;
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSessionSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSessionSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent; attaching is done by addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_session_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSessionSelectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id of the lookup in progress, so a break out of this block carries the
    // exact id that failed; lookups run in this fixed order and only the first missing view is
    // reported.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.buttonGroup;
      View buttonGroup = ViewBindings.findChildViewById(rootView, id);
      if (buttonGroup == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind never receives null.
      LayActionCounterButtonBinding binding_buttonGroup = LayActionCounterButtonBinding.bind(buttonGroup);

      id = R.id.buttonGroupLayout;
      ConstraintLayout buttonGroupLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonGroupLayout == null) {
        break missingId;
      }

      id = R.id.guidelineFooterLeft;
      Guideline guidelineFooterLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineFooterLeft == null) {
        break missingId;
      }

      id = R.id.guidelineFooterRight;
      Guideline guidelineFooterRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineFooterRight == null) {
        break missingId;
      }

      id = R.id.items;
      RecyclerView items = ViewBindings.findChildViewById(rootView, id);
      if (items == null) {
        break missingId;
      }

      // The root carries this id itself, so it is cast instead of searched for; a root that is not
      // a FrameLayout fails here with a ClassCastException rather than the missing-id error.
      FrameLayout rootLayout = (FrameLayout) rootView;

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentSessionSelectionBinding((FrameLayout) rootView, appBarLayout,
          binding_buttonGroup, buttonGroupLayout, guidelineFooterLeft, guidelineFooterRight, items,
          rootLayout, toolbar);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name, so if only the toolbar is absent the message ends with that id's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
