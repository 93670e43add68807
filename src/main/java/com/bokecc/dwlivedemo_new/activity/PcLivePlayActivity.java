/*
 * Live viewing screen. onCreate inflates document, chat, Q&A and intro pages into a ViewPager tied
 * to radio tags. It then creates a DWLivePlayer whose prepared and completion callbacks drive the
 * status views, connects the TextureView to it, and finally hands the player and doc view to
 * DWLive and starts it. As the DWLiveListener, the activity routes public chat and questions to
 * their page controllers, and onDestroy tears DWLive down. bindTabs is static so the replay
 * screens reuse it.
 */
package com.bokecc.dwlivedemo_new.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.bokecc.dwlivedemo_new.R;
import com.bokecc.dwlivedemo_new.controller.live.ChatLayoutController;
import com.bokecc.dwlivedemo_new.controller.live.DocLayoutController;
import com.bokecc.dwlivedemo_new.controller.live.IntroLayoutController;
import com.bokecc.dwlivedemo_new.controller.live.QaLayoutController;
import com.bokecc.dwlivedemo_new.view.BarrageLayout;
import com.bokecc.dwlivedemo_new.view.PlayerSurfaceListener;
import com.bokecc.sdk.mobile.live.DWLive;
import com.bokecc.sdk.mobile.live.DWLiveListener;
import com.bokecc.sdk.mobile.live.player.DWLivePlayer;
import com.bokecc.sdk.mobile.live.pojo.ChatMessage;

import org.webrtc.SurfaceViewRenderer;

import java.util.ArrayList;
import java.util.List;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * 直播观看页：上方播放直播流，下方是文档、聊天、问答、简介四页。
 */
public class PcLivePlayActivity extends Activity implements DWLiveListener {
    LinearLayout pc_live_main;
    TextureView mPlayerContainer;
    BarrageLayout blPcBarrage;
    RelativeLayout rlLiveTopLayout;
    RelativeLayout rlLandscapeLayout;
    RelativeLayout rlPortraitLayout;
    RelativeLayout rlSoundLayout;
    RelativeLayout rlLiveInfosLayout;
    TextView livingSign;
    SurfaceViewRenderer localRender;
    SurfaceViewRenderer remoteRender;
    TextView tvPcPortraitStatusTips;
    ProgressBar pcPortraitProgressBar;
    RadioGroup tagRadioGroup;
    RadioButton docTag;
    RadioButton chatTag;
    RadioButton qaTag;
    RadioButton introTag;
    ViewPager infoLayoutContainer;

    private DWLivePlayer player;
    private ChatLayoutController chatController;
    private QaLayoutController qaController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cc_pc_live_play);
        ButterKnife.bind(this);
        // Inflated against infoLayoutContainer without attaching, so the pages get the pager's
        // layout params and the adapter adds them later.
        View doc = inflate(R.layout.cc_live_doc), chat = inflate(R.layout.cc_live_chat), qa = inflate(R.layout.cc_live_qa), intro = inflate(R.layout.cc_live_intro);
        // Only the chat and Q&A controllers are kept in fields, because the DWLiveListener
        // callbacks below feed them. The document controller is needed here only for its doc view.
        DocLayoutController docController = new DocLayoutController(this, doc);
        chatController = new ChatLayoutController(this, chat);
        qaController = new QaLayoutController(this, qa);
        new IntroLayoutController(this, intro);
        // The page array and the tag list must be in the same order: page i belongs to tag i.
        bindTabs(tagRadioGroup, infoLayoutContainer, new View[]{doc, chat, qa, intro}, docTag, chatTag, qaTag, introTag);

        player = new DWLivePlayer(this);
        player.setOnPreparedListener(new IMediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(IMediaPlayer mp) {
                // Playback does not begin until the player is prepared. At that point the spinner
                // and tip disappear, the live sign shows and start is called.
                pcPortraitProgressBar.setVisibility(View.GONE);
                tvPcPortraitStatusTips.setVisibility(View.GONE);
                livingSign.setVisibility(View.VISIBLE);
                mp.start();
            }
        });
        player.setOnCompletionListener(new IMediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(IMediaPlayer mp) {
                // At the end of the stream the status tip is reused to show the end message, and
                // the live sign is hidden.
                livingSign.setVisibility(View.GONE);
                tvPcPortraitStatusTips.setText("直播已结束");
                tvPcPortraitStatusTips.setVisibility(View.VISIBLE);
            }
        });
        // Connects the TextureView's texture events to the player through PlayerSurfaceListener.
        mPlayerContainer.setSurfaceTextureListener(new PlayerSurfaceListener(player));
        // this is passed twice, because this activity serves both as the Activity and as the
        // DWLiveListener that receives chat messages and questions.
        DWLive.getInstance().setDWLivePlayParams(this, this, docController.getDocView(), player);
        // Called last, after the player, its listeners, the texture listener and the doc view are
        // all in place.
        DWLive.getInstance().start(null);
    }

    private View inflate(int layout) {
        return LayoutInflater.from(this).inflate(layout, infoLayoutContainer, false);
    }

    /**
     * 标签与页面联动：选中标签翻到对应页，翻页时选中对应标签。
     */
    static void bindTabs(final RadioGroup group, final ViewPager pager, final View[] pages, final RadioButton... tags) {
        // The adapter serves the given views as they are and never creates new ones.
        // isViewFromObject can compare by identity because instantiateItem returns the view itself
        // as its key.
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // The same View object is added again when the pager rebuilds a page, which works
                // because destroyItem removed it from the container first.
                container.addView(pages[position]);
                return pages[position];
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup g, int checkedId) {
                // Finds the checked tag's position by id. If two tags shared an id, the last match
                // would win.
                for (int i = 0; i < tags.length; i++) {
                    if (tags[i].getId() == checkedId) {
                        pager.setCurrentItem(i);
                    }
                }
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Requires at least as many tags as pages. Checking the tag fires the group
                // listener, which asks for the page already shown, so the two listeners settle
                // instead of looping.
                tags[position].setChecked(true);
            }
        });
        // Starts on the first tag; the group listener then moves to page 0, which is already
        // current.
        tags[0].setChecked(true);
    }

    void onPlayOnClick(View view) {
        // A view that is INVISIBLE counts as not visible, so the next tap shows it.
        rlPortraitLayout.setVisibility(rlPortraitLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onPublicChatMessage(ChatMessage msg) {
        // Reached because setDWLivePlayParams received this activity as the listener.
        chatController.addChatMessage(msg);
    }

    @Override
    public void onQuestion(ChatMessage question) {
        // Questions go to the Q&A page in the same way that chat messages go to the chat page.
        qaController.addQuestion(question);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // DWLive.getInstance() is shared across screens, so its onDestroy is called when this
        // screen goes away.
        DWLive.getInstance().onDestroy();
    }
}
