/*
 * Shows one top-up amount as a label such as "50币" and keeps that amount as an int. The amount
 * comes from an XML attribute when the view is inflated with attributes, or from setValue in code;
 * both paths update value and the label together.
 */
package com.pribero.playlive.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.pribero.playlive.R;
import com.pribero.playlive.databinding.ViewInsertCoinItemBinding;

/**
 * 上分单项
 */
public class InsertCoinItemView extends LinearLayout {

    /**
     * Protected so subclasses can reach the bound views.
     */
    protected ViewInsertCoinItemBinding ui;

    /**
     * 上分数量
     */
    private int value;

    public InsertCoinItemView(Context context) {
        super(context);
        initUI(context, null);
    }

    public InsertCoinItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initUI(context, attrs);
    }

    public InsertCoinItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initUI(context, attrs);
    }

    public InsertCoinItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initUI(context, attrs);
    }

    private void initUI(Context context, AttributeSet attrs) {
        final View root = View.inflate(context, R.layout.view_insert_coin_item, this);
        ui = ViewInsertCoinItemBinding.bind(root);

        // A view built in code has no attributes, so value stays 0 and the label keeps the
        // layout's text until setValue is called.
        if (attrs != null) {
            initAttr(attrs);
        }
    }

    private void initAttr(AttributeSet attrs) {
        // Reads the styleable's first attribute; the current value, 0 at this point, is the
        // default when it is absent.
        final TypedArray typedArray = this.getContext().obtainStyledAttributes(attrs, R.styleable.InsertCoinItemView, 0, 0);
        this.value = typedArray.getInt(0, value);
        // The TypedArray is recycled once the value has been read.
        typedArray.recycle();

        ui.value.setText(value + "币");
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
        ui.value.setText(value + "币");
    }
}
