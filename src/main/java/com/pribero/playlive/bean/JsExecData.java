package com.pribero.playlive.bean;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import java.io.Serializable;

/**
 * A command sent by an H5 page through the JS bridge (appjs.jsExec / app.jsExec), parsed from JSON
 * such as {"action":"toast","data":"hello"}. Pages without their own listener run it with
 * exec(Activity). Known actions: "close" (or "finish") closes the page, "toast" shows data,
 * "activity" opens the app Activity whose full class name (com.pribero.playlive...) is in data.
 * Other actions are ignored.
 */
public class JsExecData implements Serializable {
    /**
     * What to do: "close", "finish", "toast" or "activity".
     */
    private String action;
    /**
     * Argument of the action: the toast text or the Activity class name.
     */
    private String data;

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    /**
     * Runs the command on the activity's UI thread (the JS bridge calls in on a background
     * thread). Does nothing when the activity is null or finishing.
     */
    public void exec(Activity activity) {
        if (activity == null || activity.isFinishing() || action == null) return;
        activity.runOnUiThread(() -> {
            switch (action) {
                case "close":
                case "finish":
                    activity.finish();
                    break;
                case "toast":
                    if (data != null && !data.isEmpty()) {
                        Toast.makeText(activity, data, Toast.LENGTH_SHORT).show();
                    }
                    break;
                case "activity":
                    try {
                        activity.startActivity(new Intent(activity, Class.forName(data)));
                    } catch (Exception e) {
                        Log.w("JsExecData", "cannot open " + data, e);
                    }
                    break;
                default:
                    Log.w("JsExecData", "unknown action " + action);
                    break;
            }
        });
    }
}
