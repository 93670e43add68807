// Stand-in for the Gensee SDK's room-parameter resolver: checks the join parameters and hands back an rtParam.
package com.gensee.net;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.gensee.entity.InitParam;

import org.json.JSONException;
import org.json.JSONObject;

public class RtComp {
    public interface Callback {
        void onInited(String rtParam);
        void onErr(int errCode);
    }

    private final Callback callback;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public RtComp(Context context, Callback callback) { this.callback = callback; }

    /**
     * The rtParam is built locally from the join parameters and no server is contacted, unlike the
     * Gensee SDK, which resolves the room through the service before it calls onInited.
     */
    public void initWithGensee(final InitParam p) {
        handler.post(new Runnable() {
            public void run() {
                if (p == null || p.getServiceType() == null) { callback.onErr(-106); return; }
                if (TextUtils.isEmpty(p.getDomain())) { callback.onErr(-100); return; }
                if (TextUtils.isEmpty(p.getNumber())) { callback.onErr(0); return; }
                try {
                    callback.onInited(new JSONObject().put("domain", p.getDomain()).put("number", p.getNumber())
                            .put("uid", p.getUserId()).put("nick", p.getNickName()).toString());
                } catch (JSONException e) {
                    callback.onErr(-107);
                }
            }
        });
    }
}
