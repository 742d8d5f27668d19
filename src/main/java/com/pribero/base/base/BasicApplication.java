/*
 * Application base that keeps itself in a static field, so other code can reach it without a
 * Context. On Android P only, it uses reflection to mark the hidden-API warning as already shown.
 * The memory, termination and configuration callbacks only log and delegate to the superclass.
 */
package com.pribero.base.base;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.Log;

import androidx.multidex.MultiDexApplication;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * 应用程序入口
 */
public class BasicApplication extends MultiDexApplication {
	
	protected static BasicApplication instance = null;

	/**
	 * Null until onCreate assigns it, so code that runs earlier, such as in attachBaseContext,
	 * gets null.
	 */
	public static BasicApplication getInstance() {
		return instance;
	}

	/**
	 * 加载基础上下文
	 * @param base 基础上下文
	 */
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    /**
     * 加载应用
     */
    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        closeAndroidPDialog();
    }
    
    //解除当Android版本等于 P ，调用系统隐藏Api 出现弹窗问题
    private void closeAndroidPDialog(){
		// Only API level 28 goes on; every other version returns at once.
		if (Build.VERSION.SDK_INT != Build.VERSION_CODES.P){
			return;
		}
		// A failure here is only printed, and the second block runs regardless.
		try {
			Class clazz = Class.forName("android.content.pm.PackageParser$Package");
			Constructor ctor = clazz.getDeclaredConstructor(String.class);
			ctor.setAccessible(true);
		}catch (Exception e){
			e.printStackTrace();
		}
		try {
			Class<?> cls    = Class.forName("android.app.ActivityThread");
			Method   method = cls.getDeclaredMethod("currentActivityThread");
			method.setAccessible(true);
			Object  activityThread = method.invoke(null);
			Field   mHiddenApiWarningShown = cls.getDeclaredField("mHiddenApiWarningShown");
			mHiddenApiWarningShown.setAccessible(true);
			// Sets the warning flag on the current ActivityThread so that the hidden-API warning
			// counts as already shown; any reflective failure is swallowed.
			mHiddenApiWarningShown.setBoolean(activityThread, true);
		} catch (Exception e){
			//失败时忽略
		}
	}
    
    public void onTerminate() {
        // 程序终止的时候执行
        Log.d("Application", "onTerminate");
        super.onTerminate();
    }

    public void onLowMemory() {
        // 低内存的时候执行
        Log.d("Application", "onLowMemory");
        super.onLowMemory();
    }

    public void onTrimMemory(int level) {
        // 程序在内存清理的时候执行
        Log.d("Application", "onTrimMemory");
        super.onTrimMemory(level);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // 配置改变时触发这个方法
        Log.d("Application", "onConfigurationChanged");
        super.onConfigurationChanged(newConfig);
    }
}
