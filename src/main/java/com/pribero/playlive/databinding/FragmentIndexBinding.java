/*
 * Holds direct, typed references to the views of the R.layout.fragment_index hierarchy so callers
 * reach them without repeated lookups. The inflate overloads build the hierarchy with a
 * LayoutInflater and pass its root to bind. bind finds each of the 29 required child views by ID,
 * stops at the first missing one, and otherwise hands them all to the private constructor. All
 * fields are final, so the references are fixed once bind succeeds, and the root is reached only
 * through getRoot.
 */
package com.pribero.playlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.pribero.playlive.R;
import com.pribero.playlive.widget.RoomFilterImageButton;
import com.youth.banner.Banner;

public final class FragmentIndexBinding implements ViewBinding {
  /**
   * Private and typed CoordinatorLayout. bind casts the view it receives to this type, so the
   * layout's root element must be a CoordinatorLayout or a subclass, or bind throws
   * ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Every public field is non-null because bind refuses to build the object if any lookup returns
   * null, so callers need no null checks on them.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final RoomFilterImageButton btnRoomFilter;

  @NonNull
  public final TextView cheer;

  @NonNull
  public final TextView coin;

  @NonNull
  public final TextView doll;

  @NonNull
  public final TextView halloween;

  @NonNull
  public final TextView lottery;

  @NonNull
  public final AppBarLayout mainAppBar;

  @NonNull
  public final ViewPager mainPager;

  @NonNull
  public final LinearLayout menuInvite;

  @NonNull
  public final LinearLayout menuRanking;

  @NonNull
  public final LinearLayout menuSign;

  @NonNull
  public final LinearLayout menuWelfareCan;

  @NonNull
  public final FlexboxLayout menus;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final FlexboxLayout roomsTabs;

  @NonNull
  public final FrameLayout tips;

  @NonNull
  public final LinearLayout tipsAnime;

  @NonNull
  public final TextView tipsRoom;

  @NonNull
  public final TextView tipsScore;

  @NonNull
  public final LinearLayout xinren;

  @NonNull
  public final TextView xinrenCount;

  @NonNull
  public final TextView xinrenDay;

  @NonNull
  public final ImageView xinrenLeftSliding;

  @NonNull
  public final ImageView xinrenRightSliding;

  @NonNull
  public final ViewPager xinrenTaskPager;

  @NonNull
  public final LinearLayout xinshoufuli;

  @NonNull
  public final ImageView xinshoufuliBg;

  @NonNull
  public final TextView xinshoufuliText;

  /**
   * Private so that every instance comes from bind, after all arguments have passed its null
   * checks; it only stores the references and performs no lookups.
   */
  private FragmentIndexBinding(@NonNull CoordinatorLayout rootView, @NonNull Banner banner,
      @NonNull RoomFilterImageButton btnRoomFilter, @NonNull TextView cheer, @NonNull TextView coin,
      @NonNull TextView doll, @NonNull TextView halloween, @NonNull TextView lottery,
      @NonNull AppBarLayout mainAppBar, @NonNull ViewPager mainPager,
      @NonNull LinearLayout menuInvite, @NonNull LinearLayout menuRanking,
      @NonNull LinearLayout menuSign, @NonNull LinearLayout menuWelfareCan,
      @NonNull FlexboxLayout menus, @NonNull TextView nickname, @NonNull FlexboxLayout roomsTabs,
      @NonNull FrameLayout tips, @NonNull LinearLayout tipsAnime, @NonNull TextView tipsRoom,
      @NonNull TextView tipsScore, @NonNull LinearLayout xinren, @NonNull TextView xinrenCount,
      @NonNull TextView xinrenDay, @NonNull ImageView xinrenLeftSliding,
      @NonNull ImageView xinrenRightSliding, @NonNull ViewPager xinrenTaskPager,
      @NonNull LinearLayout xinshoufuli, @NonNull ImageView xinshoufuliBg,
      @NonNull TextView xinshoufuliText) {
    this.rootView = rootView;
    this.banner = banner;
    this.btnRoomFilter = btnRoomFilter;
    this.cheer = cheer;
    this.coin = coin;
    this.doll = doll;
    this.halloween = halloween;
    this.lottery = lottery;
    this.mainAppBar = mainAppBar;
    this.mainPager = mainPager;
    this.menuInvite = menuInvite;
    this.menuRanking = menuRanking;
    this.menuSign = menuSign;
    this.menuWelfareCan = menuWelfareCan;
    this.menus = menus;
    this.nickname = nickname;
    this.roomsTabs = roomsTabs;
    this.tips = tips;
    this.tipsAnime = tipsAnime;
    this.tipsRoom = tipsRoom;
    this.tipsScore = tipsScore;
    this.xinren = xinren;
    this.xinrenCount = xinrenCount;
    this.xinrenDay = xinrenDay;
    this.xinrenLeftSliding = xinrenLeftSliding;
    this.xinrenRightSliding = xinrenRightSliding;
    this.xinrenTaskPager = xinrenTaskPager;
    this.xinshoufuli = xinshoufuli;
    this.xinshoufuliBg = xinshoufuliBg;
    this.xinshoufuliText = xinshoufuliText;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns exactly the view given to bind. With inflate this is the inflated layout root, which
    // is already in parent only when attachToParent was true.
    return rootView;
  }

