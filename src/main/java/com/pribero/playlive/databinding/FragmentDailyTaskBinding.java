/*
 * Binds the fragment_daily_task layout, turning eleven child views under a LinearLayout root into
 * final public fields, among them a list, a progress bar, a refresh container and a load-failure
 * view. inflate builds the view tree and passes the root to bind, which looks up each ID in a
 * fixed order and either returns a filled binding or throws naming the first missing view. Callers
 * then reach the views through the fields and the root through getRoot.
 */
package com.pribero.playlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.andview.refreshview.XRefreshView;
import com.pribero.playlive.R;
import com.pribero.playlive.view.LoadFailView;

/**
 * The constructor is private, so every instance comes from bind, and each field refers to a view
 * that bind found under the given root.
 */
public final class FragmentDailyTaskBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView bg;

    /**
     * The field is headLayout, but bind looks it up under the resource ID head_layout, and a
     * failure message uses the field name.
     */
    @NonNull
    public final RelativeLayout headLayout;

    @NonNull
    public final ImageView ivAward100;

    @NonNull
    public final ImageView ivAward30;

    @NonNull
    public final ImageView ivAward50;

    @NonNull
    public final TextView leftTime;

    @NonNull
    public final ListView list;

    @NonNull
    public final LoadFailView loadFailView;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final XRefreshView refresh;

    @NonNull
    public final TextView todayActivity;

    /**
     * Stores arguments in the order bind passes them; the three award ImageViews sit next to each
     * other with the same type, so swapping two would compile and silently bind the wrong images.
     */
    private FragmentDailyTaskBinding(@NonNull LinearLayout rootView, @NonNull ImageView bg,
            @NonNull RelativeLayout headLayout, @NonNull ImageView ivAward100,
            @NonNull ImageView ivAward30, @NonNull ImageView ivAward50,
            @NonNull TextView leftTime, @NonNull ListView list, @NonNull LoadFailView loadFailView,
            @NonNull ProgressBar progress, @NonNull XRefreshView refresh,
            @NonNull TextView todayActivity) {
        this.rootView = rootView;
        this.bg = bg;
        this.headLayout = headLayout;
        this.ivAward100 = ivAward100;
        this.ivAward30 = ivAward30;
        this.ivAward50 = ivAward50;
        this.leftTime = leftTime;
        this.list = list;
        this.loadFailView = loadFailView;
        this.progress = progress;
        this.refresh = refresh;
        this.todayActivity = todayActivity;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDailyTaskBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout parameters from a container and is
        // not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDailyTaskBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the call returns the inflated layout root, which is what bind
        // must receive; parent, if given, only supplies layout parameters here.
        View root = inflater.inflate(R.layout.fragment_daily_task, parent, false);
        // Attaches the root only when asked, and then parent must be non-null because addView is
        // called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDailyTaskBinding bind(@NonNull View rootView) {
        String missingId;
        // Each lookup sets missingId first and breaks to the throw on null, so the search stops at
        // the first absent view.
        missingId: {
            missingId = "bg";
            ImageView bg = rootView.findViewById(R.id.bg);
            if (bg == null) {
                break missingId;
            }

            missingId = "headLayout";
            // If a view with this ID exists but is not a RelativeLayout, the typed assignment
            // throws ClassCastException rather than the missing-ID exception.
            RelativeLayout headLayout = rootView.findViewById(R.id.head_layout);
            if (headLayout == null) {
                break missingId;
            }

            missingId = "ivAward100";
            ImageView ivAward100 = rootView.findViewById(R.id.ivAward100);
            if (ivAward100 == null) {
                break missingId;
            }

            missingId = "ivAward30";
            ImageView ivAward30 = rootView.findViewById(R.id.ivAward30);
            if (ivAward30 == null) {
                break missingId;
            }

            missingId = "ivAward50";
            ImageView ivAward50 = rootView.findViewById(R.id.ivAward50);
            if (ivAward50 == null) {
                break missingId;
            }

            missingId = "leftTime";
            TextView leftTime = rootView.findViewById(R.id.leftTime);
            if (leftTime == null) {
                break missingId;
            }

            missingId = "list";
            ListView list = rootView.findViewById(R.id.list);
            if (list == null) {
                break missingId;
            }

            missingId = "loadFailView";
            LoadFailView loadFailView = rootView.findViewById(R.id.loadFailView);
            if (loadFailView == null) {
                break missingId;
            }

            missingId = "progress";
            ProgressBar progress = rootView.findViewById(R.id.progress);
            if (progress == null) {
                break missingId;
            }

            missingId = "refresh";
            XRefreshView refresh = rootView.findViewById(R.id.refresh);
            if (refresh == null) {
                break missingId;
            }

            missingId = "todayActivity";
            TextView todayActivity = rootView.findViewById(R.id.todayActivity);
            if (todayActivity == null) {
                break missingId;
            }

            // Reached only when all eleven lookups succeeded; the root is then cast to
            // LinearLayout, which fails if the layout's root is another type.
            return new FragmentDailyTaskBinding((LinearLayout) rootView, bg, headLayout,
                    ivAward100, ivAward30, ivAward50, leftTime, list, loadFailView, progress,
                    refresh, todayActivity);
        }
        // Only reached through a break; with ivAward30 absent but bg, headLayout and ivAward100
        // present, the message reads "Missing required view with ID: ivAward30".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
