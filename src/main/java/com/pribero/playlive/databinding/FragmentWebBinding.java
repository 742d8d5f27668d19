/*
 * Binds the fragment_web layout, whose root is a SwipeRefreshLayout, to fields for a
 * RelativeLayout content area, an error TextView, a refresh layout and a ScrollWebView. Views come
 * either from inflate, which delegates to bind, or from bind directly. bind throws with the name
 * of the first absent view, so every field of a returned instance is non-null.
 */
package com.pribero.playlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.pribero.playlive.R;
import com.pribero.playlive.widget.ScrollWebView;

public final class FragmentWebBinding implements ViewBinding {
	@NonNull
	private final SwipeRefreshLayout rootView;

	@NonNull
	public final RelativeLayout content;

	@NonNull
	public final TextView error;

	@NonNull
	public final SwipeRefreshLayout refresh;

	@NonNull
	public final ScrollWebView webview;

	private FragmentWebBinding(
			@NonNull SwipeRefreshLayout rootView,
			@NonNull RelativeLayout content,
			@NonNull TextView error,
			@NonNull SwipeRefreshLayout refresh,
			@NonNull ScrollWebView webview) {
		this.rootView = rootView;
		this.content = content;
		this.error = error;
		this.refresh = refresh;
		this.webview = webview;
	}

	@Override
	@NonNull
	public SwipeRefreshLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(R.layout.fragment_web, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static FragmentWebBinding bind(@NonNull View rootView) {
		// Breaks out with the field name of the first view that is missing.
		String missingName;
		missingId: {
			missingName = "content";
			RelativeLayout content = rootView.findViewById(R.id.content);
			if (content == null) {
				break missingId;
			}

			missingName = "error";
			TextView error = rootView.findViewById(R.id.error);
			if (error == null) {
				break missingId;
			}

			missingName = "refresh";
			// findViewById also matches the view it is called on, so if the root carries the
			// refresh id, this field and getRoot return the same object.
			SwipeRefreshLayout refresh = rootView.findViewById(R.id.refresh);
			if (refresh == null) {
				break missingId;
			}

			missingName = "webview";
			ScrollWebView webview = rootView.findViewById(R.id.webview);
			if (webview == null) {
				break missingId;
			}

			// The root is cast to SwipeRefreshLayout, so binding a view of another type throws
			// ClassCastException once all four lookups pass.
			return new FragmentWebBinding((SwipeRefreshLayout) rootView, content, error,
					refresh, webview);
		}
		// Only reached through a break, when missingName holds the field whose lookup returned
		// null, for example webview.
		throw new NullPointerException("Missing required view with ID: ".concat(missingName));
	}
}
