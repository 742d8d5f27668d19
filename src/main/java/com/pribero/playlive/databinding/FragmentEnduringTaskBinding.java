/*
 * Binds the fragment_enduring_task layout, with a list, a load-failure view and an XRefreshView
 * under a RelativeLayout root, through the same inflate, bind and constructor chain that throws if
 * any of the three views is missing.
 */
package com.pribero.playlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.andview.refreshview.XRefreshView;
import com.pribero.playlive.R;
import com.pribero.playlive.view.LoadFailView;

public final class FragmentEnduringTaskBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ListView list;

    @NonNull
    public final LoadFailView loadFailView;

    @NonNull
    public final XRefreshView refresh;

    /**
     * Private, so instances come only from bind after all three lookups succeeded.
     */
    private FragmentEnduringTaskBinding(@NonNull RelativeLayout rootView, @NonNull ListView list,
            @NonNull LoadFailView loadFailView, @NonNull XRefreshView refresh) {
        this.rootView = rootView;
        this.list = list;
        this.loadFailView = loadFailView;
        this.refresh = refresh;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEnduringTaskBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root gets no parent layout parameters and is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEnduringTaskBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflated root, not parent, reaches bind; attachToParent
        // true requires a non-null parent for addView.
        View root = inflater.inflate(R.layout.fragment_enduring_task, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEnduringTaskBinding bind(@NonNull View rootView) {
        String missingId;
        // Lookups run as list, loadFailView, refresh and stop at the first null; if list is
        // missing, the other two are never checked.
        missingId: {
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

            missingId = "refresh";
            XRefreshView refresh = rootView.findViewById(R.id.refresh);
            if (refresh == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a RelativeLayout, even
            // when all three children exist.
            return new FragmentEnduringTaskBinding((RelativeLayout) rootView, list, loadFailView,
                    refresh);
        }
        // Only reached through a break, for example "Missing required view with ID: refresh" when
        // just the refresh lookup fails.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
