/*
 * Shows the meet-course shopping cart, a list of teacher-hour entries read from the local
 * database, with an empty-state panel when there are none. The constructor inflates the layout and
 * attaches a vertical list adapter. The caller must then pass a DAO session to initMeetInfo, which
 * hands it to the adapter and loads the list.
 */
package com.dravadex.yunduoketang.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.database.bean.TeacherHourBean;
import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.util.SqlUtil;
import com.dravadex.yunduoketang.view.adapter.MeetShoppingCartTeacherAdapter;

import java.util.List;

public class MeetShopCartContentView extends RelativeLayout {

    @BindView(R.id.li_meetshop_empty)
    View li_meetshop_empty;
    @BindView(R.id.rv_content)
    RecyclerView rv_content;
    MeetShoppingCartTeacherAdapter adapter;
    DaoSession mDaoSession;

    Context mCtx;

    /**
     * Must run after construction; until then the list stays empty and the adapter has no session.
     */
    public void initMeetInfo(DaoSession mDaoSession){
        this.mDaoSession=mDaoSession;
        adapter.setmDaoSession(mDaoSession);
        fillDatas();
    }

    public MeetShopCartContentView(Context context) {
        this(context,null);
    }

    public MeetShopCartContentView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MeetShopCartContentView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context mCtx) {
        this.mCtx=mCtx;
        View view = View.inflate(this.mCtx, R.layout.view_meet_shop_cart_content, this);
        ButterKnife.bind(this,view);

        adapter=new MeetShoppingCartTeacherAdapter(mCtx);
        rv_content.setOverScrollMode(OVER_SCROLL_NEVER);
        rv_content.setLayoutManager(new LinearLayoutManager(getContext()));
        rv_content.setAdapter(adapter);
    }

    /**
     * Visibility is based on the adapter's item count after the new data is set, so an empty query
     * result shows the empty panel and hides the list.
     */
    private void fillDatas(){
        List<TeacherHourBean> checkupLogs = SqlUtil.getLocalMeetHour(mDaoSession);
        adapter.setNewData(checkupLogs);
        if (adapter.getItemCount() > 0){
            rv_content.setVisibility(VISIBLE);
            li_meetshop_empty.setVisibility(GONE);
        } else {
            rv_content.setVisibility(GONE);
            li_meetshop_empty.setVisibility(VISIBLE);
        }
    }
}
