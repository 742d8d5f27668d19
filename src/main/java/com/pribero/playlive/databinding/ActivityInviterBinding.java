/*
 * Gives typed, final access to the nineteen child views of a layout rooted at a LinearLayout,
 * among them a custom BarView, an EditText and a SwipeRefreshLayout. Callers either use an inflate
 * overload, which creates the view tree from the layout resource and hands its root to bind, or
 * call bind directly on a tree that is already inflated. bind resolves every required ID in a
 * fixed order. It either returns a fully populated instance or throws a NullPointerException
 * naming the first ID it could not find, so no field of a constructed binding is ever null.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.pribero.playlive.R;
import com.pribero.playlive.view.BarView;

/**
 * ViewBinding for {@code R.layout.activity_inviter} — the root is a
 * LinearLayout, so this binding exposes {@code getRoot()} as
 * {@link LinearLayout}.
 */
public final class ActivityInviterBinding implements ViewBinding {

    /**
     * The cast to LinearLayout happens only after all nineteen child lookups succeed, so a missing
     * child is reported before a wrong root type would be.
     */
    private final LinearLayout rootView;

    /**
     * bind casts the view found at this ID to BarView, so the layout must declare that class or a
     * subclass there.
     */
    @NonNull
    public final BarView barView;
    @NonNull
    public final ImageView btnGoInvite;
    @NonNull
    public final ImageView btnInputCode;
    @NonNull
    public final ImageView btnReceiveAward;
    @NonNull
    public final ImageView imageView5;
    @NonNull
    public final FrameLayout inputLayout;
    /**
     * This is the only EditText in the binding, and bind casts to EditText, so the view at this ID
     * must be an EditText or a subclass of it.
     */
    @NonNull
    public final EditText inviteCode;
    @NonNull
    public final FrameLayout inviteWall;
    @NonNull
    public final TextView pendingAward;
    @NonNull
    public final TextView receivedAward;
    @NonNull
    public final SwipeRefreshLayout refresh;
    @NonNull
    public final TextView textView4;
    @NonNull
    public final FrameLayout tips;
    /**
     * The field type is fixed by bind's cast, so changing this container's type in the layout also
     * requires changing the field and the cast.
     */
    @NonNull
    public final LinearLayout tipsAnime;
    @NonNull
    public final TextView tipsAward;
    @NonNull
    public final TextView tipsNickname;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView vip1;
    @NonNull
    public final TextView vip2;

