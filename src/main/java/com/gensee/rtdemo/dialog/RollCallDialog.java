/*
 * A roll-call dialog with a countdown. The caller passes the SDK, context and remaining seconds
 * through the setters, then shows it. onResume posts a one-second tick to the Handler. Each tick
 * decrements time, refreshes the "mm:ss" text and reschedules itself until time reaches zero, when
 * the dialog switches to its ended look with the exit button. The submit button sends a roll-call
 * acknowledgement through the SDK. time is saved across recreation, and the SDK and context are
 * then taken back from the MutiVideoActivity host. onStop drops pending ticks, so the countdown
 * pauses while stopped and continues from the remaining time on resume.
 */
package com.gensee.rtdemo.dialog;

import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.gensee.demo.R;
import com.gensee.room.RtSdk;
import com.gensee.rtdemo.MutiVideoActivity;
import com.gensee.taskret.OnTaskRet;

/**
 * 点名弹框
 */
public class RollCallDialog extends DialogFragment {
    TextView title;
    TextView tv_timer;
    RelativeLayout rl_bg;
    Button btn_submit;
    Button btn_out;
    RtSdk mSdk;
    private Context mContext;
    /**
     * Remaining seconds of the roll call. The handler lowers it by one per tick, and it is saved
     * and restored with the instance state.
     */
    int time;

    public void setmSdk(RtSdk mSdk) {
        this.mSdk = mSdk;
    }

    public void setTime(int time) {
        this.time = time;
    }

    /**
     * Each message is one tick, and a tick reschedules the next only while time > 0, so the chain
     * ends by itself. For example, resuming with time 2 shows 00:02. One second later it shows
     * 00:01, then 00:00, and the third tick finds 0 and shows the ended state.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (time > 0) {
                time--;

                title.setText("开始点名咯");
                tv_timer.setVisibility(View.VISIBLE);
                tv_timer.setText(getShowSecond(time));
                rl_bg.setBackgroundResource(R.mipmap.ic_zs_roll);

                btn_submit.setVisibility(View.VISIBLE);
                btn_out.setVisibility(View.GONE);
                sendEmptyMessageDelayed(0, 1000);
            } else {

                title.setText("点名结束");
                tv_timer.setVisibility(View.INVISIBLE);
                // mContext must already be set, through setContext or the restore in onCreate, for
                // the drawable lookup here and the toast after submit.
                rl_bg.setBackground(ContextCompat.getDrawable(mContext, R.mipmap.ic_zs_roll_out));

                btn_submit.setVisibility(View.GONE);
                btn_out.setVisibility(View.VISIBLE);
            }


        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A dialog re-instantiated on restore takes its remaining time back from the saved state,
        // and the SDK and context from the room activity.
        if (savedInstanceState != null) {
            time = savedInstanceState.getInt("time");
            mContext = getActivity();
            // The cast ties restoring to a MutiVideoActivity host.
            mSdk = ((MutiVideoActivity) getActivity()).getRtSdkInstance();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("time", time);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_zs_roll_call, container, false);
        title = view.findViewById(R.id.title);
        tv_timer = view.findViewById(R.id.tv_timer);
        rl_bg = view.findViewById(R.id.zs_rl_bg);
        btn_submit = view.findViewById(R.id.btn_submit);
        btn_out = view.findViewById(R.id.btn_out);
        setListener(view);
        Window win = getDialog().getWindow();
        win.setBackgroundDrawableResource(R.color.transparent);
        win.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = win.getAttributes();
        Point size = new Point();
        win.getWindowManager().getDefaultDisplay().getSize(size);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
// 宽度为屏幕宽度的75%
        lp.width = (int) (size.x * 0.75);
        win.setAttributes(lp);
        return view;
    }

    private void setListener(View view) {
        view.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // The exit button is only made visible by the ended state, so this closes a finished roll
        // call.
        btn_out.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Without an SDK the button does nothing; the dialog closes with the success toast
                // once the SDK reports the sign-in done, and stays open for another try on failure.
                if (mSdk != null) {
                    mSdk.roomRollcallAck(new OnTaskRet() {
                        @Override
                        public void onTaskRet(boolean b, int i, String s) {
                            Toast.makeText(mContext, b ? "签到成功" : "签到失败", Toast.LENGTH_SHORT).show();
                            if (b) {
                                dismiss();
                            }
                        }
                    });
                }
            }
        });
    }


    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // With time already 0 no tick is posted, so the handler's ended-state branch is not
        // reached from here.
        if (time > 0) {
            title.setText("开始点名咯");
            tv_timer.setText(getShowSecond(time));
            handler.sendEmptyMessageDelayed(0, 1000);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Removing all pending messages breaks the tick chain. Otherwise ticks would keep updating
        // views after the dialog has stopped, and a resume would start a second chain.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        super.show(manager, tag);
    }


    /**
     * 将秒数格式化为 分:秒
     */
    public static String getShowSecond(int time) {
        long m;
        long s;

        String pre_m;
        String pre_s;

        m = time / 60;
        s = time % 60;

        if (String.valueOf(s).length() == 1) {
            pre_s = "0" + s;
        } else {
            pre_s = String.valueOf(s);
        }

        m = m % 60;

        if (String.valueOf(m).length() == 1) {
            pre_m = "0" + m;
        } else {
            pre_m = String.valueOf(m);
        }

        return pre_m + ":" + pre_s;
    }

    /**
     * Provides the context used for the ended-state background and the sign-in toasts.
     */
    public void setContext(MutiVideoActivity mutiVideoActivity) {
        this.mContext = mutiVideoActivity;
    }
}
