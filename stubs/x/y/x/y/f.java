// Stand-in for internal classes of the customer-service chat SDK (com.example.weblibrary), which
// no registry here serves: the short names are the obfuscated ones that VP53Manager,
// ChatConfigManager and SocketService call; written from those callers only.
// VP53Manager.businessTask: the calls that would talk to the chat service. The stand-in keeps the
// arguments and contacts nothing, so none of the callbacks stored in x.y.x.z.b is ever called and
// no chat screen is opened. The only side effect: init puts the application context in a_2.mContext.
package x.y.x.y;

import android.content.Context;

import com.example.weblibrary.Bean.WebProphetMessage;

import java.util.List;

import x.y.x.a.a_2;

public class f {
    private String appId;
    private String appKey;
    private boolean log;
    private String chatListCompanyId;
    private String loginVisitorId;
    private boolean quitRequested;
    private String pushPackageName;
    private String pushToken;
    private String chatVisitorId;
    private String chatCompanyId;
    private String chatCompanyName;
    private List<WebProphetMessage> chatMessages;

    public f() {
    }

    /** init (VP53Manager.initSDK) */
    public void a(String appId, String appKey, boolean log, Context context) {
        this.appId = appId;
        this.appKey = appKey;
        this.log = log;
        a_2.mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** open the chat (VP53Manager.startChatActivity) */
    public void a(String visitorId, String companyId, String companyName, Context context,
                  List<WebProphetMessage> messages) {
        this.chatVisitorId = visitorId;
        this.chatCompanyId = companyId;
        this.chatCompanyName = companyName;
        this.chatMessages = messages;
    }

    /** load the chat list (VP53Manager.loadChatList) */
    public void e(String companyId) {
        this.chatListCompanyId = companyId;
    }

    /** log in (VP53Manager.loginService) */
    public void g(String visitorId) {
        this.loginVisitorId = visitorId;
    }

    /** quit (VP53Manager.quitService) */
    public void m() {
        this.quitRequested = true;
    }

    public void registerPush(String appPackageName, String token) {
        this.pushPackageName = appPackageName;
        this.pushToken = token;
    }
}
