/*
 * Frame that wraps a video or document child view with a title, back button, close bar, volume
 * spectrum and hint overlay. The overlay appears on creation and hides itself when a ten-second
 * CountDownTimer finishes. Tapping view_click toggles the overlay, and showing it restarts the
 * countdown. Button taps go out through VideoGroupViewListener. The child passed to setChildView
 * is kept so that setZOrder can adjust a document view.
 */
package com.gensee.rtdemo.gsview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gensee.demo.R;
import com.gensee.utils.CheckUtil;

import dev.xesam.android.toolbox.timer.CountDownTimer;

/**
 * <br/>
 * 视频组件
 */
public class GSVideoGroupView extends FrameLayout{
    ViewHolder viewHolder;
    Context context;
    VideoGroupViewListener listener;
    View saveView;
    private final static int MSG_HIDE_HINT_SPACE=100;
    private final static int HINT_SHOW_TIME=10*1000;
    /**
     * Counts down 10,000 ms in 100 ms ticks and acts only at the end, by hiding the hint. As a
     * field initializer it runs before the constructor body, so it already exists when initView
     * calls showHintSpace.
     */
    CountDownTimer countDownTimer=new CountDownTimer(HINT_SHOW_TIME,MSG_HIDE_HINT_SPACE){
        @Override
        public void onFinish() {
            hideHintSpace();
            super.onFinish();
        }
    };

    public VideoGroupViewListener getListener() {
        return listener;
    }

    public void setListener(VideoGroupViewListener listener) {
        this.listener = listener;
    }

    public GSVideoGroupView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public GSVideoGroupView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public GSVideoGroupView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public void setZOrder(){
        if(CheckUtil.isNotEmpty(saveView)) {
            // A GSYDVideoView child is left as it is. Only a GSYDDocViewGx gets setZOrderOnTop and
            // setZOrderMediaOverlay; any other view is ignored.
            if(saveView instanceof GSYDVideoView)return;
            if (saveView instanceof GSYDDocViewGx) {
                ((GSYDDocViewGx) saveView).setZOrderOnTop(true);
                ((GSYDDocViewGx) saveView).setZOrderMediaOverlay(true);
            }
        }
    }

    public void addSpectrum(int volume) {
        // Halves the volume with integer division and floors the result at 5. For example, 30
        // gives 15, while 7 gives 3 and is raised to 5.
        int view2=(volume/2);
        if(view2<5){
            view2=5;
        }
        viewHolder.sv.addSpectrum(view2);
    }

    private void initView(Context context) {
        this.context = context;
        // With this view as root, the layout's views are attached inside the frame.
        View view = View.inflate(context, R.layout.view_gs_videogroup, this);
        viewHolder = new ViewHolder(view);

        showHintSpace();

        setListener();
    }



    public void setChildView(View view){
        // Kept for setZOrder. The view is detached from its old parent first, because a view that
        // already has a parent cannot be added elsewhere.
        saveView=view;
        ViewGroup viewGroup=(ViewGroup)view.getParent();
        if(CheckUtil.isNotEmpty(viewGroup)){
            viewGroup.removeView(view);
        }
        viewHolder.rl_video.removeAllViews();
        viewHolder.rl_video.addView(view);
    }


    public void setTitle(String title) {
        viewHolder.tv_course_title.setText(title);
    }

    private class ViewHolder {
        SpectrumView sv;
        TextView tv_course_title;
        Button btn_back;
        RelativeLayout rl_hint;
        LinearLayout li_tele_close;
        RelativeLayout rl_video;
        View view_click;

        public ViewHolder(View view) {
            btn_back = (Button) view.findViewById(R.id.btn_back);
            tv_course_title = (TextView) view.findViewById(R.id.tv_course_title);
            rl_hint = (RelativeLayout) view.findViewById(R.id.rl_hint);
            li_tele_close = (LinearLayout) view.findViewById(R.id.li_tele_close);
            sv = (SpectrumView) view.findViewById(R.id.sv);
            rl_video = (RelativeLayout) view.findViewById(R.id.rl_video);
            view_click = view.findViewById(R.id.view_click);
        }
    }

    protected void setListener() {
        viewHolder.btn_back.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if(CheckUtil.isNotEmpty(listener)){
                    listener.goBack(view);
                }
            }
        });
        viewHolder.view_click.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                changeHintSpace();
            }
        });
        viewHolder.li_tele_close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(CheckUtil.isNotEmpty(listener)){
                    listener.goCloseVideo();
                }
                // The close bar hides itself after notifying the listener, whether or not a
                // listener is set.
                hideTele_close();
            }
        });
    }

    public void showHintSpace(){
        viewHolder.rl_hint.setVisibility(VISIBLE);
        countDownTimer.start();
    }

    public void hideHintSpace(){
        viewHolder.rl_hint.setVisibility(GONE);
    }

    public void changeHintSpace(){
        // Cancelling first stops a running countdown from hiding the hint in the middle of the
        // toggle; showing again starts a full ten seconds.
        countDownTimer.cancel();
        if( viewHolder.rl_hint.getVisibility()==VISIBLE){
            hideHintSpace();
        }else{
            showHintSpace();
        }
    }

    public interface VideoGroupViewListener{
        void goBack(View view);
        void goCloseVideo();
    }

    public void showTele_close(){
        viewHolder.li_tele_close.setVisibility(VISIBLE);
    }

    public void hideTele_close(){
        viewHolder.li_tele_close.setVisibility(GONE);
    }
}
