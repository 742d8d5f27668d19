/*
 * Base activity that builds its view binding by reflection from the subclass's type argument,
 * listens to DataReceiver broadcasts, and wraps a one-permission request flow. onCreate inflates
 * the binding and registers the receiver, and onDestroy unregisters it, so subclasses must call
 * super in both. Subclasses override result to react to broadcast data. They pair checkPermission
 * with setPermissionGrantListener to continue once the user grants.
 */
package com.pribero.playlive.base;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.pribero.base.base.Activity;
import com.pribero.base.util.LogUtil;
import com.pribero.base.util.Toasts;
import com.pribero.playlive.menus.DataType;
import com.pribero.playlive.receiver.DataReceiver;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;

/**
 * 旧版页面基类：按泛型参数载入布局，接收 DataReceiver 的广播，申请权限
 *
 * @param <UI> 布局对象
 */
public class BaseActivity<UI extends ViewBinding> extends Activity {
    /**
     * The request code that onRequestPermissionsResult matches; results for any other code never
     * reach the listener.
     */
    private static final int REQUEST_PERMISSION = 1001;

    /**
     * Stays null when inflation fails or the type argument is not a class; then no content view is
     * set here.
     */
    public UI ui;
    private DataReceiver dataReceiver;
    /**
     * Only one listener is held, and a later setPermissionGrantListener replaces the earlier one.
     */
    private PermissionGrantListener permissionGrantListener;

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the direct superclass is not parameterized, for example a subclass of a subclass
        // that already fixed the type, the cast throws; the catch logs it and ui stays null.
        try {
            // The binding class is the first type argument of the direct superclass. A subclass
            // that stays generic (WebBaseActivity itself) inflates its own binding.
            ParameterizedType type = (ParameterizedType) getClass().getGenericSuperclass();
            // For class Foo extends BaseActivity<FooBinding> the argument is FooBinding.class; a
            // type variable is not a Class, so inflation is skipped.
            if (type.getActualTypeArguments()[0] instanceof Class) {
                Class<?> cls = (Class<?>) type.getActualTypeArguments()[0];
                // Generated ViewBinding classes carry a static inflate(LayoutInflater), which is
                // why invoke gets null as its receiver.
                Method inflate = cls.getDeclaredMethod("inflate", LayoutInflater.class);
                ui = (UI) inflate.invoke(null, getLayoutInflater());
                setContentView(ui.getRoot());
            }
        } catch (Exception e) {
            LogUtil.e("载入布局失败", e);
        }
        // Registered even when inflation failed, so result still gets broadcasts; this::result
        // routes them to the overridable method.
        dataReceiver = DataReceiver.register(this, this::result);
    }

    @Override
    protected void onDestroy() {
        // Clearing the field afterwards keeps a repeated call from unregistering the same receiver
        // twice.
        if (dataReceiver != null) {
            unregisterReceiver(dataReceiver);
            dataReceiver = null;
        }
        super.onDestroy();
    }

    /**
     * 收到 DataReceiver 广播的数据
     */
    protected void result(DataType dataType, Serializable data) {
    }

    public void startActivity(Class<? extends android.app.Activity> clazz) {
        startActivity(new Intent(this, clazz));
    }

    public int getResColor(int colorRes) {
        return ContextCompat.getColor(this, colorRes);
    }

    public void showToast(String msg) {
        Toasts.showShort(msg);
    }

    /**
     * 已有权限返回 true；没有则申请，用户同意后调用 setPermissionGrantListener 设置的监听
     */
    public boolean checkPermission(String permission) {
        // When already granted this returns true at once and the listener is not called, so
        // callers must act on the return value themselves.
        if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        // The user's answer arrives later in onRequestPermissionsResult, not in this call.
        ActivityCompat.requestPermissions(this, new String[]{permission}, REQUEST_PERMISSION);
        return false;
    }

    public void setPermissionGrantListener(PermissionGrantListener permissionGrantListener) {
        this.permissionGrantListener = permissionGrantListener;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is read, matching the single permission that checkPermission
        // requests; a denial does nothing.
        if (requestCode == REQUEST_PERMISSION && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED && permissionGrantListener != null) {
            permissionGrantListener.onGrant();
        }
    }

    public interface PermissionGrantListener {
        void onGrant();
    }
}
