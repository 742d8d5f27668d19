package com.pribero.playlive.dialog.adapter;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;

import com.pribero.playlive.menus.RepairType;

import java.util.ArrayList;

/**
 * Spinner adapter of the common issues of one repair type (RepairType.getList()). Picking an issue
 * puts its text into the content box, where the user can still edit it before reporting.
 */
public class RepairTypeAdapter extends ArrayAdapter<String> {

    /**
     * Registers itself as the spinner's selection listener. The list is copied, so the shared
     * RepairType list is never changed here.
     */
    public RepairTypeAdapter(Context context, RepairType type, Spinner spinner, EditText content) {
        super(context, android.R.layout.simple_spinner_item,
                new ArrayList<>(type == null ? RepairType.OTHER.getList() : type.getList()));
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String issue = getItem(position);
                if (issue == null) return;
                content.setText(issue);
                content.setSelection(content.length());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }
}
