/*
 * Binds TopicFragment's webview when constructed and clears it on unbind, after which
 * TopicFragment.sendMsgToWeb stops sending.
 */
package com.dravadex.yunduoketang.view.fragment;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.view.fragment.base.BaseFragment_ViewBinding;

public class TopicFragment_ViewBinding extends BaseFragment_ViewBinding {
    private TopicFragment target;

    @UiThread
    public TopicFragment_ViewBinding(TopicFragment target, View source) {
        super(target, source);
        this.target = target;
        // Throws if the layout has no BridgeWebView with this id.
        target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", BridgeWebView.class);
    }

    @Override
    public void unbind() {
        TopicFragment target = this.target;
        // A second unbind throws, because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.webview = null;
        super.unbind();
    }
}
