/*
 * Wraps the fragment_content_downloads_menu layout, which has a LinearLayout root and two
 * TextViews named selection and settings. Both inflate overloads end in bind. bind looks up each
 * view by id, then either builds the holder or throws an error that names the first id it could
 * not find.
 */
package com.torleno.islearn.feature_content_list_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torleno.islearn.feature_content_list_impl.R;

public final class FragmentContentDownloadsMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView selection;

  @NonNull
  public final TextView settings;

  /**
   * This constructor is private, so bind is the only way to get an instance, and every field is
   * non-null once it is built.
   */
  private FragmentContentDownloadsMenuBinding(@NonNull LinearLayout rootView,
      @NonNull TextView selection, @NonNull TextView settings) {
    this.rootView = rootView;
    this.selection = selection;
    this.settings = settings;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContentDownloadsMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContentDownloadsMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root rather than parent, while
    // parent still supplies layout params; attaching is done by hand below. parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_content_downloads_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContentDownloadsMenuBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // Each failed lookup breaks past the return below and leaves id on the view that failed. For
    // example, if selection is found and settings is not, the message names the settings resource.
    missingId: {
      id = R.id.selection;
      TextView selection = ViewBindings.findChildViewById(rootView, id);
      if (selection == null) {
        break missingId;
      }

      id = R.id.settings;
      TextView settings = ViewBindings.findChildViewById(rootView, id);
      if (settings == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new FragmentContentDownloadsMenuBinding((LinearLayout) rootView, selection, settings);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
