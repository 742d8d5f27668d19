/*
 * Wraps the view tree of the fragment_ranking layout in an object whose public final fields point
 * at its 27 required child views. Callers get an instance from inflate, which builds the tree and
 * then delegates to bind, or call bind directly on a tree that already exists. bind looks up each
 * ID in a fixed order and either returns a fully populated instance or throws, so a caller never
 * sees a partly filled binding. Every field is final and set once, so the references stay tied to
 * the one tree they were found in.
 */
package com.pribero.playlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.andview.refreshview.XRefreshView;
import com.pribero.playlive.R;
import com.pribero.playlive.view.AvatarView;
import com.pribero.playlive.view.LoadFailView;

public final class FragmentRankingBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; bind casts the supplied view to FrameLayout, so
   * the layout's top element must be one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout first;

  @NonNull
  public final ImageView headBg;

  @NonNull
  public final FrameLayout headLayout;

  @NonNull
  public final ImageView ivMedal;

  @NonNull
  public final ListView list;

  @NonNull
  public final LoadFailView loadFailView;

  @NonNull
  public final FrameLayout myRankingLayout;

  @NonNull
  public final LinearLayout ranking;

  /**
   * The three AvatarView, name and score triples are numbered 1 to 3, and bind requires each of
   * the nine views just like every other field.
   */
  @NonNull
  public final AvatarView ranking1;

  @NonNull
  public final TextView ranking1Name;

  @NonNull
  public final TextView ranking1Score;

  @NonNull
  public final AvatarView ranking2;

  @NonNull
  public final TextView ranking2Name;

  @NonNull
  public final TextView ranking2Score;

  @NonNull
  public final AvatarView ranking3;

  @NonNull
  public final TextView ranking3Name;

  @NonNull
  public final TextView ranking3Score;

  @NonNull
  public final XRefreshView refresh;

  @NonNull
  public final LinearLayout second;

  @NonNull
  public final TextView submit;

  @NonNull
  public final LinearLayout third;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvPlayerTitle;

  /**
   * The user_avatar, user_name, user_ranking and user_score views come last in bind's lookup
   * order, so a tree missing any of them runs every earlier lookup before failing.
   */
  @NonNull
  public final AvatarView userAvatar;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userRanking;

  @NonNull
  public final TextView userScore;

  /**
   * Private, so bind is the only way to create an instance; it stores its arguments unchecked and
   * relies on the null tests bind has already made.
   */
  private FragmentRankingBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout first,
      @NonNull ImageView headBg, @NonNull FrameLayout headLayout, @NonNull ImageView ivMedal,
      @NonNull ListView list, @NonNull LoadFailView loadFailView,
      @NonNull FrameLayout myRankingLayout, @NonNull LinearLayout ranking,
      @NonNull AvatarView ranking1, @NonNull TextView ranking1Name, @NonNull TextView ranking1Score,
      @NonNull AvatarView ranking2, @NonNull TextView ranking2Name, @NonNull TextView ranking2Score,
      @NonNull AvatarView ranking3, @NonNull TextView ranking3Name, @NonNull TextView ranking3Score,
      @NonNull XRefreshView refresh, @NonNull LinearLayout second, @NonNull TextView submit,
      @NonNull LinearLayout third, @NonNull TextView time, @NonNull TextView tvPlayerTitle,
      @NonNull AvatarView userAvatar, @NonNull TextView userName, @NonNull TextView userRanking,
      @NonNull TextView userScore) {
    this.rootView = rootView;
    this.first = first;
    this.headBg = headBg;
    this.headLayout = headLayout;
    this.ivMedal = ivMedal;
    this.list = list;
    this.loadFailView = loadFailView;
    this.myRankingLayout = myRankingLayout;
    this.ranking = ranking;
    this.ranking1 = ranking1;
    this.ranking1Name = ranking1Name;
    this.ranking1Score = ranking1Score;
    this.ranking2 = ranking2;
    this.ranking2Name = ranking2Name;
    this.ranking2Score = ranking2Score;
    this.ranking3 = ranking3;
    this.ranking3Name = ranking3Name;
    this.ranking3Score = ranking3Score;
    this.refresh = refresh;
    this.second = second;
    this.submit = submit;
    this.third = third;
    this.time = time;
    this.tvPlayerTitle = tvPlayerTitle;
    this.userAvatar = userAvatar;
    this.userName = userName;
    this.userRanking = userRanking;
    this.userScore = userScore;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same FrameLayout instance that bind received, on every call.
    return rootView;
  }

  @NonNull
  public static FragmentRankingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters from the XML are not resolved
    // against any container and the new tree stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because inflate would otherwise return the parent rather
    // than the new root, and bind needs the root itself; the parent, when given, still supplies
    // layout parameters for the root.
    View root = inflater.inflate(R.layout.fragment_ranking, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null; the root is
      // appended after the parent's existing children.
      parent.addView(root);
    }
    // bind runs after addView, so if a required view is missing, the exception is thrown with the
    // root already attached to parent.
    return bind(root);
  }

  /**
   * Works on any existing tree, not only one from inflate. findViewById searches the given view
   * and its descendants; a view that carries the right ID but is of another class makes the
   * assignment throw ClassCastException instead of the NullPointerException below.
   */
  @NonNull
  public static FragmentRankingBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first missing view.
    int id;
    String missingId;
    missingId: {
      id = R.id.first;
      missingId = "first";
      LinearLayout first = rootView.findViewById(id);
      if (first == null) {
        break missingId;
      }

      id = R.id.headBg;
      missingId = "headBg";
      ImageView headBg = rootView.findViewById(id);
      if (headBg == null) {
        break missingId;
      }

      // The error text uses the field name, not the resource name, so a missing head_layout is
      // reported as headLayout; the same holds for my_ranking_layout and the user_ views.
      id = R.id.head_layout;
      missingId = "headLayout";
      FrameLayout headLayout = rootView.findViewById(id);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.ivMedal;
      missingId = "ivMedal";
      ImageView ivMedal = rootView.findViewById(id);
      if (ivMedal == null) {
        break missingId;
      }

      id = R.id.list;
      missingId = "list";
      ListView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.loadFailView;
      missingId = "loadFailView";
      LoadFailView loadFailView = rootView.findViewById(id);
      if (loadFailView == null) {
        break missingId;
      }

      id = R.id.my_ranking_layout;
      missingId = "myRankingLayout";
      FrameLayout myRankingLayout = rootView.findViewById(id);
      if (myRankingLayout == null) {
        break missingId;
      }

      id = R.id.ranking;
      missingId = "ranking";
      LinearLayout ranking = rootView.findViewById(id);
      if (ranking == null) {
        break missingId;
      }

      id = R.id.ranking1;
      missingId = "ranking1";
      AvatarView ranking1 = rootView.findViewById(id);
      if (ranking1 == null) {
        break missingId;
      }

      id = R.id.ranking1Name;
      missingId = "ranking1Name";
      TextView ranking1Name = rootView.findViewById(id);
      if (ranking1Name == null) {
        break missingId;
      }

      id = R.id.ranking1Score;
      missingId = "ranking1Score";
      TextView ranking1Score = rootView.findViewById(id);
      if (ranking1Score == null) {
        break missingId;
      }

      id = R.id.ranking2;
      missingId = "ranking2";
      AvatarView ranking2 = rootView.findViewById(id);
      if (ranking2 == null) {
        break missingId;
      }

      id = R.id.ranking2Name;
      missingId = "ranking2Name";
      TextView ranking2Name = rootView.findViewById(id);
      if (ranking2Name == null) {
        break missingId;
      }

      id = R.id.ranking2Score;
      missingId = "ranking2Score";
      TextView ranking2Score = rootView.findViewById(id);
      if (ranking2Score == null) {
        break missingId;
      }

      id = R.id.ranking3;
      missingId = "ranking3";
      AvatarView ranking3 = rootView.findViewById(id);
      if (ranking3 == null) {
        break missingId;
      }

      id = R.id.ranking3Name;
      missingId = "ranking3Name";
      TextView ranking3Name = rootView.findViewById(id);
      if (ranking3Name == null) {
        break missingId;
      }

      id = R.id.ranking3Score;
      missingId = "ranking3Score";
      TextView ranking3Score = rootView.findViewById(id);
      if (ranking3Score == null) {
        break missingId;
      }

      id = R.id.refresh;
      missingId = "refresh";
      XRefreshView refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.second;
      missingId = "second";
      LinearLayout second = rootView.findViewById(id);
      if (second == null) {
        break missingId;
      }

      id = R.id.submit;
      missingId = "submit";
      TextView submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.third;
      missingId = "third";
      LinearLayout third = rootView.findViewById(id);
      if (third == null) {
        break missingId;
      }

      id = R.id.time;
      missingId = "time";
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tvPlayerTitle;
      missingId = "tvPlayerTitle";
      TextView tvPlayerTitle = rootView.findViewById(id);
      if (tvPlayerTitle == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      missingId = "userAvatar";
      AvatarView userAvatar = rootView.findViewById(id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.user_name;
      missingId = "userName";
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_ranking;
      missingId = "userRanking";
      TextView userRanking = rootView.findViewById(id);
      if (userRanking == null) {
        break missingId;
      }

      id = R.id.user_score;
      missingId = "userScore";
      TextView userScore = rootView.findViewById(id);
      if (userScore == null) {
        break missingId;
      }

      // The cast happens only after all 27 lookups succeed, so a tree that has every ID but a root
      // that is not a FrameLayout fails here with ClassCastException.
      return new FragmentRankingBinding((FrameLayout) rootView, first, headBg, headLayout,
          ivMedal, list, loadFailView, myRankingLayout, ranking, ranking1, ranking1Name,
          ranking1Score, ranking2, ranking2Name, ranking2Score, ranking3, ranking3Name,
          ranking3Score, refresh, second, submit, third, time, tvPlayerTitle, userAvatar, userName,
          userRanking, userScore);
    }
    // Reached only through a break, so missingId holds the name set just before the failing
    // lookup; for example, a tree lacking only R.id.user_score passes 26 checks and ends with the
    // message Missing required view with ID: userScore.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
