/*
 * Gives typed access to the lay_empty_todo_compliment layout, whose root is a FrameLayout. inflate
 * creates the views, and bind resolves the catalog button, the image, the LinearLayout and two
 * TextViews by id before the constructor stores them. Lookups run in a fixed order, and the first
 * one that finds nothing ends bind with a NullPointerException naming that id, so a returned
 * binding always has all five views.
 */
package com.torleno.islearn.feature_content_list_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.torleno.islearn.feature_content_list_impl.R;

public final class LayEmptyTodoComplimentBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final MaterialButton catalogButton;

    @NonNull
    public final ImageView errorImage;

    @NonNull
    public final LinearLayout errorLayout;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView titleText;

    private LayEmptyTodoComplimentBinding(@NonNull FrameLayout rootView,
            @NonNull MaterialButton catalogButton, @NonNull ImageView errorImage,
            @NonNull LinearLayout errorLayout, @NonNull TextView title,
            @NonNull TextView titleText) {
        this.rootView = rootView;
        this.catalogButton = catalogButton;
        this.errorImage = errorImage;
        this.errorLayout = errorLayout;
        this.title = title;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayEmptyTodoComplimentBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching; the caller adds getRoot() to a container
        // itself, and the XML root's layout_ attributes are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayEmptyTodoComplimentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating detached and calling addView afterwards keeps the return value of inflate
        // equal to the layout root in both cases, while still letting parent shape its layout
        // params.
        View root = inflater.inflate(R.layout.lay_empty_todo_compliment, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayEmptyTodoComplimentBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Breaking out of this block skips the return and falls through to the error below, with
        // id still set to the lookup that failed.
        missingId: {
            id = R.id.catalogButton;
            MaterialButton catalogButton = ViewBindings.findChildViewById(rootView, id);
            if (catalogButton == null) {
                break missingId;
            }

            // The id here is error_image while the field is errorImage, so searching the layout
            // for the field name will not find this view.
            id = R.id.error_image;
            ImageView errorImage = ViewBindings.findChildViewById(rootView, id);
            if (errorImage == null) {
                break missingId;
            }

            id = R.id.errorLayout;
            LinearLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
            if (errorLayout == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // A root that is not a FrameLayout throws ClassCastException here even after all five
            // lookups succeed.
            return new LayEmptyTodoComplimentBinding((FrameLayout) rootView, catalogButton,
                    errorImage, errorLayout, title, titleText);
        }
        // For a missing title, id is R.id.title and the message ends with that resource's full
        // name, for example <package>:id/title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
