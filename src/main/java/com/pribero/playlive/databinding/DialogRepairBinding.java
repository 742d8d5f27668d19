/*
 * Binds the dialog_repair layout, a FrameLayout root holding eleven required child views: four
 * image views, two linear layouts, a FlexboxLayout, two text views, an EditText and a Spinner.
 * Callers get an instance from inflate or bind. bind looks up each id in field order and builds
 * the object only when every lookup succeeds. All fields are final, so the references belong to
 * the one tree that was checked, and a newly inflated tree needs its own bind.
 */
package com.pribero.playlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.pribero.playlive.R;

public final class DialogRepairBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnOk;

  @NonNull
  public final ImageView btnReport;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final LinearLayout llReportResult;

  /**
   * If the view under llReportSubmit is not a FlexboxLayout, the assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final FlexboxLayout llReportSubmit;

  @NonNull
  public final TextView tileContent;

  /**
   * Despite the tv prefix this is an EditText, so it takes typed input.
   */
  @NonNull
  public final EditText tvContent;

  @NonNull
  public final TextView tvServiceWechatNo;

  @NonNull
  public final Spinner type;

  /**
   * Private, so the only way in is bind, which has already found all eleven child views.
   */
  private DialogRepairBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnOk,
      @NonNull ImageView btnReport, @NonNull LinearLayout content, @NonNull ImageView ivClose,
      @NonNull ImageView ivCopy, @NonNull LinearLayout llReportResult,
      @NonNull FlexboxLayout llReportSubmit, @NonNull TextView tileContent,
      @NonNull EditText tvContent, @NonNull TextView tvServiceWechatNo, @NonNull Spinner type) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.btnReport = btnReport;
    this.content = content;
    this.ivClose = ivClose;
    this.ivCopy = ivCopy;
    this.llReportResult = llReportResult;
    this.llReportSubmit = llReportSubmit;
    this.tileContent = tileContent;
    this.tvContent = tvContent;
    this.tvServiceWechatNo = tvServiceWechatNo;
    this.type = type;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no parent layout parameters and no attachment.
   */
  @NonNull
  public static DialogRepairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added with
   * parent.addView and a null parent throws NullPointerException.
   */
  @NonNull
  public static DialogRepairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_repair, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRepairBinding bind(@NonNull View rootView) {
    // The exception names the first required view that is missing.
    String missingId;
    // Eleven lookups follow, each setting missingId first. The first null breaks to the throw, so
    // later views are not searched at all.
    missingId: {
      missingId = "btnOk";
      ImageView btnOk = rootView.findViewById(R.id.btnOk);
      if (btnOk == null) {
        break missingId;
      }

      missingId = "btnReport";
      ImageView btnReport = rootView.findViewById(R.id.btnReport);
      if (btnReport == null) {
        break missingId;
      }

      missingId = "content";
      LinearLayout content = rootView.findViewById(R.id.content);
      if (content == null) {
        break missingId;
      }

      missingId = "ivClose";
      ImageView ivClose = rootView.findViewById(R.id.ivClose);
      if (ivClose == null) {
        break missingId;
      }

      missingId = "ivCopy";
      ImageView ivCopy = rootView.findViewById(R.id.ivCopy);
      if (ivCopy == null) {
        break missingId;
      }

      missingId = "llReportResult";
      LinearLayout llReportResult = rootView.findViewById(R.id.llReportResult);
      if (llReportResult == null) {
        break missingId;
      }

      missingId = "llReportSubmit";
      FlexboxLayout llReportSubmit = rootView.findViewById(R.id.llReportSubmit);
      if (llReportSubmit == null) {
        break missingId;
      }

      missingId = "tileContent";
      TextView tileContent = rootView.findViewById(R.id.tileContent);
      if (tileContent == null) {
        break missingId;
      }

      missingId = "tvContent";
      EditText tvContent = rootView.findViewById(R.id.tvContent);
      if (tvContent == null) {
        break missingId;
      }

      missingId = "tvServiceWechatNo";
      TextView tvServiceWechatNo = rootView.findViewById(R.id.tvServiceWechatNo);
      if (tvServiceWechatNo == null) {
        break missingId;
      }

      missingId = "type";
      Spinner type = rootView.findViewById(R.id.type);
      if (type == null) {
        break missingId;
      }

      // The cast assumes the root view is a FrameLayout, and any other root type fails here with
      // ClassCastException.
      return new DialogRepairBinding((FrameLayout) rootView, btnOk, btnReport, content, ivClose,
          ivCopy, llReportResult, llReportSubmit, tileContent, tvContent, tvServiceWechatNo, type);
    }
    // For example, with btnOk and btnReport present but content absent, the message reads "Missing
    // required view with ID: content".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
