/*
 * Binds the views of the fragment_building_red_envelope layout to typed fields so calling code can
 * reach them without its own lookups. Either inflate overload builds the view tree and hands its
 * root to bind, or a caller passes an already inflated root straight to bind. bind looks up
 * twenty-three child views by resource ID in a fixed order and, only if every lookup succeeds,
 * passes them with the root to the private constructor. The resulting object keeps those
 * references and exposes the root through getRoot, while a missing view ends binding with an
 * exception naming the first absent field.
 */
package com.pribero.playlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.andview.refreshview.XRefreshView;
import com.pribero.playlive.R;
import com.pribero.playlive.view.AvatarView;

/**
 * Instances come only from bind because the constructor is private, and every public field is
 * final and set from a lookup already checked for null, so callers can use the fields without null
 * checks.
 */
public final class FragmentBuildingRedEnvelopeBinding implements ViewBinding {
    /**
     * The layout's outermost view, kept private and reached through getRoot; bind casts the view
     * it receives to XRefreshView, so the layout root must be of that type.
     */
    @NonNull
    private final XRefreshView rootView;

    @NonNull
    public final TextView accumulatePoints;

    @NonNull
    public final ImageView accumulatePointsHint;

    @NonNull
    public final AvatarView avatar;

    @NonNull
    public final TextView buildingRedEnvelope;

    @NonNull
    public final TextView coverableFloor;

    @NonNull
    public final TextView coverableFloorHint;

    @NonNull
    public final TextView currentFloor;

    @NonNull
    public final LinearLayout displayRootView;

    @NonNull
    public final TextView distanceFromTheNextRewardLayer;

    @NonNull
    public final TextView distanceFromTheNextRewardLayerHint;

    @NonNull
    public final ImageView imageView18;

    @NonNull
    public final ImageView inviteFriends;

    @NonNull
    public final ImageView ivRefresh;

    @NonNull
    public final LinearLayout linearLayout6;

    @NonNull
    public final ConstraintLayout next;

    @NonNull
    public final ConstraintLayout receiveRedEnvelopesTop;

    @NonNull
    public final TextView red;

    /**
     * A second XRefreshView found by the ID refresh; findViewById also tests the view it is called
     * on, so this lookup would return the root itself if the root carried that ID.
     */
    @NonNull
    public final XRefreshView refresh;

    @NonNull
    public final ImageView rule;

    @NonNull
    public final TextView surname;

    /**
     * Named topView here, but bind finds it under the resource ID top_view, and an error about it
     * reports the field name topView, not the resource name.
     */
    @NonNull
    public final ImageView topView;

    @NonNull
    public final TextView tvReceiveRedEnvelopesTop;

    @NonNull
    public final TextView whichRound;

    /**
     * Only stores its arguments, with all null checking done in bind first; many parameters share
     * the type TextView or ImageView, so two swapped arguments would still compile but bind the
     * wrong views.
     */
    private FragmentBuildingRedEnvelopeBinding(@NonNull XRefreshView rootView,
            @NonNull TextView accumulatePoints, @NonNull ImageView accumulatePointsHint,
            @NonNull AvatarView avatar, @NonNull TextView buildingRedEnvelope,
            @NonNull TextView coverableFloor, @NonNull TextView coverableFloorHint,
            @NonNull TextView currentFloor, @NonNull LinearLayout displayRootView,
            @NonNull TextView distanceFromTheNextRewardLayer,
            @NonNull TextView distanceFromTheNextRewardLayerHint, @NonNull ImageView imageView18,
            @NonNull ImageView inviteFriends, @NonNull ImageView ivRefresh,
            @NonNull LinearLayout linearLayout6, @NonNull ConstraintLayout next,
            @NonNull ConstraintLayout receiveRedEnvelopesTop, @NonNull TextView red,
            @NonNull XRefreshView refresh, @NonNull ImageView rule, @NonNull TextView surname,
            @NonNull ImageView topView, @NonNull TextView tvReceiveRedEnvelopesTop,
            @NonNull TextView whichRound) {
        this.rootView = rootView;
        this.accumulatePoints = accumulatePoints;
        this.accumulatePointsHint = accumulatePointsHint;
        this.avatar = avatar;
        this.buildingRedEnvelope = buildingRedEnvelope;
        this.coverableFloor = coverableFloor;
        this.coverableFloorHint = coverableFloorHint;
        this.currentFloor = currentFloor;
        this.displayRootView = displayRootView;
        this.distanceFromTheNextRewardLayer = distanceFromTheNextRewardLayer;
        this.distanceFromTheNextRewardLayerHint = distanceFromTheNextRewardLayerHint;
        this.imageView18 = imageView18;
        this.inviteFriends = inviteFriends;
        this.ivRefresh = ivRefresh;
        this.linearLayout6 = linearLayout6;
        this.next = next;
        this.receiveRedEnvelopesTop = receiveRedEnvelopesTop;
        this.red = red;
        this.refresh = refresh;
        this.rule = rule;
        this.surname = surname;
        this.topView = topView;
        this.tvReceiveRedEnvelopesTop = tvReceiveRedEnvelopesTop;
        this.whichRound = whichRound;
    }

