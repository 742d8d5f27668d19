package com.pribero.playlive.util;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;

import com.pribero.base.util.DisplayUtil;

/**
 * View 工具：在 ViewUtil 之上补充防重复点击、单位换算、外边距和关键字着色
 * <p>The click, login and repeat checks of ViewUtil (onClickNoReClickAndLogin, isReClickByObj
 * and the rest) are reached through this class as well.</p>
 */
public class ViewUtils extends ViewUtil {

    /**
     * 安全单击（连续快速点击只有第一次有效）
     * <p>Same as com.pribero.base.util.ViewUtil.onSafeClick: a click that comes too soon after
     * the last accepted one shows "操作太快" instead of calling the listener.</p>
     */
    public static void onSafeClick(View view, View.OnClickListener listener) {
        com.pribero.base.util.ViewUtil.onSafeClick(view, listener);
    }

    /**
     * 批量安全单击，每个 view 都用同一个 listener
     */
    public static void onSafeClick(View.OnClickListener listener, View... views) {
        com.pribero.base.util.ViewUtil.onSafeClick(listener, views);
    }

    /**
     * dp 转 px，四舍五入
     */
    public static int dp2px(Context context, float dp) {
        return DisplayUtil.dp2px(context, dp);
    }

    /**
     * 状态栏高度（px）
     */
    public static int getStatusBarHeight(Context context) {
        return StatusBarUtil.getStatusBarHeight(context);
    }

    /**
     * 设置左外边距（px）. A null view, or one whose layout params carry no margins, is left as it
     * is.
     */
    public static void setLeftMargin(View view, int px) {
        ViewGroup.MarginLayoutParams params = marginParams(view);
        if (params == null) {
            return;
        }
        params.leftMargin = px;
        view.setLayoutParams(params);
    }

    /**
     * 设置上外边距（px）
     */
    public static void setTopMargin(View view, int px) {
        ViewGroup.MarginLayoutParams params = marginParams(view);
        if (params == null) {
            return;
        }
        params.topMargin = px;
        view.setLayoutParams(params);
    }

    /**
     * 设置右外边距（px）
     */
    public static void setRightMargin(View view, int px) {
        ViewGroup.MarginLayoutParams params = marginParams(view);
        if (params == null) {
            return;
        }
        params.rightMargin = px;
        view.setLayoutParams(params);
    }

    /**
     * 设置下外边距（px）
     */
    public static void setBottomMargin(View view, int px) {
        ViewGroup.MarginLayoutParams params = marginParams(view);
        if (params == null) {
            return;
        }
        params.bottomMargin = px;
        view.setLayoutParams(params);
    }

    private static ViewGroup.MarginLayoutParams marginParams(View view) {
        if (view == null || !(view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
            return null;
        }
        return (ViewGroup.MarginLayoutParams) view.getLayoutParams();
    }

    /**
     * 文字中的关键字着色
     * <p>Every occurrence of key in content gets the color; the rest keeps the TextView's color.
     * Example: content "获得【金卡】x1", key "【金卡】" colors the six characters of the key. A null
     * content gives an empty text, and a null or empty key leaves the text uncolored.</p>
     */
    public static SpannableString findSearch(int color, String content, String key) {
        SpannableString text = new SpannableString(content == null ? "" : content);
        if (content == null || key == null || key.isEmpty()) {
            return text;
        }
        int start = content.indexOf(key);
        while (start >= 0) {
            int end = start + key.length();
            text.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            start = content.indexOf(key, end);
        }
        return text;
    }
}
