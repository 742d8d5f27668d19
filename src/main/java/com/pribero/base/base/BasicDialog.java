package com.pribero.base.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBinding;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.pribero.base.R;
import com.pribero.base.util.DisplayUtil;
import com.pribero.base.util.LogUtil;

/**
 * 基础dialog页面，结合UI类提供统一的页面和布局设置，方便后期的改造
 * 该类为中间弹出风格的Dialog
 * @param <UI> 布局对象
 */
public abstract class BasicDialog<UI extends ViewBinding> extends AppCompatDialogFragment {

	//===============================================初始化参数=================================================
	//日志标识
	protected String TAG;
	//布局参数
	public UI ui;
	//Context对象
	protected Context mContext;
	//FragmentManager对象
	protected FragmentManager mFragmentManager;
	//透明背景的Dialog，默认为FALSE
    protected boolean  isTransparent    = false;

    /**
     * 设置是否为透明样式
     * @param transparent 是否透明 ture：是，false：否
     */
    public void setTransparent(boolean transparent) {
        // Read only in onCreate, so it must be set before the dialog is shown; later changes have
        // no effect.
        isTransparent = transparent;
    }

    //===============================================画面的生命周期=================================================

	/**
	 * 将Activity载入以后的操作
	 * @param context
	 */
	@Override
	public void onAttach(@NonNull Context context) {
		super.onAttach(context);
		this.mContext = context;
		// A dialog the system recreates never passes through show, so dismiss needs its manager here.
		mFragmentManager = getParentFragmentManager();
	}

