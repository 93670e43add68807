/*
 * Binds the home navigation tabs, each an icon and a name. Icons are spaced by horizontal margins
 * computed from the screen width. setSingleLine must run before rows are bound, because the
 * spacing field stays 0 until it does.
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

public class HomeMode1TableAdapter extends BaseQuickAdapter<HomeTopTabBean, BaseViewHolder> {
    /**
     * The margin in pixels applied on both sides of every icon.
     */
    int home_banner_item_space;

    boolean isSingleLine = false;//是否配置单行

    public void setSingleLine(boolean singleLine) {
        isSingleLine = singleLine;
        if (isSingleLine) {
            int max_w = (int) (context.getResources().getDimension(R.dimen.home_banner_item_one_img_width));
            // Example: a 1080 px screen and 150 px icons give (1080 - 675) / 9 = 45, so each tab
            // takes 240 px and 4.5 tabs fit across.
            home_banner_item_space = (int) ((ScreenUtils.getScreenWidth(context) - max_w*4.5) / 9);
        } else {
            int max_w = (int) (context.getResources().getDimension(R.dimen.home_banner_item_one_img_width));
            // With the same numbers, (1080 - 600) / 8 = 60, so each tab takes 270 px and exactly 4
            // fill the width.
            home_banner_item_space = (ScreenUtils.getScreenWidth(context) - max_w * 4) / 8;
        }

    }

    Context context;

    public HomeMode1TableAdapter(Context context, List<HomeTopTabBean> data) {
        super(R.layout.item_home_mode1_top_tab, data);
        this.context = context;

    }

    @Override
    protected void convert(BaseViewHolder helper, HomeTopTabBean item) {
        ImageView image = helper.getView(R.id.item_image);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) image.getLayoutParams();
        // The existing params object is edited in place, so the icon keeps its layout size while
        // only the margins change.
        params.setMargins(home_banner_item_space, 0, home_banner_item_space, 0);
        selectTabImage(image, item);
        helper.setText(R.id.item_name, item.getName());
    }


    private void selectTabImage(ImageView image, HomeTopTabBean item) {

        // 1: local image resource; otherwise load the icon url
        if (item.getNavBarType() == 1) {
            image.setImageResource(item.getImgResId());
        } else {
            // Remote icons fall back to the home icon when loading fails.
            GlideApp.with(context)
                    .load(CommonUtil.getImageUrl(item.getIco()))
                    .error(R.mipmap.my_home)
                    .into(image);
        }
    }
}
