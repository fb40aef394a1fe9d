/*
 * Binds the lay_snackbar layout. It either inflates the layout or takes an existing view tree,
 * finds the goToBrowser and message TextViews by id, and keeps them with the LinearLayoutCompat
 * root. Both inflate paths end in bind, so a layout that lacks either child fails when the binding
 * is created, not later on field access.
 */
package com.torleno.islearn.feature_app_links_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torleno.islearn.feature_app_links_impl.R;

public final class LaySnackbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView goToBrowser;

  @NonNull
  public final TextView message;

  private LaySnackbarBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView goToBrowser,
      @NonNull TextView message) {
    this.rootView = rootView;
    this.goToBrowser = goToBrowser;
    this.message = message;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LaySnackbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout parameters from the XML are not applied against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LaySnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached and then added by hand below, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.lay_snackbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LaySnackbarBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the first missing view;
    // with goToBrowser found but message absent, id ends as R.id.message.
    missingId: {
      id = R.id.goToBrowser;
      TextView goToBrowser = ViewBindings.findChildViewById(rootView, id);
      if (goToBrowser == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayoutCompat; binding any other root view
      // throws ClassCastException.
      return new LaySnackbarBinding((LinearLayoutCompat) rootView, goToBrowser, message);
    }
    // Turns the numeric id into its resource name so the error message shows which view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
