package com.pribero.base.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

/**
 * 基础fragment页面，结合UI类提供统一的页面和布局设置，方便后期的改造
 * @param <UI> 布局对象
 */
public abstract class BasicFragment<UI extends ViewBinding> extends Fragment {
	//日志标识
	public String TAG;
	//布局类
	public UI ui;

	/**
	 * 创建画面
	 * @param inflater 页面载入器
	 * @param container 页面的容器
	 * @param savedInstanceState 保存的页面
	 * @return 页面对象
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// TAG stays null until the first view creation.
		TAG = getClass().getSimpleName();
		// Called on every view creation; ui always refers to the current view's binding.
		ui = createUI();
		return ui.getRoot();
	}

	/**
	 * 在fragment加载显示完成后调用，case：为viewpager设置adapter时 初始化缓存fragment会先将fragment加载到activity中后调用
	 * fragment被创建如及时调用(显示到activity)
	 * @param view
	 * @param savedInstanceState
	 */
	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		Log.i(TAG, "--BasicFragment--------onViewCreated视图创建完成");
	}

	/**
	 * fragment被销毁时会调用
	 */
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Cleared so the destroyed views are not held; ui is null until the next onCreateView.
		ui = null;
		Log.i(TAG, "--BasicFragment--------onDestroyView视图销毁");
	}

	/**
	 * 开始一个新的activity页面
	 * @param clazz 新页面的类对象
	 */
	public void startActivity(Class<? extends Activity> clazz) {
		super.startActivity(new Intent(getActivity(), clazz));
	}

	/**
	 * 创建UI布局
	 */
	protected abstract UI createUI();
}
