/*
 * Binds the game_activities_daily_small_goals_dialog_layout tree: a FrameLayout root plus content,
 * receive, recyclerView, tvReturn and a FrameLayout looked up by the rootView id. inflate produces
 * the tree and passes it to bind, which resolves the five children in order and throws with the
 * name of the first one not found. Two similar fields play different parts: the private rootView_
 * is what getRoot returns, while the public rootView is the child found by id.
 */
package com.pribero.playlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pribero.playlive.R;

public final class GameActivitiesDailySmallGoalsDialogLayoutBinding implements ViewBinding {
	/**
	 * The view bind was called with; getRoot returns this one.
	 */
	@NonNull
	private final FrameLayout rootView_;

	@NonNull
	public final LinearLayout content;

	@NonNull
	public final TextView receive;

	@NonNull
	public final RecyclerView recyclerView;

	/**
	 * The view found under R.id.rootView; it is the same object as rootView_ only if the root
	 * itself carries that id.
	 */
	@NonNull
	public final FrameLayout rootView;

	@NonNull
	public final ImageView tvReturn;

	private GameActivitiesDailySmallGoalsDialogLayoutBinding(
			@NonNull FrameLayout rootView_,
			@NonNull LinearLayout content,
			@NonNull TextView receive,
			@NonNull RecyclerView recyclerView,
			@NonNull FrameLayout rootView,
			@NonNull ImageView tvReturn) {
		this.rootView_ = rootView_;
		this.content = content;
		this.receive = receive;
		this.recyclerView = recyclerView;
		this.rootView = rootView;
		this.tvReturn = tvReturn;
	}

	@Override
	@NonNull
	public FrameLayout getRoot() {
		return rootView_;
	}

	@NonNull
	public static GameActivitiesDailySmallGoalsDialogLayoutBinding inflate(
			@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static GameActivitiesDailySmallGoalsDialogLayoutBinding inflate(
			@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(R.layout.game_activities_daily_small_goals_dialog_layout, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static GameActivitiesDailySmallGoalsDialogLayoutBinding bind(@NonNull View rootView) {
		// Breaks out with the field name of the first view that is missing.
		String missingName;
		missingId: {
			missingName = "content";
			LinearLayout content = rootView.findViewById(R.id.content);
			if (content == null) {
				break missingId;
			}

			missingName = "receive";
			TextView receive = rootView.findViewById(R.id.receive);
			if (receive == null) {
				break missingId;
			}

			missingName = "recyclerView";
			RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
			if (recyclerView == null) {
				break missingId;
			}

			missingName = "rootView";
			// Here rootView is the method parameter and rootView_ the looked-up child, the reverse
			// of the field names.
			FrameLayout rootView_ = rootView.findViewById(R.id.rootView);
			if (rootView_ == null) {
				break missingId;
			}

			missingName = "tvReturn";
			ImageView tvReturn = rootView.findViewById(R.id.tvReturn);
			if (tvReturn == null) {
				break missingId;
			}

			// The names cross over here: the parameter goes to the private rootView_ field and the
			// local rootView_ goes to the public rootView field.
			return new GameActivitiesDailySmallGoalsDialogLayoutBinding((FrameLayout) rootView,
					content, receive, recyclerView, rootView_, tvReturn);
		}
		throw new NullPointerException("Missing required view with ID: ".concat(missingName));
	}
}
