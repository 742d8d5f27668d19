/*
 * Wraps a SoundPool that plays short loaded sounds and refuses playback until every started load
 * has finished. Each load call adds one to a pending counter, which comes back down through the
 * pool's load-complete listener or through a load that fails to start. play checks that counter
 * and a mute flag before passing the call on to the pool. Stream controls, unload and release go
 * straight to the pool.
 */
package com.pribero.base.util;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;

import java.io.FileDescriptor;

public class SoundPlayer {
    /**
     * Caps simultaneous streams. It is read only at construction, so a change affects only players
     * built afterwards.
     */
    static int MAX_SOUND_COUNT = 16;

    private SoundPool soundPool;
    private boolean isMuted = false;
    private int loadingCount = 0;

    public SoundPlayer() {
        // API 21 and above use the builder, with game usage mapped to the music stream. Older
        // versions use the legacy constructor with the same stream and limit.
        if (Build.VERSION.SDK_INT >= 21) {
            SoundPool.Builder builder = new SoundPool.Builder();
            builder.setMaxStreams(MAX_SOUND_COUNT);

            AudioAttributes.Builder attr_builder = new AudioAttributes.Builder();
            attr_builder.setUsage(AudioAttributes.USAGE_GAME);
            attr_builder.setLegacyStreamType(AudioManager.STREAM_MUSIC);
            builder.setAudioAttributes(attr_builder.build());

            soundPool = builder.build();
        } else {
            soundPool = new SoundPool(MAX_SOUND_COUNT, AudioManager.STREAM_MUSIC, 0);
        }

        soundPool.setOnLoadCompleteListener((soundPool, sampleId, status) -> {
            // Runs for every finished load whatever its status, so a failed decode also counts as
            // done.
            --loadingCount;
        });
    }

    /**
     * Raises the counter before the pool is asked, so checkLoad can undo it when the load is
     * refused.
     */
    public int load(String path, int priority) {
        ++loadingCount;
        return checkLoad(soundPool.load(path, priority));
    }

    public int load(Context context, int resId, int priority) {
        ++loadingCount;
        return checkLoad(soundPool.load(context, resId, priority));
    }

    public int load(AssetFileDescriptor afd, int priority) {
        ++loadingCount;
        return checkLoad(soundPool.load(afd, priority));
    }

    public int load(FileDescriptor fd, long offset, long length, int priority) {
        ++loadingCount;
        return checkLoad(soundPool.load(fd, offset, length, priority));
    }

    private int checkLoad(int sampleId) {
        // A returned 0 means the load never started, so no completion callback will follow.
        if (sampleId == 0) {
            --loadingCount;
        }
        return sampleId;
    }

    public boolean isLoadFinish() {
        return loadingCount == 0;
    }

    public final int play(int soundID) {
        // Defaults are 0.6 volume on both sides, priority 1, loop 0 for a single play, and rate
        // 1.0 for normal speed.
        return play(soundID, 0.6f, 0.6f, 1, 0, 1.0f);
    }

    public final int play(int soundID, float leftVolume, float rightVolume, int priority, int loop, float rate) {
        // While any load is pending or the player is muted, nothing plays and 0 is returned, the
        // same value SoundPool gives for a failed play.
        if (isLoadFinish() && !isMuted) {
            return soundPool.play(soundID, leftVolume, rightVolume, priority, loop, rate);
        } else {
            return 0;
        }
    }

    public void pause(int streamID) {
        soundPool.pause(streamID);
    }

    public void resume(int streamID) {
        soundPool.resume(streamID);
    }

    public void stop(int streamID) {
        soundPool.stop(streamID);
    }

    public boolean unload(int sampleID) {
        return soundPool.unload(sampleID);
    }

    public void release() {
        soundPool.release();
    }

    public void setMute(boolean mute) {
        isMuted = mute;
    }

}
