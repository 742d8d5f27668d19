/*
 * Binds the item_view_activity_switching layout: a LinearLayout root holding a nested
 * LinearLayout, a plain ImageView and an AppCompatImageView. Callers get an instance either by
 * inflating the resource through an inflate overload or by passing an existing view to bind. Both
 * paths end in the same three ID lookups, and the holder is built only when all of them succeed.
 */
package com.pribero.playlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.pribero.playlive.R;

public final class ItemViewActivitySwitchingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout arcadeRankingCompetition;

  @NonNull
  public final ImageView image;

  /**
   * Typed as AppCompatImageView, so the view with this ID must be that class or a subclass.
   * Otherwise the assignment from findViewById throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView indicatorRankRace;

  private ItemViewActivitySwitchingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout arcadeRankingCompetition, @NonNull ImageView image,
      @NonNull AppCompatImageView indicatorRankRace) {
    this.rootView = rootView;
    this.arcadeRankingCompetition = arcadeRankingCompetition;
    this.image = image;
    this.indicatorRankRace = indicatorRankRace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewActivitySwitchingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewActivitySwitchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout's root, which bind later
    // casts to LinearLayout.
    View root = inflater.inflate(R.layout.item_view_activity_switching, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewActivitySwitchingBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the name of the first missing view.
    int id;
    String missingId;
    missingId: {
      // The order of lookups decides which name is reported. With image and indicatorRankRace both
      // missing, the error names image.
      id = R.id.arcadeRankingCompetition;
      LinearLayout arcadeRankingCompetition = rootView.findViewById(id);
      if (arcadeRankingCompetition == null) {
        missingId = "arcadeRankingCompetition";
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        missingId = "image";
        break missingId;
      }

      id = R.id.indicatorRankRace;
      AppCompatImageView indicatorRankRace = rootView.findViewById(id);
      if (indicatorRankRace == null) {
        missingId = "indicatorRankRace";
        break missingId;
      }

      // Reached only with three non-null children. rootView itself must be a LinearLayout for the
      // cast to succeed.
      return new ItemViewActivitySwitchingBinding((LinearLayout) rootView,
          arcadeRankingCompetition, image, indicatorRankRace);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
