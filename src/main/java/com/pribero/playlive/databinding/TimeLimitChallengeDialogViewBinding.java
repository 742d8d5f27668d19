/*
 * Turns the time-limit challenge dialog layout into an object with typed references to seven of
 * its child views. The one-argument inflate passes null and false to the three-argument inflate.
 * That inflate builds the layout detached, adds it to the parent if asked, and passes the root to
 * bind. bind looks up each child by id in a fixed order. It either returns a binding holding all
 * of them or throws, naming the first one it could not find.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pribero.playlive.R;

// viewBinding 自动生成的类
public final class TimeLimitChallengeDialogViewBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; it is a FrameLayout because bind casts the root
   * to that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView Instructions;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final LinearLayout challengeListScreen;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ConstraintLayout linearLayout4;

  @NonNull
  public final ImageView submit;

  @NonNull
  public final TextView textView12;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked that
   * every view is non-null.
   */
  private TimeLimitChallengeDialogViewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView Instructions, @NonNull ImageView cancel,
      @NonNull LinearLayout challengeListScreen, @NonNull ConstraintLayout content,
      @NonNull ConstraintLayout linearLayout4, @NonNull ImageView submit,
      @NonNull TextView textView12) {
    this.rootView = rootView;
    this.Instructions = Instructions;
    this.cancel = cancel;
    this.challengeListScreen = challengeListScreen;
    this.content = content;
    this.linearLayout4 = linearLayout4;
    this.submit = submit;
    this.textView12 = textView12;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeLimitChallengeDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent and false flag leave the root detached and without parent layout params, so
    // the caller must place getRoot into a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeLimitChallengeDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root and not the parent,
    // while a non-null parent still supplies layout params; attaching is done separately below.
    View root = inflater.inflate(R.layout.time_limit_challenge_dialog_view, parent, false);
    if (attachToParent) {
      // Only safe with a non-null parent; a true flag with a null parent fails here on addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeLimitChallengeDialogViewBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Any lookup that comes back null breaks out of this labelled block to the throw below, and
    // the return at the end of the block skips that throw.
    missingId: {
      id = R.id.Instructions;
      ImageView Instructions = (ImageView) rootView.findViewById(id);
      if (Instructions == null) {
        missingId = "Instructions";
        break missingId;
      }

      id = R.id.cancel;
      ImageView cancel = (ImageView) rootView.findViewById(id);
      if (cancel == null) {
        missingId = "cancel";
        break missingId;
      }

      id = R.id.challengeListScreen;
      LinearLayout challengeListScreen = (LinearLayout) rootView.findViewById(id);
      if (challengeListScreen == null) {
        missingId = "challengeListScreen";
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = (ConstraintLayout) rootView.findViewById(id);
      if (content == null) {
        missingId = "content";
        break missingId;
      }

      id = R.id.linearLayout4;
      ConstraintLayout linearLayout4 = (ConstraintLayout) rootView.findViewById(id);
      if (linearLayout4 == null) {
        missingId = "linearLayout4";
        break missingId;
      }

      id = R.id.submit;
      ImageView submit = (ImageView) rootView.findViewById(id);
      if (submit == null) {
        missingId = "submit";
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = (TextView) rootView.findViewById(id);
      if (textView12 == null) {
        missingId = "textView12";
        break missingId;
      }

      // The root is cast to FrameLayout, so binding a view of any other root type fails with
      // ClassCastException.
      return new TimeLimitChallengeDialogViewBinding((FrameLayout) rootView, Instructions, cancel,
          challengeListScreen, content, linearLayout4, submit, textView12);
    }
    // With cancel absent, the message is "Missing required view with ID: cancel", and
    // challengeListScreen and the later ids are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
