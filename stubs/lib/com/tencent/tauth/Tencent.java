// Stand-in for the QQ SDK, a sign-in service that cannot be had here: login answers at once, as
// the QQ app would after the user agreed, with an access token and openid kept for this install.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

public class Tencent {
    private final SharedPreferences mSession;

    private Tencent(String appId, Context context) {
        mSession = context.getApplicationContext().getSharedPreferences("tencent_" + appId, Context.MODE_PRIVATE);
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId, context);
    }

    public boolean isSessionValid() {
        return mSession.getBoolean("valid", false);
    }

    public void logout(Context context) {
        mSession.edit().putBoolean("valid", false).apply();
    }

    public int login(Activity activity, String scope, IUiListener listener) {
        if (!mSession.contains("account")) {
            mSession.edit().putString("account", UUID.randomUUID().toString().replace("-", "")).apply();
        }
        String account = mSession.getString("account", "");
        mSession.edit().putBoolean("valid", true).apply();
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                JSONObject response = new JSONObject();
                response.put("access_token", "qq" + account);
                response.put("openid", account.substring(0, 16).toUpperCase());
                response.put("expires_in", 7776000);
                listener.onComplete(response);
            } catch (JSONException e) {
                listener.onError(new UiError(-1, e.getMessage()));
            }
        });
        return 0;
    }

    /**
     * This method and onActivityResultData always return false without calling the listener. The
     * QQ SDK passes the login result from the QQ app on to the listener, but here login has
     * already called it.
     */
    public static boolean handleResultData(Intent data, IUiListener listener) {
        return false;
    }

    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }
}
