/*
 * Builds the picture picker's light style as a PictureSelectorStyle. It first resolves five
 * colours once, then fills three sub-styles with them: the title bar, the bottom bar, and the list
 * with its select markers. The sub-styles take effect only once they are attached to the returned
 * style at the end.
 */
package com.pribero.playlive.util;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.luck.picture.lib.R;
import com.luck.picture.lib.style.BottomNavBarStyle;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.luck.picture.lib.style.SelectMainStyle;
import com.luck.picture.lib.style.TitleBarStyle;

/**
 * 图片选择器（PictureSelector）界面样式
 */
public class PictureSelectorStyleUiUtils {

    /**
     * 白色样式：白色标题栏、黑色返回键和标题、状态栏黑色字体，与意见反馈等浅色页面一致
     * <p>A new style object is built on every call; the colors and icons are the library's own
     * resources, so nothing depends on the app's theme. The preview screen keeps the library's
     * dark look.</p>
     */
    public static PictureSelectorStyle getPictureSelectorStyle(Context context) {
        // ContextCompat.getColor gives a colour value, which is what the colour setters below
        // take; the drawable setters take resource ids instead.
        int white = ContextCompat.getColor(context, R.color.ps_color_white);
        int black = ContextCompat.getColor(context, R.color.ps_color_black);
        int grey = ContextCompat.getColor(context, R.color.ps_color_9b);
        int listBackground = ContextCompat.getColor(context, R.color.ps_color_f2);
        int lineColor = ContextCompat.getColor(context, R.color.ps_color_E4E4E4);

        // 标题栏
        TitleBarStyle titleBarStyle = new TitleBarStyle();
        titleBarStyle.setTitleBackgroundColor(white);
        titleBarStyle.setTitleTextColor(black);
        titleBarStyle.setTitleLeftBackResource(R.drawable.ps_ic_black_back);
        titleBarStyle.setTitleDrawableRightResource(R.drawable.ps_ic_grey_arrow);
        titleBarStyle.setTitleCancelTextColor(black);
        titleBarStyle.setDisplayTitleBarLine(true);
        titleBarStyle.setTitleBarLineColor(lineColor);

        // 底部栏
        BottomNavBarStyle bottomNavBarStyle = new BottomNavBarStyle();
        bottomNavBarStyle.setBottomNarBarBackgroundColor(white);
        bottomNavBarStyle.setBottomPreviewNormalTextColor(grey);
        bottomNavBarStyle.setBottomPreviewSelectTextColor(black);
        bottomNavBarStyle.setBottomOriginalTextColor(black);
        bottomNavBarStyle.setCompleteCountTips(false);

        // 列表与选择按钮
        SelectMainStyle selectMainStyle = new SelectMainStyle();
        selectMainStyle.setStatusBarColor(white);
        selectMainStyle.setNavigationBarColor(white);
        // Dark status-bar icons, so they stay visible on the white status bar set just above.
        selectMainStyle.setDarkStatusBarBlack(true);
        selectMainStyle.setMainListBackgroundColor(listBackground);
        selectMainStyle.setSelectNumberStyle(true);
        selectMainStyle.setPreviewSelectNumberStyle(true);
        selectMainStyle.setSelectBackground(R.drawable.ps_checkbox_selector);
        selectMainStyle.setSelectNormalTextColor(grey);
        selectMainStyle.setSelectTextColor(black);

        // Only the three sub-styles are set; any part left unset keeps the library's defaults.
        PictureSelectorStyle style = new PictureSelectorStyle();
        style.setTitleBarStyle(titleBarStyle);
        style.setBottomBarStyle(bottomNavBarStyle);
        style.setSelectMainStyle(selectMainStyle);
        return style;
    }
}
