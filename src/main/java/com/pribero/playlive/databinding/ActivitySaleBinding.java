/*
 * View binding for the sale screen layout: it inflates that layout, looks up twelve child views by
 * ID and exposes them as public final fields next to the root ConstraintLayout. Both inflate
 * overloads end in bind, the only place views are resolved. A binding therefore either comes back
 * with every field set or is never built, and the thrown exception names the first missing ID.
 */
package com.pribero.playlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pribero.playlive.R;

public final class ActivitySaleBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the given view to ConstraintLayout, so the layout's top
     * element has to be one.
     */
    private final ConstraintLayout rootView;

    public final ImageView btnBack;

    public final Button btnOpenSale;

    public final ConstraintLayout content;

    public final ImageView ivPoster;

    public final ImageView ivSaleTitle;

    public final LinearLayout llContent;

    public final TextView textView10;

    public final TextView textView11;

    public final TextView textView12;

    public final TextView textView13;

    public final TextView textView14;

    public final TextView textView9;

    /**
     * Private so every instance comes from bind, which has already checked that none of these
     * references is null.
     */
    private ActivitySaleBinding(ConstraintLayout rootView, ImageView btnBack, Button btnOpenSale,
            ConstraintLayout content, ImageView ivPoster, ImageView ivSaleTitle,
            LinearLayout llContent, TextView textView10, TextView textView11, TextView textView12,
            TextView textView13, TextView textView14, TextView textView9) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnOpenSale = btnOpenSale;
        this.content = content;
        this.ivPoster = ivPoster;
        this.ivSaleTitle = ivSaleTitle;
        this.llContent = llContent;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.textView12 = textView12;
        this.textView13 = textView13;
        this.textView14 = textView14;
        this.textView9 = textView9;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is attached
     * nowhere.
     */
    @NonNull
    public static ActivitySaleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySaleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when attaching, because with true inflate returns the
        // parent instead of the new view and bind would look in the wrong tree; passing the parent
        // still gives the root its layout params.
        View root = inflater.inflate(R.layout.activity_sale, parent, false);
        // When attachToParent is true the parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Also usable on a view inflated elsewhere, as long as it holds all twelve IDs; findViewById
     * searches rootView and its descendants.
     */
    @NonNull
    public static ActivitySaleBinding bind(@NonNull View rootView) {
        String missingId;
        // Each lookup first stores its ID name in missingId and then, on a null result, breaks out
        // of this labeled block, so the throw below knows which view was absent; when several are
        // missing, this lookup order decides which name is reported.
        missingId: {
            missingId = "btnBack";
            ImageView btnBack = rootView.findViewById(R.id.btnBack);
            if (btnBack == null) {
                break missingId;
            }

            missingId = "btnOpenSale";
            Button btnOpenSale = rootView.findViewById(R.id.btnOpenSale);
            if (btnOpenSale == null) {
                break missingId;
            }

            missingId = "content";
            ConstraintLayout content = rootView.findViewById(R.id.content);
            if (content == null) {
                break missingId;
            }

            missingId = "ivPoster";
            ImageView ivPoster = rootView.findViewById(R.id.ivPoster);
            if (ivPoster == null) {
                break missingId;
            }

            missingId = "ivSaleTitle";
            ImageView ivSaleTitle = rootView.findViewById(R.id.ivSaleTitle);
            if (ivSaleTitle == null) {
                break missingId;
            }

            missingId = "llContent";
            LinearLayout llContent = rootView.findViewById(R.id.llContent);
            if (llContent == null) {
                break missingId;
            }

            missingId = "textView10";
            TextView textView10 = rootView.findViewById(R.id.textView10);
            if (textView10 == null) {
                break missingId;
            }

            missingId = "textView11";
            TextView textView11 = rootView.findViewById(R.id.textView11);
            if (textView11 == null) {
                break missingId;
            }

            missingId = "textView12";
            TextView textView12 = rootView.findViewById(R.id.textView12);
            if (textView12 == null) {
                break missingId;
            }

            missingId = "textView13";
            TextView textView13 = rootView.findViewById(R.id.textView13);
            if (textView13 == null) {
                break missingId;
            }

            missingId = "textView14";
            TextView textView14 = rootView.findViewById(R.id.textView14);
            if (textView14 == null) {
                break missingId;
            }

            missingId = "textView9";
            TextView textView9 = rootView.findViewById(R.id.textView9);
            if (textView9 == null) {
                break missingId;
            }

            // Reached only after all twelve lookups found a view; a root that is not a
            // ConstraintLayout fails here with ClassCastException, not the NullPointerException
            // below.
            return new ActivitySaleBinding((ConstraintLayout) rootView, btnBack, btnOpenSale,
                    content, ivPoster, ivSaleTitle, llContent, textView10, textView11, textView12,
                    textView13, textView14, textView9);
        }
        // Example: if the layout lacks ivPoster, the first three checks pass, the break happens
        // with missingId set to "ivPoster", and the message reads "Missing required view with ID:
        // ivPoster".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
