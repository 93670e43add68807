// Stand-in for jsbridge's BridgeWebView (com.github.lzyzsd.jsbridge): a WebView with named handlers called across Java and the page's JavaScript.
package com.github.lzyzsd.jsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BridgeWebView extends WebView {
    // Page side: window.WebViewJavascriptBridge with init, registerHandler, callHandler, send; fires WebViewJavascriptBridgeReady.
    private static final String BRIDGE_JS = "(function(){if(window.WebViewJavascriptBridge)return;"
            + "var h={},cb={},u=0,def=null,q=[];function send(m){window._jsbridgeNative.send(JSON.stringify(m));}"
            + "var b=window.WebViewJavascriptBridge={"
            + "init:function(f){if(def)return;def=f;var r=q;q=null;for(var i=0;i<r.length;i++)b._dispatch(r[i]);},"
            + "registerHandler:function(n,f){h[n]=f;},"
            + "callHandler:function(n,d,f){var m={handlerName:n,data:d};if(f){var id='cb_'+(++u)+'_'+Date.now();cb[id]=f;m.callbackId=id;}send(m);},"
            + "send:function(d,f){b.callHandler(null,d,f);},"
            + "_handleMessageFromNative:function(s){if(q)q.push(s);else b._dispatch(s);},"
            + "_dispatch:function(s){var m=JSON.parse(s);if(m.responseId){var f=cb[m.responseId];if(f){delete cb[m.responseId];f(m.responseData);}return;}"
            + "var r=m.callbackId?function(d){send({responseId:m.callbackId,responseData:d});}:function(){};"
            + "var g=(m.handlerName&&h[m.handlerName])||def;if(g)g(m.data,r);}};"
            + "var e=document.createEvent('Events');e.initEvent('WebViewJavascriptBridgeReady');e.bridge=b;document.dispatchEvent(e);})();";
    private final Map<String, BridgeHandler> handlers = new HashMap<>();
    private final Map<String, CallBackFunction> callbacks = new HashMap<>();
    private BridgeHandler defaultHandler = new DefaultHandler();
    private List<String> startupMessages = new ArrayList<>();
    private long uniqueId;

    public BridgeWebView(Context context) {
        this(context, null);
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void send(final String json) {
                post(new Runnable() {
                    @Override
                    public void run() {
                        receive(json);
                    }
                });
            }
        }, "_jsbridgeNative");
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                evaluateJavascript(BRIDGE_JS, null);
                List<String> pending = startupMessages;
                startupMessages = null;
                if (pending != null) for (String m : pending) dispatch(m);
            }
        });
    }

    public void setDefaultHandler(BridgeHandler handler) {
        defaultHandler = handler;
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        if (handler != null) handlers.put(handlerName, handler);
    }

    /** Calls a handler the page registered; messages sent before the page has loaded wait for it. */
    public void callHandler(String handlerName, String data, CallBackFunction callBack) {
        JSONObject m = new JSONObject();
        try {
            m.put("handlerName", handlerName);
            m.put("data", data);
            if (callBack != null) {
                String id = "JAVA_CB_" + (++uniqueId) + "_" + System.currentTimeMillis();
                callbacks.put(id, callBack);
                m.put("callbackId", id);
            }
        } catch (JSONException ignored) {
        }
        if (startupMessages != null) startupMessages.add(m.toString());
        else dispatch(m.toString());
    }

    private void dispatch(String json) {
        evaluateJavascript("WebViewJavascriptBridge._handleMessageFromNative(" + JSONObject.quote(json) + ");", null);
    }

    private void receive(String json) {
        JSONObject m;
        try {
            m = new JSONObject(json);
        } catch (JSONException e) {
            return;
        }
        String responseId = str(m, "responseId");
        if (responseId != null) {
            CallBackFunction f = callbacks.remove(responseId);
            if (f != null) f.onCallBack(str(m, "responseData"));
            return;
        }
        final String callbackId = str(m, "callbackId");
        CallBackFunction reply = new CallBackFunction() {
            @Override
            public void onCallBack(String data) {
                if (callbackId == null) return;
                JSONObject r = new JSONObject();
                try {
                    r.put("responseId", callbackId);
                    r.put("responseData", data);
                } catch (JSONException ignored) {
                }
                dispatch(r.toString());
            }
        };
        String name = str(m, "handlerName");
        // A named message with no registered handler goes to the default handler here. In
        // jsbridge, only messages without a name go to the default handler, and an unknown name is
        // dropped.
        BridgeHandler h = name != null && handlers.containsKey(name) ? handlers.get(name) : defaultHandler;
        if (h != null) h.handler(str(m, "data"), reply);
    }

    private static String str(JSONObject m, String key) {
        return m.isNull(key) ? null : m.optString(key);
    }
}
