/*
 * Binds the fragment_messaging layout, whose root may be any View type. commonContainer is
 * required, while containerMessaging is looked up without a check and may be null. inflate()
 * builds the tree unattached, adds it to a parent if asked, and calls bind(), which throws a
 * NullPointerException naming commonContainer when it is missing.
 */
package com.torleno.islearn.feature_messaging_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torleno.islearn.feature_messaging_impl.R;

public final class FragmentMessagingBinding implements ViewBinding {
  /**
   * Typed as plain View, so bind() needs no cast and accepts a root of any class.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout commonContainer;

  /**
   * Callers must check this for null before use; bind() stores whatever the lookup returns.
   */
  @Nullable
  public final FrameLayout containerMessaging;

  private FragmentMessagingBinding(@NonNull View rootView, @NonNull FrameLayout commonContainer,
      @Nullable FrameLayout containerMessaging) {
    this.rootView = rootView;
    this.commonContainer = commonContainer;
    this.containerMessaging = containerMessaging;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessagingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessagingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so bind() receives the layout's own root; attaching is left to
    // addView below.
    View root = inflater.inflate(R.layout.fragment_messaging, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessagingBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.commonContainer;
      FrameLayout commonContainer = ViewBindings.findChildViewById(rootView, id);
      if (commonContainer == null) {
        break missingId;
      }

      // Not present in every layout variant, so it may be null.
      FrameLayout containerMessaging = ViewBindings.findChildViewById(rootView, R.id.containerMessaging);

      // The root is passed uncast, so unlike the other bindings in this package, no root type can
      // make this step throw.
      return new FragmentMessagingBinding(rootView, commonContainer, containerMessaging);
    }
    // Only the commonContainer lookup can reach this line, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
