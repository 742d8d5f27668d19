// Stand-in for internal classes of the customer-service chat SDK (com.example.weblibrary), which
// no registry here serves: the short names are the obfuscated ones that VP53Manager,
// ChatConfigManager and SocketService call; written from those callers only.
// Holder of the callbacks VP53Manager registers; the stand-in never calls them.
package x.y.x.z;

import com.example.weblibrary.CallBack.ChatActivityCallback;
import com.example.weblibrary.CallBack.InitCallback;
import com.example.weblibrary.CallBack.LoginCallback;
import com.example.weblibrary.CallBack.MessageCallback;
import com.example.weblibrary.CallBack.ServiceCallback;

public class b {
    private static final b INSTANCE = new b();

    public InitCallback I;
    public LoginCallback J;
    public MessageCallback K;
    public ServiceCallback R;
    public ChatActivityCallback S;

    private b() {
    }

    public static b getInstance() {
        return INSTANCE;
    }
}
