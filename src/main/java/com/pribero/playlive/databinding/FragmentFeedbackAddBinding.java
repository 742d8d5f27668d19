/*
 * Wraps the feedback-add layout's root LinearLayout and five of its child views in one object, so
 * callers reach them through typed final fields instead of repeated lookups. Either inflate
 * overload builds the view tree and hands it to bind. bind finds each child by ID in a fixed
 * order, stops at the first one that is absent and throws with that view's name. bind can also be
 * called directly on a tree inflated elsewhere, and instances come only from bind because the
 * constructor is private.
 */
package com.pribero.playlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pribero.playlive.R;

/**
 * A view binding class for the layout file R.layout.fragment_feedback_add.
 */
public final class FragmentFeedbackAddBinding implements ViewBinding {
  /**
   * Outermost view of the layout, returned by getRoot; bind casts the passed root to LinearLayout,
   * so a root of any other class fails at that cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnSubmitFeedback;

  @NonNull
  public final AppCompatEditText edInputFeedbackContact;

  @NonNull
  public final AppCompatEditText edInputFeedbackMsg;

  @NonNull
  public final AppCompatTextView edInputFeedbackMsgSize;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private, so every instance comes from bind after all five lookups have returned non-null
   * views.
   */
  private FragmentFeedbackAddBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnSubmitFeedback,
      @NonNull AppCompatEditText edInputFeedbackContact,
      @NonNull AppCompatEditText edInputFeedbackMsg,
      @NonNull AppCompatTextView edInputFeedbackMsgSize, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnSubmitFeedback = btnSubmitFeedback;
    this.edInputFeedbackContact = edInputFeedbackContact;
    this.edInputFeedbackMsg = edInputFeedbackMsg;
    this.edInputFeedbackMsgSize = edInputFeedbackMsgSize;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedbackAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedbackAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout parameters without attaching; attaching happens
    // below only when asked, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_feedback_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedbackAddBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    missingId: {
      missingId = "btnSubmitFeedback";
      AppCompatButton btnSubmitFeedback = rootView.findViewById(R.id.btnSubmitFeedback);
      if (btnSubmitFeedback == null) {
        break missingId;
      }

      missingId = "edInputFeedbackContact";
      AppCompatEditText edInputFeedbackContact = rootView.findViewById(R.id.edInputFeedbackContact);
      if (edInputFeedbackContact == null) {
        break missingId;
      }

      missingId = "edInputFeedbackMsg";
      AppCompatEditText edInputFeedbackMsg = rootView.findViewById(R.id.edInputFeedbackMsg);
      if (edInputFeedbackMsg == null) {
        break missingId;
      }

      missingId = "edInputFeedbackMsgSize";
      // The resource ID uses underscores while the reported name is the field's camelCase name, so
      // a message naming edInputFeedbackMsgSize points to ed_input_feedback_msg_size in the
      // layout.
      AppCompatTextView edInputFeedbackMsgSize = rootView.findViewById(R.id.ed_input_feedback_msg_size);
      if (edInputFeedbackMsgSize == null) {
        break missingId;
      }

      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentFeedbackAddBinding((LinearLayout) rootView, btnSubmitFeedback,
          edInputFeedbackContact, edInputFeedbackMsg, edInputFeedbackMsgSize, recyclerView);
    }
    // Reached only through a break, with missingId naming the first lookup that returned null;
    // views after it in the order are not checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
