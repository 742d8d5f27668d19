/*
 * Debug screen whose click handlers exercise parts of the app by hand. It sends raw GET and POST
 * requests through the shared HttpCore queue to the URL typed into one field and prints the UTF-8
 * body into another. It reads the device IMEI and the OAID reported by TurboAgent, and copies the
 * value part of a tapped label to the clipboard. It fires AdChannel init, activation, payment and
 * game resume/pause events. It also drives the shared LoadingDialog through a timed open, reshow
 * and dismiss sequence.
 */
package com.pribero.playlive.ui;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.kwai.monitor.log.OAIDListener;
import com.kwai.monitor.log.TurboAgent;
import com.pribero.base.util.LogUtil;
import com.pribero.base.util.Toasts;
import com.pribero.playlive.AppContext;
import com.pribero.playlive.R;
import com.pribero.playlive.api.BasicRequest;
import com.pribero.playlive.api.HttpCore;
import com.pribero.playlive.common.AdChannel;
import com.pribero.playlive.dialog.LoadingDialog;

import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.TreeMap;

public class TestHelperActivity extends AppCompatActivity {


    /**
     * Shows the result of getImei(View); showOAIDTv plays the same role for the OAID callback.
     */
    private TextView showImeiTv;
    private TextView showOAIDTv;
    /**
     * Holds the request URL read by both httpGet and httpPost at tap time; web receives the
     * decoded response body.
     */
    private EditText url;
    private EditText web;
    /**
     * One dialog instance is shared by loadingOpen and loadingClose, so either handler can dismiss
     * what the other showed.
     */
    private final LoadingDialog loading = new LoadingDialog();

    /**
     * Starts the screen with no extras; nothing is read back from the intent.
     */
    public static void startHelper(Context context) {
        Intent helper = new Intent(context, TestHelperActivity.class);
        context.startActivity(helper);
    }

    /**
     * The public handlers taking a View use the views bound here, so they must not run before
     * onCreate has assigned them.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_helper);
        showImeiTv = findViewById(R.id.show_imei);
        showOAIDTv = findViewById(R.id.show_oaid);
        url = findViewById(R.id.url);
        web = findViewById(R.id.web);

    }

    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Builds a Volley GET for the typed URL and queues it. Errors are only logged, and the output
     * field is left unchanged on failure.
     */
    public void httpGet(View view) {
        BasicRequest basicRequest =
                new BasicRequest(Request.Method.GET, url.getText().toString(),
                        response -> {
                            LogUtil.d("-------------------------Do something with the response" );
                            LogUtil.d("-------------------------response.length=" + response.length);
                            // The body is always decoded as UTF-8, whatever charset the server
                            // declares.
                            final String s_response = new String(response, StandardCharsets.UTF_8);
                            LogUtil.d("-------------------------response-string=" + s_response);
                            // Writing to the EditText here assumes the response listener runs on
                            // the main thread.
                            web.setText(s_response);
                        }, error -> {
                    LogUtil.d("-------------------------Handle error");
                    LogUtil.d(error);
                })
                {
                    // Returns the superclass parameters unchanged; the override exists only to log
                    // them.
                    protected Map<String, String> getParams() throws com.android.volley.AuthFailureError {
                        Map<String, String> myReqMap = super.getParams();
                        LogUtil.d("getParams-------------------------:" + myReqMap);
                        return myReqMap;
                    }
                    public Map<String, String> getHeaders() throws AuthFailureError {
                        // Replaces all headers with these two fixed entries, so none from the
                        // superclass are sent. The TreeMap keeps them sorted by key in the log.
                        Map<String, String> headers = new TreeMap<>();

                        headers.put("abc", "123");
                        headers.put("user-agent", "moo");

                        LogUtil.d("getHeaders-------------------------:" + headers);

                        return headers;
                    }
                };
        // Queuing is asynchronous; the handler returns before any response arrives.
        HttpCore.getInstance().addToQueue(basicRequest);
    }

    /**
     * Same flow as httpGet, but as a POST whose parameter map is empty, so no form fields are
     * sent.
     */
    public void httpPost(View view) {
        BasicRequest basicRequest =
                new BasicRequest(Request.Method.POST, url.getText().toString(),
                        response -> {
                            LogUtil.d("-------------------------Do something with the response" );
                            LogUtil.d("-------------------------response.length=" + response.length);
                            final String s_response = new String(response, StandardCharsets.UTF_8);
                            LogUtil.d("-------------------------response-string=" + s_response);
                            web.setText(s_response);
                        }, error -> {
                    LogUtil.d("-------------------------Handle error");
                    LogUtil.d(error);
                })
                {
                    protected Map<String, String> getParams() throws com.android.volley.AuthFailureError {
                        Map<String, String> myReqMap = new TreeMap<>();

                        LogUtil.d("getParams-------------------------:" + myReqMap);
                        return myReqMap;
                    }
                    @Override
                    protected String getParamsEncoding() {
                        LogUtil.d("getParamsEncoding-------------------------:" + super.getParamsEncoding());
                        return super.getParamsEncoding();
                    }

                    public Map<String, String> getHeaders() throws AuthFailureError {
                        Map<String, String> headers = new TreeMap<>();

                        headers.put("abc", "123");
                        headers.put("user-agent", "moo");

                        LogUtil.d("getHeaders-------------------------:" + headers);

                        return headers;
                    }
                };
        HttpCore.getInstance().addToQueue(basicRequest);
    }

