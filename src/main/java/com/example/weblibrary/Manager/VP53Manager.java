/*
 * Single entry point of the chat SDK. Each public call stores the caller's callback in a field of
 * b.getInstance() and then hands the work to the shared businessTask. Login state is kept in the
 * static flag a_2.da. loginService sets that flag, and quitService reads it to choose between a
 * quit through businessTask and a local teardown of a_2.webView.
 */
package com.example.weblibrary.Manager;

import android.content.Context;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.example.weblibrary.Bean.WebProphetMessage;
import com.example.weblibrary.CallBack.ChatActivityCallback;
import com.example.weblibrary.CallBack.InitCallback;
import com.example.weblibrary.CallBack.LoginCallback;
import com.example.weblibrary.CallBack.MessageCallback;
import com.example.weblibrary.CallBack.ServiceCallback;

import java.util.List;

import x.y.x.a.a_2;
import x.y.x.y.f;
import x.y.x.z.b;

public class VP53Manager {

    /**
     * Created together with the singleton, so the null checks below fail only if a caller assigns
     * null to this public field.
     */
    public f businessTask = new f();

    private VP53Manager(){
    };

    public static class VP53ManagerInner{
        public static final VP53Manager instance = new VP53Manager();
    }

    public static VP53Manager getInstance() {
        return VP53ManagerInner.instance;
    }


    /**
     * Each call resets the pending chat settings; see ChatConfigManager.getInstance.
     */
    public ChatConfigManager getChatConfigManager(){
        return ChatConfigManager.getInstance();
    }

    public VisitorConfigManager getVisitorConfigManager(String userName, String userAvatar){
        return VisitorConfigManager.getInstance(userName,userAvatar);
    }


    /**
     * A null Context throws IllegalArgumentException before the callback is stored, so a failed
     * call keeps the earlier callback.
     */
    public void initSDK(String appId, String appKey, boolean isLog , Context mContext, InitCallback callback){
        if (null == mContext){
            throw new IllegalArgumentException("context is null !");
        }
        b.getInstance().I = callback;
        businessTask.a(appId,appKey,isLog,mContext);
    }

    public void loadChatList(String companyId, MessageCallback callback){
        if (null == businessTask){
            throw new IllegalArgumentException("businessTask is null !");
        }
        b.getInstance().K = callback;
        businessTask.e(companyId);
    }

    /**
     * A null callback keeps the one stored earlier. a_2.da is set before businessTask.g runs, so a
     * second call while the flag is true only replaces the callback and starts no new login.
     */
    public void loginService(String visitorId , LoginCallback callback){
        if (null == businessTask){
            throw new IllegalArgumentException("businessTask is null !");
        }
        if (null != callback){
            b.getInstance().J =  callback;
        }
        if (!a_2.da){
            a_2.da = true;
            businessTask.g(visitorId);
        }
    }

    /**
     * If a_2.da is set, the quit goes through businessTask.m with the callback stored here.
     * Otherwise onQuitSuccess is called at once, so callback must not be null in that case. The
     * shared WebView is then removed from its parent, which the cast requires to be a
     * LinearLayout. Its in-memory cache is cleared (false keeps disk files), and the static
     * reference is dropped.
     */
    public void quitService(ServiceCallback callback){
        if (null == businessTask){
            throw new IllegalArgumentException("businessTask is null !");
        }
        b.getInstance().R =  callback;
        if (a_2.da){
            businessTask.m();
        }else {
            callback.onQuitSuccess();

            a_2.ea = false;
            WebView webView = a_2.webView;
            if (null!=webView){
                LinearLayout parent = (LinearLayout) webView.getParent();
                if (parent!=null){
                    parent.removeView(a_2.webView);
                }
                a_2.webView.clearCache(false);
                a_2.webView = null;
            }
        }
    }

    public void registerPush(String appPackageName, String token){
        if (null == businessTask){
            throw new IllegalArgumentException("businessTask is null !");
        }
        businessTask.registerPush(appPackageName,token);
    }

    public void startChatActivity(String visitorId, String companyId, String companyName, Context mContext, List<WebProphetMessage> s, ChatActivityCallback callback){
        if (null == businessTask){
            throw new IllegalArgumentException("businessTask is null !");
        }
        b.getInstance().S =  callback;
        businessTask.a(visitorId,companyId,companyName,mContext,s);
    }

    public String getVersionName(){
        return "v3.3_210611";
    }

}
