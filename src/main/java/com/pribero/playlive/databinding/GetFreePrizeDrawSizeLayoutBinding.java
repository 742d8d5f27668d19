/*
 * Binds the get_free_prize_draw_size_layout tree so callers reach its nine child views through
 * final typed fields: text views, an AppCompatImageView cancel button and two ConstraintLayouts.
 * The inflate overloads inflate the layout, optionally add it to a parent, and pass the result to
 * bind, the only place views are resolved. bind checks each id in the order the fields are
 * declared and throws a NullPointerException naming the first absent field. An instance therefore
 * exists only when all nine views were found and the root is a LinearLayout.
 */
package com.pribero.playlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pribero.playlive.R;

public final class GetFreePrizeDrawSizeLayoutBinding implements ViewBinding {
	/**
	 * The LinearLayout passed to bind, which getRoot exposes; it is a different view from the bg
	 * child unless the root itself carries the bg id.
	 */
	@NonNull
	private final LinearLayout rootView;

	@NonNull
	public final LinearLayout bg;

	@NonNull
	public final AppCompatImageView cancel;

	@NonNull
	public final TextView getFreeTimes;

	@NonNull
	public final ConstraintLayout inviteFriendsRecharge;

	@NonNull
	public final TextView pointsDrawOnce;

	@NonNull
	public final ConstraintLayout rootPointsLottery;

	@NonNull
	public final TextView tvHint;

	@NonNull
	public final TextView tvInviteFriends;

	@NonNull
	public final TextView tvInviteFriendsRecharge;

	private GetFreePrizeDrawSizeLayoutBinding(
			@NonNull LinearLayout rootView,
			@NonNull LinearLayout bg,
			@NonNull AppCompatImageView cancel,
			@NonNull TextView getFreeTimes,
			@NonNull ConstraintLayout inviteFriendsRecharge,
			@NonNull TextView pointsDrawOnce,
			@NonNull ConstraintLayout rootPointsLottery,
			@NonNull TextView tvHint,
			@NonNull TextView tvInviteFriends,
			@NonNull TextView tvInviteFriendsRecharge) {
		this.rootView = rootView;
		this.bg = bg;
		this.cancel = cancel;
		this.getFreeTimes = getFreeTimes;
		this.inviteFriendsRecharge = inviteFriendsRecharge;
		this.pointsDrawOnce = pointsDrawOnce;
		this.rootPointsLottery = rootPointsLottery;
		this.tvHint = tvHint;
		this.tvInviteFriends = tvInviteFriends;
		this.tvInviteFriendsRecharge = tvInviteFriendsRecharge;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static GetFreePrizeDrawSizeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
		// A null parent means no layout params are built for the root from its XML layout_
		// attributes.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static GetFreePrizeDrawSizeLayoutBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Here the parent only supplies layout params; attachToParent true with a null parent
		// throws at addView.
		View root = inflater.inflate(R.layout.get_free_prize_draw_size_layout, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static GetFreePrizeDrawSizeLayoutBinding bind(@NonNull View rootView) {
		// Breaks out with the field name of the first view that is missing.
		String missingName;
		// missingName is overwritten before every lookup, so at a break it names the view just
		// found null; for example, an absent tv_invite_friends id yields a message ending in
		// tvInviteFriends.
		missingId: {
			missingName = "bg";
			LinearLayout bg = rootView.findViewById(R.id.bg);
			if (bg == null) {
				break missingId;
			}

			missingName = "cancel";
			AppCompatImageView cancel = rootView.findViewById(R.id.cancel);
			if (cancel == null) {
				break missingId;
			}

			missingName = "getFreeTimes";
			TextView getFreeTimes = rootView.findViewById(R.id.getFreeTimes);
			if (getFreeTimes == null) {
				break missingId;
			}

			missingName = "inviteFriendsRecharge";
			// Field names camel-case the snake_case ids, so invite_friends_recharge becomes
			// inviteFriendsRecharge in error messages.
			ConstraintLayout inviteFriendsRecharge = rootView.findViewById(R.id.invite_friends_recharge);
			if (inviteFriendsRecharge == null) {
				break missingId;
			}

			missingName = "pointsDrawOnce";
			TextView pointsDrawOnce = rootView.findViewById(R.id.pointsDrawOnce);
			if (pointsDrawOnce == null) {
				break missingId;
			}

			missingName = "rootPointsLottery";
			ConstraintLayout rootPointsLottery = rootView.findViewById(R.id.root_points_lottery);
			if (rootPointsLottery == null) {
				break missingId;
			}

			missingName = "tvHint";
			TextView tvHint = rootView.findViewById(R.id.tvHint);
			if (tvHint == null) {
				break missingId;
			}

			missingName = "tvInviteFriends";
			TextView tvInviteFriends = rootView.findViewById(R.id.tv_invite_friends);
			if (tvInviteFriends == null) {
				break missingId;
			}

			missingName = "tvInviteFriendsRecharge";
			TextView tvInviteFriendsRecharge = rootView.findViewById(R.id.tv_invite_friends_recharge);
			if (tvInviteFriendsRecharge == null) {
				break missingId;
			}

			// Reached only after all nine lookups succeed; the cast then still requires the root
			// to be a LinearLayout.
			return new GetFreePrizeDrawSizeLayoutBinding((LinearLayout) rootView, bg, cancel,
					getFreeTimes, inviteFriendsRecharge, pointsDrawOnce, rootPointsLottery, tvHint,
					tvInviteFriends, tvInviteFriendsRecharge);
		}
		throw new NullPointerException("Missing required view with ID: ".concat(missingName));
	}
}
