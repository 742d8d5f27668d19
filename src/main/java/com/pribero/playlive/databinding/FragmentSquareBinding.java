/*
 * Gives typed access to the three views of the fragment_square layout under a LinearLayout root: a
 * BarView, an error TextView and a WebView of the imported class. The inflate overloads inflate
 * that layout and delegate to bind, which returns a binding only when all three are found and
 * otherwise throws naming the first missing one.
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

public final class FragmentSquareBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final BarView barView;

    @NonNull
    public final TextView error;

    /**
     * Typed as the imported WebView class, not android.webkit.WebView. A layout placing a platform
     * WebView under this ID makes bind throw ClassCastException.
     */
    @NonNull
    public final WebView webview;

    private FragmentSquareBinding(@NonNull LinearLayout rootView, @NonNull BarView barView,
            @NonNull TextView error, @NonNull WebView webview) {
        this.rootView = rootView;
        this.barView = barView;
        this.error = error;
        this.webview = webview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSquareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSquareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the call returns the new root for bind. addView attaches it
        // only when requested and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_square, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSquareBinding bind(@NonNull View rootView) {
        // Views are looked up in order; the first missing one is named in the exception.
        String missingId;
        // When barView and error exist but webview does not, the message is "Missing required view
        // with ID: webview".
        missingId: {
            missingId = "barView";
            BarView barView = rootView.findViewById(R.id.barView);
            if (barView == null) {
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

            // The cast requires a LinearLayout root; another root type throws ClassCastException
            // here.
            return new FragmentSquareBinding((LinearLayout) rootView, barView, error, webview);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
