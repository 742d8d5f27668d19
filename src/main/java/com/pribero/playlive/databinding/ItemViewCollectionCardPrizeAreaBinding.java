/*
 * Binds the item_view_collection_card_prize_area layout, whose LinearLayout root must contain
 * eight identified children: a ConstraintLayout, two inner LinearLayouts, an ImageView and four
 * text views. inflate loads the resource detached, can add it to a parent, and passes the root to
 * bind. bind looks up each child by ID in field order and returns the holder only if all eight
 * exist. Otherwise it throws a NullPointerException naming the first missing field.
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
import androidx.viewbinding.ViewBinding;

import com.pribero.playlive.R;

/**
 * Only bind calls the private constructor, so every instance holds non-null references to all
 * eight children and to the root.
 */
public final class ItemViewCollectionCardPrizeAreaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView arcadeCoin;

  @NonNull
  public final TextView arcadeCoin2;

  @NonNull
  public final ConstraintLayout collectionCardCollectionInstructions;

  @NonNull
  public final LinearLayout collectionCardCollectionInstructionsBottom;

  @NonNull
  public final ImageView submit;

  @NonNull
  public final LinearLayout textDigit;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView textView92;

  /**
   * Copies the bound views into final fields; no lookups or checks happen here.
   */
  private ItemViewCollectionCardPrizeAreaBinding(@NonNull LinearLayout rootView,
      @NonNull TextView arcadeCoin, @NonNull TextView arcadeCoin2,
      @NonNull ConstraintLayout collectionCardCollectionInstructions,
      @NonNull LinearLayout collectionCardCollectionInstructionsBottom, @NonNull ImageView submit,
      @NonNull LinearLayout textDigit, @NonNull TextView textView9, @NonNull TextView textView92) {
    this.rootView = rootView;
    this.arcadeCoin = arcadeCoin;
    this.arcadeCoin2 = arcadeCoin2;
    this.collectionCardCollectionInstructions = collectionCardCollectionInstructions;
    this.collectionCardCollectionInstructionsBottom = collectionCardCollectionInstructionsBottom;
    this.submit = submit;
    this.textDigit = textDigit;
    this.textView9 = textView9;
    this.textView92 = textView92;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewCollectionCardPrizeAreaBinding inflate(@NonNull LayoutInflater inflater) {
    // A shortcut for inflate with a null parent and attachToParent false, so the caller must
    // attach the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewCollectionCardPrizeAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. attachToRoot is false, so the returned view is
    // the layout's root, not the parent.
    View root = inflater.inflate(R.layout.item_view_collection_card_prize_area, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so the root stays in parent even if bind then throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewCollectionCardPrizeAreaBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the name of the first missing view.
    int id;
    String missingId;
    missingId: {
      // Checks proceed in field order and stop at the first miss. With textDigit and textView92
      // both absent, only textDigit is reported.
      id = R.id.arcadeCoin;
      TextView arcadeCoin = rootView.findViewById(id);
      if (arcadeCoin == null) {
        missingId = "arcadeCoin";
        break missingId;
      }

      id = R.id.arcadeCoin2;
      TextView arcadeCoin2 = rootView.findViewById(id);
      if (arcadeCoin2 == null) {
        missingId = "arcadeCoin2";
        break missingId;
      }

      id = R.id.collectionCardCollectionInstructions;
      // The local's declared type drives an implicit cast. A view with this ID that is not a
      // ConstraintLayout raises ClassCastException rather than the missing-view error.
      ConstraintLayout collectionCardCollectionInstructions = rootView.findViewById(id);
      if (collectionCardCollectionInstructions == null) {
        missingId = "collectionCardCollectionInstructions";
        break missingId;
      }

      id = R.id.collectionCardCollectionInstructionsBottom;
      LinearLayout collectionCardCollectionInstructionsBottom = rootView.findViewById(id);
      if (collectionCardCollectionInstructionsBottom == null) {
        missingId = "collectionCardCollectionInstructionsBottom";
        break missingId;
      }

      id = R.id.submit;
      ImageView submit = rootView.findViewById(id);
      if (submit == null) {
        missingId = "submit";
        break missingId;
      }

      id = R.id.textDigit;
      LinearLayout textDigit = rootView.findViewById(id);
      if (textDigit == null) {
        missingId = "textDigit";
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = rootView.findViewById(id);
      if (textView9 == null) {
        missingId = "textView9";
        break missingId;
      }

      id = R.id.textView92;
      TextView textView92 = rootView.findViewById(id);
      if (textView92 == null) {
        missingId = "textView92";
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The root must be a LinearLayout for the
      // cast to succeed.
      return new ItemViewCollectionCardPrizeAreaBinding((LinearLayout) rootView, arcadeCoin,
          arcadeCoin2, collectionCardCollectionInstructions,
          collectionCardCollectionInstructionsBottom, submit, textDigit, textView9, textView92);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
