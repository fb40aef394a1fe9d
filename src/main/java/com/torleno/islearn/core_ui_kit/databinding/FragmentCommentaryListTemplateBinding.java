/*
 * Binds the fragment_commentary_list_template layout, a FrameLayout root with an EmptyScreenView
 * named emptyScreen and a RecyclerView, into a holder. The inflate overloads inflate the layout
 * and pass the root to bind, which also serves callers that already have the view. bind fetches
 * emptyScreen and then recyclerView. It returns the holder only when both exist, and otherwise
 * throws naming the missing one.
 */
package com.torleno.islearn.core_ui_kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torleno.islearn.core_ui_kit.R;
import com.torleno.islearn.core_ui_kit.fragments.EmptyScreenView;

public final class FragmentCommentaryListTemplateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EmptyScreenView emptyScreen;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentCommentaryListTemplateBinding(@NonNull FrameLayout rootView,
      @NonNull EmptyScreenView emptyScreen, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.emptyScreen = emptyScreen;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommentaryListTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommentaryListTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here means the inflater never attaches; when attachToParent is true the code adds the
    // view itself, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_commentary_list_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommentaryListTemplateBinding bind(@NonNull View rootView) {
    int id;
    // If emptyScreen is missing, the break happens before recyclerView is looked up, so only
    // emptyScreen is reported even when both are absent.
    missingId: {
      id = R.id.emptyScreen;
      EmptyScreenView emptyScreen = ViewBindings.findChildViewById(rootView, id);
      if (emptyScreen == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout, or it throws ClassCastException.
      return new FragmentCommentaryListTemplateBinding((FrameLayout) rootView, emptyScreen,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
