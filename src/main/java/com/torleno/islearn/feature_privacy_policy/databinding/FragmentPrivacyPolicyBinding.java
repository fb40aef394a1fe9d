/*
 * Holds typed references to the eleven child views of the privacy-policy fragment layout, found
 * once so callers never search by id again. Both inflate overloads end in bind, which checks every
 * required view in a fixed order and either builds the holder or throws, naming the first absent
 * id. The root must be a ConstraintLayout, because bind casts it before calling the private
 * constructor.
 */
package com.torleno.islearn.feature_privacy_policy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.torleno.islearn.feature_privacy_policy.R;

public final class FragmentPrivacyPolicyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView acceptButtonText;

  @NonNull
  public final FrameLayout acceptClickableArea;

  @NonNull
  public final MaterialCardView acceptedButtonGroup;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialCardView buttonGroup;

  @NonNull
  public final MaterialCardView declineButtonGroup;

  @NonNull
  public final TextView declineButtonText;

  @NonNull
  public final FrameLayout declineClickableArea;

  /**
   * Typed as a FrameLayout to match the lookup in bind, so a view of another class under this id
   * fails with a cast error at bind time.
   */
  @NonNull
  public final FrameLayout progressBar;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final WebView webView;

  private FragmentPrivacyPolicyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView acceptButtonText, @NonNull FrameLayout acceptClickableArea,
      @NonNull MaterialCardView acceptedButtonGroup, @NonNull AppBarLayout appBarLayout,
      @NonNull MaterialCardView buttonGroup, @NonNull MaterialCardView declineButtonGroup,
      @NonNull TextView declineButtonText, @NonNull FrameLayout declineClickableArea,
      @NonNull FrameLayout progressBar, @NonNull MaterialToolbar toolbar,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.acceptButtonText = acceptButtonText;
    this.acceptClickableArea = acceptClickableArea;
    this.acceptedButtonGroup = acceptedButtonGroup;
    this.appBarLayout = appBarLayout;
    this.buttonGroup = buttonGroup;
    this.declineButtonGroup = declineButtonGroup;
    this.declineButtonText = declineButtonText;
    this.declineClickableArea = declineClickableArea;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root receives no layout params from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false still lets a non-null parent supply layout params for the root, while
    // attachment is done by hand below so the same root can then go through bind.
    View root = inflater.inflate(R.layout.fragment_privacy_policy, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrivacyPolicyBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing view, with its id kept for the error message.
    int id;
    missingId: {
      // Each id is stored before its search, so a break leaves id naming exactly the view that
      // failed; for example, if acceptButtonText is found but acceptClickableArea is absent, id
      // holds R.id.acceptClickableArea when control leaves the block.
      id = R.id.acceptButtonText;
      TextView acceptButtonText = ViewBindings.findChildViewById(rootView, id);
      if (acceptButtonText == null) {
        break missingId;
      }

      id = R.id.acceptClickableArea;
      FrameLayout acceptClickableArea = ViewBindings.findChildViewById(rootView, id);
      if (acceptClickableArea == null) {
        break missingId;
      }

      id = R.id.acceptedButtonGroup;
      MaterialCardView acceptedButtonGroup = ViewBindings.findChildViewById(rootView, id);
      if (acceptedButtonGroup == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.buttonGroup;
      MaterialCardView buttonGroup = ViewBindings.findChildViewById(rootView, id);
      if (buttonGroup == null) {
        break missingId;
      }

      id = R.id.declineButtonGroup;
      MaterialCardView declineButtonGroup = ViewBindings.findChildViewById(rootView, id);
      if (declineButtonGroup == null) {
        break missingId;
      }

      id = R.id.declineButtonText;
      TextView declineButtonText = ViewBindings.findChildViewById(rootView, id);
      if (declineButtonText == null) {
        break missingId;
      }

      id = R.id.declineClickableArea;
      FrameLayout declineClickableArea = ViewBindings.findChildViewById(rootView, id);
      if (declineClickableArea == null) {
        break missingId;
      }

      id = R.id.progressBar;
      FrameLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.webView;
      // webView is the last check, so control reaches the constructor only when all eleven lookups
      // have returned a view.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a missing child is reported before a
      // root of the wrong type would surface as a ClassCastException.
      return new FragmentPrivacyPolicyBinding((ConstraintLayout) rootView, acceptButtonText,
          acceptClickableArea, acceptedButtonGroup, appBarLayout, buttonGroup, declineButtonGroup,
          declineButtonText, declineClickableArea, progressBar, toolbar, webView);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message shows
    // a readable name such as one ending in id/webView instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract of bind, so callers never
    // receive a partly built holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
