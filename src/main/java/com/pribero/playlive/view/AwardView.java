/*
 * Shows an award amount beside a coin or score icon. The XML attributes set the first text and
 * icon, and the setters update them later.
 */
package com.pribero.playlive.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.pribero.base.util.ObjUtil;
import com.pribero.base.util.StrUtil;
import com.pribero.playlive.R;
import com.pribero.playlive.databinding.ViewAwardBinding;

public class AwardView extends RelativeLayout {
    protected ViewAwardBinding ui;
    private String award;
    private int type = 1; // 1表示币，2表示积分

    public AwardView(Context context) {
        super(context);
        initUI(context, null);
    }

    public AwardView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initUI(context, attrs);
    }

    public AwardView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initUI(context, attrs);
    }

    public AwardView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initUI(context, attrs);
    }

    private void initUI(Context context, AttributeSet attrs) {
        View v = View.inflate(context, R.layout.view_award, this);
        this.ui = ViewAwardBinding.bind(v);

        // The one-argument constructor passes null attrs; the getters then return their defaults,
        // a null award and the current type 1.
        TypedArray t = getContext().obtainStyledAttributes(attrs, R.styleable.AwardView, 0, 0);
        this.award = t.getString(0);
        this.type = t.getInt(1, type);
        // A null or blank award shows "0".
        ui.award.setText(StrUtil.isBlank(award) ? "0" : award);
        // Only type 1 shows the coin icon; any other value shows the score icon.
        ui.img.setImageResource(type == 1 ? R.drawable.icon_receive_award_coin2 : R.drawable.icon_receive_award_score2);

        t.recycle();
    }

    public String getAward() {
        return award;
    }

    public void setAward(String award) {
        this.award = award;
        if (ui != null) {
            ui.award.setText(StrUtil.isBlank(award) ? "0" : award);
        }
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;

        if (null != ui) {
            ui.img.setImageResource(type == 1 ? R.drawable.icon_receive_award_coin2 : R.drawable.icon_receive_award_score2);
        }
    }

    /**
     * Only "score" maps to 2; any other string, including null, maps to 1.
     */
    public void setType(String type) {
        setType(ObjUtil.eq("score", type) ? 2 : 1);
    }
}
