/*
 * Lists course materials by name and opens a supported document when its row is tapped. A tap on a
 * row with an allowed extension calls getCourseVideoPath, which posts the file id, the token and,
 * when one is stored, the user id to the course/getCourseVideoPath endpoint. On a success flag it
 * reads filePath from the response, and toFileDisplay starts FileDisplayActivity with that URL.
 * Other formats show a toast instead. While binding, each row is measured and its height added to
 * a running total that callers read through getTotalHeight.
 */
package com.dravadex.yunduoketang.view.adapter;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.net.NetManager;
import com.dravadex.yunduoketang.net.request.BasicBean;
import com.dravadex.yunduoketang.net.response.YunduoApiResult;
import com.dravadex.yunduoketang.net.subsciber.YunduoProgressSubscriber;
import com.dravadex.yunduoketang.util.JsonUtil;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.util.ToastUtil;
import com.dravadex.yunduoketang.view.activity.BaseActivity;
import com.dravadex.yunduoketang.view.activity.FileDisplayActivity;
import com.dravadex.yunduoketang.view.bean.MaterialBean;

public class MaterialAdapter extends BaseQuickAdapter<MaterialBean,BaseViewHolder> {

    /**
     * Sum of the measured heights of every row bound since construction. It is never reduced, so
     * binding the same row again adds its height again.
     */
    private int totalHeight;
    private NetManager netManager;
    private BaseActivity baseActivity;

    public MaterialAdapter(NetManager netManager, BaseActivity baseActivity){
        super(R.layout.item_material);
        totalHeight = 0;
        this.netManager = netManager;
        this.baseActivity = baseActivity;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MaterialBean bean) {
        baseViewHolder.setText(R.id.name, bean.getName());
        final View view = baseViewHolder.itemView;
        // Measuring with UNSPECIFIED specs gives the row's natural size before any layout pass, so
        // its height can be counted during the bind.
        view.measure(View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED));
        totalHeight = totalHeight + view.getMeasuredHeight();
        // The listener captures this bind's bean, so a recycled view acts on the item it currently
        // shows.
        view.setOnClickListener((v)->{
            if(isValidFileType(bean.getFormat())){
                getCourseVideoPath(bean.getFileId());
            } else{
                ToastUtil.showStringToast(mContext,mContext.getString(R.string.tips_material_invalidate));
            }
        });
    }

    public int getTotalHeight(){
        return totalHeight;
    }

    /**
     * Starts the request and returns at once; the result is handled later in the subscriber
     * created with baseActivity.
     */
    public void getCourseVideoPath(long fileId) {
        JsonObject jsonObject = BasicBean.newInstance(YunApplation.context);
        jsonObject.addProperty("token", Setting.getInstance(YunApplation.context).getToken());
        jsonObject.addProperty("fileId", fileId);
        jsonObject.addProperty("lessonData", 1);
        // A stored user id of -1 means none is known, so the userId field is left out of the
        // request.
        if (Setting.getInstance(YunApplation.context).getUserId() != -1) {
            jsonObject.addProperty("userId",Setting.getInstance(YunApplation.context).getUserId());
        }
        netManager.getApiData("course/getCourseVideoPath", jsonObject, CacheMode.NO_CACHE)
                .subscribe(new YunduoProgressSubscriber<Response<String>>(baseActivity) {
            @Override
            protected void onHandleSuccess(Response<String> stringResponse) {
                YunduoApiResult yunduoApiResult = JsonUtil.json2Bean(stringResponse.body(), new TypeToken<YunduoApiResult<JsonObject>>() {
                });

                // Flag 0 counts as success; any other flag shows the server's message as a toast.
                // A success response without filePath opens nothing.
                if (yunduoApiResult.getFlag() == 0) {
                    JsonObject data = (JsonObject) yunduoApiResult.getData();
                    if (data.has("filePath")) {
                        String filePath = data.get("filePath").getAsString();
                        toFileDisplay(filePath);
                    }
                } else {
                    ToastUtil.showStringToast(YunApplation.context, yunduoApiResult.getMsg());
                }

            }
        });
    }

    /**
     * 跳转文件显示
     */
    private void toFileDisplay(String url) {
        Intent intent = new Intent(mContext, FileDisplayActivity.class);
        // Passes type code 1001 along with the file URL under FileDisplayActivity's keys.
        intent.putExtra(FileDisplayActivity.KEY_TYPE, 1001);
        intent.putExtra(FileDisplayActivity.KEY_URL, url);
        mContext.startActivity(intent);
    }

    /**
     * Compares the format, including its leading dot, against seven document extensions, ignoring
     * case; a null format matches none of them and gives false.
     */
    private boolean isValidFileType(String type) {
        return ".pdf".equalsIgnoreCase(type)
                ||".doc".equalsIgnoreCase(type)
                ||".docx".equalsIgnoreCase(type)
                ||".ppt".equalsIgnoreCase(type)
                ||".pptx".equalsIgnoreCase(type)
                ||".xls".equalsIgnoreCase(type)
                ||".xlsx".equalsIgnoreCase(type);
    }
}
