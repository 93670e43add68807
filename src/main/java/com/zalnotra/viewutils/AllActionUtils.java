/*
 * Builds and shows a popup of four whole-class actions (mute all, unmute all, send gift, recovery)
 * below an anchor view, and forwards taps to an AllPopupWindowClick listener. showAllActionView
 * inflates the layout and stores the row and icon views in fields, then applies setAllMute or
 * setAllTalk and possibly setNoStudent, so those setters only act once the views exist. Each tap
 * calls one listener method and closes the popup, and the dismiss listener then reports the close
 * through all_control_window_close.
 */
package com.zalnotra.viewutils;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.zalnotra.R;
import com.zalnotra.room.RoomSession;
import com.zalnotra.tools.FullScreenTools;
import com.zalnotra.tools.ScreenScale;
import com.zalnotra.tools.Tools;
import com.zalnotra.ui.BasePopupWindow;

//点击多个短按钮的弹出pop
public class AllActionUtils implements View.OnClickListener {
    /**
     * The row layouts are the click targets; their clickable flag, not the icon, decides whether a
     * tap reaches onClick.
     */
    private LinearLayout ll_mute;
    private LinearLayout ll_unmute;
    private LinearLayout ll_all_recovery;
    private LinearLayout ll_send_gift;
    /**
     * Created anew on every showAllActionView call; dismissPopupWindow and setGifStatu act on the
     * latest one.
     */
    private PopupWindow actionWindow;
    private ImageView iv_send_gift;
    private ImageView iv_all_recovery;
    private ImageView iv_mute;
    private ImageView iv_unmute;
    private ImageView up_arr;
    private Activity activity;
    /**
     * May stay null; every callback checks it first, so with no listener a tap does nothing and
     * the popup stays open.
     */
    private AllPopupWindowClick all_popup_click;
    public AllActionUtils(Activity activity){
        this.activity = activity;
    }

    public void setAllPopupWindowClick(AllPopupWindowClick all_popup_click){
        this.all_popup_click = all_popup_click;
    }


