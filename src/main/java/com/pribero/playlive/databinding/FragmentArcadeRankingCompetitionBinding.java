/*
 * Binds the views of the fragment_arcade_ranking_competition layout to typed final fields, so
 * callers reach them without repeated lookups. A caller either inflates the layout through one of
 * the two inflate methods or passes an already inflated view to bind. Both paths end in bind,
 * which looks up every required child by resource ID and passes them all to the private
 * constructor. The first child that cannot be found stops the lookup and raises a
 * NullPointerException naming it, so a binding object exists only when all of its views were
 * found. Once built, the instance holds no other state, and getRoot returns the SwipeRefreshLayout
 * at the top of the layout.
 */
package com.pribero.playlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.pribero.playlive.R;

/**
 * Implements ViewBinding, whose getRoot returns the top view of the layout. Every public field is
 * final and assigned once in the constructor, so a binding keeps the same view references for its
 * whole life.
 */
public final class FragmentArcadeRankingCompetitionBinding implements ViewBinding {
    /**
     * Each public field below is filled from one findViewById call in bind. It is never null in a
     * constructed binding, because bind throws before construction if any lookup returns null.
     */
    @NonNull
    public final ConstraintLayout clRanThree;

    @NonNull
    public final ConstraintLayout clRankOne;

    @NonNull
    public final ConstraintLayout clRankTwo;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final ConstraintLayout constraintLayout2;

    @NonNull
    public final ImageView imageView15;

    @NonNull
    public final ImageView ivCurrentCompetitiveLevel;

    @NonNull
    public final ImageView ivExplanatoryIntroduction;

    @NonNull
    public final ImageView ivIcon1;

    @NonNull
    public final ImageView ivIcon2;

    @NonNull
    public final ImageView ivIcon3;

    @NonNull
    public final ImageView ivOneAvatar;

    @NonNull
    public final ImageView ivStrongReward100;

    @NonNull
    public final ImageView ivStrongReward500;

    @NonNull
    public final ImageView ivThereAvatar;

    @NonNull
    public final ImageView ivTwoAvatar;

    /**
     * Declared as a TextView, not an ImageView, so bind requires this ID to resolve to a TextView
     * or a subclass.
     */
    @NonNull
    public final TextView ivTwoMark;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final LinearLayout linearLayout2;

    @NonNull
    public final LinearLayout linearLayout3;

    @NonNull
    public final TextView participationThreshold;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Found by ID inside the root and held apart from rootView. It names the same object only if
     * the root view itself carries this ID, because findViewById also checks the view it is called
     * on.
     */
    @NonNull
    public final SwipeRefreshLayout refresh;

    @NonNull
    public final TextView size1;

    @NonNull
    public final TextView size2;

    @NonNull
    public final TextView size3;

    @NonNull
    public final TextView subjectName;

    @NonNull
    public final TextView subjectTime;

    /**
     * Looked up under the underscore-style ID subview_hasrank_arcade_ranking_competition rather
     * than a camelCase ID.
     */
    @NonNull
    public final ConstraintLayout subviewHasrankArcadeRankingCompetition;

    /**
     * Paired with the ConstraintLayout above but declared as a LinearLayout, so bind requires this
     * ID to resolve to a LinearLayout or a subclass.
     */
    @NonNull
    public final LinearLayout subviewNorankArcadeRankingCompetition;

    @NonNull
    public final TextView textView5;

    @NonNull
    public final TextView title1;

    @NonNull
    public final TextView title2;

    @NonNull
    public final TextView title3;

    @NonNull
    public final ConstraintLayout toExchange;

    @NonNull
    public final TextView tvCurrentCompetitiveLevel;

    @NonNull
    public final TextView tvOneMark;

    @NonNull
    public final TextView tvRank;

    @NonNull
    public final TextView tvStrongReward100;

    @NonNull
    public final TextView tvStrongReward500;

    @NonNull
    public final TextView tvStrongRewardHint;

    @NonNull
    public final TextView tvStrongRewardHint500;

    @NonNull
    public final TextView tvStrongRewardSize;

    @NonNull
    public final TextView tvStrongRewardSize500;

    @NonNull
    public final TextView tvThereMark;

    /**
     * The view passed to bind, after its cast to SwipeRefreshLayout; it is private and exposed
     * only through getRoot.
     */
    @NonNull
    private final SwipeRefreshLayout rootView;

