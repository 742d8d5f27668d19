/*
 * Keeps references to the four TextViews (btn, coin, name and progress) under the LinearLayout
 * root of item_newbie_task. Each inflate overload builds the tree and calls bind. bind looks the
 * views up in a fixed order and returns a wrapper only when all four are present.
 */
package com.pribero.playlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribero.playlive.R;

public final class ItemNewbieTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btn;

  @NonNull
  public final TextView coin;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView progress;

  private ItemNewbieTaskBinding(@NonNull LinearLayout rootView, @NonNull TextView btn,
      @NonNull TextView coin, @NonNull TextView name, @NonNull TextView progress) {
    this.rootView = rootView;
    this.btn = btn;
    this.coin = coin;
    this.name = name;
    this.progress = progress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewbieTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewbieTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params during inflation, while addView does the attaching;
    // attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_newbie_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewbieTaskBinding bind(@NonNull View rootView) {
    // Breaks out at the first required view that is missing and reports its name.
    int id;
    String missingName;
    missingId: {
      // Lookups run in the order btn, coin, name, progress, and the first one that returns null
      // ends the search.
      id = R.id.btn;
      missingName = "btn";
      TextView btn = rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.coin;
      missingName = "coin";
      TextView coin = rootView.findViewById(id);
      if (coin == null) {
        break missingId;
      }

      id = R.id.name;
      missingName = "name";
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.progress;
      missingName = "progress";
      TextView progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root throws
      // ClassCastException.
      return new ItemNewbieTaskBinding((LinearLayout) rootView, btn, coin, name, progress);
    }
    // For example, if btn and coin are found but name is not, the message ends with "name" and
    // progress is never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
