/*
 * Membership progress widget: it shows a level icon, a bar filled by the money spent toward the
 * level's consumption threshold, text with the amount still needed, and a "spent/threshold" label
 * placed along the bar. initView inflates the layout, binds the views through the generated
 * binding and stores the bar's expected width. initData must then be called with the spent amount
 * and the level to fill everything in.
 */
package com.dravadex.yunduoketang.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.iwgang.simplifyspan.SimplifySpanBuild;
import cn.iwgang.simplifyspan.unit.SpecialTextUnit;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.config.GlideApp;
import com.dravadex.yunduoketang.net.response.bean.VipAreabBean;
import com.dravadex.yunduoketang.util.CommonUtil;
import com.dravadex.yunduoketang.util.ScreenUtils;

public class VipProgressBar extends LinearLayout{
    Context context;
    @BindView(R.id.roundcornerprogressbar)
    RoundCornerProgressBar roundcornerprogressbar;
    @BindView(R.id.tv_progerss)
    TextView tv_progerss;
    @BindView(R.id.tv_limit_level_space)
    TextView tv_limit_level_space;
    @BindView(R.id.img_level)
    ImageView img_level;

    public VipProgressBar(Context context) {
        super(context);
        initView(context);
    }

    public VipProgressBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public VipProgressBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public VipProgressBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context){
        this.context=context;

        View view=inflate(context, R.layout.widet_vip_progressbar,this);
        ButterKnife.bind(this,view);
        int  vipSpace = (int) context.getResources().getDimension(R.dimen.vip_space);
        // The bar width is computed as the screen width minus vip_space on both sides, not
        // measured, so the label placement assumes the bar spans exactly that width.
        vipPbWidth= ScreenUtils.getScreenWidth(context) -vipSpace*2;


    }

    int vipPbWidth;
    public void initData(int money,VipAreabBean.CompanyMemberLevelAndLevelDetial levelAndLevelDetial) {
        GlideApp.with(context).load(CommonUtil.getImageUrl(levelAndLevelDetial.getIco()))
                .placeholder(R.mipmap.vip_default)
                .error(R.mipmap.vip_default).into(img_level);
        int limit_money=levelAndLevelDetial.getConsumption();
        // Capping money at the threshold keeps progress within the bar's max and the remaining
        // amount at zero or above.
        if(money>limit_money){
            money=limit_money;
        }
        roundcornerprogressbar.setMax(limit_money);
        roundcornerprogressbar.setProgress(money);

        SimplifySpanBuild levelBuild = new SimplifySpanBuild();
        levelBuild.append("距离下一等级还需消费 ")
                .append(new SpecialTextUnit(limit_money-money+"").setTextSize(20).setTextColor(context.getResources().getColor(R.color.text_black)))
                .append(" 元");
        tv_limit_level_space.setText(levelBuild.build());
        SimplifySpanBuild progressBuild = new SimplifySpanBuild();
        progressBuild.append(new SpecialTextUnit(money+"").setTextColor(context.getResources().getColor(R.color.red)));
        progressBuild.append("/"+limit_money);
        tv_progerss.setText(progressBuild.build());


        String text = tv_progerss.getText().toString();
        float textWidth = tv_progerss.getPaint().measureText(text);

//        俩条约束
//        1进度条 默认放最右边基线上 2右基线变动 随着条走
//        条满时 放最右边
        int pb_width=0;

        try {
           // pb_width is the unfilled part of the bar in pixels; for example, width 1000,
           // threshold 500 and spent 200 give 1000*300/500 = 600. With a threshold of 0 the
           // division throws, and the catch leaves pb_width at 0.
           pb_width=vipPbWidth*(limit_money-money)/limit_money;

        } catch (Exception e) {
        }

        int textViewRightSpace = vipPbWidth - pb_width;
        int finalRightSpace;
        // A right margin of pb_width puts the label's right edge at the end of the fill. When the
        // filled part is narrower than the label (width 1000, text 80, spent 10 of 500 gives
        // pb_width 980 and only 20 px filled), the margin becomes 920, so the label starts at the
        // left edge instead of being pushed past it.
        if(textViewRightSpace<textWidth){
            finalRightSpace= (int) (vipPbWidth-textWidth);//未添加padding
        }else {
            finalRightSpace=pb_width;
        }
        LinearLayout.LayoutParams pramars = (LayoutParams) tv_progerss.getLayoutParams();
        pramars.setMargins(0,0,finalRightSpace,0);
        VipProgressBar.this.postInvalidate();

    }
}
