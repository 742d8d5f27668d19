/*
 * Provides typed access to the activity_invitee_item layout: its LinearLayout root, an AvatarView,
 * and two TextViews named devote and nickname. Every inflate path goes through bind, which
 * resolves the three children by ID and throws if any is missing, so the public fields are never
 * null on a returned binding.
 */
package com.pribero.playlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribero.playlive.R;
import com.pribero.playlive.view.AvatarView;

public final class ActivityInviteeItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AvatarView avatar;

    @NonNull
    public final TextView devote;

    @NonNull
    public final TextView nickname;

    private ActivityInviteeItemBinding(@NonNull LinearLayout rootView,
            @NonNull AvatarView avatar, @NonNull TextView devote, @NonNull TextView nickname) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.devote = devote;
        this.nickname = nickname;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityInviteeItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root is inflated without layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInviteeItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing a real parent with attachToParent false yields a root that carries that parent's
        // layout params but stays detached.
        View root = inflater.inflate(R.layout.activity_invitee_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityInviteeItemBinding bind(@NonNull View rootView) {
        String missingField;
        // The order is avatar, devote, nickname, and only the first gap is reported. For example,
        // a layout missing both devote and nickname throws "Missing required view with ID:
        // devote".
        missingId: {
            missingField = "avatar";
            AvatarView avatar = (AvatarView) rootView.findViewById(R.id.avatar);
            if (avatar == null) {
                break missingId;
            }

            missingField = "devote";
            TextView devote = (TextView) rootView.findViewById(R.id.devote);
            if (devote == null) {
                break missingId;
            }

            missingField = "nickname";
            TextView nickname = (TextView) rootView.findViewById(R.id.nickname);
            if (nickname == null) {
                break missingId;
            }

            // The LinearLayout cast of the root comes after all lookups, so a wrong root type
            // fails only once every child has been found.
            return new ActivityInviteeItemBinding((LinearLayout) rootView, avatar, devote,
                    nickname);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingField));
    }
}
