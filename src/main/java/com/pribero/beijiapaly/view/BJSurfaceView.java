/*
 * Shows WebRTC video with a stored rotation and a show mode, as a SurfaceViewRenderer subclass.
 * setRotationAngle and onFrame share mRotationAngle under rotationLock, so each incoming frame is
 * rewrapped with the latest angle before the base renderer draws it. setShowMode stores the mode
 * and calls initUI. initUI waits until the view is measured, then resizes the picture by putting
 * symmetric padding on the parent RelativeLayout, computed against a 720:1280 frame shape.
 */
package com.pribero.beijiapaly.view;

import android.content.Context;
import android.graphics.Paint;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.widget.RelativeLayout;

import com.pribero.base.enums.RotationAngle;
import com.pribero.base.enums.VideoShowMode;

import org.webrtc.SurfaceViewRenderer;
import org.webrtc.VideoFrame;

/**
 * 可旋转画面并设置显示模式的 surfaceview
 **/
public class BJSurfaceView extends SurfaceViewRenderer
{

	@Override protected void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l , t, r, b);
	}

	private Paint mPaint;
	private SurfaceHolder mSurfaceHolder;

	private RotationAngle mRotationAngle = RotationAngle.ANGLE_0;
	private VideoShowMode showMode = VideoShowMode.fitXY;

	/**
	 * Guards mRotationAngle so that onFrame reads a complete value written by setRotationAngle.
	 */
	private final Object rotationLock = new Object();
	
	public BJSurfaceView(Context context)
	{
		super(context);
		initData();
	}

	public BJSurfaceView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		initData();
	}

	private void initData()
	{
		mPaint = new Paint();
		mSurfaceHolder = getHolder();
		// Registers this view as its own holder callback, which SurfaceViewRenderer implements.
		mSurfaceHolder.addCallback(this);
	}

    public void setRotationAngle(RotationAngle rotationAngle) {
        synchronized (rotationLock){
			mRotationAngle = rotationAngle;
		}
    }

	@Override
	public void onFrame(VideoFrame frame) {
		synchronized (rotationLock){
			// ANGLE_0 frames pass through unchanged. Any other angle builds a new frame with the
			// same buffer and timestamp, and its rotation is replaced by getAngle().
			if(mRotationAngle != RotationAngle.ANGLE_0){
				// 旋转frame
				frame = new VideoFrame(frame.getBuffer(), mRotationAngle.getAngle(), frame.getTimestampNs());
			}
		}
		
		super.onFrame(frame);
	}
    public VideoShowMode getShowMode() {
        return showMode;
    }

    public void setShowMode(VideoShowMode showMode) {
        this.showMode = showMode;
        initUI();
    }
    private void initUI(){
        // fitXY returns before touching the parent's padding, so any padding set earlier stays.
        if(showMode == VideoShowMode.fitXY){
            return;
        }
        int winW = getMeasuredWidth();
        int winH = getMeasuredHeight();
        // Before layout the measured width is 0, so the method re-posts itself every 50 ms until
        // the width exceeds 10. new Handler() binds to the calling thread's Looper.
        if(winW <= 10){// 窗口当前宽度无效
            new Handler().postDelayed(()->{
                initUI();
            }, 50);
            return;
        }
        // The parent must be a RelativeLayout, or this cast throws ClassCastException.
        RelativeLayout layout = (RelativeLayout)getParent();
        int paddingLR = 0;
        int paddingTB = 0;
        switch (showMode){
            case fitXY:
                break;
            case fitCenter:
                if (winW * 1280 > winH * 720) {
                    // Example: for 1920x1080, the window is wider than 720:1280, so paddingLR =
                    // (1920 - 1080*720/1280)/2 = (1920 - 607)/2 = 656.
                    paddingLR = (winW - winH * 720 / 1280) / 2;
                }else{
                    // In a taller window the padding goes top and bottom. Example: for 720x1600,
                    // (1600 - 720*1280/720)/2 = (1600 - 1280)/2 = 160.
                    paddingTB = (winH - winW * 1280 / 720) / 2;
                }
                break;
            case centerCrop:
                if (winW * 1280 > winH * 720) {
                    // centerCrop swaps the fitCenter branches, so the result is negative. Example:
                    // for 1920x1080, (1080 - 1920*1280/720)/2 = (1080 - 3413)/2 = -1166, which
                    // extends the picture past the parent vertically.
                    paddingTB = (winH - winW * 1280 / 720) / 2;
                }else{
                    paddingLR = (winW - winH * 720 / 1280) / 2;
                }
                break;
        }
        // The same value on opposite sides keeps the picture centred.
        layout.setPadding(paddingLR, paddingTB, paddingLR, paddingTB);
    }
	
}
