/*
 * Wraps the fragment_request_status_filter layout, whose root is a ConstraintLayout, and holds 15
 * of its child views in public final fields. The two inflate overloads lead into bind, which looks
 * up each id in a fixed order and calls the private constructor only when all of them are found. A
 * missing id ends bind with a NullPointerException carrying that id's resource name.
 */
package com.torleno.islearn.feature_supervisor_requests_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.torleno.islearn.feature_supervisor_requests_impl.R;

/**
 * Fields are final and set once, so the binding stays tied to the single tree it was built from.
 */
public final class FragmentRequestStatusFilterBinding implements ViewBinding {
  /**
   * Private, with getRoot exposing it as a ConstraintLayout, the type the cast in bind has already
   * checked.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout anyFilter;

  @NonNull
  public final FrameLayout anyIcon;

  @NonNull
  public final MaterialButton applyFilterButton;

  @NonNull
  public final CircularProgressIndicator applyProgressBar;

  @NonNull
  public final LinearLayout approvedFilter;

  @NonNull
  public final FrameLayout approvedIcon;

  @NonNull
  public final ImageView closeFilterButton;

  @NonNull
  public final LinearLayout declinedFilter;

  @NonNull
  public final FrameLayout declinedIcon;

  /**
   * divider1 to divider3 are typed as plain View, so whatever view class the layout places under
   * these ids passes the lookup without a class check.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final LinearLayout pendingFilter;

  @NonNull
  public final FrameLayout pendingIcon;

  @NonNull
  public final TextView title;

  /**
   * Reachable only from bind, which has already rejected null for every argument; values are
   * stored in field order without change.
   */
  private FragmentRequestStatusFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout anyFilter, @NonNull FrameLayout anyIcon,
      @NonNull MaterialButton applyFilterButton,
      @NonNull CircularProgressIndicator applyProgressBar, @NonNull LinearLayout approvedFilter,
      @NonNull FrameLayout approvedIcon, @NonNull ImageView closeFilterButton,
      @NonNull LinearLayout declinedFilter, @NonNull FrameLayout declinedIcon,
      @NonNull View divider1, @NonNull View divider2, @NonNull View divider3,
      @NonNull LinearLayout pendingFilter, @NonNull FrameLayout pendingIcon,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.anyFilter = anyFilter;
    this.anyIcon = anyIcon;
    this.applyFilterButton = applyFilterButton;
    this.applyProgressBar = applyProgressBar;
    this.approvedFilter = approvedFilter;
    this.approvedIcon = approvedIcon;
    this.closeFilterButton = closeFilterButton;
    this.declinedFilter = declinedFilter;
    this.declinedIcon = declinedIcon;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.pendingFilter = pendingFilter;
    this.pendingIcon = pendingIcon;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Hands back the exact root from bind, not a copy; this is the view a caller returns or
    // attaches.
    return rootView;
  }

  @NonNull
  public static FragmentRequestStatusFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching, leaving the inflated tree detached and its root
    // layout params unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRequestStatusFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false as the last argument makes inflate return the layout root itself, which bind
    // requires; parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_request_status_filter, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws NullPointerException here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the 15 ids in the order below and stops at the first one missing; with anyIcon and
   * title both absent, the exception names anyIcon.
   */
  @NonNull
  public static FragmentRequestStatusFilterBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id in `id`.
    int id;
    // Falling out of this block instead of returning is the failure path handled after it.
    missingId: {
      id = R.id.anyFilter;
      LinearLayout anyFilter = ViewBindings.findChildViewById(rootView, id);
      if (anyFilter == null) {
        break missingId;
      }

      id = R.id.anyIcon;
      FrameLayout anyIcon = ViewBindings.findChildViewById(rootView, id);
      if (anyIcon == null) {
        break missingId;
      }

      id = R.id.applyFilterButton;
      MaterialButton applyFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (applyFilterButton == null) {
        break missingId;
      }

      id = R.id.applyProgressBar;
      // The assignment casts to CircularProgressIndicator, so a view of another class under this
      // id fails with ClassCastException rather than null.
      CircularProgressIndicator applyProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (applyProgressBar == null) {
        break missingId;
      }

      id = R.id.approvedFilter;
      LinearLayout approvedFilter = ViewBindings.findChildViewById(rootView, id);
      if (approvedFilter == null) {
        break missingId;
      }

      id = R.id.approvedIcon;
      FrameLayout approvedIcon = ViewBindings.findChildViewById(rootView, id);
      if (approvedIcon == null) {
        break missingId;
      }

      id = R.id.closeFilterButton;
      ImageView closeFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (closeFilterButton == null) {
        break missingId;
      }

      id = R.id.declinedFilter;
      LinearLayout declinedFilter = ViewBindings.findChildViewById(rootView, id);
      if (declinedFilter == null) {
        break missingId;
      }

      id = R.id.declinedIcon;
      FrameLayout declinedIcon = ViewBindings.findChildViewById(rootView, id);
      if (declinedIcon == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.pendingFilter;
      LinearLayout pendingFilter = ViewBindings.findChildViewById(rootView, id);
      if (pendingFilter == null) {
        break missingId;
      }

      id = R.id.pendingIcon;
      FrameLayout pendingIcon = ViewBindings.findChildViewById(rootView, id);
      if (pendingIcon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast runs only after all 15 lookups, so a root that is not a ConstraintLayout
      // throws ClassCastException, not the missing-view error.
      return new FragmentRequestStatusFilterBinding((ConstraintLayout) rootView, anyFilter, anyIcon,
          applyFilterButton, applyProgressBar, approvedFilter, approvedIcon, closeFilterButton,
          declinedFilter, declinedIcon, divider1, divider2, divider3, pendingFilter, pendingIcon,
          title);
    }
    // Looks up the name of the failed id so the message shows package:type/entry rather than a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
