/*
 * Holds typed references to the views of the lay_expanded_toolbar layout: a ConstraintLayout root
 * with four ImageView buttons and a MaterialToolbar. Both inflate overloads end in bind, which
 * looks up each required child by ID in a fixed order and throws as soon as one is absent. The
 * constructor is private, so instances come only from bind, and every public field is therefore
 * non-null.
 */
package com.torleno.islearn.feature_knowledge_base_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.torleno.islearn.feature_knowledge_base_impl.R;

public final class LayExpandedToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView buttonBack;

  @NonNull
  public final ImageView buttonDownloads;

  @NonNull
  public final ImageView buttonMore;

  @NonNull
  public final ImageView buttonSearch;

  @NonNull
  public final MaterialToolbar materialToolbar;

  private LayExpandedToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView buttonBack, @NonNull ImageView buttonDownloads,
      @NonNull ImageView buttonMore, @NonNull ImageView buttonSearch,
      @NonNull MaterialToolbar materialToolbar) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.buttonDownloads = buttonDownloads;
    this.buttonMore = buttonMore;
    this.buttonSearch = buttonSearch;
    this.materialToolbar = materialToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayExpandedToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML are not resolved against any container
    // and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayExpandedToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets parent supply the root's layout params, and
    // the view is added only when asked; attachToParent true with a null parent makes addView
    // throw NullPointerException.
    View root = inflater.inflate(R.layout.lay_expanded_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayExpandedToolbarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id holding the first
    // missing view's ID for the message below.
    missingId: {
      id = R.id.buttonBack;
      ImageView buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.buttonDownloads;
      ImageView buttonDownloads = ViewBindings.findChildViewById(rootView, id);
      if (buttonDownloads == null) {
        break missingId;
      }

      id = R.id.buttonMore;
      ImageView buttonMore = ViewBindings.findChildViewById(rootView, id);
      if (buttonMore == null) {
        break missingId;
      }

      id = R.id.buttonSearch;
      ImageView buttonSearch = ViewBindings.findChildViewById(rootView, id);
      if (buttonSearch == null) {
        break missingId;
      }

      id = R.id.materialToolbar;
      MaterialToolbar materialToolbar = ViewBindings.findChildViewById(rootView, id);
      if (materialToolbar == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; binding any other view type throws
      // ClassCastException.
      return new LayExpandedToolbarBinding((ConstraintLayout) rootView, buttonBack, buttonDownloads,
          buttonMore, buttonSearch, materialToolbar);
    }
    // Example: if buttonMore is absent, the buttonBack and buttonDownloads lookups pass, id is
    // left as R.id.buttonMore, and the message ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
