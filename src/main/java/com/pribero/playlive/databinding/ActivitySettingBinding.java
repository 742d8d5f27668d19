/*
 * Binds the activity_setting layout: a LinearLayout root holding a bar view, eight FrameLayout
 * entries, nine text views and two avatar ImageViews. The inflate overloads create the tree and
 * then call bind. bind looks up twenty children by ID in a fixed order and either builds the
 * holder or throws naming the first absent one. Field names are camel-cased forms of the resource
 * IDs, so the name in the error can differ from the ID in the layout.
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
import com.pribero.playlive.view.BarView2;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * The root is held privately and exposed through getRoot, while the child views are public final
   * fields for direct access.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout about;

  @NonNull
  public final TextView aboutInfo;

  @NonNull
  public final FrameLayout apiUrlRoot;

  @NonNull
  public final TextView apiUrlString;

  @NonNull
  public final BarView2 barView;

  @NonNull
  public final TextView changeApiUrl;

  @NonNull
  public final FrameLayout exit;

  @NonNull
  public final TextView exitInfo;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView infoOppo;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivAvatarOppo;

  @NonNull
  public final FrameLayout privacyAgreement;

  @NonNull
  public final FrameLayout privacyOppo;

  @NonNull
  public final FrameLayout unregister;

  @NonNull
  public final TextView unregisterInfo;

  @NonNull
  public final FrameLayout userAgreement;

  @NonNull
  public final TextView userAgreementInfo;

  @NonNull
  public final FrameLayout young;

  @NonNull
  public final TextView youngInfo;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout about,
      @NonNull TextView aboutInfo, @NonNull FrameLayout apiUrlRoot, @NonNull TextView apiUrlString,
      @NonNull BarView2 barView, @NonNull TextView changeApiUrl, @NonNull FrameLayout exit,
      @NonNull TextView exitInfo, @NonNull TextView info, @NonNull TextView infoOppo,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivAvatarOppo,
      @NonNull FrameLayout privacyAgreement, @NonNull FrameLayout privacyOppo,
      @NonNull FrameLayout unregister, @NonNull TextView unregisterInfo,
      @NonNull FrameLayout userAgreement, @NonNull TextView userAgreementInfo,
      @NonNull FrameLayout young, @NonNull TextView youngInfo) {
    this.rootView = rootView;
    this.about = about;
    this.aboutInfo = aboutInfo;
    this.apiUrlRoot = apiUrlRoot;
    this.apiUrlString = apiUrlString;
    this.barView = barView;
    this.changeApiUrl = changeApiUrl;
    this.exit = exit;
    this.exitInfo = exitInfo;
    this.info = info;
    this.infoOppo = infoOppo;
    this.ivAvatar = ivAvatar;
    this.ivAvatarOppo = ivAvatarOppo;
    this.privacyAgreement = privacyAgreement;
    this.privacyOppo = privacyOppo;
    this.unregister = unregister;
    this.unregisterInfo = unregisterInfo;
    this.userAgreement = userAgreement;
    this.userAgreementInfo = userAgreementInfo;
    this.young = young;
    this.youngInfo = youngInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut form with no parent and no attaching, so the caller places the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attach false lets the inflater size the root from the
    // parent's layout params. The root is attached just below only if requested, and then the
    // parent must not be null.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each step looks up one child. On a null result it records the field name and breaks out of
    // this labeled block, skipping every later lookup and the return.
    missingId: {
      id = R.id.about;
      FrameLayout about = (FrameLayout) rootView.findViewById(id);
      if (about == null) {
        missingId = "about";
        break missingId;
      }

      id = R.id.about_info;
      TextView aboutInfo = (TextView) rootView.findViewById(id);
      if (aboutInfo == null) {
        missingId = "aboutInfo";
        break missingId;
      }

      // The resource ID mixes camel and snake case, but the reported name is apiUrlRoot. A missing
      // view here therefore gives a message ending in apiUrlRoot, not the layout's ID.
      id = R.id.apiUrl_root;
      FrameLayout apiUrlRoot = (FrameLayout) rootView.findViewById(id);
      if (apiUrlRoot == null) {
        missingId = "apiUrlRoot";
        break missingId;
      }

      id = R.id.api_url_string;
      TextView apiUrlString = (TextView) rootView.findViewById(id);
      if (apiUrlString == null) {
        missingId = "apiUrlString";
        break missingId;
      }

      id = R.id.barView;
      BarView2 barView = (BarView2) rootView.findViewById(id);
      if (barView == null) {
        missingId = "barView";
        break missingId;
      }

      // changeApiUrl comes after barView and before exit in lookup order. Its absence is reported
      // only once about through barView have all been found.
      id = R.id.changeApiUrl;
      TextView changeApiUrl = (TextView) rootView.findViewById(id);
      if (changeApiUrl == null) {
        missingId = "changeApiUrl";
        break missingId;
      }

      id = R.id.exit;
      FrameLayout exit = (FrameLayout) rootView.findViewById(id);
      if (exit == null) {
        missingId = "exit";
        break missingId;
      }

      id = R.id.exit_info;
      TextView exitInfo = (TextView) rootView.findViewById(id);
      if (exitInfo == null) {
        missingId = "exitInfo";
        break missingId;
      }

      id = R.id.info;
      TextView info = (TextView) rootView.findViewById(id);
      if (info == null) {
        missingId = "info";
        break missingId;
      }

      // Views with the oppo suffix are required like every other one, and bind treats none of them
      // as optional.
      id = R.id.info_oppo;
      TextView infoOppo = (TextView) rootView.findViewById(id);
      if (infoOppo == null) {
        missingId = "infoOppo";
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = (ImageView) rootView.findViewById(id);
      if (ivAvatar == null) {
        missingId = "ivAvatar";
        break missingId;
      }

      id = R.id.ivAvatar_oppo;
      ImageView ivAvatarOppo = (ImageView) rootView.findViewById(id);
      if (ivAvatarOppo == null) {
        missingId = "ivAvatarOppo";
        break missingId;
      }

      id = R.id.privacy_agreement;
      FrameLayout privacyAgreement = (FrameLayout) rootView.findViewById(id);
      if (privacyAgreement == null) {
        missingId = "privacyAgreement";
        break missingId;
      }

      id = R.id.privacy_oppo;
      FrameLayout privacyOppo = (FrameLayout) rootView.findViewById(id);
      if (privacyOppo == null) {
        missingId = "privacyOppo";
        break missingId;
      }

      id = R.id.unregister;
      FrameLayout unregister = (FrameLayout) rootView.findViewById(id);
      if (unregister == null) {
        missingId = "unregister";
        break missingId;
      }

      id = R.id.unregister_info;
      TextView unregisterInfo = (TextView) rootView.findViewById(id);
      if (unregisterInfo == null) {
        missingId = "unregisterInfo";
        break missingId;
      }

      id = R.id.user_agreement;
      FrameLayout userAgreement = (FrameLayout) rootView.findViewById(id);
      if (userAgreement == null) {
        missingId = "userAgreement";
        break missingId;
      }

      id = R.id.user_agreement_info;
      TextView userAgreementInfo = (TextView) rootView.findViewById(id);
      if (userAgreementInfo == null) {
        missingId = "userAgreementInfo";
        break missingId;
      }

      id = R.id.young;
      FrameLayout young = (FrameLayout) rootView.findViewById(id);
      if (young == null) {
        missingId = "young";
        break missingId;
      }

      id = R.id.young_info;
      TextView youngInfo = (TextView) rootView.findViewById(id);
      if (youngInfo == null) {
        missingId = "youngInfo";
        break missingId;
      }

      // All twenty lookups succeeded. The cast also requires the root itself to be a LinearLayout;
      // otherwise a ClassCastException is thrown here instead of the missing-view exception.
      return new ActivitySettingBinding((LinearLayout) rootView, about, aboutInfo, apiUrlRoot,
          apiUrlString, barView, changeApiUrl, exit, exitInfo, info, infoOppo, ivAvatar,
          ivAvatarOppo, privacyAgreement, privacyOppo, unregister, unregisterInfo, userAgreement,
          userAgreementInfo, young, youngInfo);
    }
    // This line is reached only through a break, so missingId is always assigned here. For
    // example, a layout without young_info but with every view before it gives "Missing required
    // view with ID: youngInfo".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