    /**
     * Private, so bind is the only way to build an instance. It stores each argument in the field
     * of the same name without checks, relying on bind to have rejected nulls already. The many
     * parameters are positional, so their order must match the argument list in bind's return
     * statement exactly; otherwise views of the same type would land in the wrong fields with no
     * compile error.
     */
    private FragmentArcadeRankingCompetitionBinding(@NonNull SwipeRefreshLayout rootView,
            @NonNull ConstraintLayout clRanThree, @NonNull ConstraintLayout clRankOne,
            @NonNull ConstraintLayout clRankTwo, @NonNull ConstraintLayout constraintLayout,
            @NonNull ConstraintLayout constraintLayout2, @NonNull ImageView imageView15,
            @NonNull ImageView ivCurrentCompetitiveLevel,
            @NonNull ImageView ivExplanatoryIntroduction, @NonNull ImageView ivIcon1,
            @NonNull ImageView ivIcon2, @NonNull ImageView ivIcon3, @NonNull ImageView ivOneAvatar,
            @NonNull ImageView ivStrongReward100, @NonNull ImageView ivStrongReward500,
            @NonNull ImageView ivThereAvatar, @NonNull ImageView ivTwoAvatar,
            @NonNull TextView ivTwoMark, @NonNull LinearLayout linearLayout,
            @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3,
            @NonNull TextView participationThreshold, @NonNull RecyclerView recyclerView,
            @NonNull SwipeRefreshLayout refresh, @NonNull TextView size1, @NonNull TextView size2,
            @NonNull TextView size3, @NonNull TextView subjectName, @NonNull TextView subjectTime,
            @NonNull ConstraintLayout subviewHasrankArcadeRankingCompetition,
            @NonNull LinearLayout subviewNorankArcadeRankingCompetition,
            @NonNull TextView textView5, @NonNull TextView title1, @NonNull TextView title2,
            @NonNull TextView title3, @NonNull ConstraintLayout toExchange,
            @NonNull TextView tvCurrentCompetitiveLevel, @NonNull TextView tvOneMark,
            @NonNull TextView tvRank, @NonNull TextView tvStrongReward100,
            @NonNull TextView tvStrongReward500, @NonNull TextView tvStrongRewardHint,
            @NonNull TextView tvStrongRewardHint500, @NonNull TextView tvStrongRewardSize,
            @NonNull TextView tvStrongRewardSize500, @NonNull TextView tvThereMark) {
        this.rootView = rootView;
        this.clRanThree = clRanThree;
        this.clRankOne = clRankOne;
        this.clRankTwo = clRankTwo;
        this.constraintLayout = constraintLayout;
        this.constraintLayout2 = constraintLayout2;
        this.imageView15 = imageView15;
        this.ivCurrentCompetitiveLevel = ivCurrentCompetitiveLevel;
        this.ivExplanatoryIntroduction = ivExplanatoryIntroduction;
        this.ivIcon1 = ivIcon1;
        this.ivIcon2 = ivIcon2;
        this.ivIcon3 = ivIcon3;
        this.ivOneAvatar = ivOneAvatar;
        this.ivStrongReward100 = ivStrongReward100;
        this.ivStrongReward500 = ivStrongReward500;
        this.ivThereAvatar = ivThereAvatar;
        this.ivTwoAvatar = ivTwoAvatar;
        this.ivTwoMark = ivTwoMark;
        this.linearLayout = linearLayout;
        this.linearLayout2 = linearLayout2;
        this.linearLayout3 = linearLayout3;
        this.participationThreshold = participationThreshold;
        this.recyclerView = recyclerView;
        this.refresh = refresh;
        this.size1 = size1;
        this.size2 = size2;
        this.size3 = size3;
        this.subjectName = subjectName;
        this.subjectTime = subjectTime;
        this.subviewHasrankArcadeRankingCompetition = subviewHasrankArcadeRankingCompetition;
        this.subviewNorankArcadeRankingCompetition = subviewNorankArcadeRankingCompetition;
        this.textView5 = textView5;
        this.title1 = title1;
        this.title2 = title2;
        this.title3 = title3;
        this.toExchange = toExchange;
        this.tvCurrentCompetitiveLevel = tvCurrentCompetitiveLevel;
        this.tvOneMark = tvOneMark;
        this.tvRank = tvRank;
        this.tvStrongReward100 = tvStrongReward100;
        this.tvStrongReward500 = tvStrongReward500;
        this.tvStrongRewardHint = tvStrongRewardHint;
        this.tvStrongRewardHint500 = tvStrongRewardHint500;
        this.tvStrongRewardSize = tvStrongRewardSize;
        this.tvStrongRewardSize500 = tvStrongRewardSize500;
        this.tvThereMark = tvThereMark;
    }

