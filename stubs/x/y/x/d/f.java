// Stand-in for internal classes of the customer-service chat SDK (com.example.weblibrary), which
// no registry here serves: the short names are the obfuscated ones that VP53Manager,
// ChatConfigManager and SocketService call; written from those callers only.
// Debug log: q(message) writes the message to logcat.
package x.y.x.d;

import android.util.Log;

public class f {

    private f() {
    }

    public static void q(String message) {
        Log.d("weblibrary", String.valueOf(message));
    }
}
