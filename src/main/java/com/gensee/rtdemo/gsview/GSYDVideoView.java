/*
 * Video view that draws SDK frames into a GSVideoViewEx and shows overlays for room state and
 * audio-only playback. onRoomPublish stores the room state, which gates onReceiveFrame, and posts
 * the matching state text to the UI. displayVideo and unDisplayVideo track shown video ids in
 * acitiveSet and toggle the audio placeholder image. The placeholder hides when a video is
 * displayed and shows again once the set is empty. Set and view updates in these three methods run
 * on the main thread.
 */
package com.gensee.rtdemo.gsview;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gensee.demo.R;
import com.gensee.media.RenderMode;
import com.gensee.room.RtSdk;
import com.gensee.routine.State;
import com.gensee.utils.CheckUtil;
import com.gensee.view.GSVideoViewEx;

import java.util.HashSet;
import java.util.Set;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * <br/>
 * 视频
 */
public class GSYDVideoView extends RelativeLayout{
    ViewHolder viewHolder;
    Context context;
    /**
     * Starts as S_NONE, so frames are dropped until onRoomPublish reports running.
     */
    State currentState=State.S_NONE;
    /**
     * Ids of the videos currently displayed. Being a HashSet, it keeps one entry when the same id
     * is displayed twice, and a single undisplay empties it.
     */
    Set<Long> acitiveSet=new HashSet<>();
    public GSYDVideoView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public GSYDVideoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public GSYDVideoView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        View view = View.inflate(context, R.layout.view_gs_video, this);
        viewHolder = new ViewHolder(view);
        viewHolder.videoViewCast.setRenderMode(RenderMode.RM_ADPT_XY);
        BitmapDrawable player = (BitmapDrawable) context.getResources()
                .getDrawable(R.mipmap.ic_zs_auido_default_img);
        // The default image is drawn into the video view until real frames arrive.
        viewHolder.videoViewCast.renderDrawble(player.getBitmap(), false);

        // The initial state shows the "not started" overlay.
        onRoomPublish(State.S_NONE);
        setListener();
    }

    public void onReceiveFrame(byte[] data, int width, int height){
        // Frames are forwarded only while the state is S_RUNNING; in every other state they are
        // dropped.
        if(currentState.getValue()== State.S_RUNNING.getValue()){
                viewHolder.videoViewCast.onReceiveFrame(data,width,height);
        }
    }
    public void unDisplayVideo(RtSdk rtsdk, final long videoId){
        Observable.just(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Integer>() {
                    @Override
                    public void call(Integer integer) {
                        // A negative id skips both the removal and the SDK call, but the
                        // placeholder check below still runs.
                        if (videoId >= 0) {
                            acitiveSet.remove(videoId);
                            rtsdk.unDisplayVideo(videoId, null);
                        }
                        if(CheckUtil.isEmpty(acitiveSet)){
                            viewHolder.img_auido.setVisibility(VISIBLE);
                        }
                    }
                });

    }
    public void displayVideo(RtSdk rtsdk, final long videoId) {
        Observable.just(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Integer>() {
                @Override
                public void call(Integer integer) {
                    if (videoId >= 0) {

                        acitiveSet.add(videoId);
                        rtsdk.displayVideo(videoId, null);
                    }
                    // The audio placeholder is hidden even when the id is negative and nothing was
                    // displayed.
                    viewHolder.img_auido.setVisibility(GONE);
                }
            });
    }

    protected void setListener() {

    }

    public void onRoomPublish(final State state) {
        // The state is stored at once, before the hop to the UI thread, so onReceiveFrame starts
        // or stops passing frames immediately while the overlay text follows on the main thread.
        currentState=state;
        Observable.just(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Integer>() {
                    @Override
                    public void call(Integer integer) {
                        if(state.getValue()==State.S_NONE.getValue()){
                            viewHolder.li_play_state.setVisibility(VISIBLE);
                            viewHolder.tv_state.setText("直播未开始");
                        }else if(state.getValue()==State.S_PAUSED.getValue()){
                            viewHolder.li_play_state.setVisibility(VISIBLE);
                            viewHolder.tv_state.setText("直播已暂停");
                        }else if(state.getValue()==State.S_STOPPED.getValue()){
                            viewHolder.li_play_state.setVisibility(VISIBLE);
                            viewHolder.tv_state.setText("直播已结束");
                        }else{
                            // Any state other than not started, paused or stopped, such as
                            // S_RUNNING, hides the overlay.
                            viewHolder.li_play_state.setVisibility(GONE);
                        }
                    }
                });

    }

    private class ViewHolder {
        GSVideoViewEx videoViewCast;
        LinearLayout li_play_state;
        ImageView img_auido;
        TextView tv_state;
        public ViewHolder(View view) {
            videoViewCast = (GSVideoViewEx) view.findViewById(R.id.videoCasting);
            li_play_state=(LinearLayout)view.findViewById(R.id.li_play_state);
            img_auido=(ImageView)view.findViewById(R.id.img_auido);
            tv_state=(TextView)view.findViewById(R.id.tv_state);
        }
    }
}
