/*
 * Builds a tabbed course directory whose pages are chosen by the course's video, live and face
 * flags, and keeps a CommonTabLayout and a NoScrollViewPager in step in both directions. setData
 * creates the child fragments and three index-aligned lists: pages, tab entries and R.string tags.
 * Later lookups go from the pager's current position to a tag or a page. setData needs the views
 * bound in initView first, because it styles the tab bar and sets the pager adapter. Scroll and
 * fling queries from the outer container are passed on to whichever child page is showing.
 */
package com.dravadex.yunduoketang.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ScrollView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.zalrerex.cloudlive.util.DimensionUtils;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.net.response.bean.CourseBean;
import com.dravadex.yunduoketang.net.response.bean.LiveFace;
import com.dravadex.yunduoketang.net.response.bean.VideoCourseBean;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.CommonUtil;
import com.dravadex.yunduoketang.util.ScreenUtils;
import com.dravadex.yunduoketang.view.activity.MeetCourseDetailBaseActivity;
import com.dravadex.yunduoketang.view.adapter.BasePagerAdapter;
import com.dravadex.yunduoketang.view.bean.CourseLiveFaceHintBean;
import com.dravadex.yunduoketang.view.bean.TabEntity;
import com.dravadex.yunduoketang.view.event.TabChangeEvent;
import com.dravadex.yunduoketang.view.widget.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MeetDirectoryFragment extends ScrollBaseFragment {

    @BindView(R.id.scrollview)
    ScrollView mScrollView;
    @BindView(R.id.commontablayout)
    CommonTabLayout commontablayout;
    @BindView(R.id.viewpager)
    NoScrollViewPager mViewPager;
    /**
     * Stays null until setData finds at least one enabled flag, so the scroll methods below check
     * it or need setData to have run.
     */
    BasePagerAdapter mBasePagerAdapter;
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    /**
     * Set only through newInstance; setData uses it both for the child fragments and for the
     * fragment manager that backs the pager adapter.
     */
    MeetCourseDetailBaseActivity activity;
    MeetLiveFragment mLiveFragment;
    MeetLiveFragment mFaceFragment;
    MeetVideoFragment mVideoFragment;

    public static MeetDirectoryFragment newInstance(MeetCourseDetailBaseActivity activity) {
        MeetDirectoryFragment fragment = new MeetDirectoryFragment();
        fragment.activity = activity;
        return fragment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.fragment_meet_directory);
        ButterKnife.bind(this, mContentView);
        // Each tab takes a third of the screen width with integer division, for example 1080 px
        // gives 360 px. The value is converted by px2dip before it goes to setTabWidth.
        int wpad = ScreenUtils.getScreenWidth(getContext());
        wpad = wpad / 3;
        commontablayout.setTabWidth(DimensionUtils.px2dip(getContext(),wpad));
    }

    @Override
    protected void setListener() {
        commontablayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mViewPager.setCurrentItem(position);
                // Subscribers learn about a tab change only when the user taps a tab, not when the
                // page changes in code.
                EventBus.getDefault().post(new TabChangeEvent());
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab indicator in step when the page changes by some other route than a
                // tab tap.
                commontablayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * The tag is one of the R.string ids stored per page in setData. The live and face cases need
     * that page to have been built by setData with its flag set. The video tag, and any other
     * value, gives null.
     */
    public CourseLiveFaceHintBean getCurrentLiveFaceByTabTag(int tabTag) {
        switch (tabTag) {
            case R.string.live:
                return mLiveFragment.getCurrentLiveFace();
            case R.string.video:
                break;
            case R.string.on_face:
                return mFaceFragment.getCurrentLiveFace();
        }
        return null;
    }

    public boolean isShowDownLoadView(){
        // Gives false when setData made no video page.
        return CheckUtil.isNotEmpty(mVideoFragment) ? mVideoFragment.isShowDownLoadView():false;
    }

    /**
     * The order of the flag checks fixes the tab order: video, then live, then face. For example,
     * with the video and face flags at 1 and live at 0, the tabs are recorded(n) and face(m) with
     * tags [video, on_face], so position 1 maps to on_face. Each call replaces all three lists and
     * builds new child fragments.
     */
    public void setData(CourseBean courseBean,List<LiveFace> mLiveData,List<LiveFace> mFaceData,List<VideoCourseBean> mVideoData,String liveFaceMsg) {
        List<Fragment> mFragments = new ArrayList<>();
        List<Object> mOtherTags = new ArrayList<>();
        mTabEntities = new ArrayList<>();
        if(courseBean.getVideoFlag().equals(1)){
            //录播课
            mFragments.add(mVideoFragment = MeetVideoFragment.newInstance(activity));
            mVideoFragment.setData(mVideoData);
            // The video title always shows the count, so mVideoData must not be null when this
            // flag is set.
            String liveTitle = "录播(" + mVideoData.size() + ")";
            mOtherTags.add(R.string.video);
            mTabEntities.add(new TabEntity(liveTitle,R.mipmap.lubo_select,R.mipmap.lubo_gray));
        }
        if (courseBean.getLiveFlag().equals(1)) {
            //直播课
            mFragments.add(mLiveFragment = MeetLiveFragment.newInstance(activity,1000));
            mLiveFragment.setData(mLiveData,liveFaceMsg);
            StringBuffer sbLive = new StringBuffer("直播");
            // Unlike the video tab, the live and face titles leave out the count when the list is
            // empty.
            if(CheckUtil.isNotEmpty(mLiveData)){
                sbLive.append("(");
                sbLive.append(mLiveData.size());
                sbLive.append(")");
            }
            String liveTitle = sbLive.toString();
            mOtherTags.add(R.string.live);
            mTabEntities.add(new TabEntity(liveTitle,R.mipmap.zhibo_select,R.mipmap.zhibo_gray));
        }
        if (courseBean.getFaceFlag().equals(1)) {
            mFragments.add(mFaceFragment = MeetLiveFragment.newInstance(activity,1001));
            mFaceFragment.setData(mFaceData,liveFaceMsg);
            StringBuffer sbFace = new StringBuffer("面授课");
            if(CheckUtil.isNotEmpty(mFaceData)){
                sbFace.append("(");
                sbFace.append(mFaceData.size());
                sbFace.append(")");
            }
            String faceTitle = sbFace.toString();
            mOtherTags.add(R.string.on_face);
            mTabEntities.add(new TabEntity(faceTitle,R.mipmap.mianshou_select,R.mipmap.mianshou_gray));
        }
        // With no enabled flag the method returns before styling anything, so the tab bar and
        // pager keep whatever they had before.
        if(CheckUtil.isEmpty(mTabEntities)){
            return;
        }
        commontablayout.setTextSelectColor(CommonUtil.getColor(R.color.blue));
        commontablayout.setTextUnselectColor(CommonUtil.getColor(R.color.commontablayout_unselectcolor));
        commontablayout.setUnderlineColor(CommonUtil.getColor(R.color.tab_underline_color));
        commontablayout.setIndicatorColor(CommonUtil.getColor(R.color.tab_underline_color));
        commontablayout.setTabData(mTabEntities);
        // A single page needs no switcher, so the tab bar is hidden until there are at least two
        // tabs.
        commontablayout.setVisibility(mTabEntities.size()<=1?View.GONE:View.VISIBLE);
        mBasePagerAdapter = new BasePagerAdapter(activity.getSupportFragmentManager(),mFragments,mOtherTags);
        mViewPager.setAdapter(mBasePagerAdapter);
    }

    public void refreshVideoStatus(){
        if(CheckUtil.isNotEmpty(mVideoFragment)){
            mVideoFragment.refreshVideoStatus();
        }
    }

    public Object[] getUnFinishVideo(){
        // Needs a video page from setData, like getStudyLen below.
        return mVideoFragment.getUnFinishVideo();
    }

    public int getStudyLen(){
        return mVideoFragment.getStudyLen();
    }

    public int getCurrentTabTag() {
        // Casts the stored tag back to the int R.string id. This needs setData to have set the
        // adapter.
        return (int) mBasePagerAdapter.getOtherTagByPosition(mViewPager.getmCurrentPosition());
    }

    @Override
    public void onFirstUserVisible(boolean isFirstVisible) {

    }

    @Override
    public void onUserInvisible() {

    }

    @Override
    public void onUserVisible() {

    }

    @Override
    public boolean canScrollVertically(int direction) {
        // Before setData there is no adapter, so the container is told this page cannot scroll.
        // Afterwards every page is cast to ScrollBaseFragment and asked itself.
        if (CheckUtil.isNotEmpty(mBasePagerAdapter) && CheckUtil.isNotEmpty(mBasePagerAdapter.getItem(mViewPager.getmCurrentPosition()))) {
            ScrollBaseFragment fragment = (ScrollBaseFragment) mBasePagerAdapter.getItem(mViewPager.getmCurrentPosition());
            return fragment.canScrollVertically(direction);
        }
        return false;
    }

    @Override
    public void onFlingOver(final int y, final long duration) {
        ((ScrollBaseFragment) mBasePagerAdapter.getItem(mViewPager.getmCurrentPosition())).onFlingOver(y,duration);
    }
}
