/*
 * Binds the two-factor authentication dialog layout and exposes ten child views. They are three
 * step layouts, a countdown text, three ShapeTextView buttons, two verify texts and a waitFix
 * layout, all under a FrameLayout root. Both inflate overloads end in bind, which resolves the ten
 * ids in a fixed order. bind returns a binding holding all of them, or throws naming the first one
 * missing. Because the fields are final and public, callers read and change these views directly,
 * and a binding stays tied to the tree it was built from.
 */
package com.pribero.playlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.pribero.playlive.R;

// viewBinding 自动生成的类
public final class TwoFactorAuthenticationDialogBinding implements ViewBinding {
  /**
   * Private, and returned by getRoot as a FrameLayout, the type bind casts the root to.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llCheckStep1;

  @NonNull
  public final LinearLayout llCheckStep2;

  @NonNull
  public final LinearLayout llCheckStep3;

  @NonNull
  public final TextView tvCountdown;

  /**
   * This field and the next two are ShapeTextView, so the view behind each id must be that class,
   * or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final ShapeTextView tvEnterTheApp;

  @NonNull
  public final ShapeTextView tvIHaveSent;

  @NonNull
  public final ShapeTextView tvSwitchAccount;

  @NonNull
  public final TextView tvVerify;

  @NonNull
  public final TextView tvVerifyCopy;

  @NonNull
  public final LinearLayout waitFix;

  /**
   * Takes all ten child views in the same order that bind looks them up; bind calls it only after
   * every lookup is non-null.
   */
  private TwoFactorAuthenticationDialogBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llCheckStep1, @NonNull LinearLayout llCheckStep2,
      @NonNull LinearLayout llCheckStep3, @NonNull TextView tvCountdown,
      @NonNull ShapeTextView tvEnterTheApp, @NonNull ShapeTextView tvIHaveSent,
      @NonNull ShapeTextView tvSwitchAccount, @NonNull TextView tvVerify,
      @NonNull TextView tvVerifyCopy, @NonNull LinearLayout waitFix) {
    this.rootView = rootView;
    this.llCheckStep1 = llCheckStep1;
    this.llCheckStep2 = llCheckStep2;
    this.llCheckStep3 = llCheckStep3;
    this.tvCountdown = tvCountdown;
    this.tvEnterTheApp = tvEnterTheApp;
    this.tvIHaveSent = tvIHaveSent;
    this.tvSwitchAccount = tvSwitchAccount;
    this.tvVerify = tvVerify;
    this.tvVerifyCopy = tvVerifyCopy;
    this.waitFix = waitFix;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoFactorAuthenticationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the dialog content is returned detached and the
    // caller attaches getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoFactorAuthenticationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's root; with a non-null parent,
    // layout params still come from it.
    View root = inflater.inflate(R.layout.two_factor_authentication_dialog, parent, false);
    // Passing true with a null parent makes addView fail on null, so attaching needs a real
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoFactorAuthenticationDialogBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Every null lookup breaks to the throw after this block; the return inside the block is
    // reached only if all ten lookups succeed.
    missingId: {
      id = R.id.ll_checkStep1;
      LinearLayout llCheckStep1 = (LinearLayout) rootView.findViewById(id);
      if (llCheckStep1 == null) {
        missingId = "llCheckStep1";
        break missingId;
      }

      id = R.id.ll_checkStep2;
      LinearLayout llCheckStep2 = (LinearLayout) rootView.findViewById(id);
      if (llCheckStep2 == null) {
        missingId = "llCheckStep2";
        break missingId;
      }

      id = R.id.ll_checkStep3;
      LinearLayout llCheckStep3 = (LinearLayout) rootView.findViewById(id);
      if (llCheckStep3 == null) {
        missingId = "llCheckStep3";
        break missingId;
      }

      // Resource ids here use underscores, such as tv_countdown, while the reported name is the
      // camelCase field, tvCountdown.
      id = R.id.tv_countdown;
      TextView tvCountdown = (TextView) rootView.findViewById(id);
      if (tvCountdown == null) {
        missingId = "tvCountdown";
        break missingId;
      }

      id = R.id.tv_enter_the_app;
      ShapeTextView tvEnterTheApp = (ShapeTextView) rootView.findViewById(id);
      if (tvEnterTheApp == null) {
        missingId = "tvEnterTheApp";
        break missingId;
      }

      id = R.id.tv_iHaveSent;
      ShapeTextView tvIHaveSent = (ShapeTextView) rootView.findViewById(id);
      if (tvIHaveSent == null) {
        missingId = "tvIHaveSent";
        break missingId;
      }

      id = R.id.tv_switch_account;
      ShapeTextView tvSwitchAccount = (ShapeTextView) rootView.findViewById(id);
      if (tvSwitchAccount == null) {
        missingId = "tvSwitchAccount";
        break missingId;
      }

      id = R.id.tv_verify;
      TextView tvVerify = (TextView) rootView.findViewById(id);
      if (tvVerify == null) {
        missingId = "tvVerify";
        break missingId;
      }

      id = R.id.tv_verify_copy;
      TextView tvVerifyCopy = (TextView) rootView.findViewById(id);
      if (tvVerifyCopy == null) {
        missingId = "tvVerifyCopy";
        break missingId;
      }

      id = R.id.waitFix;
      LinearLayout waitFix = (LinearLayout) rootView.findViewById(id);
      if (waitFix == null) {
        missingId = "waitFix";
        break missingId;
      }

      // A root that is not a FrameLayout fails this cast even when all ten children were found.
      return new TwoFactorAuthenticationDialogBinding((FrameLayout) rootView, llCheckStep1,
          llCheckStep2, llCheckStep3, tvCountdown, tvEnterTheApp, tvIHaveSent, tvSwitchAccount,
          tvVerify, tvVerifyCopy, waitFix);
    }
    // If tv_iHaveSent is absent, the message ends in "tvIHaveSent", and tvSwitchAccount, tvVerify,
    // tvVerifyCopy and waitFix are never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
