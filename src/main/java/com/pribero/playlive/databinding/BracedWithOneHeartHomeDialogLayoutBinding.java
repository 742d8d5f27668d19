/*
 * Holds typed references to the eleven required views of the
 * braced_with_one_heart_home_dialog_layout layout under a FrameLayout root. Callers either inflate
 * the layout, optionally adding it to a parent, or hand an existing root to bind. Both paths end
 * in bind, which resolves every view by id in a fixed order and builds the holder only when all
 * are found. Every field is final, so the references stay the same for the life of the object.
 */
package com.pribero.playlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pribero.playlive.R;

public final class BracedWithOneHeartHomeDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView Instructions;

  @NonNull
  public final TextView baseReward;

  @NonNull
  public final ImageView camera;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final RelativeLayout linearLayout4;

  @NonNull
  public final TextView numberSize;

  @NonNull
  public final TextView percent;

  @NonNull
  public final LinearLayout progressLayout;

  @NonNull
  public final TextView receive;

  @NonNull
  public final ImageView submit;

  @NonNull
  public final TextView totalReward;

  private BracedWithOneHeartHomeDialogLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView Instructions, @NonNull TextView baseReward, @NonNull ImageView camera,
      @NonNull ConstraintLayout content, @NonNull RelativeLayout linearLayout4,
      @NonNull TextView numberSize, @NonNull TextView percent, @NonNull LinearLayout progressLayout,
      @NonNull TextView receive, @NonNull ImageView submit, @NonNull TextView totalReward) {
    this.rootView = rootView;
    this.Instructions = Instructions;
    this.baseReward = baseReward;
    this.camera = camera;
    this.content = content;
    this.linearLayout4 = linearLayout4;
    this.numberSize = numberSize;
    this.percent = percent;
    this.progressLayout = progressLayout;
    this.receive = receive;
    this.submit = submit;
    this.totalReward = totalReward;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BracedWithOneHeartHomeDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes from XML are not turned into layout
    // params. The caller must then supply params when adding the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BracedWithOneHeartHomeDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only uses parent to build the root's layout params, since attachToRoot is
    // false. Attaching happens in the explicit addView below, where a true attachToParent with a
    // null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.braced_with_one_heart_home_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BracedWithOneHeartHomeDialogLayoutBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out to the exception naming its field.
    int id;
    // id and idName are overwritten before each lookup, so when a lookup breaks out they still
    // describe the view that was missing. idName holds the field name.
    String idName;
    missingId: {
      id = R.id.Instructions;
      idName = "Instructions";
      // findViewById searches rootView and its descendants. Its generic result is cast to
      // ImageView on assignment, so a view of another type under this id throws ClassCastException
      // before the null check runs.
      ImageView Instructions = rootView.findViewById(id);
      if (Instructions == null) {
        break missingId;
      }

      id = R.id.baseReward;
      idName = "baseReward";
      TextView baseReward = rootView.findViewById(id);
      if (baseReward == null) {
        break missingId;
      }

      id = R.id.camera;
      idName = "camera";
      ImageView camera = rootView.findViewById(id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.content;
      idName = "content";
      ConstraintLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      idName = "linearLayout4";
      // This lookup is typed as a RelativeLayout, so the layout must place a RelativeLayout at
      // R.id.linearLayout4 regardless of the name.
      RelativeLayout linearLayout4 = rootView.findViewById(id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.numberSize;
      idName = "numberSize";
      TextView numberSize = rootView.findViewById(id);
      if (numberSize == null) {
        break missingId;
      }

      id = R.id.percent;
      idName = "percent";
      TextView percent = rootView.findViewById(id);
      if (percent == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      idName = "progressLayout";
      LinearLayout progressLayout = rootView.findViewById(id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.receive;
      idName = "receive";
      TextView receive = rootView.findViewById(id);
      if (receive == null) {
        break missingId;
      }

      id = R.id.submit;
      idName = "submit";
      ImageView submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.totalReward;
      idName = "totalReward";
      TextView totalReward = rootView.findViewById(id);
      if (totalReward == null) {
        break missingId;
      }

      // This line is reached only after all eleven lookups succeed. The root cast requires a
      // FrameLayout at the top of the layout.
      return new BracedWithOneHeartHomeDialogLayoutBinding((FrameLayout) rootView, Instructions,
          baseReward, camera, content, linearLayout4, numberSize, percent, progressLayout, receive,
          submit, totalReward);
    }
    // Only the first missing view in lookup order is reported. For example, if camera and submit
    // were both absent, the message would end in "camera".
    throw new NullPointerException("Missing required view with ID: ".concat(idName));
  }
}
