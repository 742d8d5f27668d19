/*
 * Binds the fragment_double_challenge layout, exposing twelve child views under a RelativeLayout
 * root as final public fields. inflate builds the tree and hands the root to bind, which checks
 * each ID in a fixed order and builds the object only when all are present. A missing view stops
 * binding at once with an exception naming its field, and several fields here carry camel-case
 * names while their resource IDs use underscores.
 */
package com.pribero.playlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.pribero.playlive.R;

/**
 * Only bind creates instances, since the constructor is private, so every field holds a view found
 * under the bound root.
 */
public final class FragmentDoubleChallengeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout challengingInProgress;

    @NonNull
    public final ImageView claimStatus;

    @NonNull
    public final TextView integralProgress;

    @NonNull
    public final ImageView ivChallenge;

    /**
     * Typed as ShapeLinearLayout and found under the resource ID ll_challenge_ing; any other view
     * type at that ID makes the typed lookup throw ClassCastException.
     */
    @NonNull
    public final ShapeLinearLayout llChallengeIng;

    @NonNull
    public final TextView remainTime;

    /**
     * Typed as ShapeTextView and found under tv_challenge_ing, so code using it can rely on that
     * subclass rather than a plain TextView.
     */
    @NonNull
    public final ShapeTextView tvChallengeIng;

    @NonNull
    public final TextView tvChallengeReward;

    @NonNull
    public final TextView tvChallengeScore;

    @NonNull
    public final TextView tvChallengeTime;

    @NonNull
    public final TextView tvClaimStatus;

    @NonNull
    public final LinearLayout viewClaimed;

    /**
     * Stores the arguments positionally in the order bind passes them; several neighbouring
     * parameters are TextViews, so a swap would compile but bind the wrong view.
     */
    private FragmentDoubleChallengeBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout challengingInProgress, @NonNull ImageView claimStatus,
            @NonNull TextView integralProgress, @NonNull ImageView ivChallenge,
            @NonNull ShapeLinearLayout llChallengeIng, @NonNull TextView remainTime,
            @NonNull ShapeTextView tvChallengeIng, @NonNull TextView tvChallengeReward,
            @NonNull TextView tvChallengeScore, @NonNull TextView tvChallengeTime,
            @NonNull TextView tvClaimStatus, @NonNull LinearLayout viewClaimed) {
        this.rootView = rootView;
        this.challengingInProgress = challengingInProgress;
        this.claimStatus = claimStatus;
        this.integralProgress = integralProgress;
        this.ivChallenge = ivChallenge;
        this.llChallengeIng = llChallengeIng;
        this.remainTime = remainTime;
        this.tvChallengeIng = tvChallengeIng;
        this.tvChallengeReward = tvChallengeReward;
        this.tvChallengeScore = tvChallengeScore;
        this.tvChallengeTime = tvChallengeTime;
        this.tvClaimStatus = tvClaimStatus;
        this.viewClaimed = viewClaimed;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDoubleChallengeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no parent layout parameters and remains
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDoubleChallengeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the inflated RelativeLayout root rather than
        // parent, which is the view bind needs.
        View root = inflater.inflate(R.layout.fragment_double_challenge, parent, false);
        // Attaches only on request, and then parent must be non-null because addView is called on
        // it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view whose subtree holds all twelve IDs, but the root itself must be a
     * RelativeLayout for the final cast to succeed.
     */
    @NonNull
    public static FragmentDoubleChallengeBinding bind(@NonNull View rootView) {
        // Holds the field name of the lookup in progress, which the throw after the block reports
        // when a lookup breaks out.
        String missingId;
        missingId: {
            missingId = "challengingInProgress";
            LinearLayout challengingInProgress = rootView.findViewById(R.id.challengingInProgress);
            if (challengingInProgress == null) {
                break missingId;
            }

            missingId = "claimStatus";
            ImageView claimStatus = rootView.findViewById(R.id.claimStatus);
            if (claimStatus == null) {
                break missingId;
            }

            missingId = "integralProgress";
            TextView integralProgress = rootView.findViewById(R.id.integralProgress);
            if (integralProgress == null) {
                break missingId;
            }

            missingId = "ivChallenge";
            // The field name ivChallenge differs from the resource ID iv_challenge; failure
            // messages use the field name, not the resource ID.
            ImageView ivChallenge = rootView.findViewById(R.id.iv_challenge);
            if (ivChallenge == null) {
                break missingId;
            }

            missingId = "llChallengeIng";
            ShapeLinearLayout llChallengeIng = rootView.findViewById(R.id.ll_challenge_ing);
            if (llChallengeIng == null) {
                break missingId;
            }

            missingId = "remainTime";
            TextView remainTime = rootView.findViewById(R.id.remain_time);
            if (remainTime == null) {
                break missingId;
            }

            missingId = "tvChallengeIng";
            ShapeTextView tvChallengeIng = rootView.findViewById(R.id.tv_challenge_ing);
            if (tvChallengeIng == null) {
                break missingId;
            }

            missingId = "tvChallengeReward";
            TextView tvChallengeReward = rootView.findViewById(R.id.tvChallengeReward);
            if (tvChallengeReward == null) {
                break missingId;
            }

            missingId = "tvChallengeScore";
            TextView tvChallengeScore = rootView.findViewById(R.id.tv_challenge_score);
            if (tvChallengeScore == null) {
                break missingId;
            }

            missingId = "tvChallengeTime";
            TextView tvChallengeTime = rootView.findViewById(R.id.tv_challenge_time);
            if (tvChallengeTime == null) {
                break missingId;
            }

            missingId = "tvClaimStatus";
            // Found under the resource ID tv_claimStatus, which mixes underscores and camel case,
            // so renaming the layout ID means changing this lookup too.
            TextView tvClaimStatus = rootView.findViewById(R.id.tv_claimStatus);
            if (tvClaimStatus == null) {
                break missingId;
            }

            missingId = "viewClaimed";
            // As the last lookup, this runs only after the eleven before it succeeded; with
            // view_claimed absent, the message names viewClaimed.
            LinearLayout viewClaimed = rootView.findViewById(R.id.view_claimed);
            if (viewClaimed == null) {
                break missingId;
            }

            // Reached only after all twelve lookups returned non-null, leaving the RelativeLayout
            // cast as the one step that can still fail.
            return new FragmentDoubleChallengeBinding((RelativeLayout) rootView,
                    challengingInProgress, claimStatus, integralProgress, ivChallenge,
                    llChallengeIng, remainTime, tvChallengeIng, tvChallengeReward, tvChallengeScore,
                    tvChallengeTime, tvClaimStatus, viewClaimed);
        }
        // Only reached through a break, and it reports just the first missing field, since later
        // IDs were never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
