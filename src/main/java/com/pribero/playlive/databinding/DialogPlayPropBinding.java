/*
 * Binds the dialog_play_prop layout, a LinearLayout root holding a TextView, an ImageView and a
 * RecyclerView, to typed fields. inflate builds the views and passes them to bind. bind resolves
 * the three IDs in order and throws at the first one missing.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pribero.playlive.R;

public final class DialogPlayPropBinding implements ViewBinding {
  /**
   * bind casts its argument to LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView empty;

  @NonNull
  public final ImageView ivClose;

  /**
   * Only located here; its adapter and layout manager are not set by this class.
   */
  @NonNull
  public final RecyclerView props;

  private DialogPlayPropBinding(@NonNull LinearLayout rootView, @NonNull TextView empty,
      @NonNull ImageView ivClose, @NonNull RecyclerView props) {
    this.rootView = rootView;
    this.empty = empty;
    this.ivClose = ivClose;
    this.props = props;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPlayPropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPlayPropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, and addView attaches it afterwards when asked, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_play_prop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPlayPropBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each miss breaks to the shared throw; reaching the constructor call means empty, ivClose and
    // props were all found.
    missingId: {
      id = R.id.empty;
      TextView empty = rootView.findViewById(id);
      if (empty == null) {
        missingId = "empty";
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        missingId = "ivClose";
        break missingId;
      }

      id = R.id.props;
      RecyclerView props = rootView.findViewById(id);
      if (props == null) {
        missingId = "props";
        break missingId;
      }

      return new DialogPlayPropBinding((LinearLayout) rootView, empty, ivClose, props);
    }
    // For example, a layout lacking the props ID yields "Missing required view with ID: props".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
