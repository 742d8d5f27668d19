/*
 * Binds the item_view_building_red_envelope_banner layout, a LinearLayout root with ten required
 * children: text views, an icon, a progress bar and an inner LinearLayout. inflate produces the
 * root view and passes it to bind. bind resolves every child by ID in field order and either
 * returns a fully populated holder or throws, naming the first child it could not find. Callers
 * then update the children through the public final fields.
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

/**
 * An immutable holder: every field is assigned once in the private constructor, and the only way
 * to obtain an instance is through inflate or bind.
 */
public final class ItemViewBuildingRedEnvelopeBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cumulativeCoinPlacement;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView isAchieved;

  @NonNull
  public final TextView lv;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout rootViewBg;

  @NonNull
  public final TextView tvProgressBar;

  @NonNull
  public final TextView upgradeNow;

  @NonNull
  public final TextView v5;

  @NonNull
  public final TextView v6;

  /**
   * Receives references that bind has already checked for null, so it does no validation of its
   * own.
   */
  private ItemViewBuildingRedEnvelopeBannerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cumulativeCoinPlacement, @NonNull ImageView icon,
      @NonNull TextView isAchieved, @NonNull TextView lv, @NonNull ProgressBar progressBar,
      @NonNull LinearLayout rootViewBg, @NonNull TextView tvProgressBar,
      @NonNull TextView upgradeNow, @NonNull TextView v5, @NonNull TextView v6) {
    this.rootView = rootView;
    this.cumulativeCoinPlacement = cumulativeCoinPlacement;
    this.icon = icon;
    this.isAchieved = isAchieved;
    this.lv = lv;
    this.progressBar = progressBar;
    this.rootViewBg = rootViewBg;
    this.tvProgressBar = tvProgressBar;
    this.upgradeNow = upgradeNow;
    this.v5 = v5;
    this.v6 = v6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewBuildingRedEnvelopeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument form with a null parent and no attachment, so the
    // root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewBuildingRedEnvelopeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the banner's root rather than the parent.
    // The parent, if any, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.item_view_building_red_envelope_banner, parent, false);
    if (attachToParent) {
      // The view is added before bind runs, so if bind then throws, the view is already inside
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewBuildingRedEnvelopeBannerBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the name of the first missing view.
    int id;
    String missingId;
    // Lookups stop at the first null. If lv and v6 are both missing, only lv is reported, and the
    // later IDs are never searched.
    missingId: {
      id = R.id.cumulativeCoinPlacement;
      TextView cumulativeCoinPlacement = rootView.findViewById(id);
      if (cumulativeCoinPlacement == null) {
        missingId = "cumulativeCoinPlacement";
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        missingId = "icon";
        break missingId;
      }

      id = R.id.isAchieved;
      TextView isAchieved = rootView.findViewById(id);
      if (isAchieved == null) {
        missingId = "isAchieved";
        break missingId;
      }

      id = R.id.lv;
      TextView lv = rootView.findViewById(id);
      if (lv == null) {
        missingId = "lv";
        break missingId;
      }

      // Declared as ProgressBar, so the view under this ID must be a ProgressBar or a subclass.
      // Otherwise the implicit cast throws ClassCastException instead of the missing-view error.
      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        missingId = "progressBar";
        break missingId;
      }

      id = R.id.rootViewBg;
      LinearLayout rootViewBg = rootView.findViewById(id);
      if (rootViewBg == null) {
        missingId = "rootViewBg";
        break missingId;
      }

      id = R.id.tvProgressBar;
      TextView tvProgressBar = rootView.findViewById(id);
      if (tvProgressBar == null) {
        missingId = "tvProgressBar";
        break missingId;
      }

      id = R.id.upgradeNow;
      TextView upgradeNow = rootView.findViewById(id);
      if (upgradeNow == null) {
        missingId = "upgradeNow";
        break missingId;
      }

      id = R.id.v5;
      TextView v5 = rootView.findViewById(id);
      if (v5 == null) {
        missingId = "v5";
        break missingId;
      }

      id = R.id.v6;
      TextView v6 = rootView.findViewById(id);
      if (v6 == null) {
        missingId = "v6";
        break missingId;
      }

      // Reached only when all ten lookups returned views. The root cast assumes the layout's top
      // element is a LinearLayout.
      return new ItemViewBuildingRedEnvelopeBannerBinding((LinearLayout) rootView,
          cumulativeCoinPlacement, icon, isAchieved, lv, progressBar, rootViewBg, tvProgressBar,
          upgradeNow, v5, v6);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
