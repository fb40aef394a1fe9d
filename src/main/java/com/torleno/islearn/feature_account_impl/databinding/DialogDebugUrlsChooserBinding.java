/*
 * Binds a layout whose root view is itself a RecyclerView, so the root and the recyclerView field
 * hold the same view. Both inflate overloads end in bind, and bind does no child lookup, only a
 * cast of the root. The one-argument inflate passes a null parent and false, so nothing is
 * attached.
 */
package com.torleno.islearn.feature_account_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torleno.islearn.feature_account_impl.R;

public final class DialogDebugUrlsChooserBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private DialogDebugUrlsChooserBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDebugUrlsChooserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDebugUrlsChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the inflated layout root rather than the parent, which
    // bind needs; attaching is then done by hand.
    View root = inflater.inflate(R.layout.dialog_debug_urls_chooser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDebugUrlsChooserBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The list is the root, so the cast replaces a lookup by id and throws ClassCastException if
    // the root is some other view type.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new DialogDebugUrlsChooserBinding((RecyclerView) rootView, recyclerView);
  }
}
