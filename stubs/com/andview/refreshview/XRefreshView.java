// Stand-in for the XRefreshView library (com.andview.refreshview), which no registry here serves: a vertical
// LinearLayout that holds a header, the content given in the layout and an optional footer. Pulling down
// while the content is at its top shows the header and, past the header's height, starts a refresh; reaching
// the bottom (automatically with setAutoLoadMore(true), otherwise by pulling up) starts a load more.
package com.andview.refreshview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

/**
 * Touches pass through onInterceptTouchEvent and onTouchEvent into startDrag, which fixes a
 * direction once the finger passes the touch slop. A downward drag sets the header holder's height
 * to half the distance moved, and a release past the header's measured height (56dp when it
 * measures nothing) calls both onRefresh overloads. The refreshing and loadingMore flags block any
 * new drag and any auto load until the app calls stopRefresh, which animates the header back over
 * 200 ms, or stopLoadMore, which hides the footer. Load more, by pull or by the scroll listener
 * kept while attached, needs auto load or a footer and always reports isSilence false.
 */
public class XRefreshView extends LinearLayout {

    /** Callbacks of a refresh view; the app's listeners implement all of them. */
    public interface XRefreshViewListener {
        void onRefresh();

        void onRefresh(boolean isPullDown);

        void onLoadMore(boolean isSilence);

        void onRelease(float direction);

        void onHeaderMove(double headerMovePercent, int offsetY);
    }

    private static final int DRAG_NONE = 0;
    private static final int DRAG_DOWN = 1;
    private static final int DRAG_UP = 2;

    private final FrameLayout headerHolder;
    private View headerView;
    private View footerView;
    private XRefreshViewListener listener;
    private boolean autoLoadMore;
    private boolean refreshing;
    private boolean loadingMore;
    private final int touchSlop;
    private float downY;
    private int drag = DRAG_NONE;
    private int headerOffset;
    private ValueAnimator animator;

    private final ViewTreeObserver.OnScrollChangedListener scrollListener = new ViewTreeObserver.OnScrollChangedListener() {
        @Override
        public void onScrollChanged() {
            View content = getContentView();
            if (autoLoadMore && content != null && content.canScrollVertically(-1)
                    && !content.canScrollVertically(1)) {
                startLoadMore();
            }
        }
    };

    public XRefreshView(Context context) {
        this(context, null);
    }

    public XRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        headerHolder = new FrameLayout(context);
        headerHolder.setClipChildren(true);
        addView(headerHolder, 0, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        headerHolder.setVisibility(GONE);
        setCustomHeaderView(new ProgressBar(context));
    }

    public void setXRefreshViewListener(XRefreshViewListener listener) {
        this.listener = listener;
    }

    /** The header shown above the content while pulling and refreshing. */
    public void setCustomHeaderView(View header) {
        headerHolder.removeAllViews();
        headerView = header;
        if (header != null) {
            detach(header);
            headerHolder.addView(header, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
    }

    /** The footer shown below the content while loading more. */
    public void setCustomFooterView(View footer) {
        if (footerView != null) {
            removeView(footerView);
        }
        footerView = footer;
        if (footer != null) {
            detach(footer);
            footer.setVisibility(loadingMore ? VISIBLE : GONE);
            addView(footer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    /** With true, reaching the bottom of the content starts a load more without a pull. */
    public void setAutoLoadMore(boolean autoLoadMore) {
        this.autoLoadMore = autoLoadMore;
    }

    public void stopRefresh() {
        refreshing = false;
        animateHeaderTo(0);
    }

    public void stopLoadMore() {
        loadingMore = false;
        if (footerView != null) {
            footerView.setVisibility(GONE);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // A content child that fills the view shares the height with the footer instead of pushing it out.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != headerHolder && child != footerView
                    && child.getLayoutParams().height == ViewGroup.LayoutParams.MATCH_PARENT) {
                LayoutParams params = (LayoutParams) child.getLayoutParams();
                params.height = 0;
                params.weight = 1f;
                child.setLayoutParams(params);
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnScrollChangedListener(scrollListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(scrollListener);
        if (animator != null) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                drag = DRAG_NONE;
                return false;
            case MotionEvent.ACTION_MOVE:
                return startDrag(ev.getY() - downY);
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float dy = ev.getY() - downY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                drag = DRAG_NONE;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (drag == DRAG_NONE) {
                    startDrag(dy);
                }
                if (drag == DRAG_DOWN) {
                    int offset = (int) Math.max(0f, dy / 2f);
                    setHeaderOffset(offset);
                    if (listener != null) {
                        listener.onHeaderMove(offset / (double) getHeaderHeight(), offset);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (drag == DRAG_DOWN) {
                    if (listener != null) {
                        listener.onRelease(dy);
                    }
                    if (headerOffset >= getHeaderHeight()) {
                        startRefresh();
                    } else {
                        animateHeaderTo(0);
                    }
                } else if (drag == DRAG_UP) {
                    startLoadMore();
                }
                drag = DRAG_NONE;
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    private boolean startDrag(float dy) {
        if (refreshing || loadingMore) {
            return false;
        }
        View content = getContentView();
        if (dy > touchSlop && (content == null || !content.canScrollVertically(-1))) {
            drag = DRAG_DOWN;
            return true;
        }
        if (dy < -touchSlop && isLoadMoreEnabled() && content != null && !content.canScrollVertically(1)) {
            drag = DRAG_UP;
            return true;
        }
        return false;
    }

    private void startRefresh() {
        refreshing = true;
        animateHeaderTo(getHeaderHeight());
        if (listener != null) {
            listener.onRefresh();
            listener.onRefresh(true);
        }
    }

    private void startLoadMore() {
        if (refreshing || loadingMore || !isLoadMoreEnabled()) {
            return;
        }
        loadingMore = true;
        if (footerView != null) {
            footerView.setVisibility(VISIBLE);
        }
        if (listener != null) {
            listener.onLoadMore(false);
        }
    }

    private boolean isLoadMoreEnabled() {
        return autoLoadMore || footerView != null;
    }

    private View getContentView() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != headerHolder && child != footerView) {
                return child;
            }
        }
        return null;
    }

    private int getHeaderHeight() {
        int height = 0;
        if (headerView != null) {
            int width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
            headerView.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            height = headerView.getMeasuredHeight();
        }
        if (height <= 0) {
            height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 56,
                    getResources().getDisplayMetrics());
        }
        return height;
    }

    private void setHeaderOffset(int offset) {
        headerOffset = offset;
        ViewGroup.LayoutParams params = headerHolder.getLayoutParams();
        params.height = offset;
        headerHolder.setLayoutParams(params);
        headerHolder.setVisibility(offset > 0 ? VISIBLE : GONE);
    }

    private void animateHeaderTo(int target) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofInt(headerOffset, target);
        animator.setDuration(200);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setHeaderOffset((Integer) animation.getAnimatedValue());
            }
        });
        animator.start();
    }

    private static void detach(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
