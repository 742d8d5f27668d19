/*
 * Hides the EditText's own drawing and editing menus when it is built, then moves every selection
 * change back to the end of the text, so input acts like an append-only code entry.
 */
package com.pribero.playlive.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The invisible input behind VerifyCodeView's boxes: no background, text or cursor of its own, no
 * selection or copy/paste menu, and the caret always stays at the end so digits are only appended
 * or deleted from the end.
 */
public class PwdEditText extends AppCompatEditText {

    public PwdEditText(Context context) {
        super(context);
        init();
    }

    public PwdEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PwdEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Each constructor calls this after super, so these settings override any style or XML
     * attributes of the same kind.
     */
    private void init() {
        setBackground(null);
        setTextColor(Color.TRANSPARENT);
        setHighlightColor(Color.TRANSPARENT);
        setCursorVisible(false);
        setLongClickable(false);
        setTextIsSelectable(false);
        // One callback serves both selection and insertion modes, and returning false from
        // onCreateActionMode cancels the mode before any menu appears.
        ActionMode.Callback noMenu = new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {
            }
        };
        setCustomSelectionActionModeCallback(noMenu);
        setCustomInsertionActionModeCallback(noMenu);
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        // With text "1234", a tap that sets the selection to 1..1 is moved to 4..4; the resulting
        // callback then matches length and stops without looping.
        int length = getText() == null ? 0 : getText().length();
        if (selStart != length || selEnd != length) {
            setSelection(length);
        }
    }
}
