/*
 * Gives typed access to the fragment_task layout's root LinearLayout and its five named children,
 * among them a FlexboxLayout and a ViewPager. The inflate overloads build the view tree and hand
 * it to bind, and bind alone resolves the children. It checks each one for null in field order and
 * throws on the first absent one, so a constructed instance never holds a null view.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.flexbox.FlexboxLayout;
import com.pribero.playlive.R;

public final class FragmentTaskBinding implements ViewBinding {
	@NonNull
	private final LinearLayout rootView;

	@NonNull
	public final TextView achievement;

	@NonNull
	public final LinearLayout content;

	@NonNull
	public final TextView daily;

	@NonNull
	public final FlexboxLayout roomsTabs;

	@NonNull
	public final ViewPager viewPager;

	private FragmentTaskBinding(
			@NonNull LinearLayout rootView,
			@NonNull TextView achievement,
			@NonNull LinearLayout content,
			@NonNull TextView daily,
			@NonNull FlexboxLayout roomsTabs,
			@NonNull ViewPager viewPager) {
		this.rootView = rootView;
		this.achievement = achievement;
		this.content = content;
		this.daily = daily;
		this.roomsTabs = roomsTabs;
		this.viewPager = viewPager;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Inflating against parent without attaching lets the root take its layout params from
		// that parent; attaching then happens only through addView, which needs parent to be
		// non-null.
		View root = inflater.inflate(R.layout.fragment_task, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static FragmentTaskBinding bind(@NonNull View rootView) {
		// Breaks out with the field name of the first view that is missing.
		String missingName;
		// Each check sets missingName before the lookup, so after a break it names the view that
		// failed, and the later views are not searched.
		missingId: {
			missingName = "achievement";
			TextView achievement = rootView.findViewById(R.id.achievement);
			if (achievement == null) {
				break missingId;
			}

			missingName = "content";
			LinearLayout content = rootView.findViewById(R.id.content);
			if (content == null) {
				break missingId;
			}

			missingName = "daily";
			TextView daily = rootView.findViewById(R.id.daily);
			if (daily == null) {
				break missingId;
			}

			missingName = "roomsTabs";
			FlexboxLayout roomsTabs = rootView.findViewById(R.id.roomsTabs);
			if (roomsTabs == null) {
				break missingId;
			}

			missingName = "viewPager";
			ViewPager viewPager = rootView.findViewById(R.id.viewPager);
			if (viewPager == null) {
				break missingId;
			}

			// Reaching here means all five lookups succeeded; the cast requires the root to be a
			// LinearLayout.
			return new FragmentTaskBinding((LinearLayout) rootView, achievement, content,
					daily, roomsTabs, viewPager);
		}
		throw new NullPointerException("Missing required view with ID: ".concat(missingName));
	}
}
