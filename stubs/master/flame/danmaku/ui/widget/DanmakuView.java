// Stand-in for the DanmakuFlameMaster library (master.flame.danmaku), which no registry here serves: a view
// that scrolls the texts it is handed from right to left in horizontal lanes, while prepared and not paused.
package master.flame.danmaku.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import master.flame.danmaku.controller.IDanmakuView;

/**
 * Texts arrive as plain CharSequences and are laid out and drawn by this view's own onDraw, in one
 * white 16sp font with a black shadow. The library's DanmakuView instead takes BaseDanmaku items,
 * whose text, colour, size and timing are set through a DanmakuContext and a parser handed to
 * prepare.
 */
public class DanmakuView extends View implements IDanmakuView {

    /** Scroll speed in pixels per millisecond, as a fraction of the view width: a text crosses in ~6 s. */
    private static final float CROSS_TIME_MS = 6000f;
    private static final int MAX_ITEMS = 100;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<Item> items = new ArrayList<>();
    private final List<String> pending = new ArrayList<>();
    private boolean prepared;
    private boolean paused;
    private long lastFrameTime;

    public DanmakuView(Context context) {
        super(context);
        init();
    }

    public DanmakuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        paint.setColor(Color.WHITE);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16,
                getResources().getDisplayMetrics()));
        paint.setShadowLayer(2f, 1f, 1f, Color.BLACK);
    }

    @Override
    public void prepare() {
        prepared = true;
        lastFrameTime = SystemClock.uptimeMillis();
        invalidate();
    }

    @Override
    public boolean isPrepared() {
        return prepared;
    }

    @Override
    public void addDanmaku(CharSequence text) {
        if (text == null || text.length() == 0) {
            return;
        }
        if (pending.size() < MAX_ITEMS) {
            pending.add(text.toString());
        }
        invalidate();
    }

    @Override
    public boolean isPaused() {
        return paused;
    }

    @Override
    public void pause() {
        paused = true;
    }

    @Override
    public void resume() {
        paused = false;
        lastFrameTime = SystemClock.uptimeMillis();
        invalidate();
    }

    @Override
    public void release() {
        prepared = false;
        paused = false;
        items.clear();
        pending.clear();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!prepared || getWidth() == 0) {
            return;
        }
        long now = SystemClock.uptimeMillis();
        float step = paused ? 0f : (now - lastFrameTime) * (getWidth() / CROSS_TIME_MS);
        lastFrameTime = now;

        Paint.FontMetrics metrics = paint.getFontMetrics();
        float lineHeight = metrics.descent - metrics.ascent;
        int lanes = Math.max(1, (int) (getHeight() / (lineHeight * 1.2f)));
        if (!paused) {
            placePending(lanes);
        }

        Iterator<Item> iterator = items.iterator();
        while (iterator.hasNext()) {
            Item item = iterator.next();
            item.x -= step;
            if (item.x + item.width < 0) {
                iterator.remove();
                continue;
            }
            float baseline = item.lane * lineHeight * 1.2f - metrics.ascent;
            canvas.drawText(item.text, item.x, baseline, paint);
        }
        if (!paused && (!items.isEmpty() || !pending.isEmpty())) {
            postInvalidateOnAnimation();
        }
    }

    /** Starts waiting texts in lanes whose last text has fully entered the view. */
    private void placePending(int lanes) {
        Iterator<String> iterator = pending.iterator();
        while (iterator.hasNext()) {
            int lane = freeLane(lanes);
            if (lane < 0) {
                return;
            }
            Item item = new Item();
            item.text = iterator.next();
            item.width = paint.measureText(item.text);
            item.x = getWidth();
            item.lane = lane;
            items.add(item);
            iterator.remove();
        }
    }

    private int freeLane(int lanes) {
        for (int lane = 0; lane < lanes; lane++) {
            boolean free = true;
            for (Item item : items) {
                if (item.lane == lane && item.x + item.width > getWidth()) {
                    free = false;
                    break;
                }
            }
            if (free) {
                return lane;
            }
        }
        return -1;
    }

    private static final class Item {
        String text;
        float x;
        float width;
        int lane;
    }
}
