/*
 * Binds the dialog_disembark_remind layout to typed view references. inflate builds the view tree
 * from that layout and hands its root to bind, which looks up seven child views by id, casts the
 * root to FrameLayout and stores everything in one immutable holder. Callers reach the children
 * through the public final fields and the whole tree through getRoot. bind can also be called on a
 * tree inflated elsewhere, as long as that tree contains every id.
 */
package com.pribero.playlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.pribero.playlive.R;

public final class DialogDisembarkRemindBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View bottom;

  @NonNull
  public final TextView btn;

  @NonNull
  public final FlexboxLayout content;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView time;

  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final TextView tvTitle;

  private DialogDisembarkRemindBinding(@NonNull FrameLayout rootView, @NonNull View bottom,
      @NonNull TextView btn, @NonNull FlexboxLayout content, @NonNull LinearLayout contentLayout,
      @NonNull TextView time, @NonNull RelativeLayout top, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.btn = btn;
    this.content = content;
    this.contentLayout = contentLayout;
    this.time = time;
    this.top = top;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDisembarkRemindBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null container the inflater builds no layout params for the root, so whoever adds the
    // root to a parent later decides its size.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDisembarkRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is left to the next step; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_disembark_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDisembarkRemindBinding bind(@NonNull View rootView) {
    // missingId is set before every lookup so that a break out of the labelled block leaves it
    // naming the first view not found, and views after that one are never searched for.
    String missingId;
    missingId: {
      missingId = "bottom";
      View bottom = rootView.findViewById(R.id.bottom);
      if (bottom == null) {
        break missingId;
      }

      missingId = "btn";
      TextView btn = rootView.findViewById(R.id.btn);
      if (btn == null) {
        break missingId;
      }

      missingId = "content";
      FlexboxLayout content = rootView.findViewById(R.id.content);
      if (content == null) {
        break missingId;
      }

      missingId = "contentLayout";
      // The resource id is content_layout, while the field and the error text use contentLayout.
      LinearLayout contentLayout = rootView.findViewById(R.id.content_layout);
      if (contentLayout == null) {
        break missingId;
      }

      missingId = "time";
      TextView time = rootView.findViewById(R.id.time);
      if (time == null) {
        break missingId;
      }

      missingId = "top";
      RelativeLayout top = rootView.findViewById(R.id.top);
      if (top == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      // If the root is not a FrameLayout, this cast throws ClassCastException even when every id
      // was found.
      return new DialogDisembarkRemindBinding((FrameLayout) rootView, bottom, btn, content,
          contentLayout, time, top, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
