/*
 * Takes one screenshot per start command. It uses the MediaProjectionManager held in
 * ViewUtil.ScreenShot, with the start Intent as the permission result, to mirror the default
 * display into a one-image ImageReader. It copies the latest frame into a Bitmap and hands it to
 * ImgUtil.saveImageToGallery. Each return yields the default super.onStartCommand value, and
 * binding returns null.
 */
package com.pribero.playlive.service;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.Image;
import android.media.ImageReader;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.IBinder;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.pribero.playlive.util.ImgUtil;
import com.pribero.playlive.util.ViewUtil;

import java.nio.ByteBuffer;

public class ScreenShotService extends Service {
    public static final int EVENT_SCREENSHOT = 22;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Without a manager stored by the caller there is nothing to request a projection from, so
        // the command ends without capturing.
        if (ViewUtil.ScreenShot.mediaProjectionManager == null)
            return super.onStartCommand(intent, flags, startId);
        try {
            SystemClock.sleep(80);
            DisplayMetrics metrics = new DisplayMetrics();
            WindowManager mWindowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
            mWindowManager.getDefaultDisplay().getMetrics(metrics);
            // Reader is sized to the display in pixels with maxImages 1, so only the most recent
            // frame is held.
            ImageReader mImageReader = ImageReader.newInstance(metrics.widthPixels, metrics.heightPixels, PixelFormat.RGBA_8888, 1);
            // The start Intent itself is passed as the result data of the screen-capture
            // permission request, with RESULT_OK as its code.
            MediaProjection mediaProjection = ViewUtil.ScreenShot.mediaProjectionManager.getMediaProjection(Activity.RESULT_OK, intent);
            if (mediaProjection == null || mImageReader == null) {
                if (mImageReader != null) mImageReader.close();
                if (mediaProjection != null) mediaProjection.stop();
                MediaProjectionManager mpManager = (MediaProjectionManager) this.getSystemService(MEDIA_PROJECTION_SERVICE);
                MediaProjection retryProjection = mpManager.getMediaProjection(Activity.RESULT_OK, intent);
                if (retryProjection != null) retryProjection.stop();
                return super.onStartCommand(intent, flags, startId);
            }
            VirtualDisplay virtualDisplay = mediaProjection.createVirtualDisplay("screen-mirror",
                    metrics.widthPixels, metrics.heightPixels, metrics.densityDpi, DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR,
                    mImageReader.getSurface(), null, null);
            // Gives the virtual display 100 ms to render into the reader before it is read; with
            // no frame yet, acquireLatestImage returns null and nothing is saved.
            SystemClock.sleep(100);
            Image image = null;
            try {
                image = mImageReader.acquireLatestImage();//if the image is null, this is the point of the problem
                if (image == null) return super.onStartCommand(intent, flags, startId);
                Image.Plane[] planes = image.getPlanes();
                ByteBuffer buffer = planes[0].getBuffer();
                int width = image.getWidth();
                int height = image.getHeight();
                int pixelStride = planes[0].getPixelStride();
                int rowStride = planes[0].getRowStride();
                // Rows in the buffer may be longer than width * pixelStride; rowPadding is the
                // extra bytes per row. For example, width 1080, pixelStride 4 and rowStride 4352
                // give padding 32, so the bitmap is built 1088 pixels wide and
                // copyPixelsFromBuffer reads each row in step.
                int rowPadding = rowStride - pixelStride * width;
                Bitmap tebitmap = Bitmap.createBitmap(width + rowPadding
                        / pixelStride, height, Bitmap.Config.ARGB_8888);
                tebitmap.copyPixelsFromBuffer(buffer);
                int bitmapWidth = tebitmap.getWidth();
                int bitmapHeight = tebitmap.getHeight();
                // Crops tebitmap back to the image width, so the padding columns are not in the
                // saved image.
                Bitmap bitmap = Bitmap.createBitmap(tebitmap, 0, 0, Math.min(width, bitmapWidth), bitmapHeight);
                if(bitmap == null){
                    bitmap.recycle();
                    return super.onStartCommand(intent, flags, startId);
                }
                ImgUtil.saveImageToGallery(bitmap);
                return super.onStartCommand(intent, flags, startId);
            } catch (Exception e) {
                return super.onStartCommand(intent, flags, startId);
            } finally {
                // Runs on the save path, the early null-image return and the exception path,
                // releasing image, reader, virtual display and projection.
                if (image != null) {
                    image.close();
                }
                if (mImageReader != null) {
                    mImageReader.close();
                }
                if (virtualDisplay != null) {
                    virtualDisplay.release();
                }
                mImageReader.setOnImageAvailableListener(null, null);
                mediaProjection.stop();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return super.onStartCommand(intent, flags, startId);
        }
    }
}
