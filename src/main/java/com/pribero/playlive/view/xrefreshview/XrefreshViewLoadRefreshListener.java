/*
 * Adds an empty onLoadMore(boolean) body so subclasses need not override it.
 */
package com.pribero.playlive.view.xrefreshview;

public abstract class XrefreshViewLoadRefreshListener extends XrefreshViewLoadListener{

    @Override
    public void onLoadMore(boolean isSilence){

    }
}
