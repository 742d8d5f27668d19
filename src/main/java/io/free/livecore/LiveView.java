package io.free.livecore;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A view that plays one live stream. Subclasses add their own rendering view as a child.
 */
public abstract class LiveView extends FrameLayout {

    public LiveView(Context context) {
        super(context);
    }

    public LiveView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LiveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Passes the stream settings of this implementation (its own format) and the viewing user.
     */
    public abstract void configLive(String url, String userID);

    public abstract void start();

    public abstract void stop();

    public abstract void pause();

    public abstract boolean isPlaying();

    public abstract boolean isMuted();

    public abstract void mute(boolean mute);

    public abstract void setVolume(int volume);

    public abstract void setDisplayMode(DisplayMode mode);

    /**
     * Takes the current frame and hands it to the listener on the main thread, after this call
     * returns. This default reads the first {@link TextureView} among the children; a subclass
     * that renders otherwise overrides it. The listener gets null when there is no frame.
     */
    public void snapshot(SnapshotListener listener) {
        if (listener == null) {
            return;
        }
        Bitmap bitmap = null;
        TextureView textureView = findTextureView(this);
        if (textureView != null && textureView.isAvailable()) {
            bitmap = textureView.getBitmap();
        }
        final Bitmap result = bitmap;
        new Handler(Looper.getMainLooper()).post(() -> listener.onSnapshot(result));
    }

    private static TextureView findTextureView(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof TextureView) {
                return (TextureView) child;
            }
            if (child instanceof ViewGroup) {
                TextureView found = findTextureView((ViewGroup) child);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
