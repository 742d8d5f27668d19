/*
 * Binds the lucky card layout: a SwipeRefreshLayout root with ten required children. These include
 * a draw count label, a RecyclerView, a chip FlexboxLayout, rule and submit labels, a digit
 * LinearLayout and an activity time label. The two inflate overloads build the tree and funnel
 * into bind. bind resolves each id in sequence and constructs the binding only when every one
 * resolves; otherwise it throws naming the first missing child. All fields are final, so the
 * stored references never change after bind returns.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.pribero.playlive.R;

public final class FragmentLuckyCardBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final TextView numberOfDraws;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView redPacketRecord;

  /**
   * Found by id separately from the root. It is a distinct object from rootView unless the root
   * itself carries the refresh id, since findViewById checks the view it starts from.
   */
  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final FlexboxLayout rootViewCollectorChip;

  @NonNull
  public final TextView rule;

  @NonNull
  public final TextView submit;

  @NonNull
  public final LinearLayout textDigit;

  @NonNull
  public final TextView tvActivityTime;

  private FragmentLuckyCardBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ImageView imageView16, @NonNull TextView numberOfDraws,
      @NonNull RecyclerView recyclerView, @NonNull TextView redPacketRecord,
      @NonNull SwipeRefreshLayout refresh, @NonNull FlexboxLayout rootViewCollectorChip,
      @NonNull TextView rule, @NonNull TextView submit, @NonNull LinearLayout textDigit,
      @NonNull TextView tvActivityTime) {
    this.rootView = rootView;
    this.imageView16 = imageView16;
    this.numberOfDraws = numberOfDraws;
    this.recyclerView = recyclerView;
    this.redPacketRecord = redPacketRecord;
    this.refresh = refresh;
    this.rootViewCollectorChip = rootViewCollectorChip;
    this.rule = rule;
    this.submit = submit;
    this.textDigit = textDigit;
    this.tvActivityTime = tvActivityTime;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLuckyCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLuckyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true the root is added to parent
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_lucky_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLuckyCardBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Every lookup assigns missingId before searching, so on a break the message names the view
    // that failed. For example it reports "rule" if the first six children exist but rule does
    // not.
    missingId: {
      id = R.id.imageView16;
      missingId = "imageView16";
      ImageView imageView16 = rootView.findViewById(id);
      if (imageView16 == null) {
        break missingId;
      }

      id = R.id.numberOfDraws;
      missingId = "numberOfDraws";
      TextView numberOfDraws = rootView.findViewById(id);
      if (numberOfDraws == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.redPacketRecord;
      missingId = "redPacketRecord";
      TextView redPacketRecord = rootView.findViewById(id);
      if (redPacketRecord == null) {
        break missingId;
      }

      id = R.id.refresh;
      missingId = "refresh";
      SwipeRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      // The snake_case id root_view_collector_chip maps to the field name rootViewCollectorChip,
      // and that field name is what a failure reports.
      id = R.id.root_view_collector_chip;
      missingId = "rootViewCollectorChip";
      FlexboxLayout rootViewCollectorChip = rootView.findViewById(id);
      if (rootViewCollectorChip == null) {
        break missingId;
      }

      id = R.id.rule;
      missingId = "rule";
      TextView rule = rootView.findViewById(id);
      if (rule == null) {
        break missingId;
      }

      id = R.id.submit;
      missingId = "submit";
      TextView submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.textDigit;
      missingId = "textDigit";
      LinearLayout textDigit = rootView.findViewById(id);
      if (textDigit == null) {
        break missingId;
      }

      // Last of the ten lookups; passing it is the only way to reach the constructor call.
      id = R.id.tv_activity_time;
      missingId = "tvActivityTime";
      TextView tvActivityTime = rootView.findViewById(id);
      if (tvActivityTime == null) {
        break missingId;
      }

      // The root cast requires a SwipeRefreshLayout; any other root type throws
      // ClassCastException.
      return new FragmentLuckyCardBinding((SwipeRefreshLayout) rootView, imageView16, numberOfDraws,
          recyclerView, redPacketRecord, refresh, rootViewCollectorChip, rule, submit, textDigit,
          tvActivityTime);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
