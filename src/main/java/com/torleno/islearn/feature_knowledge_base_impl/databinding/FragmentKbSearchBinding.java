/*
 * Binds fragment_kb_search, whose FrameLayout root holds a results list and a stub screen wrapped
 * in a ScrollView. inflate creates the tree and passes its root to bind. bind finds the three
 * children in turn, so a missing recyclerView is reported before stubScreen or stubScreenWrapper
 * are checked.
 */
package com.torleno.islearn.feature_knowledge_base_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torleno.islearn.core_ui_kit.view.stubScreen.StubScreenComponent;
import com.torleno.islearn.feature_knowledge_base_impl.R;

public final class FragmentKbSearchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StubScreenComponent stubScreen;

  /**
   * A separate field from stubScreen, so callers can reach both the ScrollView container and the
   * component inside it. bind looks up each by its own id.
   */
  @NonNull
  public final ScrollView stubScreenWrapper;

  private FragmentKbSearchBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull StubScreenComponent stubScreen,
      @NonNull ScrollView stubScreenWrapper) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.stubScreen = stubScreen;
    this.stubScreenWrapper = stubScreenWrapper;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKbSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKbSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; the parent only supplies layout params, and attaching is done
    // below.
    View root = inflater.inflate(R.layout.fragment_kb_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKbSearchBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the return and leads to the throw, with id naming the view whose lookup
    // returned null.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.stubScreen;
      StubScreenComponent stubScreen = ViewBindings.findChildViewById(rootView, id);
      if (stubScreen == null) {
        break missingId;
      }

      id = R.id.stubScreenWrapper;
      ScrollView stubScreenWrapper = ViewBindings.findChildViewById(rootView, id);
      if (stubScreenWrapper == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout, a different error
      // from the missing-id exception below.
      return new FragmentKbSearchBinding((FrameLayout) rootView, recyclerView, stubScreen,
          stubScreenWrapper);
    }
    // getResourceName turns the failing id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
