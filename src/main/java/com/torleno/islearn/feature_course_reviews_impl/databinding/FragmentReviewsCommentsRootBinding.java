/*
 * Binds the fragment_reviews_comments_root layout, whose root is a CoordinatorLayout, to typed
 * fields. inflate creates the tree, and bind finds eight required descendants by id: an app bar
 * and toolbar, an EmptyScreenView, a RecyclerView, a separator View, a MessageInputView and two
 * FrameLayouts. The constructor only copies references, so all lookup work and all failures happen
 * in bind, which throws a NullPointerException naming the first id it could not find.
 */
package com.torleno.islearn.feature_course_reviews_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.torleno.islearn.core_ui_kit.fragments.EmptyScreenView;
import com.torleno.islearn.core_ui_kit.view.MessageInputView;
import com.torleno.islearn.feature_course_reviews_impl.R;

public final class FragmentReviewsCommentsRootBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final EmptyScreenView emptyScreen;

    @NonNull
    public final FrameLayout messageInputLayout;

    @NonNull
    public final MessageInputView messageInputView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final View separator;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final FrameLayout touchInterceptor;

    private FragmentReviewsCommentsRootBinding(@NonNull CoordinatorLayout rootView,
            @NonNull AppBarLayout appBarLayout, @NonNull EmptyScreenView emptyScreen,
            @NonNull FrameLayout messageInputLayout, @NonNull MessageInputView messageInputView,
            @NonNull RecyclerView recyclerView, @NonNull View separator,
            @NonNull MaterialToolbar toolbar, @NonNull FrameLayout touchInterceptor) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.emptyScreen = emptyScreen;
        this.messageInputLayout = messageInputLayout;
        this.messageInputView = messageInputView;
        this.recyclerView = recyclerView;
        this.separator = separator;
        this.toolbar = toolbar;
        this.touchInterceptor = touchInterceptor;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentReviewsCommentsRootBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with no parent and no attach; the root's layout_ attributes are discarded and
        // the caller must add getRoot() to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentReviewsCommentsRootBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is given only for layout params. Passing attachToRoot false makes inflate return
        // the layout root, which bind needs, instead of the parent.
        View root = inflater.inflate(R.layout.fragment_reviews_comments_root, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true, otherwise
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentReviewsCommentsRootBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each step writes id before its lookup, so a break leaves id at the first missing view.
        // Lookups happen in declaration order, and the remaining views are not examined.
        missingId: {
            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.emptyScreen;
            // The lookup's generic result is cast to EmptyScreenView at this assignment, so a
            // different class under this id gives ClassCastException, not the missing-view
            // message.
            EmptyScreenView emptyScreen = ViewBindings.findChildViewById(rootView, id);
            if (emptyScreen == null) {
                break missingId;
            }

            id = R.id.messageInputLayout;
            FrameLayout messageInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (messageInputLayout == null) {
                break missingId;
            }

            id = R.id.messageInputView;
            MessageInputView messageInputView = ViewBindings.findChildViewById(rootView, id);
            if (messageInputView == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.separator;
            View separator = ViewBindings.findChildViewById(rootView, id);
            if (separator == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.touchInterceptor;
            FrameLayout touchInterceptor = ViewBindings.findChildViewById(rootView, id);
            if (touchInterceptor == null) {
                break missingId;
            }

            // Reached only after all eight lookups succeed; the cast fails with ClassCastException
            // if the layout root is not a CoordinatorLayout.
            return new FragmentReviewsCommentsRootBinding((CoordinatorLayout) rootView, appBarLayout,
                    emptyScreen, messageInputLayout, messageInputView, recyclerView, separator,
                    toolbar, touchInterceptor);
        }
        // Converts id to its full resource name for the message, for instance
        // <package>:id/recyclerView when the list is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
