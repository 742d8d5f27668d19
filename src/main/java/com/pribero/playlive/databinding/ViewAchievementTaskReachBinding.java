/*
 * Binds the achievement-task-reached layout, whose LinearLayout root holds a close image, a
 * content layout, description and title texts, and an image. inflate creates the layout detached,
 * attaches it if asked, and passes the root to bind. bind resolves the five children in order and
 * throws on the first one missing.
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
import androidx.viewbinding.ViewBinding;

import com.pribero.playlive.R;

// viewBinding 自动生成的类
public final class ViewAchievementTaskReachBinding implements ViewBinding {
  /**
   * The root is a LinearLayout here, and getRoot returns it with that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView title;

  private ViewAchievementTaskReachBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull LinearLayout content, @NonNull TextView desc, @NonNull ImageView img,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.close = close;
    this.content = content;
    this.desc = desc;
    this.img = img;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAchievementTaskReachBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no parent layout params; the caller must add it to a view
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAchievementTaskReachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root, and the parent, if any, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.view_achievement_task_reach, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAchievementTaskReachBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.close;
      ImageView close = (ImageView) rootView.findViewById(id);
      if (close == null) {
        missingId = "close";
        break missingId;
      }

      // In this layout content is a LinearLayout, so the cast requires the view with that id to be
      // a LinearLayout.
      id = R.id.content;
      LinearLayout content = (LinearLayout) rootView.findViewById(id);
      if (content == null) {
        missingId = "content";
        break missingId;
      }

      id = R.id.desc;
      TextView desc = (TextView) rootView.findViewById(id);
      if (desc == null) {
        missingId = "desc";
        break missingId;
      }

      id = R.id.img;
      ImageView img = (ImageView) rootView.findViewById(id);
      if (img == null) {
        missingId = "img";
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        missingId = "title";
        break missingId;
      }

      // All five children are non-null here; the only remaining failure is a root that is not a
      // LinearLayout.
      return new ViewAchievementTaskReachBinding((LinearLayout) rootView, close, content, desc, img,
          title);
    }
    // For example, a layout without desc gives "Missing required view with ID: desc", and img and
    // title are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
