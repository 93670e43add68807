/*
 * Shows downloaded videos with their selection state, name and download progress, and refreshes
 * rows when download-state events arrive. The constructor registers the adapter on the default
 * EventBus. Each bind records the row position for its lessonId, which the event handler uses to
 * re-bind only that row. Progress is read per storage type (CC downloader, Polyv database, or
 * nothing for Aliyun) and converted to a size label plus a 0–360 progress value.
 */
package com.dravadex.yunduoketang.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.easefun.polyvsdk.bean.PolyvDownloadInfo;
import com.easefun.polyvsdk.database.PolyvDownloadSQLiteHelper;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.database.bean.DownLoadVideo;
import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.service.YunduoDownloadService;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.CommonUtil;
import com.dravadex.yunduoketang.util.FileUtils;
import com.dravadex.yunduoketang.util.TextViewUtils;
import com.dravadex.yunduoketang.view.activity.CacheManageActivity;
import com.dravadex.yunduoketang.view.activity.cc.DownloadInfo;
import com.dravadex.yunduoketang.view.activity.cc.downloadutil.DownloadController;
import com.dravadex.yunduoketang.view.activity.cc.downloadutil.DownloaderWrapper;
import com.dravadex.yunduoketang.view.event.DownloadStateEvent;
import com.dravadex.yunduoketang.view.typeEnum.DownloadState;
import com.dravadex.yunduoketang.view.typeEnum.EditStatusEnum;
import com.dravadex.yunduoketang.view.typeEnum.VideoStorageTypeEnum;
import com.dravadex.yunduoketang.view.widget.DownProgressView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CacheManageAdapter extends BaseQuickAdapter<DownLoadVideo,BaseViewHolder>{
    String TAG = this.getClass().getSimpleName();
    /**
     * Maps lessonId to the layout position at which that lesson was last bound. Entries are only
     * added or overwritten, so a lesson that was never bound gets no refresh.
     */
    Map<Long, Integer> vMap = new HashMap<>();
    /**
     * Set by the activity while the list scrolls, so that frequent in-progress updates do not
     * re-bind rows mid-scroll.
     */
    boolean isScrolling = false;
    CacheManageActivity activity;
    DaoSession mDaoSession;
    EventBus eventBus;
    private PolyvDownloadSQLiteHelper downloadSQLiteHelper;

    public CacheManageAdapter(CacheManageActivity activity, List<DownLoadVideo> datas) {
        super(R.layout.item_cache_manage, datas);
        this.activity = activity;
        mDaoSession = activity.getmDaoSession();
        eventBus = EventBus.getDefault();
        eventBus.register(this);
        downloadSQLiteHelper = PolyvDownloadSQLiteHelper.getInstance(activity);
    }


    private void addPostion(Long id, int position) {
        vMap.put(id, position);
    }

    private int getPostion(Long id) {
        Integer postion = vMap.get(id);
        // A lesson with no recorded position yields -1, and the event handler treats that as "not
        // on screen".
        if (CheckUtil.isEmpty(postion))
            return -1;
        return vMap.get(id);
    }

    public void setScrolling(boolean scrolling) {
        isScrolling = scrolling;
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventDownloadStateEvent(DownloadStateEvent downloadStateEvent) {
        // Only in-progress events are dropped while scrolling. State changes such as completion
        // still refresh the row.
        if (isScrolling&&downloadStateEvent.getState()==DownloadState.DOWNLOGING)
            return;
        int postion = getPostion(downloadStateEvent.getLessonid());
        if (postion >= 0) {
            notifyItemChanged(postion);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, DownLoadVideo item) {
        // Recorded on every bind, so the map follows positions as rows are recycled or the list
        // shifts.
        addPostion(item.getLessonId(), helper.getLayoutPosition());//根据lessonId 保存 position，便于在EventBus里以lessonId找出对应位置刷新
        RoundCornerProgressBar progressBar = helper.getView(R.id.progressbar);

        DownProgressView downProgressView = helper.getView(R.id.downprogressview);
        TextView item_course_name = helper.getView(R.id.item_course_name);
        TextView item_download_state = helper.getView(R.id.item_download_state);
        ImageView img_select = helper.getView(R.id.img_select);
        progressBar.setProgressColor(CommonUtil.getColor(R.color.blue));
        //编辑状态
        if (activity.getEditStatusEnum() != EditStatusEnum.NORMAL) {
            img_select.setVisibility(View.VISIBLE);
            if (item.getSelected()) {
                img_select.setImageResource(R.mipmap.yes_default);
            } else {
                img_select.setImageResource(R.mipmap.no_active);

            }
        } else {
            img_select.setVisibility(View.GONE);
        }

        //初始化title
        TextViewUtils.setText(item_course_name, item.getVideoName());
        initItemProgress(VideoStorageTypeEnum.getTypeEnumByName(item.getStorageType()), item.getLessonId(),item.getVid(), item_download_state, progressBar,downProgressView);
    }

    public PolyvDownloadInfo getPolyvDownloadInfoByVid(String vid){
        return downloadSQLiteHelper.getDownloadFileByVid(vid);
    }
    private void initItemProgress(VideoStorageTypeEnum videoStorageTypeEnum, long lessonId, String vid, TextView item_download_state, RoundCornerProgressBar progressBar,DownProgressView downProgressView) {
        // Both stay 0 when no downloader or database record is found, and always for Aliyun, so
        // such rows show 0/0 sizes.
        long start=0;
        long end =0;

        YunduoDownloadService yunduoDownloadService = YunduoDownloadService.getInstance();
        DownloadState videoState = yunduoDownloadService.getVideoState(lessonId);
        switch (videoStorageTypeEnum){//初始化进度
            case VIDEO_STORAGE_TYPE_CC:
                // For CC, start and end come straight from the live downloader, if one exists for
                // this vid.
                DownloaderWrapper ccDowloader = DownloadController.getDownloaderWrapperByVid(vid);
                if (CheckUtil.isNotEmpty(ccDowloader)){
                    DownloadInfo ccDownloadInfo = ccDowloader.getDownloadInfo();
                    start = ccDownloadInfo.getStart();
                    end = ccDownloadInfo.getEnd();
                }
                break;
            case VIDEO_STORAGE_TYPE_ALIYUN:
                break;
            case VIDEO_STORAGE_TYPE_BLVS:
                PolyvDownloadInfo polyvDownloadInfo = getPolyvDownloadInfoByVid(vid);
                if (!CheckUtil.isEmpty(polyvDownloadInfo)) {
                    // Downloaded amount and total are turned into a whole-number percentage, then
                    // applied to the file size. For example, 30 of 120 gives 25, and a 2000-byte
                    // file then shows start 500. A total of 0 leaves the percentage at 0.
                    long percent = polyvDownloadInfo.getPercent();//已下载量
                    long progress = polyvDownloadInfo.getTotal();
                    int percent1=0;
                    if(progress!=0)
                        percent1 = (int) (percent * 100 / progress); //进度百分比
                    end = polyvDownloadInfo.getFilesize();
                    start = end * percent1 / 100;
                }
                break;
        }
        int visible= View.VISIBLE;
        // Keeps the shown amount from exceeding the size, for example 2100/2000 becomes 2000/2000.
        if(start>end){//矫正cc进度
            start=end;
        }
        // A completed download always shows full size and hides the bar, whatever the stored
        // progress says.
        if (videoState == DownloadState.COMPLETED) {
            start=end;
            visible=View.GONE;
        }
        initProgress(item_download_state,end,start,videoState);
        progressBar.setVisibility(visible);
        // The ratio is scaled to 360 rather than 100. For 500 of 2000 bytes that is 90, and the
        // same value drives both the circular view and the bar.
        double percent = (double) start * 360 / (double) end;//比例
        downProgressView.initStateWtihProgress(videoState,percent);//同步进度
        progressBar.setProgress((float) percent);
    }
    private void initProgress(TextView item_download_state,long end,long start,DownloadState videoState ) {
        StringBuffer progressText=new StringBuffer();
        progressText.append(FileUtils.getFileSizeBySize(start) + "/" + FileUtils.getFileSizeBySize(end));
        // The label reads "state description:start/end", while the tag keeps only the size part
        // for code that reads it back from the view.
        item_download_state.setText(videoState.getDesc()+":"+progressText.toString());
        item_download_state.setTag(progressText.toString());
    }





}
