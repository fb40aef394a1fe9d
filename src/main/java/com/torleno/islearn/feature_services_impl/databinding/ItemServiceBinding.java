/*
 * Binds the views of one service list item: a ConstraintLayout root with two guidelines, title and
 * URL texts, a frame for the description and a ServiceDescriptionView. inflate builds the item
 * layout and hands it to bind. bind resolves children by ID in a fixed order and throws on the
 * first required one it cannot find. The tablet open button is the one view allowed to be absent,
 * so its field is nullable. All other fields are non-null once construction succeeds.
 */
package com.torleno.islearn.feature_services_impl.databinding;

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

import com.torleno.islearn.feature_services_impl.R;
import com.torleno.islearn.feature_services_impl.ui.view.ServiceDescriptionView;

public final class ItemServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout descriptionView;

  @NonNull
  public final ServiceDescriptionView expandableTextView;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  /**
   * Callers must null-check this field before use. It is the only view reference in this binding
   * that can be null.
   */
  @Nullable
  public final TextView openButtonOnTablet;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView urlView;

  /**
   * Private so that the only way to get an instance is bind, after every required view has been
   * found.
   */
  private ItemServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout descriptionView,
      @NonNull ServiceDescriptionView expandableTextView, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineRight, @Nullable TextView openButtonOnTablet,
      @NonNull TextView titleView, @NonNull TextView urlView) {
    this.rootView = rootView;
    this.descriptionView = descriptionView;
    this.expandableTextView = expandableTextView;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.openButtonOnTablet = openButtonOnTablet;
    this.titleView = titleView;
    this.urlView = urlView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the item root itself, with layout params built
    // from parent when one is given. Passing the parent with attachToParent false lets whoever
    // owns the parent attach the row later while its params still match.
    View root = inflater.inflate(R.layout.item_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so that a break out of the labelled block reports exactly the
    // view that was missing.
    int id;
    missingId: {
      id = R.id.descriptionView;
      FrameLayout descriptionView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      id = R.id.expandableTextView;
      ServiceDescriptionView expandableTextView = ViewBindings.findChildViewById(rootView, id);
      if (expandableTextView == null) {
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

      // Present only in some layout variants, so it may be null
      TextView openButtonOnTablet = ViewBindings.findChildViewById(rootView, R.id.openButtonOnTablet);

      // id is reassigned only here. The optional lookup above neither changes id nor breaks, so a
      // missing tablet button can never cause the exception below.
      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.urlView;
      TextView urlView = ViewBindings.findChildViewById(rootView, id);
      if (urlView == null) {
        break missingId;
      }

      // Casting assumes the item layout's root is a ConstraintLayout. Any other root type throws
      // ClassCastException here.
      return new ItemServiceBinding((ConstraintLayout) rootView, descriptionView,
          expandableTextView, guidelineLeft, guidelineRight, openButtonOnTablet, titleView, urlView);
    }
    // Reached only through a break, with id still naming the missing view. For example, if
    // titleView is absent, the message ends with id/titleView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
