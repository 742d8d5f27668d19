/*
 * Holds the two TextViews, price and title, of one game_activities_daily_small_goals_dialog_item
 * row under its LinearLayout root. Callers get an instance either by inflating the row, optionally
 * adding it to a parent, or by binding an existing row view. bind checks price first, then title,
 * and throws on the first one missing.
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

public final class GameActivitiesDailySmallGoalsDialogItemBinding implements ViewBinding {
	@NonNull
	private final LinearLayout rootView;

	@NonNull
	public final TextView price;

	@NonNull
	public final TextView title;

	private GameActivitiesDailySmallGoalsDialogItemBinding(
			@NonNull LinearLayout rootView,
			@NonNull TextView price,
			@NonNull TextView title) {
		this.rootView = rootView;
		this.price = price;
		this.title = title;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static GameActivitiesDailySmallGoalsDialogItemBinding inflate(
			@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static GameActivitiesDailySmallGoalsDialogItemBinding inflate(
			@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// Attaching is deferred to addView so the row still gets layout params from parent;
		// passing true for attachToParent with a null parent fails there.
		View root = inflater.inflate(R.layout.game_activities_daily_small_goals_dialog_item, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static GameActivitiesDailySmallGoalsDialogItemBinding bind(@NonNull View rootView) {
		// Breaks out with the field name of the first view that is missing.
		String missingName;
		missingId: {
			missingName = "price";
			TextView price = rootView.findViewById(R.id.price);
			if (price == null) {
				break missingId;
			}

			missingName = "title";
			TextView title = rootView.findViewById(R.id.title);
			if (title == null) {
				break missingId;
			}

			// The root must be a LinearLayout or this cast throws.
			return new GameActivitiesDailySmallGoalsDialogItemBinding((LinearLayout) rootView,
					price, title);
		}
		throw new NullPointerException("Missing required view with ID: ".concat(missingName));
	}
}
