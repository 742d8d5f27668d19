package com.pribero.playlive.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.pribero.base.util.LogUtil;
import com.pribero.playlive.AppContext;
import com.pribero.playlive.api.Wechat;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * 微信回调页面：WeChat starts &lt;package&gt;.wxapi.WXEntryActivity with its answer. An auth answer
 * hands its code to Wechat: the bind state ("wechat_android_bind") to authCodeCallWx, any other
 * to authCodeCall (login). The page shows nothing and closes at once.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handleIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handleIntent(intent);
    }

    private void handleIntent(Intent intent) {
        IWXAPI api = AppContext.getInstance().getWxApi();
        // handleIntent calls onResp for a valid WeChat answer and returns false for anything else.
        if (api == null || !api.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        LogUtil.d("[微信回调]type=" + resp.getType() + " errCode=" + resp.errCode);
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            SendAuth.Resp auth = (SendAuth.Resp) resp;
            if ("wechat_android_bind".equals(auth.state)) {
                Wechat.getInstance().authCodeCallWx(auth.code);
            } else {
                Wechat.getInstance().authCodeCall(auth.code);
            }
        }
        finish();
    }
}
