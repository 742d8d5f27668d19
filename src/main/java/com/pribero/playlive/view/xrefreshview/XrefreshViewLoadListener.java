/*
 * Abstract base for the XRefreshView listener that gives empty bodies for onRefresh(),
 * onHeaderMove and onRelease, so subclasses override only what they need.
 */
package com.pribero.playlive.view.xrefreshview;

import com.andview.refreshview.XRefreshView;

public abstract class XrefreshViewLoadListener implements XRefreshView.XRefreshViewListener{

    @Override
    public void onRefresh() {

    }

    @Override
    public void onHeaderMove(double headerMovePercent, int offsetY) {

    }

    @Override
    public void onRelease(float direction) {

    }
}
