/*
 * Gives typed access to the coin rooms fragment layout: a LinearLayout root, an inner LinearLayout
 * with the content ID, and two text views. inflate creates the layout and passes it to bind. bind
 * looks up the three children by ID in order and throws on the first one that is missing.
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

public final class FragmentCoinRoomsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView16;

  private FragmentCoinRoomsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout content,
      @NonNull TextView textView15, @NonNull TextView textView16) {
    this.rootView = rootView;
    this.content = content;
    this.textView15 = textView15;
    this.textView16 = textView16;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCoinRoomsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the layout is created without being attached and with no
    // container for its layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoinRoomsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation, so bind always receives the layout root;
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_coin_rooms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoinRoomsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    String missingId;
    // The view name is recorded before each lookup, so a break names the failing view: if content
    // is found but textView15 is not, the message ends with textView15.
    missingId: {
      missingId = "content";
      LinearLayout content = (LinearLayout) rootView.findViewById(R.id.content);
      if (content == null) {
        break missingId;
      }

      missingId = "textView15";
      TextView textView15 = (TextView) rootView.findViewById(R.id.textView15);
      if (textView15 == null) {
        break missingId;
      }

      missingId = "textView16";
      TextView textView16 = (TextView) rootView.findViewById(R.id.textView16);
      if (textView16 == null) {
        break missingId;
      }

      // rootView and content are two different LinearLayouts: the root passed in, and the child
      // with the content ID found inside it.
      return new FragmentCoinRoomsBinding((LinearLayout) rootView, content, textView15, textView16);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
