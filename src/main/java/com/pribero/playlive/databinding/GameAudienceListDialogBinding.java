/*
 * Binds the game_audience_list_dialog layout, a FrameLayout root holding a cancel image, a
 * RecyclerView, a RelativeLayout found by the rl_root_View id and a title TextView. The inflate
 * overloads create the tree and defer to bind. bind resolves the four children in field order and
 * stops at the first null with a NullPointerException naming it.
 */
package com.pribero.playlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pribero.playlive.R;

public final class GameAudienceListDialogBinding implements ViewBinding {
	@NonNull
	private final FrameLayout rootView;

	@NonNull
	public final ImageView cancel;

	@NonNull
	public final RecyclerView recyclerView;

	@NonNull
	public final RelativeLayout rlRootView;

	@NonNull
	public final TextView title;

	private GameAudienceListDialogBinding(
			@NonNull FrameLayout rootView,
			@NonNull ImageView cancel,
			@NonNull RecyclerView recyclerView,
			@NonNull RelativeLayout rlRootView,
			@NonNull TextView title) {
		this.rootView = rootView;
		this.cancel = cancel;
		this.recyclerView = recyclerView;
		this.rlRootView = rlRootView;
		this.title = title;
	}

	@Override
	@NonNull
	public FrameLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static GameAudienceListDialogBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static GameAudienceListDialogBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Passing parent with attach false lets the root receive layout params from the parent
		// while leaving attachment to addView, which requires parent to be non-null.
		View root = inflater.inflate(R.layout.game_audience_list_dialog, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static GameAudienceListDialogBinding bind(@NonNull View rootView) {
		// Breaks out with the field name of the first view that is missing.
		String missingName;
		missingId: {
			missingName = "cancel";
			ImageView cancel = rootView.findViewById(R.id.cancel);
			if (cancel == null) {
				break missingId;
			}

			missingName = "recyclerView";
			RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
			if (recyclerView == null) {
				break missingId;
			}

			missingName = "rlRootView";
			// The id keeps its mixed case, rl_root_View, while the field and the error name use
			// rlRootView.
			RelativeLayout rlRootView = rootView.findViewById(R.id.rl_root_View);
			if (rlRootView == null) {
				break missingId;
			}

			missingName = "title";
			TextView title = rootView.findViewById(R.id.title);
			if (title == null) {
				break missingId;
			}

			// The FrameLayout cast throws ClassCastException if the bound view has another type.
			return new GameAudienceListDialogBinding((FrameLayout) rootView, cancel, recyclerView,
					rlRootView, title);
		}
		// missingName holds the field of the failed lookup, for example recyclerView when the list
		// is absent.
		throw new NullPointerException("Missing required view with ID: ".concat(missingName));
	}
}
