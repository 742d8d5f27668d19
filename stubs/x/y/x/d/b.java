// Stand-in for internal classes of the customer-service chat SDK (com.example.weblibrary), which
// no registry here serves: the short names are the obfuscated ones that VP53Manager,
// ChatConfigManager and SocketService call; written from those callers only.
// Resource lookup: a(context, name) gives the id of the app's drawable (or mipmap) with that name,
// or 0 when there is no context or no such resource.
package x.y.x.d;

import android.content.Context;

public class b {

    private b() {
    }

    public static int a(Context context, String name) {
        if (context == null || name == null) {
            return 0;
        }
        int id = context.getResources().getIdentifier(name, "drawable", context.getPackageName());
        if (id == 0) {
            id = context.getResources().getIdentifier(name, "mipmap", context.getPackageName());
        }
        return id;
    }
}
