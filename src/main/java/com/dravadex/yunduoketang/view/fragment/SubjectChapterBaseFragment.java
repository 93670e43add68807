/*
 * Defines what every chapter-list fragment shares: a bound RecyclerView, a DAO session and a host
 * activity that subclasses fill in, and two abstract methods for loading and showing data. A
 * factory picks the concrete fragment from a theme mode. The listener and visibility hooks do
 * nothing here.
 */
package com.dravadex.yunduoketang.view.fragment;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.view.activity.SubjectPaperTypeBaseActivity;
import com.dravadex.yunduoketang.view.fragment.base.BaseFragment;
import com.dravadex.yunduoketang.view.typeEnum.ThemeModeEnum;

import java.util.List;

public abstract class SubjectChapterBaseFragment extends BaseFragment {
    @BindView(R.id.subject_chapter_list)
    RecyclerView subjectChapterList;
    /**
     * Both fields stay null here; each subclass's initView assigns them from the hosting activity
     * before its first fillData call.
     */
    public DaoSession mDaoSession;
    public SubjectPaperTypeBaseActivity mSubjectPaperTypeOneActivity;

    public abstract void fillData();

    public abstract void setData(List<MultiItemEntity> sections, boolean isOpenSection);

    @Override
    protected void setListener() {

    }

    @Override
    public void onUserVisible() {

    }

    @Override
    public void onFirstUserVisible(boolean fromBottomTab) {

    }

    @Override
    public void onUserInvisible() {

    }

    /**
     * MODE_TWO yields the linear-list variant. Every other enum value goes to the default and
     * yields SubjectChapterOneFragment. A null tme throws NullPointerException at the switch.
     */
    public static SubjectChapterBaseFragment getInstance(ThemeModeEnum tme) {
        SubjectChapterBaseFragment fragment;
        switch (tme) {
            case MODE_TWO:
                fragment = new SubjectChapterTwoFragment();
                break;
            default:
                fragment = new SubjectChapterOneFragment();
                break;
        }
        return fragment;
    }
}
