/*
 * Gives typed access to the home layout's root LinearLayout and 30 views inside it: mostly
 * LinearLayouts, plus text views, image views, a ProgressBar, a RelativeLayout, a RecyclerView, an
 * XRefreshView, a FlexboxLayout and an AvatarView. The inflate overloads build the tree from
 * R.layout.fragment_home and pass it to bind. bind looks up each child by ID in alphabetical field
 * order and breaks out of a labeled block at the first null, so the thrown message names exactly
 * that view. Only after all 30 lookups succeed does bind call the private constructor, and the
 * class sets no content or listeners on any view.
 */
package com.pribero.playlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.andview.refreshview.XRefreshView;
import com.google.android.flexbox.FlexboxLayout;
import com.pribero.playlive.R;
import com.pribero.playlive.view.AvatarView;

/**
 * A view binding class for the layout file R.layout.fragment_home.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Never null after construction; it is the same object that was passed to bind, cast to
   * LinearLayout, and getRoot hands it back unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every view field is public and final, so callers read it directly but cannot swap it; each
   * holds whatever findViewById returned for its ID within this root's tree.
   */
  @NonNull
  public final LinearLayout anquanbangding;

  @NonNull
  public final LinearLayout bill;

  @NonNull
  public final LinearLayout btnCharge;

  @NonNull
  public final LinearLayout btnConvert;

  @NonNull
  public final LinearLayout btnMessage;

  @NonNull
  public final LinearLayout contactKefu;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final LinearLayout entitlementCard;

  @NonNull
  public final ProgressBar experience;

  @NonNull
  public final LinearLayout guanfanggonggao;

  @NonNull
  public final LinearLayout invite;

  /**
   * Typed as the AvatarView class imported above rather than a platform view, so the element under
   * this ID must be that class or a subclass.
   */
  @NonNull
  public final AvatarView ivAvatar;

  @NonNull
  public final ImageView ivVipLevel;

  @NonNull
  public final RelativeLayout levelLayout;

  @NonNull
  public final LinearLayout lvMenuLayout;

  @NonNull
  public final LinearLayout messageDot;

  @NonNull
  public final TextView messageDotText;

  @NonNull
  public final LinearLayout myBadge;

  @NonNull
  public final LinearLayout myFeedback;

  @NonNull
  public final TextView progressDesc;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final XRefreshView refresh;

  @NonNull
  public final ImageView setting;

  @NonNull
  public final LinearLayout toUser;

  /**
   * toUserInfo and touserinfo differ only in letter case; Java treats them as two separate R.id
   * constants and two separate fields of different types.
   */
  @NonNull
  public final FlexboxLayout toUserInfo;

  @NonNull
  public final ImageView touserinfo;

  @NonNull
  public final TextView tvCoinBalance;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvScoreBalance;

  @NonNull
  public final TextView tvUserID;

  /**
   * Takes the root first, then the 30 views in field order; bind passes them positionally, so
   * reordering parameters without updating that call would silently swap same-typed views such as
   * the LinearLayouts.
   */
  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout anquanbangding,
      @NonNull LinearLayout bill, @NonNull LinearLayout btnCharge, @NonNull LinearLayout btnConvert,
      @NonNull LinearLayout btnMessage, @NonNull LinearLayout contactKefu,
      @NonNull LinearLayout content, @NonNull LinearLayout entitlementCard,
      @NonNull ProgressBar experience, @NonNull LinearLayout guanfanggonggao,
      @NonNull LinearLayout invite, @NonNull AvatarView ivAvatar, @NonNull ImageView ivVipLevel,
      @NonNull RelativeLayout levelLayout, @NonNull LinearLayout lvMenuLayout,
      @NonNull LinearLayout messageDot, @NonNull TextView messageDotText,
      @NonNull LinearLayout myBadge, @NonNull LinearLayout myFeedback,
      @NonNull TextView progressDesc, @NonNull RecyclerView recyclerView,
      @NonNull XRefreshView refresh, @NonNull ImageView setting, @NonNull LinearLayout toUser,
      @NonNull FlexboxLayout toUserInfo, @NonNull ImageView touserinfo,
      @NonNull TextView tvCoinBalance, @NonNull TextView tvNickname,
      @NonNull TextView tvScoreBalance, @NonNull TextView tvUserID) {
    this.rootView = rootView;
    this.anquanbangding = anquanbangding;
    this.bill = bill;
    this.btnCharge = btnCharge;
    this.btnConvert = btnConvert;
    this.btnMessage = btnMessage;
    this.contactKefu = contactKefu;
    this.content = content;
    this.entitlementCard = entitlementCard;
    this.experience = experience;
    this.guanfanggonggao = guanfanggonggao;
    this.invite = invite;
    this.ivAvatar = ivAvatar;
    this.ivVipLevel = ivVipLevel;
    this.levelLayout = levelLayout;
    this.lvMenuLayout = lvMenuLayout;
    this.messageDot = messageDot;
    this.messageDotText = messageDotText;
    this.myBadge = myBadge;
    this.myFeedback = myFeedback;
    this.progressDesc = progressDesc;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
    this.setting = setting;
    this.toUser = toUser;
    this.toUserInfo = toUserInfo;
    this.touserinfo = touserinfo;
    this.tvCoinBalance = tvCoinBalance;
    this.tvNickname = tvNickname;
    this.tvScoreBalance = tvScoreBalance;
    this.tvUserID = tvUserID;
  }

  /**
   * Required by ViewBinding; the return type narrows View to LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout parameters and stays
   * detached.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so inflate returns the layout root itself rather than the parent,
    // which is what bind needs; attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches only the inflated tree, so whether it was just attached does not change which
    // views it finds.
    return bind(root);
  }

  /**
   * Also accepts a tree inflated elsewhere; the root must be a LinearLayout holding all 30 IDs
   * below, or this throws.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    // Breaking out of this labeled block skips the return and lands on the throw, with missingId
    // still set to the name of the lookup that just failed.
    missingId: {
      // Each name is set before its lookup, so if this first view is absent the message reads
      // "Missing required view with ID: anquanbangding".
      missingId = "anquanbangding";
      LinearLayout anquanbangding = rootView.findViewById(R.id.anquanbangding);
      if (anquanbangding == null) {
        break missingId;
      }

      missingId = "bill";
      LinearLayout bill = rootView.findViewById(R.id.bill);
      if (bill == null) {
        break missingId;
      }

      missingId = "btnCharge";
      LinearLayout btnCharge = rootView.findViewById(R.id.btnCharge);
      if (btnCharge == null) {
        break missingId;
      }

      missingId = "btnConvert";
      LinearLayout btnConvert = rootView.findViewById(R.id.btnConvert);
      if (btnConvert == null) {
        break missingId;
      }

      missingId = "btnMessage";
      LinearLayout btnMessage = rootView.findViewById(R.id.btnMessage);
      if (btnMessage == null) {
        break missingId;
      }

      missingId = "contactKefu";
      LinearLayout contactKefu = rootView.findViewById(R.id.contactKefu);
      if (contactKefu == null) {
        break missingId;
      }

      missingId = "content";
      LinearLayout content = rootView.findViewById(R.id.content);
      if (content == null) {
        break missingId;
      }

      missingId = "entitlementCard";
      LinearLayout entitlementCard = rootView.findViewById(R.id.entitlementCard);
      if (entitlementCard == null) {
        break missingId;
      }

      missingId = "experience";
      // The declared local type selects the generic return type of findViewById; a view of another
      // class under this ID fails with ClassCastException at this assignment instead of reaching
      // the missing-view message.
      ProgressBar experience = rootView.findViewById(R.id.experience);
      if (experience == null) {
        break missingId;
      }

      missingId = "guanfanggonggao";
      LinearLayout guanfanggonggao = rootView.findViewById(R.id.guanfanggonggao);
      if (guanfanggonggao == null) {
        break missingId;
      }

      missingId = "invite";
      LinearLayout invite = rootView.findViewById(R.id.invite);
      if (invite == null) {
        break missingId;
      }

      missingId = "ivAvatar";
      AvatarView ivAvatar = rootView.findViewById(R.id.ivAvatar);
      if (ivAvatar == null) {
        break missingId;
      }

      missingId = "ivVipLevel";
      ImageView ivVipLevel = rootView.findViewById(R.id.ivVipLevel);
      if (ivVipLevel == null) {
        break missingId;
      }

      missingId = "levelLayout";
      RelativeLayout levelLayout = rootView.findViewById(R.id.levelLayout);
      if (levelLayout == null) {
        break missingId;
      }

      missingId = "lvMenuLayout";
      LinearLayout lvMenuLayout = rootView.findViewById(R.id.lvMenuLayout);
      if (lvMenuLayout == null) {
        break missingId;
      }

      missingId = "messageDot";
      LinearLayout messageDot = rootView.findViewById(R.id.messageDot);
      if (messageDot == null) {
        break missingId;
      }

      missingId = "messageDotText";
      TextView messageDotText = rootView.findViewById(R.id.messageDotText);
      if (messageDotText == null) {
        break missingId;
      }

      missingId = "myBadge";
      LinearLayout myBadge = rootView.findViewById(R.id.myBadge);
      if (myBadge == null) {
        break missingId;
      }

      missingId = "myFeedback";
      LinearLayout myFeedback = rootView.findViewById(R.id.myFeedback);
      if (myFeedback == null) {
        break missingId;
      }

      missingId = "progressDesc";
      TextView progressDesc = rootView.findViewById(R.id.progressDesc);
      if (progressDesc == null) {
        break missingId;
      }

      // The search stays within rootView's subtree, so a recyclerView ID in another binding's
      // layout does not satisfy this check.
      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "refresh";
      // XRefreshView comes from an external library; the check treats it like any other view,
      // needing only a non-null result of that class.
      XRefreshView refresh = rootView.findViewById(R.id.refresh);
      if (refresh == null) {
        break missingId;
      }

      missingId = "setting";
      ImageView setting = rootView.findViewById(R.id.setting);
      if (setting == null) {
        break missingId;
      }

      missingId = "toUser";
      LinearLayout toUser = rootView.findViewById(R.id.toUser);
      if (toUser == null) {
        break missingId;
      }

      missingId = "toUserInfo";
      // Found by the mixed-case ID; the all-lowercase touserinfo below is a separate lookup that
      // must also succeed.
      FlexboxLayout toUserInfo = rootView.findViewById(R.id.toUserInfo);
      if (toUserInfo == null) {
        break missingId;
      }

      missingId = "touserinfo";
      ImageView touserinfo = rootView.findViewById(R.id.touserinfo);
      if (touserinfo == null) {
        break missingId;
      }

      missingId = "tvCoinBalance";
      TextView tvCoinBalance = rootView.findViewById(R.id.tvCoinBalance);
      if (tvCoinBalance == null) {
        break missingId;
      }

      missingId = "tvNickname";
      TextView tvNickname = rootView.findViewById(R.id.tvNickname);
      if (tvNickname == null) {
        break missingId;
      }

      missingId = "tvScoreBalance";
      TextView tvScoreBalance = rootView.findViewById(R.id.tvScoreBalance);
      if (tvScoreBalance == null) {
        break missingId;
      }

      // Last of the 30 checks; getting past it means every local is non-null, which is what lets
      // the @NonNull fields hold.
      missingId = "tvUserID";
      TextView tvUserID = rootView.findViewById(R.id.tvUserID);
      if (tvUserID == null) {
        break missingId;
      }

      // The root cast runs only after every child is found, so a root that is not a LinearLayout
      // raises ClassCastException rather than the missing-view error.
      return new FragmentHomeBinding((LinearLayout) rootView, anquanbangding, bill, btnCharge,
          btnConvert, btnMessage, contactKefu, content, entitlementCard, experience,
          guanfanggonggao, invite, ivAvatar, ivVipLevel, levelLayout, lvMenuLayout, messageDot,
          messageDotText, myBadge, myFeedback, progressDesc, recyclerView, refresh, setting, toUser,
          toUserInfo, touserinfo, tvCoinBalance, tvNickname, tvScoreBalance, tvUserID);
    }
    // Thrown as NullPointerException carrying only the first missing name; once that view is
    // restored, the next absent one can surface on a later call.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
