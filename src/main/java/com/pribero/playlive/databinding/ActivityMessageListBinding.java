/*
 * Binds the activity_message_list layout. The inflate overloads inflate it and pass the root to
 * bind, which resolves six child views by ID and throws on the first one absent. The resulting
 * object keeps the LinearLayout root plus typed references, including a ListView, a LoadFailView
 * and an XRefreshView, for its callers.
 */
package com.pribero.playlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.andview.refreshview.XRefreshView;
import com.pribero.playlive.R;
import com.pribero.playlive.view.LoadFailView;

public final class ActivityMessageListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView del;

  @NonNull
  public final ListView listMessage;

  @NonNull
  public final LoadFailView loadFailView;

  @NonNull
  public final TextView receive;

  @NonNull
  public final XRefreshView refresh;

  /**
   * Reachable only from bind, so each field is known to be non-null once an instance exists.
   */
  private ActivityMessageListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout content,
      @NonNull TextView del, @NonNull ListView listMessage, @NonNull LoadFailView loadFailView,
      @NonNull TextView receive, @NonNull XRefreshView refresh) {
    this.rootView = rootView;
    this.content = content;
    this.del = del;
    this.listMessage = listMessage;
    this.loadFailView = loadFailView;
    this.receive = receive;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached root; the caller decides where it goes in the view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout parameters from parent without
    // adding it. addView then attaches it only on request, and it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_message_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    int id;
    String name;
    // findViewById searches the whole subtree under rootView, so these IDs may sit at any depth. A
    // missing one breaks out with name still set to that view's field; for example, a layout
    // lacking listMessage yields "Missing required view with ID: listMessage".
    missingId: {
      id = R.id.content;
      name = "content";
      LinearLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.del;
      name = "del";
      TextView del = rootView.findViewById(id);
      if (del == null) {
        break missingId;
      }

      id = R.id.listMessage;
      name = "listMessage";
      ListView listMessage = rootView.findViewById(id);
      if (listMessage == null) {
        break missingId;
      }

      id = R.id.loadFailView;
      name = "loadFailView";
      LoadFailView loadFailView = rootView.findViewById(id);
      if (loadFailView == null) {
        break missingId;
      }

      id = R.id.receive;
      name = "receive";
      TextView receive = rootView.findViewById(id);
      if (receive == null) {
        break missingId;
      }

      id = R.id.refresh;
      name = "refresh";
      XRefreshView refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      // The cast is unchecked, so a root of any other type fails with ClassCastException.
      return new ActivityMessageListBinding((LinearLayout) rootView, content, del, listMessage,
          loadFailView, receive, refresh);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
