/*
 * Keeps typed references to the six child views of the super_smash_king_hall_of_fame layout under
 * a LinearLayout root. Both inflate overloads end in bind, which finds each view by id and passes
 * them to the private constructor, so an instance exists only when all six were found.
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
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.pribero.playlive.R;
import com.pribero.playlive.view.AvatarView;

public final class SuperSmashKingHallOfFameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * avatar and award are cast in bind to AvatarView and ShapeTextView, so the layout must put
   * those classes, or subclasses, under these ids.
   */
  @NonNull
  public final AvatarView avatar;

  @NonNull
  public final ShapeTextView award;

  @NonNull
  public final TextView coin;

  @NonNull
  public final ImageView isMe;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final ImageView rank;

  private SuperSmashKingHallOfFameBinding(@NonNull LinearLayout rootView,
      @NonNull AvatarView avatar, @NonNull ShapeTextView award, @NonNull TextView coin,
      @NonNull ImageView isMe, @NonNull TextView nickname, @NonNull ImageView rank) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.award = award;
    this.coin = coin;
    this.isMe = isMe;
    this.nickname = nickname;
    this.rank = rank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuperSmashKingHallOfFameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, so the method returns the row's own root and not parent;
   * attachToParent true with a null parent fails at addView.
   */
  @NonNull
  public static SuperSmashKingHallOfFameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.super_smash_king_hall_of_fame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, avatar first and rank last; if coin and rank are both absent, the
   * message names only coin.
   */
  @NonNull
  public static SuperSmashKingHallOfFameBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.avatar;
      AvatarView avatar = (AvatarView) rootView.findViewById(id);
      if (avatar == null) {
        missingId = "avatar";
        break missingId;
      }

      id = R.id.award;
      ShapeTextView award = (ShapeTextView) rootView.findViewById(id);
      if (award == null) {
        missingId = "award";
        break missingId;
      }

      id = R.id.coin;
      TextView coin = (TextView) rootView.findViewById(id);
      if (coin == null) {
        missingId = "coin";
        break missingId;
      }

      id = R.id.isMe;
      ImageView isMe = (ImageView) rootView.findViewById(id);
      if (isMe == null) {
        missingId = "isMe";
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = (TextView) rootView.findViewById(id);
      if (nickname == null) {
        missingId = "nickname";
        break missingId;
      }

      id = R.id.rank;
      ImageView rank = (ImageView) rootView.findViewById(id);
      if (rank == null) {
        missingId = "rank";
        break missingId;
      }

      // The root cast throws ClassCastException when bind gets a view that is not a LinearLayout,
      // even if all six children were found.
      return new SuperSmashKingHallOfFameBinding((LinearLayout) rootView, avatar, award, coin, isMe,
          nickname, rank);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
