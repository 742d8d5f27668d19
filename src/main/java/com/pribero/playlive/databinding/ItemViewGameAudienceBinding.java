/*
 * Wraps item_view_game_audience, a LinearLayout root with an AvatarView, a RelativeLayout, a
 * nested LinearLayout and a TextView reached through final fields. Construction goes only through
 * inflate or bind, since the constructor is private. bind resolves the four IDs in order, so any
 * returned instance has all four fields set.
 */
package com.pribero.playlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribero.playlive.R;
import com.pribero.playlive.view.AvatarView;

public final class ItemViewGameAudienceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AvatarView ivAvatar1;

    @NonNull
    public final RelativeLayout llAvatars;

    @NonNull
    public final LinearLayout llSpectator;

    @NonNull
    public final TextView tvSpectatorCount;

    private ItemViewGameAudienceBinding(@NonNull LinearLayout rootView,
            @NonNull AvatarView ivAvatar1, @NonNull RelativeLayout llAvatars,
            @NonNull LinearLayout llSpectator, @NonNull TextView tvSpectatorCount) {
        this.rootView = rootView;
        this.ivAvatar1 = ivAvatar1;
        this.llAvatars = llAvatars;
        this.llSpectator = llSpectator;
        this.tvSpectatorCount = tvSpectatorCount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemViewGameAudienceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemViewGameAudienceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching lets the root take the parent's layout
        // params. Attachment then happens through addView, which throws if attachToParent is true
        // and parent is null.
        View root = inflater.inflate(R.layout.item_view_game_audience, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemViewGameAudienceBinding bind(@NonNull View rootView) {
        // Leaves the block with the name of the first missing view.
        String name;
        missingId: {
            // A layout missing both llAvatars and tvSpectatorCount reports "llAvatars", the
            // earlier of the two in this order.
            name = "ivAvatar1";
            // The result is assigned to the typed local, so a view with this ID that is not an
            // AvatarView causes ClassCastException instead of the missing-view exception.
            AvatarView ivAvatar1 = rootView.findViewById(R.id.ivAvatar1);
            if (ivAvatar1 == null) {
                break missingId;
            }

            name = "llAvatars";
            RelativeLayout llAvatars = rootView.findViewById(R.id.llAvatars);
            if (llAvatars == null) {
                break missingId;
            }

            name = "llSpectator";
            LinearLayout llSpectator = rootView.findViewById(R.id.llSpectator);
            if (llSpectator == null) {
                break missingId;
            }

            name = "tvSpectatorCount";
            TextView tvSpectatorCount = rootView.findViewById(R.id.tvSpectatorCount);
            if (tvSpectatorCount == null) {
                break missingId;
            }

            // The root's cast to LinearLayout is checked only here, after every child lookup has
            // succeeded.
            return new ItemViewGameAudienceBinding((LinearLayout) rootView, ivAvatar1, llAvatars,
                    llSpectator, tvSpectatorCount);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
