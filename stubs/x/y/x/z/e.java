// Stand-in for internal classes of the customer-service chat SDK (com.example.weblibrary), which
// no registry here serves: the short names are the obfuscated ones that VP53Manager,
// ChatConfigManager and SocketService call; written from those callers only.
// Receiver of the chat UI settings: m(json) keeps the JSON text that ChatConfigManager.apply sends.
package x.y.x.z;

public class e {
    private static final e INSTANCE = new e();

    private String chatConfigJson;

    private e() {
    }

    public static e getInstance() {
        return INSTANCE;
    }

    public void m(String chatConfigJson) {
        this.chatConfigJson = chatConfigJson;
    }
}
