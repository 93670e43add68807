/*
 * Receives one raw OkGo string response, unwraps a JSON envelope with flag, msg and data fields,
 * and passes the converted data to the subclass's onHandleSuccess. onSubscribe shows an optional
 * progress dialog, and both onError and onComplete dismiss it. Failures on every path become
 * toasts shown with the application context rather than calls back into the subclass.
 */
package com.dravadex.yunduoketang.net.subsciber;

import android.app.Dialog;
import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.Response;
import com.orhanobut.logger.Logger;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.util.JsonUtil;
import com.dravadex.yunduoketang.util.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.json.JSONObject;

/**
 * json解析用gson,如果直接转对象则用clazz，需要转list或其他(如带泛型的对象则需要用)typeToken
 */
public abstract class ApiSubscriber<T> implements Observer<Response<String>> {
    /**
     * Each constructor sets exactly one of listTypeToken and clazz. When listTypeToken is set, it
     * is used in preference to clazz.
     */
    private TypeToken<T> listTypeToken;
    private Class<T> clazz;
    private IProgressDialog progressDialog;
    private boolean isShowProgress = true;

    /**
     * Taken from the application-wide static context, so toasts do not depend on an Activity still
     * being alive.
     */
    private Context context = YunApplation.context;

    protected ApiSubscriber(TypeToken<T> listTypeToken) {
        this.listTypeToken = listTypeToken;
    }

    protected ApiSubscriber(IProgressDialog progressDialog, TypeToken<T> listTypeToken) {
        this.listTypeToken = listTypeToken;
        this.progressDialog = progressDialog;
    }

    protected ApiSubscriber(IProgressDialog progressDialog, Class<T> clazz) {
        this.clazz = clazz;
        this.progressDialog = progressDialog;
    }

    protected ApiSubscriber(Class<T> clazz) {
        this.clazz = clazz;
    }

    @Override
    public void onSubscribe(Disposable d) {
        showProgress();
    }

    @Override
    public void onNext(Response<String> response) {
        // Because onHandleSuccess is called inside this try, an exception thrown by the subclass
        // also ends in the parsing-error toast.
        try {
            String json = response.body();
            if (json != null) {
                JSONObject obj = new JSONObject(json);
                int flag = obj.getInt("flag");
                // Read before flag is checked, so a response with flag 0 but no msg key still
                // throws and shows the parsing-error toast.
                String msg = obj.getString("msg");
                if (flag == 0) {
                    // org.json's getString turns a nested object or array into its JSON text,
                    // which JsonUtil then parses again into T.
                    String data = obj.getString("data");
                    onHandleSuccess(listTypeToken != null ? JsonUtil.json2Bean(data, listTypeToken) : JsonUtil.json2Bean(data, clazz));
                } else {
                    // For any non-zero flag, only the server's msg is shown as a toast and
                    // onHandleSuccess is not called.
                    ToastUtil.showStringToast(context, msg);
                }
            } else {
                // A null body is reported as a data error, separately from transport failures,
                // which arrive in onError.
                ToastUtil.showStringToast(context, context.getString(R.string.network_data_error));
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger.d("数据解析错误：" + e.getMessage());
            ToastUtil.showStringToast(context, "数据解析错误");
        }
    }

    @Override
    public void onError(Throwable e) {
        // Dismisses before the toast so the dialog does not stay open after a failed request.
        dismissProgress();
        ToastUtil.showToast(YunApplation.context, R.string.network_error);
        Logger.d("网络错误：" + e.getMessage());
    }

    @Override
    public void onComplete() {
        dismissProgress();
    }

    protected abstract void onHandleSuccess(T t);

    private void dismissProgress() {
        if (!isShowProgress) {
            return;
        }
        Dialog mDialog;
        // Exceptions from dismissing are logged and swallowed so that onError and onComplete still
        // finish.
        try {
            if (progressDialog != null) {
                mDialog = progressDialog.getIProgressDialog();
                if (mDialog != null && mDialog.isShowing()) {
                    mDialog.dismiss();
                }
            }
        } catch (Exception e) {
            Logger.d(e.getMessage());
            e.printStackTrace();
        }
    }

    private void showProgress() {
        if (!isShowProgress) {
            return;
        }
        if (progressDialog != null) {
            Dialog mDialog = progressDialog.getIProgressDialog();
            if (mDialog != null && !mDialog.isShowing()) {
                mDialog.show();
            }
        }
    }
}
