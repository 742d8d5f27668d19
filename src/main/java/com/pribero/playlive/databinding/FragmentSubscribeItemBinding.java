/*
 * Wraps the fragment_subscribe_item layout so callers reach its seven child views through typed
 * final fields instead of repeated lookups. A caller either inflates the layout through one of the
 * inflate overloads, which then call bind, or passes an already inflated view straight to bind.
 * bind looks up every child by id in a fixed order and fails fast with the name of the first one
 * absent, so a returned object always holds non-null views. getRoot hands back the outer
 * LinearLayout so it can be placed in a parent or returned from a fragment.
 */
package com.pribero.playlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribero.playlive.R;

public final class FragmentSubscribeItemBinding implements ViewBinding {
	@NonNull
	private final LinearLayout rootView;

	@NonNull
	public final LinearLayout card;

	@NonNull
	public final ImageView cardBg;

	@NonNull
	public final LinearLayout cardBuy;

	@NonNull
	public final TextView cardBuyText;

	@NonNull
	public final ProgressBar cardProgressBar;

	@NonNull
	public final TextView cardProgressText;

	@NonNull
	public final ImageView cardReceive;

	private FragmentSubscribeItemBinding(
			@NonNull LinearLayout rootView,
			@NonNull LinearLayout card,
			@NonNull ImageView cardBg,
			@NonNull LinearLayout cardBuy,
			@NonNull TextView cardBuyText,
			@NonNull ProgressBar cardProgressBar,
			@NonNull TextView cardProgressText,
			@NonNull ImageView cardReceive) {
		this.rootView = rootView;
		this.card = card;
		this.cardBg = cardBg;
		this.cardBuy = cardBuy;
		this.cardBuyText = cardBuyText;
		this.cardProgressBar = cardProgressBar;
		this.cardProgressText = cardProgressText;
		this.cardReceive = cardReceive;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static FragmentSubscribeItemBinding inflate(@NonNull LayoutInflater inflater) {
		// With a null parent the inflater builds no layout params for the root, so the root's
		// layout_ attributes from the XML are dropped.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static FragmentSubscribeItemBinding inflate(
			@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent,
			boolean attachToParent) {
		// The parent is passed so the root gets layout params from it, but attaching is left false
		// here and done by addView below; a true attachToParent with a null parent throws on that
		// call.
		View root = inflater.inflate(R.layout.fragment_subscribe_item, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static FragmentSubscribeItemBinding bind(@NonNull View rootView) {
		// Breaks out with the field name of the first view that is missing.
		String missingName;
		missingId: {
			missingName = "card";
			LinearLayout card = rootView.findViewById(R.id.card);
			if (card == null) {
				break missingId;
			}

			missingName = "cardBg";
			ImageView cardBg = rootView.findViewById(R.id.card_bg);
			if (cardBg == null) {
				break missingId;
			}

			missingName = "cardBuy";
			LinearLayout cardBuy = rootView.findViewById(R.id.card_buy);
			if (cardBuy == null) {
				break missingId;
			}

			missingName = "cardBuyText";
			TextView cardBuyText = rootView.findViewById(R.id.card_buy_text);
			if (cardBuyText == null) {
				break missingId;
			}

			missingName = "cardProgressBar";
			ProgressBar cardProgressBar = rootView.findViewById(R.id.card_progress_bar);
			if (cardProgressBar == null) {
				break missingId;
			}

			missingName = "cardProgressText";
			TextView cardProgressText = rootView.findViewById(R.id.card_progress_text);
			if (cardProgressText == null) {
				break missingId;
			}

			missingName = "cardReceive";
			ImageView cardReceive = rootView.findViewById(R.id.card_receive);
			if (cardReceive == null) {
				break missingId;
			}

			// The cast needs the bound view to be a LinearLayout; any other root type throws
			// ClassCastException even after every child was found.
			return new FragmentSubscribeItemBinding((LinearLayout) rootView, card, cardBg,
					cardBuy, cardBuyText, cardProgressBar, cardProgressText, cardReceive);
		}
		// The message carries the field name, for example cardBuyText, not the resource id name
		// card_buy_text.
		throw new NullPointerException("Missing required view with ID: ".concat(missingName));
	}
}
