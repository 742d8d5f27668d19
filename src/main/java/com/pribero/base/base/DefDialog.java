/*
 * Shows a dialog with a title, either a text message or a caller-supplied content view, a close
 * control and up to three buttons. The setters store values and return the dialog so calls can be
 * chained; initUI later copies those values onto the DialogDefBinding views, so settings made
 * before the UI is built are applied then. setContentView also updates a layout that is already
 * built. A button click runs its listener, or dismisses the dialog when no listener is set.
 */
package com.pribero.base.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pribero.base.databinding.DialogDefBinding;
import com.pribero.base.util.StrUtil;
import com.pribero.base.util.ViewUtil;

public class DefDialog extends Dialog<DialogDefBinding> {

    private String title;
    private String btn1Txt;
    private String btn2Txt;
    private String btn3Txt;
    private String message;
    private boolean btn1Hide;
    /**
     * Button 2 starts hidden, so a default dialog shows only buttons 1 and 3 until
     * setBtn2Hide(false) is called.
     */
    private boolean btn2Hide = true;
    private boolean btn3Hide;
    private View.OnClickListener btn1ClickListener;
    private View.OnClickListener btn2ClickListener;
    private View.OnClickListener btn3ClickListener;
    private View contentView;

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // If the superclass gives no view or has not set the binding, this class inflates its own
        // layout and uses its root.
        if (view == null || ui == null) {
            ui = DialogDefBinding.inflate(getLayoutInflater());
            view = ui.getRoot();
        }
        return view;
    }

    @Override
    protected void initUI() {
        super.initUI();

        // A custom content view takes the place of the message text. It is first removed from any
        // old parent, because addView throws when the view already has one.
        if (contentView != null) {
            if (contentView.getParent() instanceof ViewGroup) {
                ((ViewGroup) contentView.getParent()).removeView(contentView);
            }
            ui.contentLayout.addView(contentView);
            ui.message.setVisibility(View.GONE);
        } else {
            ui.message.setVisibility(View.VISIBLE);
        }

        ViewUtil.onSafeClick(ui.close, view -> dismiss());
        ViewUtil.onSafeClick(ui.btn1, view -> onClick(view, btn1ClickListener));
        ViewUtil.onSafeClick(ui.btn2, view -> onClick(view, btn2ClickListener));
        ViewUtil.onSafeClick(ui.btn3, view -> onClick(view, btn3ClickListener));

        // Blank or null strings are skipped, so the text set in the layout stays in place.
        if (StrUtil.isNotBlank(title)) {
            ui.title.setText(title);
        }

        if (StrUtil.isNotBlank(btn1Txt)) {
            ui.btn1.setText(btn1Txt);
        }
        if (StrUtil.isNotBlank(btn2Txt)) {
            ui.btn2.setText(btn2Txt);
        }
        if (StrUtil.isNotBlank(btn3Txt)) {
            ui.btn3.setText(btn3Txt);
        }

        if (StrUtil.isNotBlank(message)) {
            ui.message.setText(message);
        }

        // 先显示底部分割线和按钮区域
        ui.linex.setVisibility(View.VISIBLE);
        ui.btnLayout.setVisibility(View.VISIBLE);

        // This block picks the separator lines as a first pass. The block below sets every button
        // and both lines again, so its result is what the user sees.
        if (!btn1Hide && !btn2Hide && !btn3Hide) {
            // 3个按钮都显示
            ui.btn1.setVisibility(View.VISIBLE);
            ui.btn2.setVisibility(View.VISIBLE);
            ui.btn3.setVisibility(View.VISIBLE);
        } else if (btn1Hide && btn2Hide && btn3Hide) {
            // 3个按钮都隐藏, 不再显示了
            ui.linex.setVisibility(View.GONE);
            ui.btnLayout.setVisibility(View.GONE);
        } else {
            // 显示竖线
            ui.line1.setVisibility(btn1Hide || btn2Hide ? View.GONE : View.VISIBLE);
            ui.line2.setVisibility((!btn2Hide && !btn3Hide) || (!btn1Hide && !btn3Hide) ? View.VISIBLE : View.GONE);
        }

        // When all three buttons are hidden, the divider and the whole button row are removed so
        // no empty bar is left.
        if (btn1Hide && btn2Hide && btn3Hide) {
            // 3个按钮都隐藏, 不再显示了
            ui.linex.setVisibility(View.GONE);
            ui.btnLayout.setVisibility(View.GONE);
        } else {
            // 显示按钮
            ui.btn1.setVisibility(btn1Hide ? View.GONE : View.VISIBLE);
            ui.btn2.setVisibility(btn2Hide ? View.GONE : View.VISIBLE);
            ui.btn3.setVisibility(btn3Hide ? View.GONE : View.VISIBLE);

            // The number of visible buttons decides the separators. With one or none, no separator
            // shows. With all three, both show. With two, line1 shows only if button 1 is visible.
            // For example, with the default setting (button 2 hidden), showNum is 2 and btn1Hide
            // is false, so line1 is VISIBLE and line2 is GONE.
            int showNum = (btn1Hide ? 0 : 1) + (btn2Hide ? 0 : 1) + (btn3Hide ? 0 : 1);
            // 只有一个按钮显示
            if (showNum <= 1) {
                ui.line1.setVisibility(View.GONE);
                ui.line2.setVisibility(View.GONE);
            } else if (showNum == 3) {
                // 3个都显示，显示线
                ui.line1.setVisibility(View.VISIBLE);
                ui.line2.setVisibility(View.VISIBLE);
            } else {
                // 等于2个
                ui.line1.setVisibility(btn1Hide ? View.GONE : View.VISIBLE);
                ui.line2.setVisibility(btn1Hide ? View.VISIBLE : View.GONE);
            }
        }
    }


    /**
     * A listener replaces the default dismiss instead of adding to it. A listener that should also
     * close the dialog has to call dismiss itself.
     */
    private void onClick(View v, View.OnClickListener click) {
        if (click != null) {
            click.onClick(v);
        } else {
            dismiss();
        }
    }

    public DefDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public DefDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    public DefDialog setBtn1Txt(String btn1Txt) {
        this.btn1Txt = btn1Txt;
        return this;
    }

    public DefDialog setBtn2Txt(String btn2Txt) {
        this.btn2Txt = btn2Txt;
        return this;
    }

    public DefDialog setBtn3Txt(String btn3Txt) {
        this.btn3Txt = btn3Txt;
        return this;
    }

    public DefDialog setBtn1ClickListener(View.OnClickListener btn1ClickListener) {
        this.btn1ClickListener = btn1ClickListener;
        return this;
    }

    public DefDialog setBtn2ClickListener(View.OnClickListener btn2ClickListener) {
        this.btn2ClickListener = btn2ClickListener;
        return this;
    }

    public DefDialog setBtn3ClickListener(View.OnClickListener btn3ClickListener) {
        this.btn3ClickListener = btn3ClickListener;
        return this;
    }

    public DefDialog setBtn1Hide(boolean btn1Hide) {
        this.btn1Hide = btn1Hide;
        return this;
    }

    public DefDialog setBtn2Hide(boolean btn2Hide) {
        this.btn2Hide = btn2Hide;
        return this;
    }

    public DefDialog setBtn3Hide(boolean btn3Hide) {
        this.btn3Hide = btn3Hide;
        return this;
    }

    /**
     * Before the UI exists, this only stores the view for initUI. After that, it removes any
     * children from contentLayout so the new view is the only content, and hides the message.
     * Passing null only makes the message visible again.
     */
    public DefDialog setContentView(View contentView) {
        this.contentView = contentView;
        if (ui != null) {
            if (contentView != null) {
                try {
                    // A view can have only one parent, so it is detached first.
                    if (contentView.getParent() != null) {
                        ViewGroup parent = (ViewGroup) contentView.getParent();
                        parent.removeView(contentView);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                ui.contentLayout.removeAllViews();
                ui.contentLayout.addView(contentView);
                ui.message.setVisibility(View.GONE);
            } else {
                ui.message.setVisibility(View.VISIBLE);
            }
        }
        return this;
    }
}
