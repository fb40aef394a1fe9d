/*
 * Binds a suggestion row with a ConstraintLayout root that holds a clickable frame, an image and a
 * text. Both inflate overloads end in bind, which requires all three children and builds the
 * binding only when every lookup succeeds.
 */
package com.torleno.islearn.feature_search_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torleno.islearn.feature_search_impl.R;

public final class ItemSuggestionBinding implements ViewBinding {
    /**
     * A FrameLayout child found by id; it is a separate child from the image and text views.
     */
    public final FrameLayout clickableArea;
    public final ImageView imageView;
    private final ConstraintLayout rootView;
    public final TextView textView;

    private ItemSuggestionBinding(ConstraintLayout rootView, FrameLayout clickableArea, ImageView imageView, TextView textView) {
        this.rootView = rootView;
        this.clickableArea = clickableArea;
        this.imageView = imageView;
        this.textView = textView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ItemSuggestionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is inflated unattached so the parent's layout params apply, then added with addView
     * only when attachToParent is true; a null parent is allowed only when it is false.
     */
    public static ItemSuggestionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_suggestion, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemSuggestionBinding bind(View rootView) {
        // Lookups run clickableArea, imageView, textView; id is updated before each, so the throw
        // below names the first view not found.
        int id = R.id.clickableArea;
        FrameLayout clickableArea = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (clickableArea != null) {
            id = R.id.imageView;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView != null) {
                id = R.id.textView;
                TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (textView != null) {
                    // The root is cast rather than found by id, so a root that is not a
                    // ConstraintLayout throws ClassCastException.
                    return new ItemSuggestionBinding((ConstraintLayout) rootView, clickableArea, imageView, textView);
                }
            }
        }
        // If only textView is missing, id still equals R.id.textView here, and its resource name
        // goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
