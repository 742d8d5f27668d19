/*
 * Binds the activity_red_packet_lucky_dog layout: a LinearLayout root holding a RoundImageView
 * avatar and two text views, coin and nickname. inflate creates the view tree and bind pulls the
 * three children out by ID. A caller that already has the root can skip inflation and call bind
 * directly.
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
import com.pribero.playlive.widget.RoundImageView;

public final class ActivityRedPacketLuckyDogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView avatar;

  @NonNull
  public final TextView coin;

  @NonNull
  public final TextView nickname;

  private ActivityRedPacketLuckyDogBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView avatar, @NonNull TextView coin, @NonNull TextView nickname) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.coin = coin;
    this.nickname = nickname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRedPacketLuckyDogBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root comes back detached, for example for use with setContentView, and
    // getRoot returns it afterwards.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRedPacketLuckyDogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_red_packet_lucky_dog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRedPacketLuckyDogBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Lookups run avatar, coin, nickname. The first null one names itself in the exception below,
    // and the views after it are not searched.
    missingId: {
      id = R.id.avatar;
      RoundImageView avatar = (RoundImageView) rootView.findViewById(id);
      if (avatar == null) {
        missingId = "avatar";
        break missingId;
      }

      id = R.id.coin;
      TextView coin = (TextView) rootView.findViewById(id);
      if (coin == null) {
        missingId = "coin";
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = (TextView) rootView.findViewById(id);
      if (nickname == null) {
        missingId = "nickname";
        break missingId;
      }

      // The cast requires the bound root itself to be a LinearLayout. Any other root type fails
      // here with a ClassCastException, even when all three children exist.
      return new ActivityRedPacketLuckyDogBinding((LinearLayout) rootView, avatar, coin, nickname);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
