/*
 * Base page for view-binding screens: onCreate sets the log tag to the class's simple name, stores
 * the page as context, asks the subclass for its binding through createUI and installs that
 * binding's root as the content view.
 */
package com.pribero.base.base;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * 基础activity页面，结合UI类提供统一的页面和布局设置
 * @param <UI> 布局对象
 */
public abstract class BasicActivity<UI extends ViewBinding> extends Activity {
    //日志标识
    public String TAG;
    //布局类
    public UI ui;
    //当前页面
    protected Activity context;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TAG = getClass().getSimpleName();
        context = this;
        // createUI must return a non-null binding, because getRoot is called on it at once; ui
        // stays null until onCreate reaches this step.
        ui = createUI();
        setContentView(ui.getRoot());
    }

    /**
     * 开始一个新的activity页面
     * @param clazz 新页面的类对象
     */
    public void startActivity(Class<? extends android.app.Activity> clazz) {
        super.startActivity(new Intent(this, clazz));
    }

    /**
     * 创建UI布局
     */
    protected abstract UI createUI();
}
