/*
 * Wraps an inflated layout whose root is a FrameLayout so that callers reach its amount text,
 * image and name text through typed final fields. Both inflate overloads build the view tree and
 * pass its root to bind. bind looks up each child once, throws if any is absent, and stores the
 * children together with the root.
 */
package com.pribero.playlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribero.playlive.R;

/**
 * ActivityInviteePropBinding — ViewBinding for {@code R.layout.activity_invitee_prop}.
 */
public final class ActivityInviteePropBinding implements ViewBinding {

    /**
     * bind casts whatever root it is given to FrameLayout, so a root of any other type fails with
     * a ClassCastException.
     */
    private final FrameLayout rootView;
    @NonNull public final TextView amount;
    @NonNull public final ImageView image;
    @NonNull public final TextView name;

    private ActivityInviteePropBinding(
            @NonNull FrameLayout rootView,
            @NonNull TextView amount,
            @NonNull ImageView image,
            @NonNull TextView name) {
        this.rootView = rootView;
        this.amount = amount;
        this.image = image;
        this.name = name;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityInviteePropBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInviteePropBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, because with attachment it would return the
        // parent instead of the layout root, and bind needs the root. Attaching is then done by
        // hand.
        View root = inflater.inflate(R.layout.activity_invitee_prop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityInviteePropBinding bind(@NonNull View rootView) {
        // Each lookup searches the subtree under rootView. A missing ID throws at once, naming the
        // first absent view in the order amount, image, name.
        TextView amount = rootView.findViewById(R.id.amount);
        if (amount == null) { throw new NullPointerException("Missing required view with ID: amount"); }
        ImageView image = rootView.findViewById(R.id.image);
        if (image == null) { throw new NullPointerException("Missing required view with ID: image"); }
        TextView name = rootView.findViewById(R.id.name);
        if (name == null) { throw new NullPointerException("Missing required view with ID: name"); }
        return new ActivityInviteePropBinding((FrameLayout) rootView, amount, image, name);
    }
}