    /**
     * Returns the same XRefreshView that bind received; after inflate this is the inflated layout
     * root, never the parent passed in.
     */
    @Override
    @NonNull
    public XRefreshView getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so the inflated root gets no layout parameters from a parent and stays
     * detached until the caller adds it.
     */
    @NonNull
    public static FragmentBuildingRedEnvelopeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates and binds in one call; when attachToParent is true, parent must be non-null because
     * addView is called on it.
     */
    @NonNull
    public static FragmentBuildingRedEnvelopeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so inflate returns the layout's own root rather than
        // the parent, which is the view bind must receive; parent still supplies layout parameters
        // for that root.
        View root = inflater.inflate(R.layout.fragment_building_red_envelope, parent, false);
        // Attaching by hand after inflation keeps the returned root as the inflated view, so the
        // binding points at the layout and not at the container.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind throws if any required child is absent, and by then the root may already have been
        // added to parent.
        return bind(root);
    }

    /**
     * Works on any view whose subtree holds the expected IDs, not only on one produced by inflate;
     * a root that is not an XRefreshView fails at the cast before construction.
     */
    @NonNull
    public static FragmentBuildingRedEnvelopeBinding bind(@NonNull View rootView) {
        // Holds the name of the lookup in progress, so the throw after the labelled block can
        // report which view was not found.
        String missingId;
        // Each failed lookup leaves this block with break and falls to the throw; the return at
        // its end is the only way out without an exception.
        missingId: {
            // Lookups run in alphabetical order of field name and stop at the first null, so if
            // both avatar and rule were missing the message would name only avatar.
            missingId = "accumulatePoints";
            TextView accumulatePoints = rootView.findViewById(R.id.accumulatePoints);
            if (accumulatePoints == null) {
                break missingId;
            }

            missingId = "accumulatePointsHint";
            ImageView accumulatePointsHint = rootView.findViewById(R.id.accumulatePointsHint);
            if (accumulatePointsHint == null) {
                break missingId;
            }

            missingId = "avatar";
            AvatarView avatar = rootView.findViewById(R.id.avatar);
            if (avatar == null) {
                break missingId;
            }

            missingId = "buildingRedEnvelope";
            TextView buildingRedEnvelope = rootView.findViewById(R.id.buildingRedEnvelope);
            if (buildingRedEnvelope == null) {
                break missingId;
            }

            missingId = "coverableFloor";
            TextView coverableFloor = rootView.findViewById(R.id.coverableFloor);
            if (coverableFloor == null) {
                break missingId;
            }

            missingId = "coverableFloorHint";
            TextView coverableFloorHint = rootView.findViewById(R.id.coverableFloorHint);
            if (coverableFloorHint == null) {
                break missingId;
            }

            missingId = "currentFloor";
            TextView currentFloor = rootView.findViewById(R.id.currentFloor);
            if (currentFloor == null) {
                break missingId;
            }

            missingId = "displayRootView";
            LinearLayout displayRootView = rootView.findViewById(R.id.displayRootView);
            if (displayRootView == null) {
                break missingId;
            }

            missingId = "distanceFromTheNextRewardLayer";
            TextView distanceFromTheNextRewardLayer = rootView.findViewById(R.id.distanceFromTheNextRewardLayer);
            if (distanceFromTheNextRewardLayer == null) {
                break missingId;
            }

            missingId = "distanceFromTheNextRewardLayerHint";
            TextView distanceFromTheNextRewardLayerHint = rootView.findViewById(R.id.distanceFromTheNextRewardLayerHint);
            if (distanceFromTheNextRewardLayerHint == null) {
                break missingId;
            }

            missingId = "imageView18";
            ImageView imageView18 = rootView.findViewById(R.id.imageView18);
            if (imageView18 == null) {
                break missingId;
            }

            missingId = "inviteFriends";
            ImageView inviteFriends = rootView.findViewById(R.id.inviteFriends);
            if (inviteFriends == null) {
                break missingId;
            }

            missingId = "ivRefresh";
            ImageView ivRefresh = rootView.findViewById(R.id.ivRefresh);
            if (ivRefresh == null) {
                break missingId;
            }

            missingId = "linearLayout6";
            LinearLayout linearLayout6 = rootView.findViewById(R.id.linearLayout6);
            if (linearLayout6 == null) {
                break missingId;
            }

            missingId = "next";
            ConstraintLayout next = rootView.findViewById(R.id.next);
            if (next == null) {
                break missingId;
            }

            missingId = "receiveRedEnvelopesTop";
            ConstraintLayout receiveRedEnvelopesTop = rootView.findViewById(R.id.receiveRedEnvelopesTop);
            if (receiveRedEnvelopesTop == null) {
                break missingId;
            }

            missingId = "red";
            TextView red = rootView.findViewById(R.id.red);
            if (red == null) {
                break missingId;
            }

            missingId = "refresh";
            XRefreshView refresh = rootView.findViewById(R.id.refresh);
            if (refresh == null) {
                break missingId;
            }

            missingId = "rule";
            ImageView rule = rootView.findViewById(R.id.rule);
            if (rule == null) {
                break missingId;
            }

            missingId = "surname";
            TextView surname = rootView.findViewById(R.id.surname);
            if (surname == null) {
                break missingId;
            }

            missingId = "topView";
            // If a view with this ID exists but is not an ImageView, the typed assignment from
            // findViewById throws ClassCastException instead of reaching the missing-ID message.
            ImageView topView = rootView.findViewById(R.id.top_view);
            if (topView == null) {
                break missingId;
            }

            missingId = "tvReceiveRedEnvelopesTop";
            TextView tvReceiveRedEnvelopesTop = rootView.findViewById(R.id.tvReceiveRedEnvelopesTop);
            if (tvReceiveRedEnvelopesTop == null) {
                break missingId;
            }

            missingId = "whichRound";
            TextView whichRound = rootView.findViewById(R.id.whichRound);
            if (whichRound == null) {
                break missingId;
            }

            // Reached only after all twenty-three lookups returned non-null, which leaves the cast
            // of the root as the last step that can fail.
            return new FragmentBuildingRedEnvelopeBinding((XRefreshView) rootView, accumulatePoints,
                    accumulatePointsHint, avatar, buildingRedEnvelope, coverableFloor,
                    coverableFloorHint, currentFloor, displayRootView, distanceFromTheNextRewardLayer,
                    distanceFromTheNextRewardLayerHint, imageView18, inviteFriends, ivRefresh,
                    linearLayout6, next, receiveRedEnvelopesTop, red, refresh, rule, surname,
                    topView, tvReceiveRedEnvelopesTop, whichRound);
        }
        // Only reached through a break; with the avatar lookup failing, the message reads "Missing
        // required view with ID: avatar".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
