/*
 * Binds the blind-box charge dialog layout, rooted at a FrameLayout, and exposes fourteen child
 * views: image views, text views, several LinearLayout sections and a nested FrameLayout. Both
 * inflate overloads delegate to bind. bind resolves all fourteen in field order and builds the
 * binding only when every lookup succeeds. A failed lookup stops further lookups and throws a
 * NullPointerException naming that field, so every ID must exist in the layout whatever its
 * visibility.
 */
package com.pribero.playlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribero.playlive.R;

public final class DialogBlindBoxChargeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * An ImageView, unlike openBoxAnime below, which is a FrameLayout container; changing either
   * view's type in the layout breaks the cast in bind.
   */
  @NonNull
  public final ImageView blindBoxAnime;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView coinCount;

  /**
   * A LinearLayout section, like pay, query and success; all four must be LinearLayout in the
   * layout or bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout coinShow;

  @NonNull
  public final ImageView contactKefu;

  @NonNull
  public final ImageView finish;

  @NonNull
  public final TextView message;

  @NonNull
  public final ImageView openBox;

  /**
   * A FrameLayout container, not a single image.
   */
  @NonNull
  public final FrameLayout openBoxAnime;

  @NonNull
  public final LinearLayout pay;

  @NonNull
  public final LinearLayout query;

  @NonNull
  public final ImageView submit;

  @NonNull
  public final LinearLayout success;

  @NonNull
  public final TextView textPrice;

  /**
   * Takes the root plus fourteen children. Many share a type, so an argument-order mismatch with
   * bind would compile yet bind the wrong views.
   */
  private DialogBlindBoxChargeBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView blindBoxAnime, @NonNull ImageView close, @NonNull TextView coinCount,
      @NonNull LinearLayout coinShow, @NonNull ImageView contactKefu, @NonNull ImageView finish,
      @NonNull TextView message, @NonNull ImageView openBox, @NonNull FrameLayout openBoxAnime,
      @NonNull LinearLayout pay, @NonNull LinearLayout query, @NonNull ImageView submit,
      @NonNull LinearLayout success, @NonNull TextView textPrice) {
    this.rootView = rootView;
    this.blindBoxAnime = blindBoxAnime;
    this.close = close;
    this.coinCount = coinCount;
    this.coinShow = coinShow;
    this.contactKefu = contactKefu;
    this.finish = finish;
    this.message = message;
    this.openBox = openBox;
    this.openBoxAnime = openBoxAnime;
    this.pay = pay;
    this.query = query;
    this.submit = submit;
    this.success = success;
    this.textPrice = textPrice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBlindBoxChargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBlindBoxChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the returned root is the layout's own FrameLayout; attaching
    // is done by hand and requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_blind_box_charge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBlindBoxChargeBinding bind(@NonNull View rootView) {
    // Name of the first required view that is not found
    String missingId;
    // Checks run in field order. A layout missing both openBox and pay reports openBox, because
    // openBox is checked first and the block exits at once.
    missing: {
      missingId = "blindBoxAnime";
      ImageView blindBoxAnime = rootView.findViewById(R.id.blindBoxAnime);
      if (blindBoxAnime == null) {
        break missing;
      }

      missingId = "close";
      ImageView close = rootView.findViewById(R.id.close);
      if (close == null) {
        break missing;
      }

      missingId = "coinCount";
      TextView coinCount = rootView.findViewById(R.id.coinCount);
      if (coinCount == null) {
        break missing;
      }

      missingId = "coinShow";
      LinearLayout coinShow = rootView.findViewById(R.id.coinShow);
      if (coinShow == null) {
        break missing;
      }

      missingId = "contactKefu";
      ImageView contactKefu = rootView.findViewById(R.id.contactKefu);
      if (contactKefu == null) {
        break missing;
      }

      missingId = "finish";
      ImageView finish = rootView.findViewById(R.id.finish);
      if (finish == null) {
        break missing;
      }

      missingId = "message";
      TextView message = rootView.findViewById(R.id.message);
      if (message == null) {
        break missing;
      }

      missingId = "openBox";
      ImageView openBox = rootView.findViewById(R.id.openBox);
      if (openBox == null) {
        break missing;
      }

      missingId = "openBoxAnime";
      FrameLayout openBoxAnime = rootView.findViewById(R.id.openBoxAnime);
      if (openBoxAnime == null) {
        break missing;
      }

      missingId = "pay";
      LinearLayout pay = rootView.findViewById(R.id.pay);
      if (pay == null) {
        break missing;
      }

      missingId = "query";
      LinearLayout query = rootView.findViewById(R.id.query);
      if (query == null) {
        break missing;
      }

      missingId = "submit";
      ImageView submit = rootView.findViewById(R.id.submit);
      if (submit == null) {
        break missing;
      }

      missingId = "success";
      LinearLayout success = rootView.findViewById(R.id.success);
      if (success == null) {
        break missing;
      }

      missingId = "textPrice";
      TextView textPrice = rootView.findViewById(R.id.textPrice);
      if (textPrice == null) {
        break missing;
      }

      // The root must be a FrameLayout or this cast throws; the arguments follow the constructor's
      // order exactly.
      return new DialogBlindBoxChargeBinding((FrameLayout) rootView, blindBoxAnime, close,
          coinCount, coinShow, contactKefu, finish, message, openBox, openBoxAnime, pay, query,
          submit, success, textPrice);
    }
    // missingId holds the field name of the first lookup that returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
