/*
 * Static helpers that switch a full-screen video container between playing one user's live video
 * and being hidden, and that show or hide an in-background overlay with text chosen by role. The
 * changeFullSreenSate overloads and the teacher and student wrappers all end in the four-argument
 * method, passing 0 for a teacher, 2 for a student, or the user's own role. The two
 * changeInBackground variants apply the same rule, one to a holder's views and one to views found
 * inside a container.
 */
package com.zalnotra.viewutils;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalnotra.R;
import com.zalnotra.ui.holder.TKBaseRootHolder;
import com.velmeren.room.RoomUser;
import com.velmeren.room.TKRoomManager;

import org.tkwebrtc.RendererCommon;
import org.tkwebrtc.SurfaceViewRenderer;

public class FullScreenControlUtil {

    /**
     * 教师端全屏界面
     * @param suf_back_video  全屏窗口
     * @param teacher  需要显示的老师
     * @param is_video true 显示 false 不显示
     */
    public static void changeTeacherFullSreenSate(RelativeLayout suf_back_video, RoomUser teacher, boolean is_video) {
        changeFullSreenSate(suf_back_video, teacher, is_video, 0);
    }

    public static void changeFullSreenSate(RelativeLayout suf_back_video, RoomUser stu, boolean is_video, int UserRole) {
        // A null container is ignored, so callers need not check for it.
        if (suf_back_video == null) {
            return;
        }
        // The container must hold these three ids, and the casts assume these view types.
        SurfaceViewRenderer fullscreen_sf_video = (SurfaceViewRenderer) suf_back_video.findViewById(R.id.fullscreen_sf_video);
        ImageView fullscreen_bg_video_back = (ImageView)suf_back_video.findViewById(R.id.fullscreen_bg_video_back);
        ImageView fullscreen_img_video_back = (ImageView) suf_back_video.findViewById(R.id.fullscreen_img_video_back);
        if(is_video){
            suf_back_video.setVisibility(View.VISIBLE);

            // Video plays only for a user with a non-empty peerId, publishState 2 or 3, video not
            // disabled and hasVideo set; e.g. publishState 4 falls to the hidden branch.
            if (stu != null && !stu.peerId.isEmpty() && stu.publishState > 1 && stu.publishState < 4 && !stu.disablevideo && stu.hasVideo) {
                fullscreen_sf_video.setVisibility(View.VISIBLE);
                fullscreen_bg_video_back.setVisibility(View.INVISIBLE);
                fullscreen_img_video_back.setVisibility(View.INVISIBLE);
                // Binds the user's stream to the renderer with balanced aspect scaling.
                TKRoomManager.getInstance().playVideo(stu.peerId, fullscreen_sf_video, RendererCommon.ScalingType.SCALE_ASPECT_BALANCED);
            } else {
                // Without a playable stream the whole container is hidden even though is_video
                // asked to show it.
                fullscreen_sf_video.setVisibility(View.GONE);
                fullscreen_bg_video_back.setVisibility(View.INVISIBLE);
                fullscreen_img_video_back.setVisibility(View.INVISIBLE);
                suf_back_video.setVisibility(View.GONE);
            }
        }else {
            // Same reset as the no-video branch above.
            fullscreen_sf_video.setVisibility(View.GONE);
            fullscreen_bg_video_back.setVisibility(View.INVISIBLE);
            fullscreen_img_video_back.setVisibility(View.INVISIBLE);
            suf_back_video.setVisibility(View.GONE);
        }



    }

    public static void changeFullSreenSate(RelativeLayout suf_back_video, RoomUser user, boolean is_video) {
        // Takes the user's own role, or 0 when the user is null; a null user then takes the hidden
        // branch in the four-argument method.
        if (user != null) {
            changeFullSreenSate(suf_back_video, user, is_video, user.role);
        } else {
            changeFullSreenSate(suf_back_video, user, is_video, 0);
        }
    }

    /**
     * 改变学生端全屏界面
     * @param suf_back_video 全屏窗口
     * @param student 需要显示的学生
     * @param is_video true 显示 false 不显示
     */
    public static void changeStudentFullSreenSate(RelativeLayout suf_back_video, RoomUser student, boolean is_video) {
        changeFullSreenSate(suf_back_video, student, is_video, 2);
    }

    /**
     * Shows the overlay with the teacher text for role 0 or the student text for role 2; any other
     * role leaves the previous text in place.
     */
    public static void changeInBackground(TKBaseRootHolder holder, boolean is_back, int uerRole) {
        if(is_back){
            holder.fullscreen_inback.setVisibility(View.VISIBLE);
            if(uerRole == 0) {
                holder.fullscreen_inback_txt.setText(R.string.tea_background);
            } else if(uerRole == 2) {
                holder.fullscreen_inback_txt.setText(R.string.background);
            }
        }else {
            holder.fullscreen_inback.setVisibility(View.GONE);
        }
    }

    /**
     * 改变后台显示逻辑
     * @param suf_back_video 全屏窗口
     * @param is_back 是否显示后台
     * @param uerRole 触发后台的角色 0.老师端，2.学生端
     */
    public static void changeInBackground(RelativeLayout suf_back_video, boolean is_back, int uerRole) {
        // The container must not be null here, unlike in changeFullSreenSate.
        RelativeLayout re_suf_background = suf_back_video.findViewById(R.id.re_suf_background);
        TextView tv_inback = suf_back_video.findViewById(R.id.tv_inback);
        if(is_back){
            re_suf_background.setVisibility(View.VISIBLE);
            if(uerRole == 0) {
                tv_inback.setText(R.string.tea_background);
            } else if(uerRole == 2) {
                tv_inback.setText(R.string.background);
            }
        }else {
            re_suf_background.setVisibility(View.GONE);
        }
    }

}
