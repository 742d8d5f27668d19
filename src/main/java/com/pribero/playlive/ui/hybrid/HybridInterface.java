/*
 * Lets JavaScript in a WebView read the app's current token through a bridge method that fetches
 * it from the AppContext singleton.
 */
package com.pribero.playlive.ui.hybrid;

import android.content.Context;
import android.webkit.JavascriptInterface;

import com.pribero.playlive.AppContext;

public class HybridInterface {

    private Context context;

    public HybridInterface(Context context) {
        this.context = context;
    }

    @JavascriptInterface
    public String getToken() {
        return AppContext.getInstance().getToken();
    }
}
