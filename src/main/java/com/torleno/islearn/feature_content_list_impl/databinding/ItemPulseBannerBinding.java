/*
 * Holds the views of the item_pulse_banner layout: a ConstraintLayout root with a CardView, a
 * close ImageButton, an ImageView named imageView2, and title and text TextViews. inflate creates
 * the tree and passes its root to bind. bind looks up the five ids in order and builds the holder
 * only when all are found. Otherwise it throws a NullPointerException naming the first absent id.
 */
package com.torleno.islearn.feature_content_list_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torleno.islearn.feature_content_list_impl.R;

public final class ItemPulseBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  /**
   * Private; reached only from bind, so every field is non-null.
   */
  private ItemPulseBannerBinding(@NonNull ConstraintLayout rootView, @NonNull CardView card,
      @NonNull ImageButton closeButton, @NonNull ImageView imageView2, @NonNull TextView text,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.card = card;
    this.closeButton = closeButton;
    this.imageView2 = imageView2;
    this.text = text;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPulseBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPulseBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the banner's root as the returned view instead of parent, while parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_pulse_banner, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPulseBannerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // The order is card, closeButton, imageView2, text, title. If only title is missing, the four
    // earlier lookups succeed, the last check breaks out, and the error names the title id.
    missingId: {
      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other type throws ClassCastException.
      return new ItemPulseBannerBinding((ConstraintLayout) rootView, card, closeButton, imageView2,
          text, title);
    }
    // Reached only through a break, with id on the failed lookup; getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