    /**
     * Narrows the ViewBinding return type from View to SwipeRefreshLayout, which Java allows for
     * overriding methods, so callers get the refresh layout without a cast.
     */
    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    /**
     * Form for when no parent is known: it inflates with no parent and no attachment, so the
     * layout params of the layout's root are not resolved against any container.
     */
    @NonNull
    public static FragmentArcadeRankingCompetitionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentArcadeRankingCompetitionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, so inflate returns the layout's own root rather
        // than the parent, while a non-null parent still lets the inflater build layout params for
        // that root.
        View root = inflater.inflate(R.layout.fragment_arcade_ranking_competition, parent, false);
        // Attachment is done by hand after inflation. If attachToParent is true, parent must be
        // non-null, or calling addView on null throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Passes the inflated root to bind, so the child lookups and the missing-view check are
        // shared with callers who inflate the view themselves.
        return bind(root);
    }

    /**
     * Works on any view whose subtree holds all of the IDs below and whose own class is
     * SwipeRefreshLayout. The cast to that class happens only after every lookup succeeds. A wrong
     * root type with all children present therefore fails with a ClassCastException at
     * construction, while a missing child fails first with the NullPointerException at the end.
     */
    @NonNull
    public static FragmentArcadeRankingCompetitionBinding bind(@NonNull View rootView) {
        // Holds the name of the view being looked up, reported if it is missing.
        String missingName;
        // The labeled block acts as a single exit for failures: any break leaves it with
        // missingName naming the failed view. The only way out without a break is the return at
        // its end, so the throw after the block runs only when a lookup failed.
        missingId: {
            // missingName is set before each lookup, not after, so that when a lookup returns null
            // the exception reports the name of that same view.
            missingName = "clRanThree";
            // findViewById is generic, so the assignment to a ConstraintLayout variable casts the
            // result. A view with this ID but of an unrelated class throws a ClassCastException
            // here instead of breaking out.
            ConstraintLayout clRanThree = rootView.findViewById(R.id.clRanThree);
            if (clRanThree == null) {
                break missingId;
            }

            missingName = "clRankOne";
            ConstraintLayout clRankOne = rootView.findViewById(R.id.clRankOne);
            if (clRankOne == null) {
                break missingId;
            }

            missingName = "clRankTwo";
            ConstraintLayout clRankTwo = rootView.findViewById(R.id.clRankTwo);
            if (clRankTwo == null) {
                break missingId;
            }

            missingName = "constraintLayout";
            ConstraintLayout constraintLayout = rootView.findViewById(R.id.constraintLayout);
            if (constraintLayout == null) {
                break missingId;
            }

            missingName = "constraintLayout2";
            ConstraintLayout constraintLayout2 = rootView.findViewById(R.id.constraintLayout2);
            if (constraintLayout2 == null) {
                break missingId;
            }

            missingName = "imageView15";
            ImageView imageView15 = rootView.findViewById(R.id.imageView15);
            if (imageView15 == null) {
                break missingId;
            }

            missingName = "ivCurrentCompetitiveLevel";
            ImageView ivCurrentCompetitiveLevel = rootView.findViewById(R.id.ivCurrentCompetitiveLevel);
            if (ivCurrentCompetitiveLevel == null) {
                break missingId;
            }

            missingName = "ivExplanatoryIntroduction";
            ImageView ivExplanatoryIntroduction = rootView.findViewById(R.id.ivExplanatoryIntroduction);
            if (ivExplanatoryIntroduction == null) {
                break missingId;
            }

            missingName = "ivIcon1";
            ImageView ivIcon1 = rootView.findViewById(R.id.ivIcon1);
            if (ivIcon1 == null) {
                break missingId;
            }

            missingName = "ivIcon2";
            ImageView ivIcon2 = rootView.findViewById(R.id.ivIcon2);
            if (ivIcon2 == null) {
                break missingId;
            }

            missingName = "ivIcon3";
            ImageView ivIcon3 = rootView.findViewById(R.id.ivIcon3);
            if (ivIcon3 == null) {
                break missingId;
            }

            missingName = "ivOneAvatar";
            ImageView ivOneAvatar = rootView.findViewById(R.id.ivOneAvatar);
            if (ivOneAvatar == null) {
                break missingId;
            }

            missingName = "ivStrongReward100";
            ImageView ivStrongReward100 = rootView.findViewById(R.id.ivStrongReward100);
            if (ivStrongReward100 == null) {
                break missingId;
            }

            missingName = "ivStrongReward500";
            ImageView ivStrongReward500 = rootView.findViewById(R.id.ivStrongReward500);
            if (ivStrongReward500 == null) {
                break missingId;
            }

            missingName = "ivThereAvatar";
            ImageView ivThereAvatar = rootView.findViewById(R.id.ivThereAvatar);
            if (ivThereAvatar == null) {
                break missingId;
            }

            missingName = "ivTwoAvatar";
            ImageView ivTwoAvatar = rootView.findViewById(R.id.ivTwoAvatar);
            if (ivTwoAvatar == null) {
                break missingId;
            }

            missingName = "ivTwoMark";
            TextView ivTwoMark = rootView.findViewById(R.id.ivTwoMark);
            if (ivTwoMark == null) {
                break missingId;
            }

            missingName = "linearLayout";
            LinearLayout linearLayout = rootView.findViewById(R.id.linearLayout);
            if (linearLayout == null) {
                break missingId;
            }

            missingName = "linearLayout2";
            LinearLayout linearLayout2 = rootView.findViewById(R.id.linearLayout2);
            if (linearLayout2 == null) {
                break missingId;
            }

            missingName = "linearLayout3";
            LinearLayout linearLayout3 = rootView.findViewById(R.id.linearLayout3);
            if (linearLayout3 == null) {
                break missingId;
            }

            missingName = "participationThreshold";
            TextView participationThreshold = rootView.findViewById(R.id.participationThreshold);
            if (participationThreshold == null) {
                break missingId;
            }

            missingName = "recyclerView";
            // Only the presence and type of the list are checked here; no adapter or layout
            // manager is set in this class, so the code using the binding must supply them.
            RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
            if (recyclerView == null) {
                break missingId;
            }

            missingName = "refresh";
            // Searches the whole tree under rootView, including rootView itself.
            SwipeRefreshLayout refresh = rootView.findViewById(R.id.refresh);
            if (refresh == null) {
                break missingId;
            }

            missingName = "size1";
            TextView size1 = rootView.findViewById(R.id.size1);
            if (size1 == null) {
                break missingId;
            }

            missingName = "size2";
            TextView size2 = rootView.findViewById(R.id.size2);
            if (size2 == null) {
                break missingId;
            }

            missingName = "size3";
            TextView size3 = rootView.findViewById(R.id.size3);
            if (size3 == null) {
                break missingId;
            }

            missingName = "subjectName";
            TextView subjectName = rootView.findViewById(R.id.subjectName);
            if (subjectName == null) {
                break missingId;
            }

            missingName = "subjectTime";
            TextView subjectTime = rootView.findViewById(R.id.subjectTime);
            if (subjectTime == null) {
                break missingId;
            }

            missingName = "subviewHasrankArcadeRankingCompetition";
            // The resource ID uses underscores while missingName uses the camelCase field name. An
            // error message therefore names the field, and a search of the layout must use the
            // underscore form.
            ConstraintLayout subviewHasrankArcadeRankingCompetition = rootView.findViewById(R.id.subview_hasrank_arcade_ranking_competition);
            if (subviewHasrankArcadeRankingCompetition == null) {
                break missingId;
            }

            missingName = "subviewNorankArcadeRankingCompetition";
            LinearLayout subviewNorankArcadeRankingCompetition = rootView.findViewById(R.id.subview_norank_arcade_ranking_competition);
            if (subviewNorankArcadeRankingCompetition == null) {
                break missingId;
            }

            missingName = "textView5";
            TextView textView5 = rootView.findViewById(R.id.textView5);
            if (textView5 == null) {
                break missingId;
            }

            missingName = "title1";
            TextView title1 = rootView.findViewById(R.id.title1);
            if (title1 == null) {
                break missingId;
            }

            missingName = "title2";
            TextView title2 = rootView.findViewById(R.id.title2);
            if (title2 == null) {
                break missingId;
            }

            missingName = "title3";
            TextView title3 = rootView.findViewById(R.id.title3);
            if (title3 == null) {
                break missingId;
            }

            missingName = "toExchange";
            ConstraintLayout toExchange = rootView.findViewById(R.id.toExchange);
            if (toExchange == null) {
                break missingId;
            }

            missingName = "tvCurrentCompetitiveLevel";
            TextView tvCurrentCompetitiveLevel = rootView.findViewById(R.id.tvCurrentCompetitiveLevel);
            if (tvCurrentCompetitiveLevel == null) {
                break missingId;
            }

            missingName = "tvOneMark";
            TextView tvOneMark = rootView.findViewById(R.id.tvOneMark);
            if (tvOneMark == null) {
                break missingId;
            }

            missingName = "tvRank";
            TextView tvRank = rootView.findViewById(R.id.tvRank);
            if (tvRank == null) {
                break missingId;
            }

            missingName = "tvStrongReward100";
            TextView tvStrongReward100 = rootView.findViewById(R.id.tvStrongReward100);
            if (tvStrongReward100 == null) {
                break missingId;
            }

            missingName = "tvStrongReward500";
            TextView tvStrongReward500 = rootView.findViewById(R.id.tvStrongReward500);
            if (tvStrongReward500 == null) {
                break missingId;
            }

            missingName = "tvStrongRewardHint";
            TextView tvStrongRewardHint = rootView.findViewById(R.id.tvStrongRewardHint);
            if (tvStrongRewardHint == null) {
                break missingId;
            }

            missingName = "tvStrongRewardHint500";
            TextView tvStrongRewardHint500 = rootView.findViewById(R.id.tvStrongRewardHint500);
            if (tvStrongRewardHint500 == null) {
                break missingId;
            }

            missingName = "tvStrongRewardSize";
            TextView tvStrongRewardSize = rootView.findViewById(R.id.tvStrongRewardSize);
            if (tvStrongRewardSize == null) {
                break missingId;
            }

            missingName = "tvStrongRewardSize500";
            TextView tvStrongRewardSize500 = rootView.findViewById(R.id.tvStrongRewardSize500);
            if (tvStrongRewardSize500 == null) {
                break missingId;
            }

            missingName = "tvThereMark";
            // Last lookup: getting past this check means every required view was found, each
            // checked once in the order listed.
            TextView tvThereMark = rootView.findViewById(R.id.tvThereMark);
            if (tvThereMark == null) {
                break missingId;
            }

            // The cast of rootView to SwipeRefreshLayout happens here, after all lookups. The
            // argument list is positional and must follow the constructor's parameter order.
            return new FragmentArcadeRankingCompetitionBinding((SwipeRefreshLayout) rootView,
                    clRanThree, clRankOne, clRankTwo, constraintLayout, constraintLayout2,
                    imageView15, ivCurrentCompetitiveLevel, ivExplanatoryIntroduction, ivIcon1,
                    ivIcon2, ivIcon3, ivOneAvatar, ivStrongReward100, ivStrongReward500,
                    ivThereAvatar, ivTwoAvatar, ivTwoMark, linearLayout, linearLayout2,
                    linearLayout3, participationThreshold, recyclerView, refresh, size1, size2,
                    size3, subjectName, subjectTime, subviewHasrankArcadeRankingCompetition,
                    subviewNorankArcadeRankingCompetition, textView5, title1, title2, title3,
                    toExchange, tvCurrentCompetitiveLevel, tvOneMark, tvRank, tvStrongReward100,
                    tvStrongReward500, tvStrongRewardHint, tvStrongRewardHint500, tvStrongRewardSize,
                    tvStrongRewardSize500, tvThereMark);
        }
        // Reached only through a break, so missingName is always set here. For example, a layout
        // without tvRank gives the message "Missing required view with ID: tvRank". Lookups after
        // the missing one never run, so only the first absent view in the listed order is
        // reported, even if several are missing.
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
