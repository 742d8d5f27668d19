/*
 * Keeps typed references to two TextViews and two LinearLayouts inside the
 * surprise_gift_package_fragment_layout layout, whose root is a NestedScrollView. inflate builds
 * the tree and hands it to bind; callers can also call bind on a view they already have. bind
 * finds all four views by id and returns an instance only if none is missing.
 */
package com.pribero.playlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.pribero.playlive.R;

public final class SurpriseGiftPackageFragmentLayoutBinding implements ViewBinding {
  /**
   * Stored as NestedScrollView, so getRoot returns that type and the caller needs no cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView btnShop;

  @NonNull
  public final TextView btnShopMax;

  @NonNull
  public final LinearLayout linearLayoutRootMax;

  @NonNull
  public final LinearLayout linearLayoutRootMix;

  private SurpriseGiftPackageFragmentLayoutBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView btnShop, @NonNull TextView btnShopMax,
      @NonNull LinearLayout linearLayoutRootMax, @NonNull LinearLayout linearLayoutRootMix) {
    this.rootView = rootView;
    this.btnShop = btnShop;
    this.btnShopMax = btnShopMax;
    this.linearLayoutRootMax = linearLayoutRootMax;
    this.linearLayoutRootMix = linearLayoutRootMix;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SurpriseGiftPackageFragmentLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated without attaching and then added by hand, so bind always gets the
   * layout's own root; attachToParent true with a null parent throws at addView.
   */
  @NonNull
  public static SurpriseGiftPackageFragmentLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.surprise_gift_package_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SurpriseGiftPackageFragmentLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.btnShop;
      TextView btnShop = (TextView) rootView.findViewById(id);
      if (btnShop == null) {
        missingId = "btnShop";
        break missingId;
      }

      id = R.id.btnShopMax;
      TextView btnShopMax = (TextView) rootView.findViewById(id);
      if (btnShopMax == null) {
        missingId = "btnShopMax";
        break missingId;
      }

      // The two linear layouts have separate ids; if linearLayoutRootMax is missing, the error
      // names it and linearLayoutRootMix is never looked up.
      id = R.id.linearLayoutRootMax;
      LinearLayout linearLayoutRootMax = (LinearLayout) rootView.findViewById(id);
      if (linearLayoutRootMax == null) {
        missingId = "linearLayoutRootMax";
        break missingId;
      }

      id = R.id.linearLayoutRootMix;
      LinearLayout linearLayoutRootMix = (LinearLayout) rootView.findViewById(id);
      if (linearLayoutRootMix == null) {
        missingId = "linearLayoutRootMix";
        break missingId;
      }

      // Casting rootView to NestedScrollView here means a root of any other class fails with
      // ClassCastException after all four children were found.
      return new SurpriseGiftPackageFragmentLayoutBinding((NestedScrollView) rootView, btnShop,
          btnShopMax, linearLayoutRootMax, linearLayoutRootMix);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
