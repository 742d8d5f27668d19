/*
 * Holds the views of the activity_feedback layout: a LinearLayout root containing a NewBarView, a
 * TabLayout and a ViewPager. The binding only stores these references after bind confirms each
 * exists. It sets no adapter and does not connect the tabs to the pager.
 */
package com.pribero.playlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.pribero.playlive.R;
import com.pribero.playlive.view.NewBarView;

public final class ActivityFeedbackBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final NewBarView barView;

    @NonNull
    public final TabLayout tabs;

    @NonNull
    public final ViewPager viewPager;

    private ActivityFeedbackBinding(@NonNull LinearLayout rootView, @NonNull NewBarView barView,
            @NonNull TabLayout tabs, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.barView = barView;
        this.tabs = tabs;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches by itself; the optional addView below is the only way the tree
        // joins parent.
        View root = inflater.inflate(R.layout.activity_feedback, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFeedbackBinding bind(@NonNull View rootView) {
        String missingField;
        // Lookup order is barView, tabs, viewPager, and the first null breaks out with
        // missingField naming it. For example, a layout without the pager gives "Missing required
        // view with ID: viewPager".
        missingId: {
            missingField = "barView";
            NewBarView barView = (NewBarView) rootView.findViewById(R.id.barView);
            if (barView == null) {
                break missingId;
            }

            missingField = "tabs";
            TabLayout tabs = (TabLayout) rootView.findViewById(R.id.tabs);
            if (tabs == null) {
                break missingId;
            }

            missingField = "viewPager";
            // The cast assumes the viewPager ID holds an androidx ViewPager. Any other class there
            // throws ClassCastException rather than the missing-view error.
            ViewPager viewPager = (ViewPager) rootView.findViewById(R.id.viewPager);
            if (viewPager == null) {
                break missingId;
            }

            return new ActivityFeedbackBinding((LinearLayout) rootView, barView, tabs, viewPager);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingField));
    }
}
