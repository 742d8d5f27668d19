/*
 * Base for dialog fragments whose layout comes from the ViewBinding class given as the subclass's
 * type argument. onCreateView styles the dialog window: no title, transparent background, centred,
 * and cancelled by a touch outside. It then calls the binding's static inflate(LayoutInflater) by
 * reflection and returns the root, after which onViewCreated calls the initUI hook, where
 * subclasses can use ui. The size helpers set the window layout from pixels or from screen
 * fractions. show and dismiss skip the call when there is nothing to do and swallow exceptions.
 */
package com.pribero.playlive.base;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBinding;

import com.pribero.base.util.DisplayUtil;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 通用dialog模包装一下，方便快捷开发
 * <p>
 * 使用时只需要继承 BaseDialog 即可
 */
public class BaseDialog<UI extends ViewBinding> extends AppCompatDialogFragment {

    /**
     * Binding of the subclass's layout; null if reflective inflation failed.
     */
    protected UI ui;
    public Context context;

    /**
     * The reflection works only when the subclass directly extends BaseDialog with a concrete
     * binding class, e.g. class A extends BaseDialog<DialogABinding>. A raw or deeper subclass
     * makes the cast fail, and the exception is printed and null is returned. getDialog must be
     * non-null here.
     */
    @SuppressWarnings("unchecked")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(AppCompatDialogFragment.STYLE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().setCanceledOnTouchOutside(true);
        getDialog().getWindow().setGravity(Gravity.CENTER);

        context = getContext();

        try {
            //获得当前类型的父类型，就是父类的类型
            ParameterizedType type = (ParameterizedType) getClass().getGenericSuperclass();
            //获得类的实际类型参数，就是获取第一个参数，
            Type type0 = type.getActualTypeArguments()[0];
            Class mClass = (Class) type0;

            Method method = mClass.getDeclaredMethod("inflate", LayoutInflater.class);
            ui = (UI) method.invoke(null, getLayoutInflater());
            return ui.getRoot();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * initUI runs after onCreateView has set ui, so ui is usable there whenever a view was
     * returned.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initUI();
    }

    protected void initUI() {
    }

    /**
     * False both before the dialog exists and after it is gone.
     */
    public boolean isShowing() {
        if (null == getDialog()) return false;
        return getDialog().isShowing();
    }

    /**
     * getView is null before onCreateView, so these throw NullPointerException then, and the
     * measured sizes are 0 until the first layout pass.
     */
    public int getDialogHeight() {
        return getView().getMeasuredHeight();
    }

    public int getDialogWidth() {
        return getView().getMeasuredWidth();
    }

    /**
     * 设置显示的宽度百分比
     * 如0.5则为占屏幕的一半
     */
    protected void setWinWidth(float width) {
        // Fractions outside 0 to 1 are ignored; for a 1080 px wide window, 0.8f gives 864 px. The
        // height is reset to WRAP_CONTENT, so use setWinSize to set both. A literal needs the f
        // suffix, since 1 without it selects the pixel overload.
        if (width < 0 || width > 1) return;
        int screenWidth = DisplayUtil.getWinWidth(getContext());
        width = width * screenWidth;

        setWinSize((int) width, WRAP_CONTENT);
    }

    /**
     * Height counterpart of the fraction width setter: 0.5f of 1920 px gives 960 px, and the width
     * is reset to WRAP_CONTENT.
     */
    protected void setWinHeight(float height) {
        if (height < 0 || height > 1) return;
        int screenHeight = DisplayUtil.getWinHeight(getContext());
        height = height * screenHeight;

        setWinSize(WRAP_CONTENT, (int) height);
    }

    /**
     * Takes pixels or MATCH_PARENT / WRAP_CONTENT; setWinSize(int, int) replaces invalid values.
     */
    protected void setWinWidth(int width) {
        setWinSize(width, WRAP_CONTENT);
    }

    protected void setWinHeight(int height) {
        setWinSize(WRAP_CONTENT, height);
    }

    /**
     * 设置显示的宽度和高度百分比
     * 如0.5则为占屏幕的一半
     */
    protected void setWinSize(float width, float height) {
        // Both fractions must lie within 0 to 1, or nothing changes. The products are truncated to
        // whole pixels.
        if (width < 0 || width > 1) return;
        if (height < 0 || height > 1) return;
        int screenWidth = DisplayUtil.getWinWidth(getContext());
        width = width * screenWidth;
        int screenHeight = DisplayUtil.getWinHeight(getContext());
        height = height * screenHeight;

        setWinSize((int) width, (int) height);
    }

    /**
     * 设置显示的宽度和高度
     * <p>
     * 建议用  -1  和  -2代替MATCH_PARENT  与 WRAP_CONTENT
     */
    protected void setWinSize(int width, int height) {
        // Zero or negative sizes other than -1 (MATCH_PARENT) and -2 (WRAP_CONTENT) fall back to
        // WRAP_CONTENT, so 0 or -5 wraps the content. getDialog must exist here, as it does from
        // initUI onward.
        if (width <= 0 && (width != MATCH_PARENT && width != WRAP_CONTENT)) width = WRAP_CONTENT;
        if (height <= 0 && (height != MATCH_PARENT && height != WRAP_CONTENT)) height = WRAP_CONTENT;

        getDialog().getWindow().setLayout(width, height);
    }

    /**
     * Dismisses only a showing dialog, and any exception is swallowed.
     */
    @Override
    public void dismiss() {
        try {
            if (null != getDialog() && getDialog().isShowing()) {
                super.dismiss();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Adds the fragment in its own transaction, tagged with the class's simple name.
     * commitAllowingStateLoss lets this run after the activity has saved its state. A fragment
     * that is already added is not added again.
     */
    public void show(FragmentManager manager) {
        try {
            if (isShowing()) {
                return;
            }
            if (!isAdded()) {
                //通过添加方式进行显示对话框
                manager.beginTransaction().add(this, getClass().getSimpleName()).commitAllowingStateLoss();
            }
        } catch (Exception e) {

        }
    }


    /**
     * 通过事务显示对话框
     */
    public int show(@NonNull FragmentTransaction transaction) {
        // Returns the commit id when the fragment is added here, and -1 when it was already added.
        // super.show runs only if adding threw and the fragment is still not added.
        try {
            if (!isAdded()) {
                //通过添加方式进行显示对话框
                return transaction.add(this, getClass().getSimpleName()).commitAllowingStateLoss();
            }
        } catch (Exception e) {
        }
        if (isAdded()) return -1;
        return super.show(transaction, null);
    }

}
