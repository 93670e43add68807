/*
 * Each getVodObject call builds a new VodSite with this object as its listener, so the SDK reports
 * back through these callbacks. Errors become a toast posted to the handler, and the detail and
 * history callbacks are empty for subclasses to override. shutdown unregisters the listener and
 * drops the site, after which getVodObject starts afresh.
 */
package com.gensee.voddemo;

import android.content.Context;
import android.os.Handler;
import android.widget.Toast;

import com.gensee.entity.ChatMsg;
import com.gensee.entity.InitParam;
import com.gensee.entity.QAMsg;
import com.gensee.entity.VodObject;
import com.gensee.vod.VodSite;

import java.util.List;

/**
 * 按参数查询录制件，得到 id 后交给 onVodObject（回调在 SDK 线程，子类经 handler 切回界面）。
 */
public abstract class AbsVodInfoIniter implements VodSite.OnVodListener {
    protected final Context context;
    protected final Handler handler;
    protected VodSite vodSite;

    public AbsVodInfoIniter(Context context, Handler handler) {
        this.context = context;
        this.handler = handler;
    }

    public void getVodObject(InitParam initParam) {
        vodSite = new VodSite(context);
        vodSite.setVodListener(this);
        vodSite.getVodObject(initParam);
    }

    @Override
    public void onVodErr(final int errCode) {
        // A toast needs a looper thread, so it is posted to the handler rather than shown on the
        // SDK callback thread.
        handler.post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(context, "获取录制件失败：" + errCode, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onVodDetail(VodObject vodObject) {
    }

    @Override
    public void onChatHistory(String vodId, List<ChatMsg> msgs, int pageIndex, boolean more) {
    }

    @Override
    public void onQaHistory(String vodId, List<QAMsg> msgs, int pageIndex, boolean more) {
    }

    public void shutdown() {
        if (vodSite != null) {
            vodSite.setVodListener(null);
            vodSite = null;
        }
    }
}
