/*
 * Gives typed access to the views of the dialog_jackpot layout, whose LinearLayout root is
 * returned by getRoot. The inflate overloads inflate that layout and pass its root to bind, and
 * bind can also wrap a root that was inflated elsewhere. bind looks up all twenty child ids in a
 * fixed order and builds the object only if every lookup succeeds. The children are grouped by
 * numbered names: three jp text views plus jpALl and the jpPool container, and three link rows,
 * each with an avatar, a room text and a user text. All of them are public final fields set once.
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
import com.pribero.playlive.widget.RoundImageView;

public final class DialogJackpotBinding implements ViewBinding {
  /**
   * Private and returned only through getRoot, typed as LinearLayout rather than View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnJpClose;

  @NonNull
  public final LinearLayout content;

  /**
   * jp1, jp2 and jp3 follow one numbering, and so do the link, linkAvatar, linkRoom and linkUser
   * fields; code that fills them by index has to keep the digits matched.
   */
  @NonNull
  public final TextView jp1;

  @NonNull
  public final TextView jp2;

  @NonNull
  public final TextView jp3;

  @NonNull
  public final TextView jpALl;

  @NonNull
  public final FrameLayout jpPool;

  @NonNull
  public final LinearLayout link1;

  @NonNull
  public final LinearLayout link2;

  @NonNull
  public final LinearLayout link3;

  /**
   * RoundImageView fields; the layout ids must name that type or the cast on assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final RoundImageView linkAvatar1;

  @NonNull
  public final RoundImageView linkAvatar2;

  @NonNull
  public final RoundImageView linkAvatar3;

  @NonNull
  public final TextView linkRoom1;

  @NonNull
  public final TextView linkRoom2;

  @NonNull
  public final TextView linkRoom3;

  @NonNull
  public final TextView linkUser1;

  @NonNull
  public final TextView linkUser2;

  @NonNull
  public final TextView linkUser3;

  @NonNull
  public final LinearLayout linkers;

  /**
   * Private, so instances exist only through bind, after each of the twenty children has been
   * checked for null.
   */
  private DialogJackpotBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnJpClose,
      @NonNull LinearLayout content, @NonNull TextView jp1, @NonNull TextView jp2,
      @NonNull TextView jp3, @NonNull TextView jpALl, @NonNull FrameLayout jpPool,
      @NonNull LinearLayout link1, @NonNull LinearLayout link2, @NonNull LinearLayout link3,
      @NonNull RoundImageView linkAvatar1, @NonNull RoundImageView linkAvatar2,
      @NonNull RoundImageView linkAvatar3, @NonNull TextView linkRoom1,
      @NonNull TextView linkRoom2, @NonNull TextView linkRoom3, @NonNull TextView linkUser1,
      @NonNull TextView linkUser2, @NonNull TextView linkUser3, @NonNull LinearLayout linkers) {
    this.rootView = rootView;
    this.btnJpClose = btnJpClose;
    this.content = content;
    this.jp1 = jp1;
    this.jp2 = jp2;
    this.jp3 = jp3;
    this.jpALl = jpALl;
    this.jpPool = jpPool;
    this.link1 = link1;
    this.link2 = link2;
    this.link3 = link3;
    this.linkAvatar1 = linkAvatar1;
    this.linkAvatar2 = linkAvatar2;
    this.linkAvatar3 = linkAvatar3;
    this.linkRoom1 = linkRoom1;
    this.linkRoom2 = linkRoom2;
    this.linkRoom3 = linkRoom3;
    this.linkUser1 = linkUser1;
    this.linkUser2 = linkUser2;
    this.linkUser3 = linkUser3;
    this.linkers = linkers;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogJackpotBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach request, the root is inflated without a container to build
    // its layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogJackpotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does that below only when asked, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_jackpot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogJackpotBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is named in the exception.
    String missingId;
    missingId: {
      missingId = "btnJpClose";
      ImageView btnJpClose = rootView.findViewById(R.id.btnJpClose);
      if (btnJpClose == null) {
        break missingId;
      }

      missingId = "content";
      // The id name content is also used by other layouts in this package with other view types,
      // so this lookup is typed as LinearLayout only because it searches this layout's root.
      LinearLayout content = rootView.findViewById(R.id.content);
      if (content == null) {
        break missingId;
      }

      missingId = "jp1";
      TextView jp1 = rootView.findViewById(R.id.jp1);
      if (jp1 == null) {
        break missingId;
      }

      missingId = "jp2";
      TextView jp2 = rootView.findViewById(R.id.jp2);
      if (jp2 == null) {
        break missingId;
      }

      missingId = "jp3";
      TextView jp3 = rootView.findViewById(R.id.jp3);
      if (jp3 == null) {
        break missingId;
      }

      // The string keeps the field's exact spelling, jpALl, so an error message can be matched to
      // the field name directly.
      missingId = "jpALl";
      TextView jpALl = rootView.findViewById(R.id.jpALl);
      if (jpALl == null) {
        break missingId;
      }

      missingId = "jpPool";
      FrameLayout jpPool = rootView.findViewById(R.id.jpPool);
      if (jpPool == null) {
        break missingId;
      }

      missingId = "link1";
      LinearLayout link1 = rootView.findViewById(R.id.link1);
      if (link1 == null) {
        break missingId;
      }

      missingId = "link2";
      LinearLayout link2 = rootView.findViewById(R.id.link2);
      if (link2 == null) {
        break missingId;
      }

      missingId = "link3";
      LinearLayout link3 = rootView.findViewById(R.id.link3);
      if (link3 == null) {
        break missingId;
      }

      missingId = "linkAvatar1";
      RoundImageView linkAvatar1 = rootView.findViewById(R.id.linkAvatar1);
      if (linkAvatar1 == null) {
        break missingId;
      }

      missingId = "linkAvatar2";
      RoundImageView linkAvatar2 = rootView.findViewById(R.id.linkAvatar2);
      if (linkAvatar2 == null) {
        break missingId;
      }

      missingId = "linkAvatar3";
      RoundImageView linkAvatar3 = rootView.findViewById(R.id.linkAvatar3);
      if (linkAvatar3 == null) {
        break missingId;
      }

      missingId = "linkRoom1";
      TextView linkRoom1 = rootView.findViewById(R.id.linkRoom1);
      if (linkRoom1 == null) {
        break missingId;
      }

      missingId = "linkRoom2";
      TextView linkRoom2 = rootView.findViewById(R.id.linkRoom2);
      if (linkRoom2 == null) {
        break missingId;
      }

      missingId = "linkRoom3";
      TextView linkRoom3 = rootView.findViewById(R.id.linkRoom3);
      if (linkRoom3 == null) {
        break missingId;
      }

      missingId = "linkUser1";
      TextView linkUser1 = rootView.findViewById(R.id.linkUser1);
      if (linkUser1 == null) {
        break missingId;
      }

      missingId = "linkUser2";
      TextView linkUser2 = rootView.findViewById(R.id.linkUser2);
      if (linkUser2 == null) {
        break missingId;
      }

      missingId = "linkUser3";
      TextView linkUser3 = rootView.findViewById(R.id.linkUser3);
      if (linkUser3 == null) {
        break missingId;
      }

      missingId = "linkers";
      LinearLayout linkers = rootView.findViewById(R.id.linkers);
      if (linkers == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout, and it runs only after all
      // twenty lookups succeeded.
      return new DialogJackpotBinding((LinearLayout) rootView, btnJpClose, content, jp1, jp2, jp3,
          jpALl, jpPool, link1, link2, link3, linkAvatar1, linkAvatar2, linkAvatar3, linkRoom1,
          linkRoom2, linkRoom3, linkUser1, linkUser2, linkUser3, linkers);
    }
    // Reached only through a break, so missingId holds the name of the first view not found in
    // lookup order; for example, if linkAvatar2 and linkers are both absent, only "linkAvatar2" is
    // reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
