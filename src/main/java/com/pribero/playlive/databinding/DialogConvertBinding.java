/*
 * Binds the dialog_convert layout. Its FrameLayout root holds the EditText convertAmount, the text
 * views convertTotal, ratable and tvPlayerScore, a content frame with an inner LinearLayout, and
 * the images btnConvert and tvClose. inflate creates the root, and bind resolves the eight
 * children once, failing with the name of the first absent one. The binding only holds references;
 * reading convertAmount's input and writing convertTotal are done by the code that owns the
 * binding.
 */
package com.pribero.playlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribero.playlive.R;

public final class DialogConvertBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView btnConvert;

    @NonNull
    public final FrameLayout content;

    @NonNull
    public final LinearLayout contentLayout;

    /**
     * convertAmount is the one EditText in this binding, the only field through which the user
     * enters text.
     */
    @NonNull
    public final EditText convertAmount;

    @NonNull
    public final TextView convertTotal;

    @NonNull
    public final TextView ratable;

    @NonNull
    public final ImageView tvClose;

    @NonNull
    public final TextView tvPlayerScore;

    private DialogConvertBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnConvert,
            @NonNull FrameLayout content, @NonNull LinearLayout contentLayout,
            @NonNull EditText convertAmount, @NonNull TextView convertTotal,
            @NonNull TextView ratable, @NonNull ImageView tvClose,
            @NonNull TextView tvPlayerScore) {
        this.rootView = rootView;
        // Stores references only; no view state is read or changed here.
        this.btnConvert = btnConvert;
        this.content = content;
        this.contentLayout = contentLayout;
        this.convertAmount = convertAmount;
        this.convertTotal = convertTotal;
        this.ratable = ratable;
        this.tvClose = tvClose;
        this.tvPlayerScore = tvPlayerScore;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogConvertBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's XML layout params are dropped until it is added to a
        // container or dialog window.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogConvertBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_convert, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogConvertBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its name.
        String missingId;
        missingId: {
            missingId = "btnConvert";
            ImageView btnConvert = rootView.findViewById(R.id.btnConvert);
            if (btnConvert == null) {
                break missingId;
            }

            missingId = "content";
            FrameLayout content = rootView.findViewById(R.id.content);
            if (content == null) {
                break missingId;
            }

            missingId = "contentLayout";
            // Looked up by the resource ID content_layout; the name in any failure message is
            // contentLayout.
            LinearLayout contentLayout = rootView.findViewById(R.id.content_layout);
            if (contentLayout == null) {
                break missingId;
            }

            missingId = "convertAmount";
            // Assigning to EditText casts the found view, so a plain TextView with this ID would
            // throw ClassCastException instead of being reported as missing.
            EditText convertAmount = rootView.findViewById(R.id.convertAmount);
            if (convertAmount == null) {
                break missingId;
            }

            missingId = "convertTotal";
            TextView convertTotal = rootView.findViewById(R.id.convertTotal);
            if (convertTotal == null) {
                break missingId;
            }

            missingId = "ratable";
            TextView ratable = rootView.findViewById(R.id.ratable);
            if (ratable == null) {
                break missingId;
            }

            missingId = "tvClose";
            ImageView tvClose = rootView.findViewById(R.id.tvClose);
            if (tvClose == null) {
                break missingId;
            }

            missingId = "tvPlayerScore";
            TextView tvPlayerScore = rootView.findViewById(R.id.tvPlayerScore);
            if (tvPlayerScore == null) {
                break missingId;
            }

            return new DialogConvertBinding((FrameLayout) rootView, btnConvert, content,
                    contentLayout, convertAmount, convertTotal, ratable, tvClose, tvPlayerScore);
        }
        // For example, a layout without tvPlayerScore passes the first seven checks and throws
        // with "Missing required view with ID: tvPlayerScore".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
