/*
 * Binds the dialog_settings layout: a FrameLayout root with a LinearLayout, an ImageView, a
 * TextView and three SwitchCompat toggles. inflate creates the tree and passes it to bind. bind
 * resolves the six ids in a fixed order and builds the object only when all are present, and the
 * final fields then keep those exact views.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.pribero.playlive.R;

public final class DialogSettingsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ImageView ivClose;

  /**
   * The view under this id must be a SwitchCompat or a subclass, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final SwitchCompat switchDanmuku;

  @NonNull
  public final SwitchCompat switchGameMusic;

  @NonNull
  public final SwitchCompat switchSoundEffect;

  @NonNull
  public final TextView tvTitle;

  /**
   * Three parameters share the SwitchCompat type, so the positional call in bind must keep
   * switchDanmuku, switchGameMusic and switchSoundEffect in this order or the switches would be
   * silently swapped.
   */
  private DialogSettingsBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout content,
      @NonNull ImageView ivClose, @NonNull SwitchCompat switchDanmuku,
      @NonNull SwitchCompat switchGameMusic, @NonNull SwitchCompat switchSoundEffect,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.content = content;
    this.ivClose = ivClose;
    this.switchDanmuku = switchDanmuku;
    this.switchGameMusic = switchGameMusic;
    this.switchSoundEffect = switchSoundEffect;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static DialogSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here. Attaching happens afterwards via
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSettingsBinding bind(@NonNull View rootView) {
    // The exception names the first required view that is missing.
    String missingId;
    // Each step records the view's name, looks it up and breaks out on null, leaving that name for
    // the exception.
    missingId: {
      missingId = "content";
      LinearLayout content = rootView.findViewById(R.id.content);
      if (content == null) {
        break missingId;
      }

      missingId = "ivClose";
      ImageView ivClose = rootView.findViewById(R.id.ivClose);
      if (ivClose == null) {
        break missingId;
      }

      missingId = "switchDanmuku";
      SwitchCompat switchDanmuku = rootView.findViewById(R.id.switchDanmuku);
      if (switchDanmuku == null) {
        break missingId;
      }

      missingId = "switchGameMusic";
      SwitchCompat switchGameMusic = rootView.findViewById(R.id.switchGameMusic);
      if (switchGameMusic == null) {
        break missingId;
      }

      missingId = "switchSoundEffect";
      SwitchCompat switchSoundEffect = rootView.findViewById(R.id.switchSoundEffect);
      if (switchSoundEffect == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed, and the cast still needs the root to be a
      // FrameLayout.
      return new DialogSettingsBinding((FrameLayout) rootView, content, ivClose, switchDanmuku,
          switchGameMusic, switchSoundEffect, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
