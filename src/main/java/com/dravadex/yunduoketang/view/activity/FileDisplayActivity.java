/*
 * Shows a page or a file named by the intent extras KEY_TYPE and KEY_URL, with defaults of
 * TYPE_SCROME and an empty URL. TYPE_SCROME and TYPE_AUDIO load the URL straight into the X5 web
 * view. TYPE_PPT_DOC and TYPE_FLASH first download the file with OkGo into the device download
 * folder. toShowFile then shows a document in SuperFileView, or loads a flash file into the web
 * view as a local file URL. A progress dialog covers the download, and onDestroy releases both
 * views.
 */
package com.dravadex.yunduoketang.view.activity;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.data.DeviceInfoManager;
import com.dravadex.yunduoketang.net.NetManager;
import com.dravadex.yunduoketang.util.BundleUtil;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.CommonUtil;
import com.dravadex.yunduoketang.util.DrawableUtils;
import com.dravadex.yunduoketang.view.dialog.QaProgressDialog;
import com.dravadex.yunduoketang.view.widget.SuperFileView;
import com.dravadex.yunduoketang.view.widget.qbsdk.X5WebView;

import java.io.File;

import javax.inject.Inject;

/**
 * @description: 描述 文件展示界面
 */
public class FileDisplayActivity extends BaseActivity {
    /**
     * Intent extra keys that initView reads.
     */
    public static String KEY_TYPE = "key_type";
    public static String KEY_URL = "key_url";

    @OnClick(R.id.toolbar_back)
    void back() {
        finish();
    }

    @BindView(R.id.toolbar_back)
    Button mBack;

    @Inject
    NetManager mNetManager;

    /**
     * Values for the KEY_TYPE extra. A value outside these four matches no case in initView, so
     * nothing is loaded.
     */
    public static final int TYPE_SCROME = 1000;
    public static final int TYPE_PPT_DOC = 1001;
    public static final int TYPE_FLASH = 1002;
    public static final int TYPE_AUDIO = 1003;

    /**
     * Kept in a field so toShowFile knows how to present the downloaded file.
     */
    int type = TYPE_SCROME;
    String urlPath = "";

    @BindView(R.id.video_web)
    X5WebView video_web;

    @BindView(R.id.mSuperFileView)
    SuperFileView mSuperFileView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filedisplay);
        // Binding must come before the mBack and initView lines use the views.
        ButterKnife.bind(this);

        Drawable draw = CommonUtil.getDrawable(R.mipmap.fanhui);
        Drawable tinDrawable = DrawableUtils.tintDrawable(draw, ColorStateList.valueOf(CommonUtil.getColor(R.color.navigation_title_color)));
        // setCompoundDrawables needs the bounds set, or the icon does not show.
        tinDrawable.setBounds(0, 0, tinDrawable.getMinimumWidth(), tinDrawable.getMinimumHeight());
        mBack.setCompoundDrawables(tinDrawable, null, null, null);

        initView();
    }

    private QaProgressDialog mDialog;

    private void initView() {
        // Created before any download starts, so loading() always has a dialog to show or hide.
        mDialog = new QaProgressDialog(mCtx, "加载中");

        video_web.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Links open inside this web view. Returning true marks the URL as handled after
                // it has been loaded here.
                view.loadUrl(url);
                return true;
            }
        });

        mSuperFileView.setOnGetFilePathListener(new SuperFileView.OnGetFilePathListener() {
            @Override
            public void onGetFilePath(SuperFileView mSuperFileView2) {
            }
        });

        Bundle bundle = getIntent().getExtras();
        type = BundleUtil.getIntFormBundle(bundle, KEY_TYPE, TYPE_SCROME);
        urlPath = BundleUtil.getStringFormBundle(bundle, KEY_URL, "");
        switch (type) {
            case TYPE_SCROME:
                video_web.setVisibility(View.VISIBLE);
                mSuperFileView.setVisibility(View.GONE);
                video_web.loadUrl(urlPath);
                break;
            // PPT/doc and flash both download first; toShowFile decides how each is shown.
            case TYPE_PPT_DOC:
                downLoadFromNet(urlPath);
                break;
            case TYPE_FLASH:
                downLoadFromNet(urlPath);
                break;
            case TYPE_AUDIO:
                video_web.setVisibility(View.VISIBLE);
                mSuperFileView.setVisibility(View.GONE);
                video_web.loadUrl(urlPath);
                break;
        }

    }

    /**
     * to Inject Component
     */
    @Override
    protected void createComponent() {
        super.createComponent();
        ((YunApplation) getApplication())
                .getAppComponent()
                .inject(this);
    }

    @Override
    protected void onDestroy() {
        // destroy releases the web view's resources before the activity goes away.
        if (video_web != null) {
            video_web.destroy();
        }
        if (CheckUtil.isNotEmpty(mSuperFileView)) {
            mSuperFileView.onStopDisplay();
        }
        super.onDestroy();
    }

    /**
     * Saves the file under its URL-derived name in the download folder, creating the folder if it
     * is missing. The dialog is shown on start and hidden on error or success, and only success
     * goes on to display the file.
     */
    private void downLoadFromNet(final String url) {
        //1、网络下载、存储路径、
        String fileName = getFileNameByNetUrl(url);
        String filePath = DeviceInfoManager.getInstance(mCtx).getDownloadPath();
        File filesPath = new File(filePath);
        if (!filesPath.exists()) {
            filesPath.mkdirs();
        }
        // The request is tagged with this activity.
        OkGo.<File>get(url)//
                .tag(this)//
                .execute(new FileCallback(filePath, fileName) {
                    @Override
                    public void onStart(Request<File, ? extends Request> request) {
                        loading(true);
                        super.onStart(request);
                    }

                    @Override
                    public void onError(Response<File> response) {
                        loading(false);
                        super.onError(response);
                    }

                    @Override
                    public void onSuccess(Response<File> response) {
                        loading(false);
                        // response.body() is the saved File, in the path given to FileCallback.
                        toShowFile(response.body());
                    }
                });
    }

    public void loading(boolean show) {
        if (show) {
            // The dialog is not shown a second time, and never over an activity that is finishing.
            if (!mDialog.isShowing() && !isFinishing()) {
                mDialog.show();
            }
        } else {
            if (mDialog.isShowing()) {
                mDialog.dismiss();
            }
        }
    }

    private void toShowFile(File file) {
        switch (type) {
            // SCROME and AUDIO never download, so they have nothing to do here.
            case TYPE_SCROME:
                break;
            case TYPE_PPT_DOC:
                video_web.setVisibility(View.GONE);
                mSuperFileView.setVisibility(View.VISIBLE);
                mSuperFileView.displayFile(file);
                break;
            case TYPE_FLASH:
                video_web.setVisibility(View.VISIBLE);
                mSuperFileView.setVisibility(View.GONE);
                // The local copy is loaded through a file URL built from its absolute path.
                video_web.loadUrl("file://" + file.getAbsolutePath());
                break;
            case TYPE_AUDIO:
                break;
        }
    }

    /**
     * Takes the last path segment without the query. For example, "a/b/report.pdf?x=1" becomes
     * "a/b/report.pdf", then "report.pdf". With no "/", lastIndexOf gives -1, so the whole string
     * is kept. Empty input gives "".
     */
    private String getFileNameByNetUrl(String netUrl) {
        if (CheckUtil.isEmpty(netUrl)) {
            return "";
        }
        if (netUrl.contains("?")) {
            netUrl = netUrl.substring(0, netUrl.indexOf("?"));
        }
        return netUrl.substring(netUrl.lastIndexOf("/") + 1);
    }
}
