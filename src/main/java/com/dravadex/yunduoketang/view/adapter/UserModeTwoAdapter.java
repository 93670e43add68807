/*
 * Renders settings-style rows of UserHold entries, sizing the icon and divider by the theme mode
 * given at construction. Dimension resources are read once in the constructor and reused on every
 * convert, where the icon is made square and the divider's left margin is set so it starts after
 * the icon. Text, icon image and the visibility of the top spacer and divider come from each
 * entry.
 */
package com.dravadex.yunduoketang.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.view.bean.UserHold;
import com.dravadex.yunduoketang.view.typeEnum.ThemeModeEnum;

public class  UserModeTwoAdapter extends BaseQuickAdapter<UserHold, BaseViewHolder>{

    ThemeModeEnum themeModeEnum;

    int set_item_icon_width_mode2;
    int set_item_icon_width_mode3;
    int set_item_icon_right_margin;
    int set_space;

    public UserModeTwoAdapter(Context context, ThemeModeEnum themeModeEnum) {
        super(R.layout.item_user_mode2);
        this.themeModeEnum = themeModeEnum;

        // getDimension returns pixels as a float; the cast truncates them to whole pixels.
        set_item_icon_width_mode2 = (int)context.getResources().getDimension(R.dimen.set_item_icon_width_mode2);
        set_item_icon_width_mode3 = (int)context.getResources().getDimension(R.dimen.set_item_icon_width_mode3);
        set_item_icon_right_margin = (int)context.getResources().getDimension(R.dimen.set_item_icon_right_margin);
        set_space = (int)context.getResources().getDimension(R.dimen.set_space);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserHold holder) {

        ImageView icon = helper.getView(R.id.img_icon);
        TextView tvName = helper.getView(R.id.tv_title);
        View vTopSpace = helper.getView(R.id.view_top_space);
        View vDriver = helper.getView(R.id.view_driver);


        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) icon.getLayoutParams();
        // MODE_THREE uses its own width; every other mode, including MODE_TWO, gets the mode-two
        // width. The height copies the width so the icon stays square.
        layoutParams.width = (themeModeEnum == ThemeModeEnum.MODE_TWO) ? set_item_icon_width_mode2 :
                             (themeModeEnum == ThemeModeEnum.MODE_THREE) ? set_item_icon_width_mode3 :
                             set_item_icon_width_mode2;
        layoutParams.height = layoutParams.width;

        // set driver margin
        LinearLayout.LayoutParams vDriverlayoutParams = (LinearLayout.LayoutParams) vDriver.getLayoutParams();
        // The divider starts where the text column starts: space plus icon width plus icon margin.
        // With set_space 16, width 24 and margin 12 pixels, the left margin is 52.
        int leftMargin = set_space + set_item_icon_right_margin + layoutParams.width;
        vDriverlayoutParams.setMargins(leftMargin,0,0,0);

        icon.setImageResource(holder.getId());

        if(CheckUtil.isNotEmpty(holder.getHoleName())){
            tvName.setText(holder.getHoleName());
        }else{
            tvName.setText(holder.getName());
        }

        // Both visibilities are set on every bind so a recycled row does not keep the previous
        // entry's state.
        vTopSpace.setVisibility(holder.isShowTopSpace() ? View.VISIBLE : View.GONE);
        vDriver.setVisibility(holder.isShowDivider() ? View.VISIBLE : View.GONE);
    }
}
