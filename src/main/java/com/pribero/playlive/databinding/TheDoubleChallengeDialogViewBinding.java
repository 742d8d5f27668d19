/*
 * Keeps typed references to the twenty-three child views of the the_double_challenge_dialog_view
 * layout under a FrameLayout root. Both inflate overloads build the tree and pass it to bind,
 * which callers can also use on an existing view. bind finds every view by id in field order, and
 * stops at the first one missing. Only a full set of lookups reaches the private constructor, so
 * no public field of an instance is null. The fields are final, so an instance keeps pointing at
 * the views found when bind ran.
 */
package com.pribero.playlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.pribero.playlive.R;

public final class TheDoubleChallengeDialogViewBinding implements ViewBinding {
  /**
   * The view given to bind, cast to FrameLayout and exposed only through getRoot; the frameLayout
   * field is a separate lookup by id.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Instructions is capitalised both as a field and in R.id.Instructions, and a missing view is
   * reported under that exact spelling.
   */
  @NonNull
  public final ImageView Instructions;

  @NonNull
  public final TextView action;

  /**
   * action2 is cast to ShapeTextView while action is a plain TextView; if the layout swaps those
   * classes, bind throws ClassCastException.
   */
  @NonNull
  public final ShapeTextView action2;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final ImageView checkImage1;

  @NonNull
  public final ImageView checkImage2;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ConstraintLayout content;

  /**
   * Only the ProgressBar reference is kept here; nothing in this class sets its range or progress.
   */
  @NonNull
  public final ProgressBar experience;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final RelativeLayout linearLayout4;

  /**
   * llTheFirstStage has no number after it, while the next two end in 2 and 3, so code that walks
   * the three by number must treat the first one on its own.
   */
  @NonNull
  public final LinearLayout llTheFirstStage;

  @NonNull
  public final LinearLayout llTheFirstStage2;

  @NonNull
  public final LinearLayout llTheFirstStage3;

  @NonNull
  public final ImageView submit;

  @NonNull
  public final TextView textImage1;

  @NonNull
  public final TextView textImage2;

  @NonNull
  public final TextView tvCoinPrompt;

  @NonNull
  public final TextView tvInputQuantity;

  @NonNull
  public final TextView tvInputQuantityType;

  @NonNull
  public final TextView tvMinimumInput;

