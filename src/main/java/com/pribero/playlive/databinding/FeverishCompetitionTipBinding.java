/*
 * Holds the inflated feverish_competition_tip layout: a LinearLayout root with two required
 * TextViews, cancel and text. inflate builds the tree and forwards it to bind, which finds both
 * children by id. bind throws a NullPointerException naming the first one it cannot find.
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

import com.pribero.playlive.R;

public final class FeverishCompetitionTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView text;

  private FeverishCompetitionTipBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeverishCompetitionTipBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes produce no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeverishCompetitionTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout's root is returned. A true attachToParent then needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.feverish_competition_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeverishCompetitionTipBinding bind(@NonNull View rootView) {
    // Name of the first required view that could not be found.
    String missingId;
    // cancel is checked before text, so it is the name reported when both are absent.
    missingId: {
      missingId = "cancel";
      TextView cancel = (TextView) rootView.findViewById(R.id.cancel);
      if (cancel == null) {
        break missingId;
      }

      missingId = "text";
      TextView text = (TextView) rootView.findViewById(R.id.text);
      if (text == null) {
        break missingId;
      }

      // The outer view is cast here and throws ClassCastException if it is not a LinearLayout.
      return new FeverishCompetitionTipBinding((LinearLayout) rootView, cancel, text);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
