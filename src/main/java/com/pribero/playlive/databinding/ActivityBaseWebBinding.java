/*
 * Binds the activity_base_web layout, whose root is a LinearLayout, to its barView, content, error
 * and webview children. Both inflate overloads inflate the layout and end in bind. bind checks
 * each child in that order and wraps them in one immutable holder, so a returned binding always
 * has all four views non-null.
 */
package com.pribero.playlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribero.playlive.R;
import com.pribero.playlive.view.BarView;
import com.tencent.smtt.sdk.WebView;

public final class ActivityBaseWebBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final BarView barView;

    @NonNull
    public final LinearLayout content;

    @NonNull
    public final TextView error;

    @NonNull
    public final WebView webview;

    /**
     * Private, so bind is the only way to build an instance; that is what keeps the NonNull fields
     * true.
     */
    private ActivityBaseWebBinding(@NonNull LinearLayout rootView, @NonNull BarView barView,
            @NonNull LinearLayout content, @NonNull TextView error, @NonNull WebView webview) {
        this.rootView = rootView;
        this.barView = barView;
        this.content = content;
        this.error = error;
        this.webview = webview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBaseWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBaseWebBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag lets parent supply layout parameters without adding the view; attaching
        // is done by hand below. With attachToParent true and a null parent, the addView call
        // throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_base_web, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBaseWebBinding bind(@NonNull View rootView) {
        // Breaks out with the name of the first missing view.
        String missingId;
        missingId: {
            missingId = "barView";
            BarView barView = rootView.findViewById(R.id.barView);
            if (barView == null) {
                break missingId;
            }

            missingId = "content";
            LinearLayout content = rootView.findViewById(R.id.content);
            if (content == null) {
                break missingId;
            }

            missingId = "error";
            TextView error = rootView.findViewById(R.id.error);
            if (error == null) {
                break missingId;
            }

            missingId = "webview";
            WebView webview = rootView.findViewById(R.id.webview);
            if (webview == null) {
                break missingId;
            }

            // Reached only when all four lookups succeed; the cast throws ClassCastException if
            // the root is not a LinearLayout.
            return new ActivityBaseWebBinding((LinearLayout) rootView, barView, content, error,
                    webview);
        }
        // If both content and webview are missing, lookup stops at content, so the message names
        // only content.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
