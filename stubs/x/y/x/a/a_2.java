// Stand-in for internal classes of the customer-service chat SDK (com.example.weblibrary), which
// no registry here serves: the short names are the obfuscated ones that VP53Manager,
// ChatConfigManager and SocketService call; written from those callers only.
// Shared state: static fields that hold what the callers write, and nothing more.
package x.y.x.a;

import android.content.Context;
import android.webkit.WebView;

import com.example.weblibrary.Bean.TitleTheme;

public class a_2 {
    /** true once a login has been started (VP53Manager.loginService) */
    public static boolean da;
    public static boolean ea;
    /** toolbar visible */
    public static boolean la;
    public static WebView webView;
    public static int statusBarColor;
    /** title back image resource */
    public static int ma;
    /** title background colour */
    public static int backgroundColor;
    /** title elevation height */
    public static int na;
    public static TitleTheme oa;
    /** application context, set by x.y.x.y.f when the SDK is initialised */
    public static Context mContext;

    private a_2() {
    }
}
