/*
 * Binds the dialog_challenge_rank_item layout, a row with an avatar and four text views, to final
 * fields so its views are found once rather than on every update. inflate builds the row, adds it
 * to a parent if asked, then passes it to bind. bind checks the five children in field order and
 * builds the binding only when every one exists.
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

public final class DialogChallengeRankItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AvatarView avatar;

    @NonNull
    public final TextView award;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView ranking;

    @NonNull
    public final TextView score;

    private DialogChallengeRankItemBinding(@NonNull LinearLayout rootView,
            @NonNull AvatarView avatar, @NonNull TextView award, @NonNull TextView name,
            @NonNull TextView ranking, @NonNull TextView score) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.award = award;
        this.name = name;
        this.ranking = ranking;
        this.score = score;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogChallengeRankItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogChallengeRankItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed to the inflater even when attachToParent is false, so the root
        // keeps its XML layout params in that parent's type without being attached yet.
        View root = inflater.inflate(R.layout.dialog_challenge_rank_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogChallengeRankItemBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its name.
        String missingId;
        // Each missingId assignment comes before its lookup, so when a lookup returns null and
        // breaks out, missingId holds exactly that view's name. For example, a row without a score
        // view passes the first four checks and fails with "Missing required view with ID: score".
        missingId: {
            missingId = "avatar";
            AvatarView avatar = rootView.findViewById(R.id.avatar);
            if (avatar == null) {
                break missingId;
            }

            missingId = "award";
            TextView award = rootView.findViewById(R.id.award);
            if (award == null) {
                break missingId;
            }

            missingId = "name";
            TextView name = rootView.findViewById(R.id.name);
            if (name == null) {
                break missingId;
            }

            missingId = "ranking";
            TextView ranking = rootView.findViewById(R.id.ranking);
            if (ranking == null) {
                break missingId;
            }

            missingId = "score";
            TextView score = rootView.findViewById(R.id.score);
            if (score == null) {
                break missingId;
            }

            return new DialogChallengeRankItemBinding((LinearLayout) rootView, avatar, award, name,
                    ranking, score);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
