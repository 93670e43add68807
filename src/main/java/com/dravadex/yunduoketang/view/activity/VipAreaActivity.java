/*
 * Shows a members area screen. The page title comes from a locally stored menu entry; on each
 * resume the user's token and id are posted to the vip/vipArea endpoint and the reply is rendered.
 * A member status of 0 shows a disabled hint. Otherwise a list appears with a banner header, one
 * entry per membership level in the reply, and a footer button that opens VipAreaMoreActivity with
 * the user's member id. The last reply is kept in vipAreabBean so the footer button can read it.
 */
package com.dravadex.yunduoketang.view.activity;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.iwgang.simplifyspan.SimplifySpanBuild;
import cn.iwgang.simplifyspan.unit.SpecialTextUnit;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.Response;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.config.GlideApp;
import com.dravadex.yunduoketang.database.bean.MenuBarBean;
import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.database.dao.MenuBarBeanDao;
import com.dravadex.yunduoketang.net.NetManager;
import com.dravadex.yunduoketang.net.request.BasicBean;
import com.dravadex.yunduoketang.net.response.YunduoApiResult;
import com.dravadex.yunduoketang.net.response.bean.VipAreabBean;
import com.dravadex.yunduoketang.net.subsciber.YunduoProgressSubscriber;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.CommonUtil;
import com.dravadex.yunduoketang.util.DrawableUtils;
import com.dravadex.yunduoketang.util.JsonUtil;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.util.StringUtils;
import com.dravadex.yunduoketang.view.adapter.VipAreaAdpater;
import com.dravadex.yunduoketang.view.widget.EmptyHintView;

import java.util.List;

import javax.inject.Inject;

public class VipAreaActivity extends BaseActivity {