  /**
   * Private, so instances come only from bind; each argument is stored as given, with no checks
   * here because bind has already rejected nulls.
   */
  private TheDoubleChallengeDialogViewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView Instructions, @NonNull TextView action, @NonNull ShapeTextView action2,
      @NonNull ImageView cancel, @NonNull ImageView checkImage1, @NonNull ImageView checkImage2,
      @NonNull ConstraintLayout constraintLayout3, @NonNull ConstraintLayout content,
      @NonNull ProgressBar experience, @NonNull FrameLayout frameLayout,
      @NonNull ImageView image1, @NonNull ImageView image2,
      @NonNull RelativeLayout linearLayout4, @NonNull LinearLayout llTheFirstStage,
      @NonNull LinearLayout llTheFirstStage2, @NonNull LinearLayout llTheFirstStage3,
      @NonNull ImageView submit, @NonNull TextView textImage1, @NonNull TextView textImage2,
      @NonNull TextView tvCoinPrompt, @NonNull TextView tvInputQuantity,
      @NonNull TextView tvInputQuantityType, @NonNull TextView tvMinimumInput) {
    this.rootView = rootView;
    this.Instructions = Instructions;
    this.action = action;
    this.action2 = action2;
    this.cancel = cancel;
    this.checkImage1 = checkImage1;
    this.checkImage2 = checkImage2;
    this.constraintLayout3 = constraintLayout3;
    this.content = content;
    this.experience = experience;
    this.frameLayout = frameLayout;
    this.image1 = image1;
    this.image2 = image2;
    this.linearLayout4 = linearLayout4;
    this.llTheFirstStage = llTheFirstStage;
    this.llTheFirstStage2 = llTheFirstStage2;
    this.llTheFirstStage3 = llTheFirstStage3;
    this.submit = submit;
    this.textImage1 = textImage1;
    this.textImage2 = textImage2;
    this.tvCoinPrompt = tvCoinPrompt;
    this.tvInputQuantity = tvInputQuantity;
    this.tvInputQuantityType = tvInputQuantityType;
    this.tvMinimumInput = tvMinimumInput;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TheDoubleChallengeDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, so it returns the layout's own root rather than parent;
   * attaching then goes through addView, which needs a non-null parent when attachToParent is
   * true.
   */
  @NonNull
  public static TheDoubleChallengeDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.the_double_challenge_dialog_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and all its descendants; each result is cast to its field's
   * class, so a view of the wrong class throws ClassCastException instead of counting as missing.
   */
  @NonNull
  public static TheDoubleChallengeDialogViewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.Instructions;
      ImageView Instructions = (ImageView) rootView.findViewById(id);
      if (Instructions == null) {
        missingId = "Instructions";
        break missingId;
      }

      id = R.id.action;
      TextView action = (TextView) rootView.findViewById(id);
      if (action == null) {
        missingId = "action";
        break missingId;
      }

      // The id is action_2 but the field name is reported, so a missing view here gives "Missing
      // required view with ID: action2".
      id = R.id.action_2;
      ShapeTextView action2 = (ShapeTextView) rootView.findViewById(id);
      if (action2 == null) {
        missingId = "action2";
        break missingId;
      }

      id = R.id.cancel;
      ImageView cancel = (ImageView) rootView.findViewById(id);
      if (cancel == null) {
        missingId = "cancel";
        break missingId;
      }

      id = R.id.check_image1;
      ImageView checkImage1 = (ImageView) rootView.findViewById(id);
      if (checkImage1 == null) {
        missingId = "checkImage1";
        break missingId;
      }

      id = R.id.check_image2;
      ImageView checkImage2 = (ImageView) rootView.findViewById(id);
      if (checkImage2 == null) {
        missingId = "checkImage2";
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = (ConstraintLayout) rootView.findViewById(id);
      if (constraintLayout3 == null) {
        missingId = "constraintLayout3";
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = (ConstraintLayout) rootView.findViewById(id);
      if (content == null) {
        missingId = "content";
        break missingId;
      }

      id = R.id.experience;
      ProgressBar experience = (ProgressBar) rootView.findViewById(id);
      if (experience == null) {
        missingId = "experience";
        break missingId;
      }

      // frameLayout is looked up by id like any other child; findViewById also checks rootView
      // itself, so a root carrying this id would be returned here.
      id = R.id.frameLayout;
      FrameLayout frameLayout = (FrameLayout) rootView.findViewById(id);
      if (frameLayout == null) {
        missingId = "frameLayout";
        break missingId;
      }

      id = R.id.image1;
      ImageView image1 = (ImageView) rootView.findViewById(id);
      if (image1 == null) {
        missingId = "image1";
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = (ImageView) rootView.findViewById(id);
      if (image2 == null) {
        missingId = "image2";
        break missingId;
      }

      id = R.id.linearLayout4;
      RelativeLayout linearLayout4 = (RelativeLayout) rootView.findViewById(id);
      if (linearLayout4 == null) {
        missingId = "linearLayout4";
        break missingId;
      }

      // The three stage layouts come from ll_the_first_stage, ll_the_first_stage2 and
      // ll_the_first_stage3; if the first is missing, the other two are never looked up.
      id = R.id.ll_the_first_stage;
      LinearLayout llTheFirstStage = (LinearLayout) rootView.findViewById(id);
      if (llTheFirstStage == null) {
        missingId = "llTheFirstStage";
        break missingId;
      }

      id = R.id.ll_the_first_stage2;
      LinearLayout llTheFirstStage2 = (LinearLayout) rootView.findViewById(id);
      if (llTheFirstStage2 == null) {
        missingId = "llTheFirstStage2";
        break missingId;
      }

      id = R.id.ll_the_first_stage3;
      LinearLayout llTheFirstStage3 = (LinearLayout) rootView.findViewById(id);
      if (llTheFirstStage3 == null) {
        missingId = "llTheFirstStage3";
        break missingId;
      }

      id = R.id.submit;
      ImageView submit = (ImageView) rootView.findViewById(id);
      if (submit == null) {
        missingId = "submit";
        break missingId;
      }

      id = R.id.text_image1;
      TextView textImage1 = (TextView) rootView.findViewById(id);
      if (textImage1 == null) {
        missingId = "textImage1";
        break missingId;
      }

      id = R.id.text_image2;
      TextView textImage2 = (TextView) rootView.findViewById(id);
      if (textImage2 == null) {
        missingId = "textImage2";
        break missingId;
      }

      id = R.id.tv_coin_prompt;
      TextView tvCoinPrompt = (TextView) rootView.findViewById(id);
      if (tvCoinPrompt == null) {
        missingId = "tvCoinPrompt";
        break missingId;
      }

      id = R.id.tv_input_quantity;
      TextView tvInputQuantity = (TextView) rootView.findViewById(id);
      if (tvInputQuantity == null) {
        missingId = "tvInputQuantity";
        break missingId;
      }

      id = R.id.tv_input_quantity_type;
      TextView tvInputQuantityType = (TextView) rootView.findViewById(id);
      if (tvInputQuantityType == null) {
        missingId = "tvInputQuantityType";
        break missingId;
      }

      // Last of twenty-three lookups; if tv_coin_prompt and tv_minimum_input were both missing,
      // only tvCoinPrompt would be named.
      id = R.id.tv_minimum_input;
      TextView tvMinimumInput = (TextView) rootView.findViewById(id);
      if (tvMinimumInput == null) {
        missingId = "tvMinimumInput";
        break missingId;
      }

      // Reached only when all twenty-three views were found; the root cast to FrameLayout still
      // throws ClassCastException if bind received a view of another class.
      return new TheDoubleChallengeDialogViewBinding((FrameLayout) rootView, Instructions, action,
          action2, cancel, checkImage1, checkImage2, constraintLayout3, content, experience,
          frameLayout, image1, image2, linearLayout4, llTheFirstStage, llTheFirstStage2,
          llTheFirstStage3, submit, textImage1, textImage2, tvCoinPrompt, tvInputQuantity,
          tvInputQuantityType, tvMinimumInput);
    }
    // Every break comes right after missingId is assigned, so the message always carries a field
    // name; without that, Java's definite-assignment check would reject this line.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
