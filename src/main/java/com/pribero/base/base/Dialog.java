/*
 * Hosts a dialog fragment whose content is a view binding chosen by the subclass's type argument
 * and inflated by reflection. Once the view exists, initUI runs. The setWin* methods size the
 * window in pixels or as screen fractions. Both show overloads add the fragment under its simple
 * class name. The manager passed to show(FragmentManager) is kept for dismiss, which notifies an
 * optional listener at most once per created view.
 */
package com.pribero.base.base;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBinding;

import com.pribero.base.util.DisplayUtil;
import com.pribero.base.util.LogUtil;
import com.pribero.base.util.ViewUtil;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;

public class Dialog<UI extends ViewBinding> extends AppCompatDialogFragment {
    /**
     * Null until onCreateView inflates it; initUI runs only after a successful inflation.
     */
    public UI ui;
    protected Context context;
    private OnDismissListener onDismissListener;
    private FragmentManager thisManager;
    private FragmentManager childFragmentManager;
    private boolean dismissNotified;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        this.getDialog().setCanceledOnTouchOutside(true);
        this.getDialog().getWindow().setGravity(Gravity.CENTER);
        context = getContext();
        dismissNotified = false;
        try {
            // Takes the first type argument of the direct superclass, so a subclass must be
            // declared like extends Dialog<DialogDefBinding>; a raw subclass fails the cast, the
            // error is printed and no view is returned.
            ParameterizedType pt = (ParameterizedType) getClass().getGenericSuperclass();
            Class<UI> cls = (Class<UI>) pt.getActualTypeArguments()[0];
            Method inflate = cls.getDeclaredMethod("inflate", LayoutInflater.class);
            ui = (UI) inflate.invoke(null, getLayoutInflater());
            return ui.getRoot();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initUI();
    }

    /**
     * Accepts fractions from 0 to 1 only; with a 1080-pixel window and 0.8 the width becomes 864
     * and the height wraps. An int argument picks the pixel overload instead.
     */
    protected void setWinWidth(float winWidth) {
        if (winWidth < 0 || winWidth > 1) return;
        int w = DisplayUtil.getWinWidth(getContext());
        setWinSize((int) (w * winWidth), -100);
    }

    protected void setWinHeight(float winHeight) {
        if (winHeight < 0 || winHeight > 1) return;
        int h = DisplayUtil.getWinHeight(getContext());
        setWinSize(-100, (int) (h * winHeight));
    }

    protected void setWinWidth(int width) {
        setWinSize(width, -100);
    }

    protected void setWinHeight(int height) {
        setWinSize(-100, height);
    }

    /**
     * If either fraction is outside 0 to 1, the window is left unchanged.
     */
    protected void setWinSize(float w, float h) {
        if (w < 0 || w > 1) return;
        int width = DisplayUtil.getWinWidth(getContext());
        width = (int) (width * w);

        if (h < 0 || h > 1) return;
        int height = DisplayUtil.getWinHeight(getContext());
        height = (int) (height * h);

        setWinSize(width, height);
    }

    /**
     * Any non-positive value other than MATCH_PARENT or WRAP_CONTENT becomes WRAP_CONTENT. This is
     * how the -100 from the single-dimension setters leaves the other side wrapping, so
     * setWinWidth(600) sets 600 by WRAP_CONTENT.
     */
    protected void setWinSize(int width, int height) {
        if (width <= 0 && width != ViewGroup.LayoutParams.MATCH_PARENT && width != ViewGroup.LayoutParams.WRAP_CONTENT) width = ViewGroup.LayoutParams.WRAP_CONTENT;
        if (height <= 0 && height != ViewGroup.LayoutParams.MATCH_PARENT && height != ViewGroup.LayoutParams.WRAP_CONTENT) height = ViewGroup.LayoutParams.WRAP_CONTENT;
        this.getDialog().getWindow().setLayout(width, height);
    }