    public void getImei(View view) {
        String imei = getImei(this);
        if (!TextUtils.isEmpty(imei)) {
            showImeiTv.setText("IMEI:" + imei);
        } else if (Build.VERSION.SDK_INT < 29) {
            Toast.makeText(this, "请先获取应用的IMIE权限", Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(this, "Android 10开始不支持IMEI", Toast.LENGTH_LONG).show();
        }
    }

    public void getOAID(View view) {
        registerOAIDListener();
    }

    /**
     * Posting to the main looper keeps the TextView update on the UI thread, whatever thread
     * TurboAgent calls OnOAIDValid on.
     */
    private void registerOAIDListener() {
        TurboAgent.registerOAIDListener(this, new OAIDListener() {
            public void OnOAIDValid(final String oaid) {
                new Handler(Looper.getMainLooper())
                        .post(new Runnable() {
                            public void run() {
                                showOAIDTv.setText("OAID:" + oaid);
                            }
                        });
            }
        });
    }

    /**
     * Returns early when READ_PHONE_STATE is already granted; otherwise 100 is the request code
     * that would identify the answer in onRequestPermissionsResult.
     */
    private void requestPermission() {
        int permission = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE);
        if (permission == PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // 申请权限
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE}, 100);
    }

    /**
     * Starts from an empty string so any exception, such as a SecurityException without
     * phone-state permission, yields "". getDeviceId can still return null, and callers use
     * TextUtils.isEmpty to cover both cases.
     */
    public static String getImei(Context context) {
        String imei = "";
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            imei = telephonyManager.getDeviceId();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return imei;
    }

    /**
     * Expects the tapped view's text in "label:value" form. For "IMEI:12345", p is 4, "12345" is
     * copied and the toast names "IMEI". Without a colon, p is -1, the whole text is copied and
     * substring(0, -1) throws.
     */
    public void copyCode(View view) {
        //parse
        String cryptoCode = (String) ((TextView) view).getText();
        int p = cryptoCode.lastIndexOf(':');
        String code = cryptoCode.substring(p + 1);
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData mClipData = ClipData.newPlainText("Txt", code);
        cm.setPrimaryClip(mClipData);
        Toasts.showShort("复制" + cryptoCode.substring(0, p) + "成功");
    }

    /**
     * Initialises the Kuaishou channel with the application-wide context rather than this
     * activity.
     */
    public void testInitSdk(View view) {
        AdChannel.initKuaishou(AppContext.getInstance());
        Toast.makeText(this, "SDK已初始化", Toast.LENGTH_SHORT).show();
    }

    public void testRegister(View view) {
    }

    public void testActive(View view) {
        AdChannel.onActive();
        Toast.makeText(this, "激活事件", Toast.LENGTH_SHORT).show();
    }

    /**
     * Reports a payment with the fixed test order id "test001" and amount 20.
     */
    public void testPay(View view) {
        AdChannel.onPayment("test001",20L);
        Toast.makeText(this, "付费成功20元", Toast.LENGTH_SHORT).show();
    }

    /**
     * Both page handlers pass this activity to AdChannel as the game screen.
     */
    public void testPageResume(View view) {
        AdChannel.onGameResume(this);
        Toast.makeText(this, "进入游戏", Toast.LENGTH_SHORT).show();
    }

    public void testPagePause(View view) {
        AdChannel.onGamePause(this);
        Toast.makeText(this, "退出游戏", Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows the dialog labelled with whole seconds since boot, for example 123456 ms giving
     * "123重连中…". A worker thread waits 6 s and shows it again with a new count. It then waits 3 s
     * and calls dismiss three times, for about 9 s in all.
     */
    public void loadingOpen(View view) {
        loading.with( (SystemClock.elapsedRealtime()/1000) + "重连中…").show(getSupportFragmentManager());
        new Thread(() -> {
            try {
                Thread.sleep(6000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            loading.with( (SystemClock.elapsedRealtime()/1000) + "重连中…").show(getSupportFragmentManager());
            try {
                Thread.sleep(3000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            loading.dismiss();
            loading.dismiss();
            loading.dismiss();
        }).start();
    }

    /**
     * Any exception from dismiss is printed and swallowed rather than propagated.
     */
    public void loadingClose(View view) {
        try {
            loading.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
