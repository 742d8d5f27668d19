/*
 * Wraps an Android SoundPool and counts loads still in progress. Each load call raises the count,
 * and the pool's completion listener lowers it. play starts no stream until the count is back to
 * zero, so sounds must be loaded and isLoadFinish must turn true before playing.
 */
package com.pribero.playlive.util;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;

import java.io.FileDescriptor;

/**
 * 声音管理类
 */
public class SoundPlayer {

    private SoundPool soundPool;
    private int loadingCount = 0 ;

    /**
     * Caps the number of streams the pool plays at once.
     */
    static int MAX_SOUND_COUNT = 16;

    @SuppressWarnings("deprecation")
    public SoundPlayer() {
        // API 21 and later build the pool with game-usage audio attributes; older versions use the
        // deprecated constructor on the music stream.
        if (Build.VERSION.SDK_INT >= 21) {
            SoundPool.Builder builder = new SoundPool.Builder();
            builder.setMaxStreams(MAX_SOUND_COUNT);
            AudioAttributes.Builder attrBuilder = new AudioAttributes.Builder();
            attrBuilder.setUsage(AudioAttributes.USAGE_GAME);
            attrBuilder.setLegacyStreamType(AudioManager.STREAM_MUSIC);
            builder.setAudioAttributes(attrBuilder.build());
            soundPool = builder.build();
        } else {
            soundPool =  new SoundPool(MAX_SOUND_COUNT, AudioManager.STREAM_MUSIC, 0);
        }

        // Runs once per finished load, whatever its status, bringing the counter back toward zero.
        soundPool.setOnLoadCompleteListener((soundPool, sampleId, status) -> loadingCount--);
    }

    public int load(String path, int priority)
    {
        loadingCount++ ;
        int soundId = soundPool.load(path, priority);
        if (soundId == 0) {
            // No completion callback follows a load that returned 0.
            loadingCount--;
        }
        return soundId;
    }

    public int load(Context context, int resId, int priority)
    {
        loadingCount++ ;
        return soundPool.load(context, resId, priority);
    }

    public int load(AssetFileDescriptor afd, int priority)
    {
        loadingCount++ ;
        return soundPool.load(afd, priority);
    }

    public int load(FileDescriptor fd, long offset, long length, int priority)
    {
        loadingCount++ ;
        return soundPool.load(fd, offset, length, priority);
    }

    public boolean isLoadFinish(){
        return loadingCount == 0;
    }

    public final int play(int soundID)
    {
        // Plays once at 0.6 volume on both channels, with priority 1 and normal rate.
        return play(soundID, 0.6f, 0.6f, 1, 0, 1);
    }

    public final int play(int soundID, float leftVolume, float rightVolume,
                          int priority, int loop, float rate)
    {
        // While any load is pending, nothing plays and 0 is returned, the same value SoundPool
        // gives for a failed play.
        if(isLoadFinish()){
            return soundPool.play(soundID, leftVolume, rightVolume, priority, loop, rate);
        }
        return 0;
    }


    public void pause(int streamID)
    {
        soundPool.pause(streamID);
    }

    public void resume(int streamID)
    {
        soundPool.resume(streamID);
    }

    public void stop(int streamID)
    {
        soundPool.stop(streamID);
    }

    public boolean unload(int soundID)
    {
        return soundPool.unload(soundID);
    }

    public void release()
    {
        // After release, the pool cannot be used again.
        soundPool.release();
    }
}
