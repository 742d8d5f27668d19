/*
 * Binds the activity_the_arcade_stop_tier layout by keeping its root LinearLayout and seven
 * descendant views, found by ID, as final fields. Both inflate overloads end in bind, which runs
 * each lookup once. bind then either builds the instance or throws, naming the first view it could
 * not find. Callers read the fields after construction and hand getRoot to whatever hosts the
 * layout.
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
import com.pribero.playlive.view.NewBarView;

public final class ActivityTheArcadeStopTierBinding implements ViewBinding {
  /**
   * Private and read only through getRoot. bind casts its argument to LinearLayout only after all
   * lookups succeed, so a root of another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NewBarView barView;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final TextView mark;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView title;

  /**
   * Private so that bind is the only way to construct, which guarantees no argument is null.
   */
  private ActivityTheArcadeStopTierBinding(@NonNull LinearLayout rootView,
      @NonNull NewBarView barView, @NonNull ImageView imageView13, @NonNull TextView mark,
      @NonNull RecyclerView recyclerView, @NonNull TextView textView15,
      @NonNull TextView textView16, @NonNull TextView title) {
    this.rootView = rootView;
    this.barView = barView;
    this.imageView13 = imageView13;
    this.mark = mark;
    this.recyclerView = recyclerView;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.title = title;
  }

  /**
   * Narrows the View return of ViewBinding.getRoot to LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so layout params declared on the XML root are not
   * applied.
   */
  @NonNull
  public static ActivityTheArcadeStopTierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTheArcadeStopTierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; passing parent only lets it build the root's layout params, and
    // attaching is done by hand below. With attachToParent true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_the_arcade_stop_tier, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTheArcadeStopTierBinding bind(@NonNull View rootView) {
    // Each lookup first records the view's name, so a missing view is reported by that name.
    String missingId;
    // Lookups run in declared order and stop at the first null. If barView and imageView13 are
    // found but mark is not, the message reads "Missing required view with ID: mark" and the last
    // four views are never searched.
    missingId: {
      missingId = "barView";
      NewBarView barView = rootView.findViewById(R.id.barView);
      if (barView == null) {
        break missingId;
      }

      missingId = "imageView13";
      ImageView imageView13 = rootView.findViewById(R.id.imageView13);
      if (imageView13 == null) {
        break missingId;
      }

      missingId = "mark";
      TextView mark = rootView.findViewById(R.id.mark);
      if (mark == null) {
        break missingId;
      }

      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "textView15";
      TextView textView15 = rootView.findViewById(R.id.textView15);
      if (textView15 == null) {
        break missingId;
      }

      missingId = "textView16";
      TextView textView16 = rootView.findViewById(R.id.textView16);
      if (textView16 == null) {
        break missingId;
      }

      missingId = "title";
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      return new ActivityTheArcadeStopTierBinding((LinearLayout) rootView, barView, imageView13,
          mark, recyclerView, textView15, textView16, title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