	/**
	 * 创建界面
	 * @param savedInstanceState
	 */
	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // The transparent style is chosen only when the flag was set at creation.
        if (isTransparent) {
            //自定义主题
            setStyle(DialogFragment.STYLE_NORMAL, R.style.BasicDialogStyle);
        }
    }

	/**
	 * 创建画面
	 * @param inflater 载入器
	 * @param container 容器
	 * @param savedInstanceState 保存的页面
	 * @return 布局根视图对象
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// TAG is set only here, so show(manager) called before the first view creation passes a
		// null tag.
		TAG = getClass().getSimpleName();
		Dialog dialog = getDialog();
		if (dialog != null){
			//去除标题栏
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			//背景设为透明
			dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			//触摸外围可关闭Dialog
			dialog.setCanceledOnTouchOutside(true);
		}else {
			Log.e(TAG, "onCreateView getDialog() is return null");
		}
		// Called on every view creation; ui then points at the new binding and is never cleared.
		ui = createUI();
		return ui.getRoot();
	}

	/**
	 * 在界面创建后，初始化各控件的事件等控制
	 * @param view 界面的根视图对象
	 * @param savedInstanceState 保存的界面数据
	 */
	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// -1 equals MATCH_PARENT, so the window fills both directions unless initUI sets another
		// size.
		ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR).init();
		//宽高设置
		setWinSize(-1, -1);
		initUI();
	}
	/**
	 * 画面渲染完毕后的操作
	 */
	@Override
	public void onStart() {
		super.onStart();
	}

	/**
	 * 画面获得焦点时的操作（多窗口显示也会有）
	 */
	@Override
	public void onResume() {
		super.onResume();
	}

	/**
	 * 画面暂停时的操作（多窗口显示也会有）
	 */
	@Override
	public void onPause() {
		super.onPause();
	}

	/**
	 * 画面将要销毁
	 */
	@Override
	public void onStop() {
		super.onStop();
	}

	/**
	 * 画面即将销毁（仅销毁UI）
	 */
	@Override
	public void onDestroyView() {
		super.onDestroyView();
	}

	/**
	 * 画面已经销毁了
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	/**
	 * 与Activity解除关联
	 */
	@Override
	public void onDetach() {
		super.onDetach();
	}

	//===============================================常用的功能方法=================================================

	/**
	 * 判断是否为横屏状态
	 * @return true：横屏； false:竖屏
	 */
	public boolean isLandscape() {
		FragmentActivity activity = getActivity();
		if (activity == null){
			return false;
		}
		// Only SCREEN_ORIENTATION_LANDSCAPE counts; sensor, reverse and unspecified orientations
		// return false.
		return activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE ? true : false;
	}

	/**
	 * 开始一个新的activity页面
	 * @param clazz 新页面的类对象
	 */
	public void startActivity(Class<? extends Activity> clazz) {
		super.startActivity(new Intent(getActivity(), clazz));
	}

	/**
	 * 设置窗口的大小（将宽度设定为屏幕宽度百分比）
	 * @param percent 百分比
	 */
	protected void setWinWidth(float percent) {
		// Out-of-range percentages are ignored and the window keeps its size.
		if (percent < 0f || percent > 1f) {
			return;
		}
		int winWidth = DisplayUtil.getWinWidth(getContext());
		// Truncates toward zero: a 1080 px window at 0.85 gives 918.
		int newWindWidth = (int) (winWidth * percent);
		// -100 is neither MATCH_PARENT nor WRAP_CONTENT, so setWinSize turns this height into
		// WRAP_CONTENT.
		setWinSize(newWindWidth, -100);
	}

	/**
	 * 设置窗口的大小（将高度设定为屏幕高度百分比）
	 * @param percent 百分比
	 */
	protected void setWinHeight(float percent) {
		if (percent < 0f || percent > 1f) {
			return;
		}
		int winHeight = DisplayUtil.getWinHeight(getContext());
		int newWindHeight = (int) (winHeight * percent);
		setWinSize(-100, newWindHeight);
	}

	/**
	 * 设置窗口的大小（将宽度固定）
	 * @param width 宽度值
	 */
	protected void setWinWidth(int width) {
		setWinSize(width, -100);
	}

	/**
	 * 设置窗口的大小（将高度固定）
	 * @param height 高度值
	 */
	protected void setWinHeight(int height) {
		setWinSize(-100, height);
	}

	/**
	 * 设置窗口的大小
	 * @param percentWidth  百分比：宽度
	 * @param percentHeight 百分比：高度
	 */
	protected void setWinSize(float percentWidth, float percentHeight) {
		// If either percentage is out of range nothing changes, even when the other is valid.
		if (percentWidth < 0f || percentWidth > 1f) {
			return;
		}
		int winWidth = DisplayUtil.getWinWidth(getContext());
		int newWindWidth = (int) (winWidth * percentWidth);

		if (percentHeight < 0f || percentHeight > 1f) {
			return;
		}
		int winHeight = DisplayUtil.getWinHeight(getContext());
		int newWindHeight = (int) (winHeight * percentHeight);

		setWinSize(newWindWidth, newWindHeight);
	}

	/**
	 * 设置窗口的大小
	 * @param width  宽度
	 * @param height 高度
	 */
	protected void setWinSize(int width, int height) {
		// Non-positive values other than MATCH_PARENT (-1) and WRAP_CONTENT (-2) become
		// WRAP_CONTENT; positive values are pixels.
		if (width <= 0 && width != LinearLayout.LayoutParams.MATCH_PARENT && width != LinearLayout.LayoutParams.WRAP_CONTENT) {
			width = LinearLayout.LayoutParams.WRAP_CONTENT;
		}
		if (height <= 0 && height != LinearLayout.LayoutParams.MATCH_PARENT && height != LinearLayout.LayoutParams.WRAP_CONTENT) {
			height = LinearLayout.LayoutParams.WRAP_CONTENT;
		}
		// Needs a dialog with a window; calling this before the dialog exists throws
		// NullPointerException.
		getDialog().getWindow().setLayout(width, height);
	}

	/**
	 * 获取dialog的高度
	 * @return
	 */
	public int getDialogHeight() {
		// Zero until measured; getView is null before onCreateView and after onDestroyView.
		return getView().getMeasuredHeight();
	}

	/**
	 * 获取dialog的宽度
	 * @return
	 */
	public int getDialogWidth() {
		return getView().getMeasuredWidth();
	}

	/**
	 * 在专门的FragmentManager中显示这个对话框
	 * @param manager FragmentManager
	 */
	public void show(FragmentManager manager) {
		show(manager, TAG);
	}

	/**
	 * 在专门的FragmentManager中显示这个对话框
	 * @param manager FragmentManager
	 * @param tag 要添加的标签，否则为 null
	 */
	@Override
	public void show(FragmentManager manager, String tag) {
		// Recorded for dismiss, as onAttach records it for a dialog the system recreates.
		mFragmentManager = manager;
		FragmentTransaction ft = manager.beginTransaction();
		// Removes this instance before it is added again, so a repeated show does not add it
		// twice.
		ft.remove(this).commitAllowingStateLoss();
		// IllegalStateException is logged, not thrown; the dialog then stays hidden.
		try {
			super.show(manager, tag);
		} catch (IllegalStateException e) {
			//非关键异常，并捕获，避免程序停止运行
			LogUtil.w(String.format("状态丢失异常容错，如需详情则打印异常：%s", e.getMessage()));
		}
	}

	/**
	 * 弹窗是否正在显示
	 */
	public boolean isShowing() {
		return getDialog() != null && getDialog().isShowing();
	}

	/**
	 * 关闭dialog
	 */
	@Override
	public void dismiss() {
		// Does nothing unless the dialog was shown or attached; state loss is allowed, so dismissing
		// after the state is saved does not throw.
		if (mFragmentManager != null) {
			try {
				super.dismissAllowingStateLoss();
			}catch (Exception e){
				LogUtil.e("dismiss异常：" + e.getMessage());
			}
		}
	}

	//===============================================给子类提供基类行为参照=================================================
	/**
	 * 创建UI布局
	 */
	protected abstract UI createUI();

    /**
     * 子类可重写，在子布局初始化完成后，完成布局逻辑的设置
     */
    protected void initUI() {
    }
}
