/*
 * Shows a non-cancelable list of props; initUI starts the Restful.properties request and fills the
 * adapter with its reply.
 */
package com.pribero.playlive.dialog;

import com.pribero.base.base.BasicDialog;
import com.pribero.playlive.api.Restful;
import com.pribero.playlive.databinding.DialogPropBinding;
import com.pribero.playlive.dialog.adapter.PropAdapter;

/**
 * 道具列表Dialog
 */
public class PropDialog extends BasicDialog<DialogPropBinding> {
    private PropAdapter propAdapter = new PropAdapter();

    @Override
    protected DialogPropBinding createUI() {
        return DialogPropBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initUI() {
        // Not cancelable, so a back press or outside tap does not close it.
        setCancelable(false);
        ui.props.setAdapter(propAdapter);
        Restful.properties
                .taskGet()
                .failureToast()
                .listenSuccess(properties -> {
                    propAdapter.setProperties(properties);
                }).doTask();
    }

}
