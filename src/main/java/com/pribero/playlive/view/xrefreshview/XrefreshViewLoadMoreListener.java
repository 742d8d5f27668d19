/*
 * Adds an empty onRefresh(boolean) body so subclasses need not override it.
 */
package com.pribero.playlive.view.xrefreshview;

public abstract class XrefreshViewLoadMoreListener extends XrefreshViewLoadListener{

    @Override
    public void onRefresh(boolean isPullDown){

    }
}
