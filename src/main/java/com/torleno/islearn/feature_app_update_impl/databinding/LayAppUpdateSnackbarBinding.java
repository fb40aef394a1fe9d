/*
 * Inflates the lay_app_update_snackbar layout and exposes its FrameLayout root and its message
 * TextView. Both inflate overloads end in bind, which looks up the message view and fails fast if
 * the layout lacks it.
 */
package com.torleno.islearn.feature_app_update_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torleno.islearn.feature_app_update_impl.R;

/** binding class for lay_app_update_snackbar layout file. */
public final class LayAppUpdateSnackbarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView message;

  private LayAppUpdateSnackbarBinding(@NonNull FrameLayout rootView, @NonNull TextView message) {
    this.rootView = rootView;
    this.message = message;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayAppUpdateSnackbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayAppUpdateSnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached and added afterwards by hand. If attachToParent is
    // true, parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.lay_app_update_snackbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayAppUpdateSnackbarBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every missing view one shared exit, so lookup failures all reach the
    // same error below.
    missingId: {
      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; binding any other root throws
      // ClassCastException.
      return new LayAppUpdateSnackbarBinding((FrameLayout) rootView, message);
    }
    // getResourceName turns the int id into its readable package:type/entry form, so the error
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
