/*
 * Gives typed access to the game_root_web_view_dialog layout: a LinearLayout root with cancel and
 * title views, three containers, a plain View under specialShapedScreen and a WebView. Callers
 * either inflate it, with or without a parent, or bind an existing tree. bind looks up all seven
 * children in field order and throws with the name of the first absent one, so every field of a
 * returned instance is non-null.
 */
package com.pribero.playlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribero.playlive.R;

public final class GameRootWebViewDialogBinding implements ViewBinding {
	@NonNull
	private final LinearLayout rootView;

	@NonNull
	public final ImageView cancel;

	@NonNull
	public final LinearLayout llRootView;

	@NonNull
	public final FrameLayout rlRootView;

	@NonNull
	public final LinearLayout rtView;

	/**
	 * Typed only as View, so callers that need a subtype must cast it themselves.
	 */
	@NonNull
	public final View specialShapedScreen;

	@NonNull
	public final TextView title;

	@NonNull
	public final WebView webview;

	private GameRootWebViewDialogBinding(
			@NonNull LinearLayout rootView,
			@NonNull ImageView cancel,
			@NonNull LinearLayout llRootView,
			@NonNull FrameLayout rlRootView,
			@NonNull LinearLayout rtView,
			@NonNull View specialShapedScreen,
			@NonNull TextView title,
			@NonNull WebView webview) {
		this.rootView = rootView;
		this.cancel = cancel;
		this.llRootView = llRootView;
		this.rlRootView = rlRootView;
		this.rtView = rtView;
		this.specialShapedScreen = specialShapedScreen;
		this.title = title;
		this.webview = webview;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static GameRootWebViewDialogBinding inflate(@NonNull LayoutInflater inflater) {
		// Without a parent, the inflater does not turn the root's layout_ attributes into layout
		// params.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static GameRootWebViewDialogBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// attachToParent is not forwarded to the inflater; attaching is done by the addView below,
		// which throws if parent is null.
		View root = inflater.inflate(R.layout.game_root_web_view_dialog, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static GameRootWebViewDialogBinding bind(@NonNull View rootView) {
		// Breaks out with the field name of the first view that is missing.
		String missingName;
		// Lookups run in field order, so if both title and webview are missing the exception names
		// title.
		missingId: {
			missingName = "cancel";
			ImageView cancel = rootView.findViewById(R.id.cancel);
			if (cancel == null) {
				break missingId;
			}

			missingName = "llRootView";
			LinearLayout llRootView = rootView.findViewById(R.id.llRootView);
			if (llRootView == null) {
				break missingId;
			}

			missingName = "rlRootView";
			// The rl_root_View id resolves to a FrameLayout here, unlike the RelativeLayout bound
			// under the same id in the audience list dialog.
			FrameLayout rlRootView = rootView.findViewById(R.id.rl_root_View);
			if (rlRootView == null) {
				break missingId;
			}

			missingName = "rtView";
			LinearLayout rtView = rootView.findViewById(R.id.rtView);
			if (rtView == null) {
				break missingId;
			}

			missingName = "specialShapedScreen";
			View specialShapedScreen = rootView.findViewById(R.id.specialShapedScreen);
			if (specialShapedScreen == null) {
				break missingId;
			}

			missingName = "title";
			TextView title = rootView.findViewById(R.id.title);
			if (title == null) {
				break missingId;
			}

			missingName = "webview";
			WebView webview = rootView.findViewById(R.id.webview);
			if (webview == null) {
				break missingId;
			}

			// The root must be a LinearLayout; any other type throws ClassCastException after all
			// checks pass.
			return new GameRootWebViewDialogBinding((LinearLayout) rootView, cancel, llRootView,
					rlRootView, rtView, specialShapedScreen, title, webview);
		}
		throw new NullPointerException("Missing required view with ID: ".concat(missingName));
	}
}
