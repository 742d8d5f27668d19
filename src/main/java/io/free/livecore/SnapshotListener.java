package io.free.livecore;

import android.graphics.Bitmap;

/**
 * Receives the result of {@link LiveView#snapshot(SnapshotListener)} on the main thread.
 */
public interface SnapshotListener {
    /**
     * @param bitmap the current frame, or null when no frame could be taken. The receiver owns it.
     */
    void onSnapshot(Bitmap bitmap);
}