    //mute 是否全体静音   student 是否有学生   clazz 是否计入状态栏高度
    public void showAllActionView(int offX, int offY, View image_view, final View cb_view, boolean mute, boolean student, boolean clazz ){
        View view = LayoutInflater.from(activity).inflate(R.layout.tk_layout_all_action_pop,null);
        ScreenScale.scaleView(view, "AllActionUtils");
        actionWindow = new BasePopupWindow(activity);
        ll_mute = view.findViewById(R.id.ll_mute);
        ll_unmute = view.findViewById(R.id.ll_unmute);
        ll_send_gift = view.findViewById(R.id.ll_send_gift);
        ll_all_recovery = view.findViewById(R.id.ll_all_recovery);
        up_arr = view.findViewById(R.id.up_arr);

        iv_mute = view.findViewById(R.id.iv_mute);
        iv_unmute = view.findViewById(R.id.iv_unmute);
        iv_send_gift = view.findViewById(R.id.iv_send_gift);
        iv_all_recovery = view.findViewById(R.id.iv_all_recovery);

        ll_mute.setOnClickListener(this);
        ll_unmute.setOnClickListener(this);
        ll_send_gift.setOnClickListener(this);
        ll_all_recovery.setOnClickListener(this);

        // The mute flag picks which of the mute/unmute rows is disabled; the no-student case runs
        // afterwards so it overrides this and disables all four rows.
        if(mute){
            setAllMute();
        }else {
            setAllTalk();
        }
        if(!student){
            setNoStudent();
        }
        actionWindow.setContentView(view);
        // A background drawable together with outside-touchable lets a touch outside the popup
        // dismiss it, while non-focusable leaves key input with the activity.
        actionWindow.setBackgroundDrawable(new BitmapDrawable());
        actionWindow.setFocusable(false);
        actionWindow.setOutsideTouchable(true);
        actionWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (all_popup_click != null) {
                    all_popup_click.all_control_window_close();
                }
            }
        });
        // Records whether each touch lands inside cb_view and returns false so the popup still
        // handles the touch as usual.
        actionWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

               isInView =  Tools.isInView(event, cb_view);

                return false;
            }
        });
        // In a big room the gift row is reset to its default icon and made non-clickable, after
        // the mute and student state were applied.
        if (RoomSession._bigroom) {
            setGifStatu();
        }
        int[] location = new int[2];
        image_view.getLocationInWindow(location);

        // If the anchor's centre is closer to the right screen edge than half the popup width, the
        // arrow gets a left margin, otherwise it is centred; e.g. screen 1000, anchor x 900 and
        // width 40, popup 300: 1000-920=80 < 150, so margin = 900+150+10-(1000-300+150) = 210.
        RelativeLayout.LayoutParams arr_layoutParams = (RelativeLayout.LayoutParams) up_arr.getLayoutParams();
        if (ScreenScale.getScreenWidth() - (location[0] + image_view.getWidth()/2) < view.getMeasuredWidth()/2)
        {
            arr_layoutParams.setMargins(location[0] + view.getMeasuredWidth()/2 + image_view.getWidth()/4 - (ScreenScale.getScreenWidth() - view.getMeasuredWidth() + view.getMeasuredWidth()/2), 0, 0, 0);
        }
        else {
            arr_layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        }
        up_arr.setLayoutParams(arr_layoutParams);
    int windowWidth = 0 , windowHeight = 0;
    if (clazz) {
       windowWidth = Math.abs(image_view.getWidth()-actionWindow.getWidth())/2;
       windowHeight = (FullScreenTools.getStatusBarHeight(activity));
        } else {
         windowWidth = Math.abs(image_view.getWidth()-actionWindow.getWidth())/2;
        }
         windowHeight = Math.abs(location[1]+image_view.getHeight()/2-actionWindow.getHeight()/2);
         // Measuring with zero (unspecified) specs gives the content its natural size for the
         // getMeasuredWidth call below.
         view.measure(0,0);

         int yoff = 0;
        // Centres the popup under the anchor: an anchor 40 wide and content 300 wide give xoff
        // 20-150 = -130.
        int xoff = image_view.getWidth()/2 - view.getMeasuredWidth()/2;
        actionWindow.showAsDropDown(image_view,xoff,yoff, Gravity.BOTTOM);
    }

    boolean isInView = true;
    @Override
    public void onClick(View v) {
        // Each row calls its listener method and then dismisses, which also fires
        // all_control_window_close through the dismiss listener.
        if (v.getId() == R.id.ll_mute) {
            if (all_popup_click != null) {
                all_popup_click.all_mute();
                dismissPopupWindow();
            }
        } else if (v.getId() == R.id.ll_unmute) {
            if (all_popup_click != null) {
                all_popup_click.all_unmute();
                dismissPopupWindow();
            }
        } else if (v.getId() == R.id.ll_send_gift) {
            if (all_popup_click != null) {
                all_popup_click.all_send_gift();
                dismissPopupWindow();
            }
        } else if (v.getId() == R.id.ll_all_recovery) {
            if (all_popup_click != null) {
                all_popup_click.all_recovery();
                dismissPopupWindow();
            }
        }
    }

    /**
     * Null check allows the call before any popup has been shown.
     */
    public void dismissPopupWindow() {
        if (actionWindow != null) {
            actionWindow.dismiss();
        }
    }

    /**
     * Only acts once a popup has been built; it disables the gift row even when the mute state had
     * enabled it.
     */
    public void setGifStatu(){
        if (actionWindow != null && iv_send_gift!=null){
            iv_send_gift.setImageResource(R.drawable.tk_jiangli_default);
            ll_send_gift.setClickable(false);
        }

    }

    /**
     * The null checks make these setters do nothing before showAllActionView has looked up the
     * views; here the mute row is disabled and the other three are enabled.
     */
    public void setAllMute(){
        if (iv_mute!=null && iv_unmute!=null){
            ll_mute.setClickable(false);
            ll_unmute.setClickable(true);
            ll_all_recovery.setClickable(true);
            ll_send_gift.setClickable(true);

            iv_all_recovery.setImageResource(R.drawable.tk_fuwei_default);
            iv_send_gift.setImageResource(R.drawable.tk_jiangli_default);
            iv_mute.setImageResource(R.drawable.tk_jingyin_disable);
            iv_unmute.setImageResource(R.drawable.tk_button_talk_all);
        }
    }
    /**
     * Everyone talking: the unmute row is disabled and the other three are enabled.
     */
    public void setAllTalk(){

        if (iv_mute!=null && iv_unmute!=null){

            ll_unmute.setClickable(false);
            ll_mute.setClickable(true);
            ll_all_recovery.setClickable(true);
            ll_send_gift.setClickable(true);

            iv_unmute.setImageResource(R.drawable.tk_button_talk_all_unclickable);
            iv_mute.setImageResource(R.drawable.tk_jingyin_default);
            iv_all_recovery.setImageResource(R.drawable.tk_fuwei_default);
            iv_send_gift.setImageResource(R.drawable.tk_jiangli_default);
        }

    }
    /**
     * No students: all four rows are disabled and show their disabled icons.
     */
    public void setNoStudent(){

        if (iv_mute!=null && iv_unmute!=null){

            ll_all_recovery.setClickable(false);
            ll_mute.setClickable(false);
            ll_send_gift.setClickable(false);
            ll_unmute.setClickable(false);

            iv_mute.setImageResource(R.drawable.tk_jingyin_disable);
            iv_unmute.setImageResource(R.drawable.tk_button_talk_all_unclickable);
            iv_all_recovery.setImageResource(R.drawable.tk_fuwei_disable);
            iv_send_gift.setImageResource(R.drawable.tk_jiangli_disable);
        }

    }
    /**
     * Callbacks for the four actions plus a notice when the popup closes.
     */
    public interface AllPopupWindowClick {
        void all_control_window_close();
        void all_mute();
        void all_send_gift();
        void all_unmute();
        void all_recovery();
    }

}
