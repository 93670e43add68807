// Stand-in for the Gensee SDK's recording lookup: resolves the join parameters to the recording id.
package com.gensee.vod;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.gensee.entity.ChatMsg;
import com.gensee.entity.InitParam;
import com.gensee.entity.QAMsg;
import com.gensee.entity.VodObject;
import com.gensee.taskret.OnTaskRet;

import java.util.List;

public class VodSite {
    public interface OnVodListener {
        void onVodObject(String vodId);
        void onVodErr(int errCode);
        void onVodDetail(VodObject vodObject);
        void onChatHistory(String vodId, List<ChatMsg> msgs, int pageIndex, boolean more);
        void onQaHistory(String vodId, List<QAMsg> msgs, int pageIndex, boolean more);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnVodListener listener;

    public static void init(Context context, OnTaskRet ret) { if (ret != null) ret.onTaskRet(true, 0, ""); }

    public static void release() { }

    public VodSite(Context context) { }

    public void setVodListener(OnVodListener l) { listener = l; }

    public void getVodObject(final InitParam p) {
        handler.post(new Runnable() {
            public void run() {
                if (listener == null) return;
                if (p == null || TextUtils.isEmpty(p.getDomain())) listener.onVodErr(-100);
                else if (TextUtils.isEmpty(p.getNumber())) listener.onVodErr(0);
                else listener.onVodObject(p.getNumber());
            }
        });
    }
}