    /**
     * 显示弹窗
     *
     * @param supportFragmentManager 管理者
     */
    public void show(@NonNull FragmentManager supportFragmentManager) {
        // Kept before the early returns so dismiss can use this manager.
        thisManager = supportFragmentManager;
        if (ViewUtil.isReActionByObj(getClass().getSimpleName())) return;
        try {
            if (isShowing()) return;
            // Added but not showing: it is removed synchronously so the show below can add it
            // again.
            if (isAdded()) {
                try {
                    supportFragmentManager.beginTransaction().remove(this).commitNowAllowingStateLoss();
                } catch (Exception e) {
                    LogUtil.e("异常", e);
                }
            }
            if (!isShowing()) {
                try {
                    super.show(supportFragmentManager, getClass().getSimpleName());
                } catch (Exception e) {
                    // When the framework show throws, the fragment is added under the same tag and
                    // shown with commits that allow state loss.
                    if (!isAdded()) {
                        supportFragmentManager.beginTransaction().add(this, getClass().getSimpleName()).commitAllowingStateLoss();
                    }
                    if (!isShowing()) {
                        supportFragmentManager.beginTransaction().show(this).commitAllowingStateLoss();
                    }
                }
            }
        } catch (Exception e) {
            LogUtil.e("异常", e);
        }
    }

    /**
     * 显示弹窗
     *
     * @param manager 事务
     */
    public int show(@NonNull FragmentTransaction manager) {
        if (ViewUtil.isReActionByObj(getClass().getSimpleName())) return -1;
        // An empty transaction goes to the framework show, which adds with no tag and returns the
        // commit id. Otherwise the fragment joins the caller's pending operations and all are
        // committed together, with -1 returned on a skip or a failed add.
        if (manager.isEmpty()) {
            return super.show(manager, null);
        } else {
            try {
                if (!isAdded()) {
                    return manager.add(this, getClass().getSimpleName()).commitAllowingStateLoss();
                }
            } catch (Exception e) {
                LogUtil.e("异常", e);
                return -1;
            }
            return manager.commitAllowingStateLoss();
        }
    }

    protected void initUI() {

    }

    /**
     * 判断是否显示
     */
    public boolean isShowing() {
        return getDialog() == null ? false : getDialog().isShowing();
    }

    /**
     * Zero before the first measure pass; the view must already exist.
     */
    public int getDialogHeight() {
        return this.getView().getMeasuredHeight();
    }

    public int getDialogWidth() {
        return this.getView().getMeasuredWidth();
    }

    /**
     * 隐藏
     */
    @Override
    public void dismiss() {
        LogUtil.e("===========>>isShowing:" + isShowing());
        try {
            // Only a visible dialog is closed. Errors from these two steps are swallowed, so
            // repeated calls such as the one from onDestroy still reach the listener check.
            if (isShowing()) {
                super.dismiss();
            }
        } catch (Exception e) {
        }
        try {
            if (thisManager != null)
                thisManager.beginTransaction().remove(this);
        } catch (Exception e) {
        }

        if (onDismissListener != null && !dismissNotified) {
            dismissNotified = true;
            onDismissListener.dismiss();
        }
    }

    /**
     * 获得子管理器
     *
     * @return 子管理器
     */
    public FragmentManager getChildManager() {
        // Remembers each child manager it obtains. If the fragment is detached and the call
        // throws, the remembered one is returned, or IllegalStateException is thrown if none was
        // obtained before.
        try {
            childFragmentManager = getChildFragmentManager();
        } catch (Exception e) {
            if (childFragmentManager == null)
                throw new IllegalStateException("Fragment " + this + " has not been attached yet.");
        }
        return childFragmentManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Calls dismiss again on destroy; the listener still runs only once per showing.
        dismiss();
    }

    public Dialog setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
        return this;
    }

    public interface OnDismissListener {
        void dismiss();
    }
}
