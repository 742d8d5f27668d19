/*
 * Flex layout that inflates a reminder layout and shows a number of seconds in its time field. The
 * binding is public, so callers can reach the layout's views directly.
 */
package com.pribero.playlive.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.flexbox.FlexboxLayout;
import com.pribero.playlive.R;
import com.pribero.playlive.databinding.ViewDisembarkRemindBinding;

/**
 * 下台提醒
 */
public class DisembarkRemindView extends FlexboxLayout {

    public ViewDisembarkRemindBinding ui;

    public DisembarkRemindView(Context context) {
        super(context);
        initUI(context, null);
    }

    public DisembarkRemindView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initUI(context, attrs);
    }

    public DisembarkRemindView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initUI(context, attrs);
    }

    private void initUI(Context context, AttributeSet attrs) {
        // Inflates into this view itself, so the layout's children become children of this flex
        // layout.
        View root = View.inflate(context, R.layout.view_disembark_remind, this);
        ui = ViewDisembarkRemindBinding.bind(root);
    }

    /**
     * Appends "s" to the number, for example 15 shows as "15s".
     */
    public void updateTime(int time) {
        if (ui != null) {
            ui.time.setText(time + "s");
        }
    }
}
