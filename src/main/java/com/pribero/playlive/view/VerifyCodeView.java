/*
 * Shows a four-digit entry as a row of boxes built in code, while an EditText placed over the row
 * receives the keyboard input. Every text change passes through afterTextChanged. There,
 * refreshBoxes redraws the dots and the highlighted border, then the listener gets onChange and,
 * for empty or full text, onClear or onComplete. A click on the view focuses the EditText and asks
 * for the soft keyboard. clearInputValue resets through the same watcher path.
 */
package com.pribero.playlive.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pribero.playlive.databinding.ViewVerifyCodeBinding;

/**
 * 验证码/密码输入框: a row of boxes (one per digit) over an invisible PwdEditText that takes the
 * keyboard input. Typed digits show as dots. The listener hears every change, the moment all boxes
 * are filled, and the input becoming empty.
 */
public class VerifyCodeView extends RelativeLayout {

    public interface OnInputListener {
        /** All boxes are filled. */
        void onComplete(String code);

        /** The input changed (including to complete or empty). */
        void onChange(String code);

        /** The input became empty. */
        void onClear();
    }

    /** Number of digits; the young-mode password has four. */
    private static final int COUNT = 4;
    /**
     * Border colours: grey for idle boxes, orange for the box that takes the next digit.
     */
    private static final int BOX_COLOR = 0xFFCCCCCC;
    private static final int BOX_ACTIVE_COLOR = 0xFFFF8A00;

    private ViewVerifyCodeBinding ui;
    /**
     * Filled in order by init, so the array index is the digit position.
     */
    private final TextView[] boxes = new TextView[COUNT];
    /**
     * May stay null; the watcher then only updates the boxes.
     */
    private OnInputListener onInputListener;

    public VerifyCodeView(Context context) {
        super(context);
        init(context);
    }

    public VerifyCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public VerifyCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Attaching to this layout adds the inflated children here and makes the ui fields usable
        // at once.
        ui = ViewVerifyCodeBinding.inflate(LayoutInflater.from(context), this, true);

        // The input lies exactly over the row of boxes, so a tap on a box lands in it.
        if (ui.llContainer.getLayoutParams() instanceof LayoutParams
                && ui.etInput.getLayoutParams() instanceof LayoutParams) {
            LayoutParams containerParams = (LayoutParams) ui.llContainer.getLayoutParams();
            // Clearing BELOW from both views stops either one being pushed under a sibling. The
            // input's vertical extent then comes only from aligning its top and bottom with the
            // row.
            containerParams.removeRule(BELOW);
            containerParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            containerParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            ui.llContainer.setLayoutParams(containerParams);

            LayoutParams inputParams = (LayoutParams) ui.etInput.getLayoutParams();
            inputParams.removeRule(BELOW);
            inputParams.addRule(ALIGN_TOP, ui.llContainer.getId());
            inputParams.addRule(ALIGN_BOTTOM, ui.llContainer.getId());
            inputParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            ui.etInput.setLayoutParams(inputParams);
        }
        ui.llContainer.setOrientation(LinearLayout.HORIZONTAL);
        ui.llContainer.setGravity(Gravity.CENTER);

        // Numeric keypad, with the password variation masking the field's own characters.
        ui.etInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // The length filter caps the text at COUNT, so code.length() never exceeds 4 and
        // onComplete fires when the fourth digit arrives.
        ui.etInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(COUNT)});

        // Clearing first makes the container's children exactly the boxes created below, whatever
        // the layout put there.
        ui.llContainer.removeAllViews();
        // Each box is 44 dp square with 6 dp on both sides, so it takes 56 dp of width and the row
        // of four takes 224 dp.
        int size = dp(44);
        int margin = dp(6);
        for (int i = 0; i < COUNT; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextColor(Color.BLACK);
            box.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.leftMargin = margin;
            params.rightMargin = margin;
            ui.llContainer.addView(box, params);
            boxes[i] = box;
        }

        ui.etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String code = s.toString();
                // The boxes are redrawn before the listener check, so they follow the input even
                // with no listener set.
                refreshBoxes(code);
                if (onInputListener == null) return;
                onInputListener.onChange(code);
                // onChange always comes first. With four digits, lengths 1 to 3 produce only
                // onChange.
                if (code.isEmpty()) {
                    onInputListener.onClear();
                } else if (code.length() == COUNT) {
                    onInputListener.onComplete(code);
                }
            }
        });
        setOnClickListener(v -> showKeyboard());
        // The initial state has no dots and the first box highlighted.
        refreshBoxes("");
    }

    public void setOnInputListener(OnInputListener onInputListener) {
        this.onInputListener = onInputListener;
    }

    /** The digits typed so far (fewer than four while incomplete). */
    public String getInputValue() {
        return ui.etInput.getText() == null ? "" : ui.etInput.getText().toString();
    }

    /** Empties the boxes; the listener hears onChange("") and onClear(). */
    public void clearInputValue() {
        ui.etInput.setText("");
    }

    private void refreshBoxes(String code) {
        for (int i = 0; i < COUNT; i++) {
            boxes[i].setText(i < code.length() ? "●" : "");
            // Each box gets a new drawable on every refresh. Text "12" highlights box 2, while a
            // full "1234" gives min(4, 3) = 3, so the last box stays orange.
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(Color.WHITE);
            bg.setCornerRadius(dp(6));
            // The box that takes the next digit is highlighted.
            bg.setStroke(dp(1), i == Math.min(code.length(), COUNT - 1) ? BOX_ACTIVE_COLOR : BOX_COLOR);
            boxes[i].setBackground(bg);
        }
    }

    private void showKeyboard() {
        ui.etInput.requestFocus();
        // The service lookup is null-checked before asking for the keyboard.
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(ui.etInput, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    private int dp(float dp) {
        // The cast truncates; for example, 44 dp at density 2.75 is 121 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }
}