    /**
     * The constructor is private, so instances come only from bind, which has already checked
     * every argument for null. The constructor itself does no checks and only stores the
     * references.
     */
    private ActivityInviterBinding(@NonNull LinearLayout rootView,
            @NonNull BarView barView,
            @NonNull ImageView btnGoInvite,
            @NonNull ImageView btnInputCode,
            @NonNull ImageView btnReceiveAward,
            @NonNull ImageView imageView5,
            @NonNull FrameLayout inputLayout,
            @NonNull EditText inviteCode,
            @NonNull FrameLayout inviteWall,
            @NonNull TextView pendingAward,
            @NonNull TextView receivedAward,
            @NonNull SwipeRefreshLayout refresh,
            @NonNull TextView textView4,
            @NonNull FrameLayout tips,
            @NonNull LinearLayout tipsAnime,
            @NonNull TextView tipsAward,
            @NonNull TextView tipsNickname,
            @NonNull TextView tvDesc,
            @NonNull TextView vip1,
            @NonNull TextView vip2) {
        this.rootView = rootView;
        this.barView = barView;
        this.btnGoInvite = btnGoInvite;
        this.btnInputCode = btnInputCode;
        this.btnReceiveAward = btnReceiveAward;
        this.imageView5 = imageView5;
        this.inputLayout = inputLayout;
        this.inviteCode = inviteCode;
        this.inviteWall = inviteWall;
        this.pendingAward = pendingAward;
        this.receivedAward = receivedAward;
        this.refresh = refresh;
        this.textView4 = textView4;
        this.tips = tips;
        this.tipsAnime = tipsAnime;
        this.tipsAward = tipsAward;
        this.tipsNickname = tipsNickname;
        this.tvDesc = tvDesc;
        this.vip1 = vip1;
        this.vip2 = vip2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityInviterBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attachment, the root's XML layout parameters are not resolved
        // against any container until the caller adds the root somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInviterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachment on would make the inflater return the parent instead of the
        // layout root. Attachment is therefore always off here, and bind still receives the root.
        View root = inflater.inflate(R.layout.activity_inviter, parent, false);
        // When attachToParent is true, parent is dereferenced here, so true is only meaningful
        // together with a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityInviterBinding bind(@NonNull View rootView) {
        // v holds each lookup result in turn, which lets every if-condition search and test in a
        // single expression.
        View v;
        // Exactly one else branch (or the fall-through after the vip2 check) assigns this on a
        // failed path, and it is read only by the final throw.
        String missingId;
        // Lookups nest in declaration order, so a layout missing both barView and vip2 reports
        // only barView. Each level's cast runs only after its null check has passed.
        if ((v = rootView.findViewById(R.id.barView)) != null) {
            BarView barView = (BarView) v;
            if ((v = rootView.findViewById(R.id.btnGoInvite)) != null) {
                ImageView btnGoInvite = (ImageView) v;
                if ((v = rootView.findViewById(R.id.btnInputCode)) != null) {
                    ImageView btnInputCode = (ImageView) v;
                    if ((v = rootView.findViewById(R.id.btnReceiveAward)) != null) {
                        ImageView btnReceiveAward = (ImageView) v;
                        if ((v = rootView.findViewById(R.id.imageView5)) != null) {
                            ImageView imageView5 = (ImageView) v;
                            if ((v = rootView.findViewById(R.id.inputLayout)) != null) {
                                FrameLayout inputLayout = (FrameLayout) v;
                                if ((v = rootView.findViewById(R.id.inviteCode)) != null) {
                                    EditText inviteCode = (EditText) v;
                                    if ((v = rootView.findViewById(R.id.inviteWall)) != null) {
                                        FrameLayout inviteWall = (FrameLayout) v;
                                        if ((v = rootView.findViewById(R.id.pendingAward)) != null) {
                                            TextView pendingAward = (TextView) v;
                                            if ((v = rootView.findViewById(R.id.receivedAward)) != null) {
                                                TextView receivedAward = (TextView) v;
                                                if ((v = rootView.findViewById(R.id.refresh)) != null) {
                                                    // If the layout puts a different view type at this
                                                    // ID, this cast throws a ClassCastException instead
                                                    // of the NullPointerException used for missing IDs.
                                                    SwipeRefreshLayout refresh = (SwipeRefreshLayout) v;
                                                    if ((v = rootView.findViewById(R.id.textView4)) != null) {
                                                        TextView textView4 = (TextView) v;
                                                        if ((v = rootView.findViewById(R.id.tips)) != null) {
                                                            FrameLayout tips = (FrameLayout) v;
                                                            if ((v = rootView.findViewById(R.id.tipsAnime)) != null) {
                                                                LinearLayout tipsAnime = (LinearLayout) v;
                                                                if ((v = rootView.findViewById(R.id.tipsAward)) != null) {
                                                                    TextView tipsAward = (TextView) v;
                                                                    if ((v = rootView.findViewById(R.id.tipsNickname)) != null) {
                                                                        TextView tipsNickname = (TextView) v;
                                                                        if ((v = rootView.findViewById(R.id.tvDesc)) != null) {
                                                                            TextView tvDesc = (TextView) v;
                                                                            if ((v = rootView.findViewById(R.id.vip1)) != null) {
                                                                                TextView vip1 = (TextView) v;
                                                                                if ((v = rootView.findViewById(R.id.vip2)) != null) {
                                                                                    TextView vip2 = (TextView) v;
                                                                                    // This is reached only when all nineteen lookups
                                                                                    // found a view. The root is cast to LinearLayout
                                                                                    // here, after all the searches.
                                                                                    return new ActivityInviterBinding(
                                                                                        (LinearLayout) rootView,
                                                                                        barView, btnGoInvite, btnInputCode, btnReceiveAward,
                                                                                        imageView5, inputLayout, inviteCode, inviteWall,
                                                                                        pendingAward, receivedAward, refresh, textView4,
                                                                                        tips, tipsAnime, tipsAward, tipsNickname, tvDesc,
                                                                                        vip1, vip2);
                                                                                }
                                                                                // Control falls through to here from the innermost
                                                                                // if when vip2 is absent. Every other failure sets
                                                                                // missingId in the else branch of its own level
                                                                                // instead.
                                                                                missingId = "vip2";
                                                                            } else {
                                                                                missingId = "vip1";
                                                                            }
                                                                        } else {
                                                                            missingId = "tvDesc";
                                                                        }
                                                                    } else {
                                                                        missingId = "tipsNickname";
                                                                    }
                                                                } else {
                                                                    missingId = "tipsAward";
                                                                }
                                                            } else {
                                                                missingId = "tipsAnime";
                                                            }
                                                        } else {
                                                            missingId = "tips";
                                                        }
                                                    } else {
                                                        missingId = "textView4";
                                                    }
                                                } else {
                                                    missingId = "refresh";
                                                }
                                            } else {
                                                missingId = "receivedAward";
                                            }
                                        } else {
                                            missingId = "pendingAward";
                                        }
                                    } else {
                                        missingId = "inviteWall";
                                    }
                                } else {
                                    missingId = "inviteCode";
                                }
                            } else {
                                missingId = "inputLayout";
                            }
                        } else {
                            missingId = "imageView5";
                        }
                    } else {
                        missingId = "btnReceiveAward";
                    }
                } else {
                    missingId = "btnInputCode";
                }
            } else {
                missingId = "btnGoInvite";
            }
        } else {
            missingId = "barView";
        }
        // A single throw serves all failure paths. For example, when tips is absent the message is
        // "Missing required view with ID: tips".
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
