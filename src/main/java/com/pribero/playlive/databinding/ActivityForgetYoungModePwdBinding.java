/*
 * Maps the activity_forget_young_mode_pwd layout to a LinearLayout root with four TextViews. Both
 * inflate overloads pass through bind, which resolves the children in a fixed order and throws
 * naming the first one it cannot find, so a returned binding has every field set.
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

public final class ActivityForgetYoungModePwdBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Looked up by R.id.copy_id, so the field name differs from the resource ID.
     */
    @NonNull
    public final TextView copyId;

    @NonNull
    public final TextView customerService;

    @NonNull
    public final TextView id;

    @NonNull
    public final TextView pwdDesc;

    private ActivityForgetYoungModePwdBinding(@NonNull LinearLayout rootView,
            @NonNull TextView copyId, @NonNull TextView customerService, @NonNull TextView id,
            @NonNull TextView pwdDesc) {
        this.rootView = rootView;
        this.copyId = copyId;
        this.customerService = customerService;
        this.id = id;
        this.pwdDesc = pwdDesc;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityForgetYoungModePwdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityForgetYoungModePwdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The tree is created unattached. addView below joins it to parent only on request, and
        // that step needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_forget_young_mode_pwd, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityForgetYoungModePwdBinding bind(@NonNull View rootView) {
        String missingField;
        missingId: {
            // The error message uses the field name, not the resource ID: a layout lacking copy_id
            // throws "Missing required view with ID: copyId".
            missingField = "copyId";
            TextView copyId = (TextView) rootView.findViewById(R.id.copy_id);
            if (copyId == null) {
                break missingId;
            }

            missingField = "customerService";
            TextView customerService = (TextView) rootView.findViewById(R.id.customerService);
            if (customerService == null) {
                break missingId;
            }

            missingField = "id";
            // The local is named id_ and is passed to the constructor as the id field.
            TextView id_ = (TextView) rootView.findViewById(R.id.id);
            if (id_ == null) {
                break missingId;
            }

            missingField = "pwdDesc";
            // Resolved from R.id.pwd_desc and stored as pwdDesc, so a miss here is reported as
            // pwdDesc.
            TextView pwdDesc = (TextView) rootView.findViewById(R.id.pwd_desc);
            if (pwdDesc == null) {
                break missingId;
            }

            return new ActivityForgetYoungModePwdBinding((LinearLayout) rootView, copyId,
                    customerService, id_, pwdDesc);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingField));
    }
}
