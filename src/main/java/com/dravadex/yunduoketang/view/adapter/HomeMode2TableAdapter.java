/*
 * Binds the home top tabs, each an icon plus a name. The icons can be spread evenly by giving each
 * one equal left and right margins. setSingleLine works out that margin from the screen width and
 * turns spacing on. convert then writes it into each icon's LinearLayout params, so the spacing
 * must be set before rows bind. navBarType picks whether the icon comes from a local resource or a
 * network image.
 */
package com.dravadex.yunduoketang.view.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.config.GlideApp;
import com.dravadex.yunduoketang.util.CommonUtil;
import com.dravadex.yunduoketang.util.ScreenUtils;
import com.dravadex.yunduoketang.view.bean.HomeTopTabBean;

import java.util.List;

public class HomeMode2TableAdapter extends BaseQuickAdapter<HomeTopTabBean, BaseViewHolder> {

    boolean isSingleLine = false;
    int home_banner_item_space = 0;
    Context context;
    boolean isNeedSetSpace = false;

    public HomeMode2TableAdapter(Context context, List<HomeTopTabBean> list) {
        super(R.layout.item_home_mode2_top_tab, list);
        this.context = context;
    }

    /**
     * Switches margin use on or off without computing a margin; the margin stays 0 until
     * setSingleLine runs.
     */
    public void needSetSpace(boolean flag) {
        isNeedSetSpace = flag;
    }

    public void setSingleLine(boolean isSingleLine) {
        this.isNeedSetSpace = true;
        this.isSingleLine = isSingleLine;
        if (this.isSingleLine) {
            int img_width = (int) context.getResources().getDimension(R.dimen.home_banner_item_img_width);
            double screenWidth = ScreenUtils.getScreenWidth(context);

            // Single-line mode leaves room for four and a half icons with nine equal gaps; a
            // 1080px screen with 160px icons gives (1080 - 720) / 9 = 40px per side.
            home_banner_item_space = (int) ((screenWidth - img_width * 4.5) / 9);
        } else {
            int img_width = (int) context.getResources().getDimension(R.dimen.home_banner_item_img_width);
            // Otherwise four icons share the width with eight gaps, one on each side of each icon;
            // 1080px with 160px icons gives (1080 - 640) / 8 = 55px.
            home_banner_item_space = (ScreenUtils.getScreenWidth(context) - img_width * 4) / 8;
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeTopTabBean item) {
        ImageView imgIcon = helper.getView(R.id.item_image);
        if (isNeedSetSpace) {
            // The cast requires the icon's parent to be a LinearLayout; the margins are written
            // into the existing params object.
            LinearLayout.LayoutParams mBar = (LinearLayout.LayoutParams) imgIcon.getLayoutParams();
            mBar.setMargins(home_banner_item_space, 0, home_banner_item_space, 0);
        }

        selectTabImage(imgIcon, item);

        helper.setText(R.id.item_name, item.getName());
    }

    private void selectTabImage(ImageView imgIcon, HomeTopTabBean bean) {

        //1本地图标 2接口返回的网络图
        if (bean.getNavBarType() == 1) {
            imgIcon.setImageResource(bean.getImgResId());
        } else {
            // Any navBarType other than 1 loads the icon URL and falls back to the my_home mipmap
            // on error.
            GlideApp.with(context).load(CommonUtil.getImageUrl(bean.getIco())).error(R.mipmap.my_home).into(imgIcon);
        }
    }
}
