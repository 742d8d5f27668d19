/*
 * Binds the dialog_login layout's close image, login row, agree checkbox and tip text to fields
 * under a LinearLayout root. inflate creates the view tree and hands it to bind, and bind can also
 * be called on a tree that already exists. bind fails with a NullPointerException that names the
 * first missing view.
 */
package com.pribero.playlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribero.playlive.R;

public final class DialogLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final LinearLayout btnWechatLogin;

  @NonNull
  public final CheckBox cbxAgree;

  @NonNull
  public final TextView tip;

  /**
   * Private, so instances come only from bind, after all four views were found.
   */
  private DialogLoginBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
      @NonNull LinearLayout btnWechatLogin, @NonNull CheckBox cbxAgree, @NonNull TextView tip) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnWechatLogin = btnWechatLogin;
    this.cbxAgree = cbxAgree;
    this.tip = tip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root is returned detached, without layout parameters from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters. Attaching is done separately, and passing
    // true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginBinding bind(@NonNull View rootView) {
    // The four lookups run in field order, and missingId is reassigned before each one. A break
    // therefore leaves missingId holding the name of the lookup that returned null, for example
    // "cbxAgree" when the checkbox is absent.
    String missingId;
    missingId: {
      missingId = "btnClose";
      ImageView btnClose = (ImageView) rootView.findViewById(R.id.btnClose);
      if (btnClose == null) {
        break missingId;
      }

      missingId = "btnWechatLogin";
      LinearLayout btnWechatLogin = (LinearLayout) rootView.findViewById(R.id.btnWechatLogin);
      if (btnWechatLogin == null) {
        break missingId;
      }

      missingId = "cbxAgree";
      CheckBox cbxAgree = (CheckBox) rootView.findViewById(R.id.cbxAgree);
      if (cbxAgree == null) {
        break missingId;
      }

      missingId = "tip";
      TextView tip = (TextView) rootView.findViewById(R.id.tip);
      if (tip == null) {
        break missingId;
      }

      // Runs only after every lookup passed. The root cast requires the layout's top element to be
      // a LinearLayout.
      return new DialogLoginBinding((LinearLayout) rootView, btnClose, btnWechatLogin, cbxAgree,
          tip);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
