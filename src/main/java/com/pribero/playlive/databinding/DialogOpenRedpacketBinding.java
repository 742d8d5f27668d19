/*
 * Binds the dialog_open_redpacket layout, whose root is a ConstraintLayout, to seven typed fields.
 * These include a Guideline and a nested ConstraintLayout. Inflating goes through inflate, which
 * delegates to bind. bind resolves each ID in turn and fails fast on the first absent one. Built
 * instances are immutable.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.pribero.playlive.R;

public final class DialogOpenRedpacketBinding implements ViewBinding {
  /**
   * Set from the view passed to bind; the cast there requires the top element of the layout to be
   * a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final ConstraintLayout content;

  /**
   * A Guideline is an ordinary View subclass, so it is found and null-checked like the others and
   * the layout must give it this ID.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final LinearLayout lottery;

  @NonNull
  public final ImageView redPacketAnime;

  @NonNull
  public final ImageView showIcon;

  @NonNull
  public final ImageView takeRedpacket;

  private DialogOpenRedpacketBinding(@NonNull ConstraintLayout rootView, @NonNull TextView amount,
      @NonNull ConstraintLayout content, @NonNull Guideline guideline,
      @NonNull LinearLayout lottery, @NonNull ImageView redPacketAnime,
      @NonNull ImageView showIcon, @NonNull ImageView takeRedpacket) {
    this.rootView = rootView;
    this.amount = amount;
    this.content = content;
    this.guideline = guideline;
    this.lottery = lottery;
    this.redPacketAnime = redPacketAnime;
    this.showIcon = showIcon;
    this.takeRedpacket = takeRedpacket;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOpenRedpacketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOpenRedpacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params during inflation; attaching, when asked, is done by
    // the explicit addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_open_redpacket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOpenRedpacketBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // A labelled block stands in for nested ifs: each miss sets missingId and breaks to the throw,
    // and falling through to the return requires all seven lookups to succeed. The variable types
    // also fix what each lookup returns, so a mismatched view type ends in ClassCastException.
    missingId: {
      id = R.id.amount;
      TextView amount = rootView.findViewById(id);
      if (amount == null) {
        missingId = "amount";
        break missingId;
      }

      id = R.id.content;
      // Same ID name as the root's role would suggest, but this is a child lookup; findViewById
      // can also match the root itself if the root carries this ID.
      ConstraintLayout content = rootView.findViewById(id);
      if (content == null) {
        missingId = "content";
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        missingId = "guideline";
        break missingId;
      }

      id = R.id.lottery;
      LinearLayout lottery = rootView.findViewById(id);
      if (lottery == null) {
        missingId = "lottery";
        break missingId;
      }

      id = R.id.redPacketAnime;
      ImageView redPacketAnime = rootView.findViewById(id);
      if (redPacketAnime == null) {
        missingId = "redPacketAnime";
        break missingId;
      }

      id = R.id.showIcon;
      ImageView showIcon = rootView.findViewById(id);
      if (showIcon == null) {
        missingId = "showIcon";
        break missingId;
      }

      id = R.id.takeRedpacket;
      ImageView takeRedpacket = rootView.findViewById(id);
      if (takeRedpacket == null) {
        missingId = "takeRedpacket";
        break missingId;
      }

      return new DialogOpenRedpacketBinding((ConstraintLayout) rootView, amount, content, guideline,
          lottery, redPacketAnime, showIcon, takeRedpacket);
    }
    // A missing takeRedpacket view, for example, produces "Missing required view with ID:
    // takeRedpacket".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