  @NonNull
  public static FragmentIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build the root's LayoutParams from, and
    // nothing is attached, so the caller must add getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams from parent
    // while still returning the inflated root. Attaching through LayoutInflater would make inflate
    // return parent instead, which bind could not use.
    View root = inflater.inflate(R.layout.fragment_index, parent, false);
    // parent may be null only when attachToParent is false; otherwise parent.addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a required view is missing the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentIndexBinding bind(@NonNull View rootView) {
    // Assigned a field name just before each lookup, so when a lookup fails it already names that
    // view for the message below.
    String missingId;
    // Labeled block: a null lookup breaks out of it to the throw, and only the return at its end
    // leaves the method normally.
    missingId: {
      missingId = "banner";
      // findViewById searches rootView and all its descendants. If a view with this ID exists but
      // is another class, the cast throws ClassCastException instead of reaching the null check.
      Banner banner = (Banner) rootView.findViewById(R.id.banner);
      if (banner == null) {
        break missingId;
      }

      missingId = "btnRoomFilter";
      // RoomFilterImageButton is an app widget class, so the layout must declare it or a subclass
      // at R.id.btnRoomFilter for this cast to pass.
      RoomFilterImageButton btnRoomFilter = (RoomFilterImageButton) rootView.findViewById(R.id.btnRoomFilter);
      if (btnRoomFilter == null) {
        break missingId;
      }

      missingId = "cheer";
      TextView cheer = (TextView) rootView.findViewById(R.id.cheer);
      if (cheer == null) {
        break missingId;
      }

      missingId = "coin";
      TextView coin = (TextView) rootView.findViewById(R.id.coin);
      if (coin == null) {
        break missingId;
      }

      missingId = "doll";
      TextView doll = (TextView) rootView.findViewById(R.id.doll);
      if (doll == null) {
        break missingId;
      }

      missingId = "halloween";
      TextView halloween = (TextView) rootView.findViewById(R.id.halloween);
      if (halloween == null) {
        break missingId;
      }

      missingId = "lottery";
      TextView lottery = (TextView) rootView.findViewById(R.id.lottery);
      if (lottery == null) {
        break missingId;
      }

      missingId = "mainAppBar";
      AppBarLayout mainAppBar = (AppBarLayout) rootView.findViewById(R.id.mainAppBar);
      if (mainAppBar == null) {
        break missingId;
      }

      missingId = "mainPager";
      ViewPager mainPager = (ViewPager) rootView.findViewById(R.id.mainPager);
      if (mainPager == null) {
        break missingId;
      }

      missingId = "menuInvite";
      LinearLayout menuInvite = (LinearLayout) rootView.findViewById(R.id.menuInvite);
      if (menuInvite == null) {
        break missingId;
      }

      missingId = "menuRanking";
      LinearLayout menuRanking = (LinearLayout) rootView.findViewById(R.id.menuRanking);
      if (menuRanking == null) {
        break missingId;
      }

      missingId = "menuSign";
      LinearLayout menuSign = (LinearLayout) rootView.findViewById(R.id.menuSign);
      if (menuSign == null) {
        break missingId;
      }

      missingId = "menuWelfareCan";
      LinearLayout menuWelfareCan = (LinearLayout) rootView.findViewById(R.id.menuWelfareCan);
      if (menuWelfareCan == null) {
        break missingId;
      }

      missingId = "menus";
      FlexboxLayout menus = (FlexboxLayout) rootView.findViewById(R.id.menus);
      if (menus == null) {
        break missingId;
      }

      missingId = "nickname";
      TextView nickname = (TextView) rootView.findViewById(R.id.nickname);
      if (nickname == null) {
        break missingId;
      }

      missingId = "roomsTabs";
      FlexboxLayout roomsTabs = (FlexboxLayout) rootView.findViewById(R.id.roomsTabs);
      if (roomsTabs == null) {
        break missingId;
      }

      missingId = "tips";
      FrameLayout tips = (FrameLayout) rootView.findViewById(R.id.tips);
      if (tips == null) {
        break missingId;
      }

      missingId = "tipsAnime";
      LinearLayout tipsAnime = (LinearLayout) rootView.findViewById(R.id.tipsAnime);
      if (tipsAnime == null) {
        break missingId;
      }

      missingId = "tipsRoom";
      TextView tipsRoom = (TextView) rootView.findViewById(R.id.tipsRoom);
      if (tipsRoom == null) {
        break missingId;
      }

      missingId = "tipsScore";
      TextView tipsScore = (TextView) rootView.findViewById(R.id.tipsScore);
      if (tipsScore == null) {
        break missingId;
      }

      missingId = "xinren";
      LinearLayout xinren = (LinearLayout) rootView.findViewById(R.id.xinren);
      if (xinren == null) {
        break missingId;
      }

      missingId = "xinrenCount";
      // The message carries the field name, not the resource name: without R.id.xinren_count in
      // the layout, bind throws "Missing required view with ID: xinrenCount".
      TextView xinrenCount = (TextView) rootView.findViewById(R.id.xinren_count);
      if (xinrenCount == null) {
        break missingId;
      }

      missingId = "xinrenDay";
      TextView xinrenDay = (TextView) rootView.findViewById(R.id.xinren_day);
      if (xinrenDay == null) {
        break missingId;
      }

      missingId = "xinrenLeftSliding";
      ImageView xinrenLeftSliding = (ImageView) rootView.findViewById(R.id.xinren_left_sliding);
      if (xinrenLeftSliding == null) {
        break missingId;
      }

      missingId = "xinrenRightSliding";
      ImageView xinrenRightSliding = (ImageView) rootView.findViewById(R.id.xinren_right_sliding);
      if (xinrenRightSliding == null) {
        break missingId;
      }

      missingId = "xinrenTaskPager";
      // Like mainPager, this is looked up as the androidx ViewPager class, so the layout must use
      // that class or a subclass at this ID.
      ViewPager xinrenTaskPager = (ViewPager) rootView.findViewById(R.id.xinren_task_pager);
      if (xinrenTaskPager == null) {
        break missingId;
      }

      missingId = "xinshoufuli";
      LinearLayout xinshoufuli = (LinearLayout) rootView.findViewById(R.id.xinshoufuli);
      if (xinshoufuli == null) {
        break missingId;
      }

      missingId = "xinshoufuliBg";
      ImageView xinshoufuliBg = (ImageView) rootView.findViewById(R.id.xinshoufuli_bg);
      if (xinshoufuliBg == null) {
        break missingId;
      }

      missingId = "xinshoufuliText";
      TextView xinshoufuliText = (TextView) rootView.findViewById(R.id.xinshoufuli_text);
      if (xinshoufuliText == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a missing child is reported before a
      // root of the wrong type.
      return new FragmentIndexBinding((CoordinatorLayout) rootView, banner, btnRoomFilter, cheer,
          coin, doll, halloween, lottery, mainAppBar, mainPager, menuInvite, menuRanking, menuSign,
          menuWelfareCan, menus, nickname, roomsTabs, tips, tipsAnime, tipsRoom, tipsScore, xinren,
          xinrenCount, xinrenDay, xinrenLeftSliding, xinrenRightSliding, xinrenTaskPager, xinshoufuli,
          xinshoufuliBg, xinshoufuliText);
    }
    // Only the first absent view in lookup order is reported. If both tips and xinren are missing,
    // the message names tips, because its lookup comes first and ends the block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
