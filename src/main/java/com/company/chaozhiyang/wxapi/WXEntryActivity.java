package com.company.chaozhiyang.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.company.chaozhiyang.helper.BindEvent;
import com.company.chaozhiyang.helper.LoginEvent;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;

import java.util.UUID;

/**
 * WeChat comes back here with the user's authorisation. Its code goes to the screen that asked:
 * a bind (BindEvent) or a sign-in (LoginEvent), told apart by the request's state.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    /** The state of the authorisation request under way, which WeChat hands back. */
    public static class Session {
        /**
         * Only the latest bind state is kept, so starting another bind replaces it and an answer
         * to the earlier bind then counts as a sign-in.
         */
        private static String sBindState;

        public static String beginBindSession() {
            sBindState = "bind_" + UUID.randomUUID();
            return sBindState;
        }

        /**
         * Sign-in states are not remembered: any state that is not the current bind state,
         * including null, is treated as a sign-in.
         */
        public static String beginLoginSession() {
            return "login_" + UUID.randomUUID();
        }

        static boolean isBind(String state) {
            return state != null && state.equals(sBindState);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WXConstants.getApi().handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent() on the newest intent when this activity is reused instead of
        // recreated.
        setIntent(intent);
        WXConstants.getApi().handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // Failed or cancelled answers, and answers that are not authorisations, post nothing; the
        // activity finishes either way.
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            SendAuth.Resp auth = (SendAuth.Resp) resp;
            if (Session.isBind(auth.state)) {
                EventBus.getDefault().post(new BindEvent("WXEntryActivity", auth.code));
            } else {
                EventBus.getDefault().post(new LoginEvent(auth.code));
            }
        }
        finish();
    }
}