    /**
     * Filled by the app component in createComponent(). initView() reads it, so injection must
     * have run before onCreate reaches initView().
     */
    @Inject
    DaoSession mDaoSession;
    @BindView(R.id.toolbar_left)
    Button mBack;
    @BindView(R.id.title)
    TextView mTitle;
    @Inject
    NetManager mNetManager;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.li_vip_disable_hint)
    View li_vip_disable_hint;
    @BindView(R.id.li_empty)
    View emptyView;
    @BindView(R.id.my_favorite_empty)
    EmptyHintView myEmptyView;
    @BindView(R.id.tv_vip_disable_hint)
    TextView tv_vip_disable_hint;
    /**
     * Replaced by a new adapter on every load that has level entries, and null until the first
     * list is shown.
     */
    VipAreaAdpater vipAreaAdpater;
    /**
     * The header and footer views are inflated once in initView() and reused by each new adapter.
     */
    ImageView img_vip;
    View footer;
    View header;
    View li_section;
    /**
     * Holds the latest non-empty reply. It stays null until a response arrives, which the footer
     * button checks.
     */
    VipAreabBean vipAreabBean;

    @OnClick(R.id.toolbar_left)
    void back() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip_area);
        // Binding must follow setContentView, since views are looked up in the inflated layout,
        // and must precede initView(), which uses them.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void createComponent() {
        super.createComponent();
        ((YunApplation) this.getApplication()).getAppComponent().inject(this);
    }

    private void initView() {
        Drawable drawable = CommonUtil.getDrawable(R.mipmap.fanhui);
        drawable = DrawableUtils.tintDrawable(drawable, ColorStateList.valueOf(CommonUtil.getColor(R.color.navigation_title_color)));
        // setCompoundDrawables uses the drawable's own bounds, so the tinted icon is sized to its
        // minimum width and height first.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        mBack.setCompoundDrawables(drawable, null, null, null);

        // The title comes from the app header menu entry with page code 9, if configured
        String titile = getResources().getString(R.string.membersarea);
        // Entries are sorted by Sequence, so if several have page code 9, the one with the lowest
        // sequence wins. If none match, the string resource stays as the title.
        List<MenuBarBean> menuBars = mDaoSession.getMenuBarBeanDao().queryBuilder().where(MenuBarBeanDao.Properties.PageType.eq("appHead")).orderAsc(MenuBarBeanDao.Properties.Sequence).list();
        if (CheckUtil.isNotEmpty(menuBars)) {
            for (MenuBarBean menuBar : menuBars) {
                if (menuBar.getPageCode() == 9) {
                    titile = menuBar.getName();
                    break;
                }
            }
        }
        mTitle.setText(titile);

        // The disabled-member hint text is built from the same resolved title.
        String vip_disable_hint = StringUtils.getStringByKey(this, R.string.vip_area_disable_hint, titile);
        tv_vip_disable_hint.setText(vip_disable_hint);

        recyclerview.setOverScrollMode(View.OVER_SCROLL_NEVER);
        recyclerview.setLayoutManager(new LinearLayoutManager(mCtx));
        // Inflated without a parent because the adapter attaches it as a header later.
        header = View.inflate(mCtx, R.layout.activity_vip_area_header, null);
        img_vip = (ImageView) header.findViewById(R.id.img_vip);
        li_section = header.findViewById(R.id.li_section);
        footer = View.inflate(mCtx, R.layout.activity_vip_area_footer, null);
        Button bt_enter = (Button) footer.findViewById(R.id.bt_enter);
        CommonUtil.setGradientDrawable(bt_enter, R.color.blue);
        bt_enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mCtx, VipAreaMoreActivity.class);
                // Before the first reply vipAreabBean is null, so the next screen starts without a
                // member id extra.
                if (CheckUtil.isNotEmpty(vipAreabBean)) {
                    intent.putExtra(VipAreaMoreActivity.KEY_MEMBERID, vipAreabBean.getUserMemberId());
                }
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onResume() {
        // Reloading on every resume refreshes the page whenever the activity returns to the
        // foreground, not only on first launch.
        getData();
        super.onResume();
    }

    public void getData() {
        JsonObject jsonObject = BasicBean.newInstance(mCtx);
        jsonObject.addProperty("token", Setting.getInstance(mCtx).getToken());
        jsonObject.addProperty("userId", Setting.getInstance(mCtx).getUserId());
        // The request body starts from the common BasicBean fields and adds the stored token and
        // user id.
        mNetManager.getApiDataFirstNet("vip/vipArea", jsonObject)
                .subscribe(new YunduoProgressSubscriber<Response<String>>(this) {
                    @Override
                    protected void onHandleSuccess(Response<String> data) {
                        // The reply is parsed as a YunduoApiResult carrying a VipAreabBean. Flag 0
                        // is the success case; any other flag shows the server's message and
                        // leaves the screen unchanged.
                        YunduoApiResult apiResult = JsonUtil.json2Bean(data.body(), new TypeToken<YunduoApiResult<VipAreabBean>>() {
                        });
                        if (apiResult.getFlag() == 0) {
                            VipAreabBean dataBean = (VipAreabBean) apiResult.getData();
                            VipAreaActivity.this.initData(dataBean);
                        } else {
                            VipAreaActivity.this.noticeError(apiResult.getMsg());
                        }
                    }
                });
    }

    /**
     * A null or empty bean returns early and leaves whichever views were visible before unchanged.
     */
    private void initData(VipAreabBean dataBean) {
        if (CheckUtil.isEmpty(dataBean)) {
            return;
        }

        vipAreabBean = dataBean;
        // Member status 0 shows only the disabled hint and stops before the banner and list are
        // touched. Any other status, such as 1, continues with the list visible.
        if (vipAreabBean.getMemberStatus() == 0) {
            emptyView.setVisibility(View.GONE);
            li_vip_disable_hint.setVisibility(View.VISIBLE);
            recyclerview.setVisibility(View.GONE);
            return;
        } else {
            emptyView.setVisibility(View.GONE);
            li_vip_disable_hint.setVisibility(View.GONE);
            recyclerview.setVisibility(View.VISIBLE);
        }

        // Without a member config the banner URL stays empty rather than being built from the
        // config.
        String img_url = "";
        if (CheckUtil.isNotEmpty(vipAreabBean.getCompanyMemberConfig())) {
            img_url = CommonUtil.getImageUrl(vipAreabBean.getCompanyMemberConfig().getMemberPageBanner());
        }
        GlideApp.with(this).load(img_url).into(img_vip);


        List<VipAreabBean.CompanyMemberLevelAndLevelDetial> companyMemberLevelAndLevelDetial = dataBean.getCompanyMemberLevelAndLevelDetial();
        // With no level entries, the empty hint replaces the list and the header's level section
        // is hidden. Any earlier adapter is kept but not shown.
        if (!CheckUtil.isNotEmpty(companyMemberLevelAndLevelDetial)) {
            showEmptyHintView();
            li_section.setVisibility(View.GONE);
            recyclerview.setVisibility(View.GONE);
            return;
        } else {
            emptyView.setVisibility(View.GONE);
            li_section.setVisibility(View.VISIBLE);
            recyclerview.setVisibility(View.VISIBLE);
        }
        // The adapter is rebuilt on every load so isVip, member id and config follow the latest
        // data; header and footer are detached from the previous adapter first.
        if (CheckUtil.isNotEmpty(vipAreaAdpater)) {
            vipAreaAdpater.removeAllHeaderView();
            vipAreaAdpater.removeAllFooterView();
        }
        vipAreaAdpater = new VipAreaAdpater(this,
                vipAreabBean.getIsVip(), vipAreabBean.getUserMemberId(), vipAreabBean.getCompanyMemberConfig(), companyMemberLevelAndLevelDetial);
        vipAreaAdpater.addHeaderView(header);
        vipAreaAdpater.addFooterView(footer);
        recyclerview.setAdapter(vipAreaAdpater);

    }

    private void showEmptyHintView() {
        // Builds a spannable holding a fixed hint text and shows it in the empty view.
        SimplifySpanBuild simplifySpanBuild = new SimplifySpanBuild();
        SpecialTextUnit specialTextUnit = new SpecialTextUnit("暂无会员等级信息.");
        simplifySpanBuild.append(specialTextUnit);
        myEmptyView.setHintContent(simplifySpanBuild.build());
        emptyView.setVisibility(View.VISIBLE);
    }
}
