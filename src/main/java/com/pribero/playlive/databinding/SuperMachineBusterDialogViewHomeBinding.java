/*
 * Keeps typed, non-null references to the views of the super_machine_buster_dialog_view_home
 * layout, whose root is a FrameLayout. Both inflate overloads build the view tree and pass it to
 * bind, and callers can also call bind on a view they already have. bind looks up every required
 * view by id and hands them all to the private constructor, so an instance exists only when every
 * lookup succeeded. The fields are final and set once, so later changes to the view tree never
 * change which views an instance points to.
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
import com.pribero.playlive.widget.StrokeTextView;

public final class SuperMachineBusterDialogViewHomeBinding implements ViewBinding {
  /**
   * The view given to bind, cast to FrameLayout; it is reachable only through getRoot, while each
   * child view has its own public field.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final StrokeTextView bombKingOfTheWeek;

  @NonNull
  public final ImageView camera;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ImageView feedback;

  @NonNull
  public final StrokeTextView hallOfFameLastWeek;

  /**
   * Typed as RelativeLayout because bind casts the view under R.id.linearLayout4 to that class; a
   * view of another class there makes bind throw ClassCastException.
   */
  @NonNull
  public final RelativeLayout linearLayout4;

  @NonNull
  public final LinearLayout llLeaderboard;

  @NonNull
  public final StrokeTextView receiveAReward;

  /**
   * setting0 to setting4, settingAward0 to settingAward4 and settingScore0 to settingScore4 are
   * three sets of five separate fields, not arrays, so code that treats them by index must name
   * each field.
   */
  @NonNull
  public final LinearLayout setting0;

  @NonNull
  public final LinearLayout setting1;

  @NonNull
  public final LinearLayout setting2;

  @NonNull
  public final LinearLayout setting3;

  @NonNull
  public final LinearLayout setting4;

  @NonNull
  public final TextView settingAward0;

  @NonNull
  public final TextView settingAward1;

  @NonNull
  public final TextView settingAward2;

  @NonNull
  public final TextView settingAward3;

  @NonNull
  public final TextView settingAward4;

  @NonNull
  public final StrokeTextView settingScore0;

  @NonNull
  public final StrokeTextView settingScore1;

  @NonNull
  public final StrokeTextView settingScore2;

  @NonNull
  public final StrokeTextView settingScore3;

  @NonNull
  public final StrokeTextView settingScore4;

  @NonNull
  public final ImageView submit;

  @NonNull
  public final StrokeTextView tvTitle;

  /**
   * Private, so bind is the only way to build an instance; it stores each argument as given and
   * does no checks of its own, relying on bind having rejected every null.
   */
  private SuperMachineBusterDialogViewHomeBinding(@NonNull FrameLayout rootView,
      @NonNull StrokeTextView bombKingOfTheWeek, @NonNull ImageView camera,
      @NonNull ConstraintLayout content, @NonNull ImageView feedback,
      @NonNull StrokeTextView hallOfFameLastWeek, @NonNull RelativeLayout linearLayout4,
      @NonNull LinearLayout llLeaderboard, @NonNull StrokeTextView receiveAReward,
      @NonNull LinearLayout setting0, @NonNull LinearLayout setting1,
      @NonNull LinearLayout setting2, @NonNull LinearLayout setting3,
      @NonNull LinearLayout setting4, @NonNull TextView settingAward0,
      @NonNull TextView settingAward1, @NonNull TextView settingAward2,
      @NonNull TextView settingAward3, @NonNull TextView settingAward4,
      @NonNull StrokeTextView settingScore0, @NonNull StrokeTextView settingScore1,
      @NonNull StrokeTextView settingScore2, @NonNull StrokeTextView settingScore3,
      @NonNull StrokeTextView settingScore4, @NonNull ImageView submit,
      @NonNull StrokeTextView tvTitle) {
    this.rootView = rootView;
    this.bombKingOfTheWeek = bombKingOfTheWeek;
    this.camera = camera;
    this.content = content;
    this.feedback = feedback;
    this.hallOfFameLastWeek = hallOfFameLastWeek;
    this.linearLayout4 = linearLayout4;
    this.llLeaderboard = llLeaderboard;
    this.receiveAReward = receiveAReward;
    this.setting0 = setting0;
    this.setting1 = setting1;
    this.setting2 = setting2;
    this.setting3 = setting3;
    this.setting4 = setting4;
    this.settingAward0 = settingAward0;
    this.settingAward1 = settingAward1;
    this.settingAward2 = settingAward2;
    this.settingAward3 = settingAward3;
    this.settingAward4 = settingAward4;
    this.settingScore0 = settingScore0;
    this.settingScore1 = settingScore1;
    this.settingScore2 = settingScore2;
    this.settingScore3 = settingScore3;
    this.settingScore4 = settingScore4;
    this.submit = submit;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same object bind received, with no new lookup.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root's layout_ attributes get no
   * parent to resolve against and the tree is attached nowhere.
   */
  @NonNull
  public static SuperMachineBusterDialogViewHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so it returns the layout's own root rather than
   * parent, and bind can cast it; the parent still supplies layout params during inflation.
   */
  @NonNull
  public static SuperMachineBusterDialogViewHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.super_machine_buster_dialog_view_home, parent, false);
    // Attaching is done by hand here, so attachToParent true needs a non-null parent or addView
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and all its descendants, so the views need not be direct
   * children; each result is cast to its field's class, so a wrong class throws ClassCastException
   * rather than being reported as missing.
   */
  @NonNull
  public static SuperMachineBusterDialogViewHomeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its field name.
    int id;
    String missingId;
    // Each failed lookup sets missingId and breaks out of this labeled block to the throw below; a
    // full run returns from inside the block and never reaches it.
    missingId: {
      id = R.id.bombKingOfTheWeek;
      StrokeTextView bombKingOfTheWeek = (StrokeTextView) rootView.findViewById(id);
      if (bombKingOfTheWeek == null) {
        missingId = "bombKingOfTheWeek";
        break missingId;
      }

      id = R.id.camera;
      ImageView camera = (ImageView) rootView.findViewById(id);
      if (camera == null) {
        missingId = "camera";
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = (ConstraintLayout) rootView.findViewById(id);
      if (content == null) {
        missingId = "content";
        break missingId;
      }

      id = R.id.feedback;
      ImageView feedback = (ImageView) rootView.findViewById(id);
      if (feedback == null) {
        missingId = "feedback";
        break missingId;
      }

      id = R.id.hallOfFameLastWeek;
      StrokeTextView hallOfFameLastWeek = (StrokeTextView) rootView.findViewById(id);
      if (hallOfFameLastWeek == null) {
        missingId = "hallOfFameLastWeek";
        break missingId;
      }

      id = R.id.linearLayout4;
      RelativeLayout linearLayout4 = (RelativeLayout) rootView.findViewById(id);
      if (linearLayout4 == null) {
        missingId = "linearLayout4";
        break missingId;
      }

      // The resource id is ll_Leaderboard but the message uses the field name, so a missing view
      // here gives "Missing required view with ID: llLeaderboard".
      id = R.id.ll_Leaderboard;
      LinearLayout llLeaderboard = (LinearLayout) rootView.findViewById(id);
      if (llLeaderboard == null) {
        missingId = "llLeaderboard";
        break missingId;
      }

      id = R.id.receiveAReward;
      StrokeTextView receiveAReward = (StrokeTextView) rootView.findViewById(id);
      if (receiveAReward == null) {
        missingId = "receiveAReward";
        break missingId;
      }

      id = R.id.setting0;
      LinearLayout setting0 = (LinearLayout) rootView.findViewById(id);
      if (setting0 == null) {
        missingId = "setting0";
        break missingId;
      }

      id = R.id.setting1;
      LinearLayout setting1 = (LinearLayout) rootView.findViewById(id);
      if (setting1 == null) {
        missingId = "setting1";
        break missingId;
      }

      id = R.id.setting2;
      LinearLayout setting2 = (LinearLayout) rootView.findViewById(id);
      if (setting2 == null) {
        missingId = "setting2";
        break missingId;
      }

      id = R.id.setting3;
      LinearLayout setting3 = (LinearLayout) rootView.findViewById(id);
      if (setting3 == null) {
        missingId = "setting3";
        break missingId;
      }

      id = R.id.setting4;
      LinearLayout setting4 = (LinearLayout) rootView.findViewById(id);
      if (setting4 == null) {
        missingId = "setting4";
        break missingId;
      }

      id = R.id.settingAward0;
      TextView settingAward0 = (TextView) rootView.findViewById(id);
      if (settingAward0 == null) {
        missingId = "settingAward0";
        break missingId;
      }

      id = R.id.settingAward1;
      TextView settingAward1 = (TextView) rootView.findViewById(id);
      if (settingAward1 == null) {
        missingId = "settingAward1";
        break missingId;
      }

      id = R.id.settingAward2;
      TextView settingAward2 = (TextView) rootView.findViewById(id);
      if (settingAward2 == null) {
        missingId = "settingAward2";
        break missingId;
      }

      id = R.id.settingAward3;
      TextView settingAward3 = (TextView) rootView.findViewById(id);
      if (settingAward3 == null) {
        missingId = "settingAward3";
        break missingId;
      }

      id = R.id.settingAward4;
      TextView settingAward4 = (TextView) rootView.findViewById(id);
      if (settingAward4 == null) {
        missingId = "settingAward4";
        break missingId;
      }

      id = R.id.settingScore0;
      StrokeTextView settingScore0 = (StrokeTextView) rootView.findViewById(id);
      if (settingScore0 == null) {
        missingId = "settingScore0";
        break missingId;
      }

      id = R.id.settingScore1;
      StrokeTextView settingScore1 = (StrokeTextView) rootView.findViewById(id);
      if (settingScore1 == null) {
        missingId = "settingScore1";
        break missingId;
      }

      id = R.id.settingScore2;
      StrokeTextView settingScore2 = (StrokeTextView) rootView.findViewById(id);
      if (settingScore2 == null) {
        missingId = "settingScore2";
        break missingId;
      }

      id = R.id.settingScore3;
      StrokeTextView settingScore3 = (StrokeTextView) rootView.findViewById(id);
      if (settingScore3 == null) {
        missingId = "settingScore3";
        break missingId;
      }

      id = R.id.settingScore4;
      StrokeTextView settingScore4 = (StrokeTextView) rootView.findViewById(id);
      if (settingScore4 == null) {
        missingId = "settingScore4";
        break missingId;
      }

      id = R.id.submit;
      ImageView submit = (ImageView) rootView.findViewById(id);
      if (submit == null) {
        missingId = "submit";
        break missingId;
      }

      // Last of twenty-five lookups, reported as tvTitle although the id is tv_title; if submit
      // were missing too, only submit would be named, since the block stops at the first failure.
      id = R.id.tv_title;
      StrokeTextView tvTitle = (StrokeTextView) rootView.findViewById(id);
      if (tvTitle == null) {
        missingId = "tvTitle";
        break missingId;
      }

      // Reached only when all twenty-five views were found; the cast of rootView to FrameLayout
      // still throws ClassCastException if bind was handed a view of another class.
      return new SuperMachineBusterDialogViewHomeBinding((FrameLayout) rootView, bombKingOfTheWeek,
          camera, content, feedback, hallOfFameLastWeek, linearLayout4, llLeaderboard,
          receiveAReward, setting0, setting1, setting2, setting3, setting4, settingAward0,
          settingAward1, settingAward2, settingAward3, settingAward4, settingScore0, settingScore1,
          settingScore2, settingScore3, settingScore4, submit, tvTitle);
    }
    // Every break comes right after missingId is assigned, so the message always names a field;
    // Java's definite-assignment rules require this, as missingId has no starting value.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
