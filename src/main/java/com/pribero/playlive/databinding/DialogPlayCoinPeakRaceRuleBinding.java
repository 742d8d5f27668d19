/*
 * Binds the two views of the dialog_play_coin_peak_race_rule layout, the btn text and the close
 * image, under a RelativeLayout root. inflate builds the layout and calls bind, and bind can also
 * wrap a tree built elsewhere. A missing view makes bind throw a NullPointerException naming it.
 */
package com.pribero.playlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribero.playlive.R;

public final class DialogPlayCoinPeakRaceRuleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btn;

  @NonNull
  public final ImageView close;

  /**
   * Private, so instances come only from bind after both views were found.
   */
  private DialogPlayCoinPeakRaceRuleBinding(@NonNull RelativeLayout rootView, @NonNull TextView btn,
      @NonNull ImageView close) {
    this.rootView = rootView;
    this.btn = btn;
    this.close = close;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPlayCoinPeakRaceRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPlayCoinPeakRaceRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. addView below attaches when asked to, and it needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_play_coin_peak_race_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPlayCoinPeakRaceRuleBinding bind(@NonNull View rootView) {
    // Lookups run btn first, then close. missingId is reassigned before each, so the exception
    // names the first one that returned null.
    String missingId;
    missingId: {
      missingId = "btn";
      TextView btn = (TextView) rootView.findViewById(R.id.btn);
      if (btn == null) {
        break missingId;
      }

      missingId = "close";
      ImageView close = (ImageView) rootView.findViewById(R.id.close);
      if (close == null) {
        break missingId;
      }

      // Reached only when both exist. The root is cast to RelativeLayout, which must match the
      // layout's top element.
      return new DialogPlayCoinPeakRaceRuleBinding((RelativeLayout) rootView, btn, close);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
