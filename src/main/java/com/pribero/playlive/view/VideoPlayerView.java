/*
 * Hosts one video surface and builds the Player that renders a stream into it, and turns quick
 * swipes into Direction callbacks. The player kind comes from an XML attribute at construction, or
 * is picked from the URL in the one-argument initVideoPlayer. Each initVideoPlayer call clears the
 * children before adding a new full-size surface. Gestures are only interpreted while a
 * SlideListener is set.
 */
package com.pribero.playlive.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import com.pribero.base.base.Activity;
import com.pribero.base.enums.PlayerType;
import com.pribero.base.liveplay.Player;
import com.pribero.base.util.StrUtil;
import com.pribero.beijiapaly.BeijiaPaly;
import com.pribero.beijiapaly.view.BJSurfaceView;
import com.pribero.liveplay.tencent.TencentPlayer;
import com.pribero.playlive.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class VideoPlayerView extends RelativeLayout {
    private PlayerType type;
    private SlideListener slideListener;

    public VideoPlayerView(Context context) {
        super(context);
        initUI(context, null);
    }

    public VideoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initUI(context, attrs);
    }

    public VideoPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initUI(context, attrs);
    }

    public VideoPlayerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initUI(context, attrs);
    }


    /**
     * Being clickable makes the default onTouchEvent claim ACTION_DOWN, so this view goes on to
     * receive the ACTION_UP that swipe detection needs.
     */
    private void initUI(Context context, AttributeSet attrs) {
        setClickable(true);
        setFocusableInTouchMode(true);

        if (attrs != null) {
            TypedArray attr = getContext().obtainStyledAttributes(attrs, R.styleable.VideoPlayerView, 0, 0);
            // Reads attribute index 0 of the VideoPlayerView styleable and defaults to the beijia
            // ordinal when it is absent.
            int playerType = attr.getInt(0, PlayerType.beijia.ordinal());
            attr.recycle();
            // The modulo keeps larger values inside the enum: a value equal to the number of
            // constants wraps to ordinal 0.
            type = PlayerType.values()[playerType % PlayerType.values().length];
        }
        // With no attributes, type is still null here, so setType falls back to beijia.
        setType(type);
    }

    public void setType(PlayerType type) {
        this.type = type == null ? PlayerType.beijia : type;
    }

    /**
     * Returns null for a blank URL. A URL containing the fixed path segment below, in any letter
     * case, selects tencent; every other URL selects beijia.
     */
    public Player initVideoPlayer(Activity activity, String streamUrl) {
        if (StrUtil.isBlank(streamUrl))
            return null;
        PlayerType tencent;
        if (StrUtil.containsIgnoreCase(streamUrl, "/live.stream.example/"))
            tencent = PlayerType.tencent;
        else
            tencent = PlayerType.beijia;
        type = tencent;
        return initVideoPlayer(activity, tencent, streamUrl);
    }

    /**
     * Removing all children first leaves exactly one surface in the layout. The returned Player is
     * built around that new surface.
     */
    public Player initVideoPlayer(Activity activity, PlayerType type, String streamUrl) {
        setType(type);
        RelativeLayout.LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        removeAllViews();
        switch (type) {
            case tencent:
                TXCloudVideoView txCloudVideoView = new TXCloudVideoView(getContext());
                addView(txCloudVideoView, layoutParams);
                return new TencentPlayer(activity, txCloudVideoView, streamUrl);

            case beijia:
            default:
                BJSurfaceView surfaceViewRenderer = new BJSurfaceView(getContext());
                addView(surfaceViewRenderer, layoutParams);
                return new BeijiaPaly(activity, surfaceViewRenderer, streamUrl);
        }
    }

    /**
     * Hold the ACTION_DOWN time and position; on ACTION_UP, moveX and moveY are overwritten with
     * the deltas.
     */
    private long downTime = 0;
    private float moveX = 0;
    private float moveY = 0;

    @SuppressWarnings("UnusedAssignment")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Without a listener, touches get only the default handling.
        if (slideListener == null)
            return super.onTouchEvent(event);

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downTime = System.currentTimeMillis();
                moveY = event.getY();
                moveX = event.getX();
                break;
            case MotionEvent.ACTION_UP:
                // A swipe counts only if it lasts under 2000 ms, and only along its dominant axis,
                // and only when that axis moved more than 200 px. Example: down at (100,500) and
                // up at (150,200) gives dy=-300 and dx=50, so the result is UP.
                if (System.currentTimeMillis() - downTime < 2000) {
                    moveY = event.getY() - moveY;
                    moveX = event.getX() - moveX;
                    if (Math.abs(moveY) > Math.abs(moveX)) {
                        if (Math.abs(moveY) > 200)
                            return slideListener.onSlide(moveY > 0 ? Direction.DOWN : Direction.UP);
                    } else {
                        if (Math.abs(moveX) > 200)
                            return slideListener.onSlide(moveX > 0 ? Direction.RIGHT : Direction.LEFT);
                    }
                }
                break;
        }
        // Touches that are not swipes fall through to the default handling, so clicks still work.
        return super.onTouchEvent(event);
    }

    public void setSlideListener(SlideListener slideListener) {
        this.slideListener = slideListener;
    }

    public enum Direction {UP, RIGHT, DOWN, LEFT}

    ;

    /**
     * The value returned by onSlide becomes the result of onTouchEvent for that ACTION_UP.
     */
    public interface SlideListener {
        boolean onSlide(Direction direction);
    }
}
