/*
 * Shows a title and an HTML-rendered body in a dialog that fills the window, with the panel sized
 * for the orientation and one of two background frames. The body, title and background flag
 * survive recreation: onSaveInstanceState writes them, and onCreate reads them back only when no
 * title was given, as with the no-argument constructor. initUI renders the HTML once right away
 * and again a second later.
 */
package com.pribero.playlive.dialog;

import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.text.HtmlCompat;

import com.pribero.base.base.BasicDialog;
import com.pribero.base.util.ViewUtil;
import com.pribero.playlive.R;
import com.pribero.playlive.databinding.ExchangeConfirmationDialogBinding;
import com.pribero.playlive.ui.leisure.subpage.utils.ImageGetterJava;
import com.pribero.playlive.util.NotchUtil;
import com.pribero.playlive.util.ViewUtils;

import java.util.Objects;

public class DescriptionDialog extends BasicDialog<ExchangeConfirmationDialogBinding> {

    private boolean isBlueBackground =false;

    public boolean isBlueBackground() {
        return isBlueBackground;
    }

    public DescriptionDialog setBlueBackground(boolean blueBackground) {
        isBlueBackground = blueBackground;
        return this;
    }

    /**
     * Holds the HTML source of the body, despite its name; it is not an Android Context.
     */
    private String context;
    private String title;


    /**
     * Used by the system when it recreates the dialog; onCreate restores the text, title and background.
     */
    public DescriptionDialog() {
    }

    public DescriptionDialog(String context ,String title) {
        this.context = context;
        this.title = title;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Because of the null title check, restored values never overwrite ones given to the
        // two-argument constructor.
        if (savedInstanceState != null && title == null) {
            context = savedInstanceState.getString("context");
            title = savedInstanceState.getString("title");
            isBlueBackground = savedInstanceState.getBoolean("isBlueBackground");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("context", context);
        outState.putString("title", title);
        outState.putBoolean("isBlueBackground", isBlueBackground);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Makes the window match its parent in both directions; initUI sizes the panel inside it.
        setWinSize(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    protected ExchangeConfirmationDialogBinding createUI() {
        return ExchangeConfirmationDialogBinding.inflate(getLayoutInflater());
    }

    protected void initUI() {
        super.initUI();

        ui.title.setText(title);
        ViewUtil.onSafeClick(ui.cancel, view -> dismiss());
        //1竖屏，2横屏
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // In landscape the panel is 400 dp wide and full height, padded at the top by the
            // status bar height.
            ui.llRootView.getLayoutParams().width = ViewUtils.dp2px(requireContext(), 400);
            ui.llRootView.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
            ui.rlRootView.setPadding(0, ViewUtils.getStatusBarHeight(requireContext()), 0, 0);
            // Only on API 28 and above, the decor view's root window insets decide whether the
            // screen has a notch. The result is saved through NotchUtil, and on a notched screen
            // the specialShapedScreen view is shown.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                boolean is = NotchUtil.IsNotchScreen(getActivity(), Objects.requireNonNull(getActivity()).getWindow().getDecorView().getRootWindowInsets());
                NotchUtil.saveScreen(getActivity(), is);
                if (is){
                    ui.specialShapedScreen.setVisibility(View.VISIBLE);
                }
            }
        } else {
            // In portrait the panel is full width and fixed at 400 dp tall.
            ui.llRootView.getLayoutParams().height = ViewUtils.dp2px(requireContext(), 400);
            ui.llRootView.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        if (isBlueBackground) {
            ui.rlRootView.setBackgroundResource(R.mipmap.frame_jieji_zhengbajieshao_lan);
        } else {
            ui.rlRootView.setBackgroundResource(R.mipmap.frame_jieji_zhengbajieshao);
        }
        // A null or empty body leaves the content view untouched. The second render, after 1000
        // ms, runs only if getDialog() still returns a dialog.
        if (this.context != null && !this.context.isEmpty()) {
            loadHtml();
            ui.content.postDelayed(() -> {
                if (getDialog() != null) {
                    loadHtml();
                }
            }, 1000);
        }
    }

    private void loadHtml() {
        // Renders in legacy HTML mode. ImageGetterJava supplies the images for the content view
        // and is told whether the device is in landscape. No tag handler is passed.
        ui.content.setText(HtmlCompat.fromHtml(context, HtmlCompat.FROM_HTML_MODE_LEGACY, new ImageGetterJava(
                        getContext(),
                        getResources(),
                        ui.content,
                        getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE
                ),
                null
        ));
    }

}
