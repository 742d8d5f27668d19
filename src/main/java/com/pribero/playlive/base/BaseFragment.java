/*
 * Base fragment that inflates its view binding by reflection from the subclass's type argument and
 * listens to DataReceiver broadcasts while its view exists. The receiver is registered on the host
 * activity in onViewCreated and unregistered in onDestroyView, so it follows the view's lifetime
 * rather than the fragment's. Subclasses override result to handle the data.
 */
package com.pribero.playlive.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.pribero.base.util.LogUtil;
import com.pribero.playlive.menus.DataType;
import com.pribero.playlive.receiver.DataReceiver;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;

/**
 * 旧版fragment基类：按泛型参数载入布局，接收 DataReceiver 的广播
 *
 * @param <UI> 布局对象
 */
public class BaseFragment<UI extends ViewBinding> extends Fragment {
    public UI ui;
    /**
     * Set in onAttach, so it is ready before onCreateView and serves as the context for the
     * receiver.
     */
    protected Activity activity;
    private DataReceiver dataReceiver;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        activity = requireActivity();
    }

    @SuppressWarnings("unchecked")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            ParameterizedType type = (ParameterizedType) getClass().getGenericSuperclass();
            // Unlike BaseActivity there is no instanceof check: without a concrete binding class
            // the cast throws, the catch logs it, and onCreateView returns null, so no view and no
            // receiver exist.
            Class<?> cls = (Class<?>) type.getActualTypeArguments()[0];
            Method inflate = cls.getDeclaredMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            // Passing false for attachToParent lets the fragment manager add the root to container
            // itself.
            ui = (UI) inflate.invoke(null, inflater, container, false);
            return ui.getRoot();
        } catch (Exception e) {
            LogUtil.e("载入布局失败", e);
        }
        return null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        dataReceiver = DataReceiver.register(activity, this::result);
    }

    @Override
    public void onDestroyView() {
        // Clearing the field lets onViewCreated register a fresh receiver when the view is
        // recreated from the back stack.
        if (dataReceiver != null) {
            activity.unregisterReceiver(dataReceiver);
            dataReceiver = null;
        }
        super.onDestroyView();
    }

    /**
     * 收到 DataReceiver 广播的数据
     */
    protected void result(DataType dataType, Serializable data) {
    }
}
