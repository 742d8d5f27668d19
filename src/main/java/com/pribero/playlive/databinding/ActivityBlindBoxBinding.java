/*
 * Holds typed references to the views of the activity_blind_box layout so callers can reach them
 * without repeated lookups. Either inflate overload builds the view tree from that layout and
 * passes its root to bind. bind finds nine child views by ID in a fixed order and hands them, with
 * the root, to the private constructor. If any lookup returns null, bind throws instead of
 * returning a partial object, so every public field of a returned binding is non-null. getRoot
 * returns the top LinearLayout under which the fields were found.
 */
package com.pribero.playlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pribero.playlive.R;
import com.pribero.playlive.view.BarView;

public final class ActivityBlindBoxBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and exposed through getRoot as the ViewBinding interface
   * requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView banner;

  @NonNull
  public final BarView barView;

  @NonNull
  public final RecyclerView boxesA;

  @NonNull
  public final RecyclerView boxesB;

  @NonNull
  public final TextView btnChargeA;

  @NonNull
  public final TextView btnChargeB;

  @NonNull
  public final LinearLayout saleA;

  @NonNull
  public final LinearLayout saleB;

  @NonNull
  public final ImageView tips;

  private ActivityBlindBoxBinding(@NonNull LinearLayout rootView, @NonNull ImageView banner,
      @NonNull BarView barView, @NonNull RecyclerView boxesA, @NonNull RecyclerView boxesB,
      @NonNull TextView btnChargeA, @NonNull TextView btnChargeB, @NonNull LinearLayout saleA,
      @NonNull LinearLayout saleB, @NonNull ImageView tips) {
    this.rootView = rootView;
    this.banner = banner;
    this.barView = barView;
    this.boxesA = boxesA;
    this.boxesB = boxesB;
    this.btnChargeA = btnChargeA;
    this.btnChargeB = btnChargeB;
    this.saleA = saleA;
    this.saleB = saleB;
    this.tips = tips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlindBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlindBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets the parent supply layout parameters while leaving the choice to
    // add the view to the step below.
    View root = inflater.inflate(R.layout.activity_blind_box, parent, false);
    // A true flag with a null parent reaches addView on null and throws a NullPointerException, so
    // callers passing true must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlindBoxBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing
    String id;
    // Each step records the ID name before its lookup, so breaking out leaves id naming the first
    // view not found; if banner and barView exist but boxesA does not, the message ends in boxesA
    // and later views are never looked up.
    missingId: {
      id = "banner";
      ImageView banner = (ImageView) rootView.findViewById(R.id.banner);
      if (banner == null) {
        break missingId;
      }

      id = "barView";
      BarView barView = (BarView) rootView.findViewById(R.id.barView);
      if (barView == null) {
        break missingId;
      }

      id = "boxesA";
      RecyclerView boxesA = (RecyclerView) rootView.findViewById(R.id.boxesA);
      if (boxesA == null) {
        break missingId;
      }

      id = "boxesB";
      RecyclerView boxesB = (RecyclerView) rootView.findViewById(R.id.boxesB);
      if (boxesB == null) {
        break missingId;
      }

      id = "btnChargeA";
      TextView btnChargeA = (TextView) rootView.findViewById(R.id.btnChargeA);
      if (btnChargeA == null) {
        break missingId;
      }

      id = "btnChargeB";
      TextView btnChargeB = (TextView) rootView.findViewById(R.id.btnChargeB);
      if (btnChargeB == null) {
        break missingId;
      }

      id = "saleA";
      LinearLayout saleA = (LinearLayout) rootView.findViewById(R.id.saleA);
      if (saleA == null) {
        break missingId;
      }

      id = "saleB";
      LinearLayout saleB = (LinearLayout) rootView.findViewById(R.id.saleB);
      if (saleB == null) {
        break missingId;
      }

      id = "tips";
      ImageView tips = (ImageView) rootView.findViewById(R.id.tips);
      if (tips == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the given root is not a LinearLayout, even if all
      // nine children were found.
      return new ActivityBlindBoxBinding((LinearLayout) rootView, banner, barView, boxesA, boxesB,
          btnChargeA, btnChargeB, saleA, saleB, tips);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
