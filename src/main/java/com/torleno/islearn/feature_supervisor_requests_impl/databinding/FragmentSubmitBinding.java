/*
 * Gives typed access to the views of the fragment_submit layout. inflate creates the tree and
 * hands its root to bind. bind resolves each required child by id, in a fixed order, and wraps the
 * included counter button view in its own binding before calling the private constructor. The
 * first id that finds no view ends binding with an exception naming it, so no partly filled
 * binding is ever returned. The root FrameLayout is both the value of getRoot and the rootLayout
 * field.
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

public final class FragmentSubmitBinding implements ViewBinding {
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

  private FragmentSubmitBinding(@NonNull FrameLayout rootView,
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
  public static FragmentSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with a null parent and no attaching, matching inflate(inflater, null,
    // false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that inflate can build layout params from it; attachToRoot
    // stays false so the returned view is the layout root, and attaching happens through addView
    // below.
    View root = inflater.inflate(R.layout.fragment_submit, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, which requires a non-null parent, or this call
      // throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubmitBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before the lookup, so when a lookup returns null and breaks out, id
    // still names the view that was missing.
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
      // The included view is bound only once it is known to be non-null; any view missing inside
      // the included layout is handled by that nested bind.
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

      // This id belongs to the root, so the root is cast rather than searched; a root of another
      // type raises a ClassCastException instead of the missing-id message.
      FrameLayout rootLayout = (FrameLayout) rootView;

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentSubmitBinding((FrameLayout) rootView, appBarLayout, binding_buttonGroup,
          buttonGroupLayout, guidelineFooterLeft, guidelineFooterRight, items, rootLayout, toolbar);
    }
    // Only a break reaches here; the numeric id is turned into its resource name, so the error
    // text identifies the missing view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
