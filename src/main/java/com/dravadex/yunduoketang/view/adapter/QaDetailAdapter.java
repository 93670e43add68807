/*
 * Binds each top-level answer to a row: selectable content text, an image strip, a round avatar,
 * the time, the name and the comment count. Under the answer sits a nested list of its
 * second-level replies, filled by a new QaDetailInitReplyAdapter on every bind. Like and comment
 * taps go to the QaDetailComponent.View with the row's position. Tapping the row, a nested reply
 * or the "more" footer opens QaAnswerDetailActivity. Call setReplyPrivilege and setType before
 * rows are bound, because convert reads both each time it runs.
 */
package com.dravadex.yunduoketang.view.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.config.GlideApp;
import com.dravadex.yunduoketang.net.response.bean.OneAnswersBean;
import com.dravadex.yunduoketang.util.CommonUtil;
import com.dravadex.yunduoketang.view.activity.ImagePagerActivity;
import com.dravadex.yunduoketang.view.activity.QaAnswerDetailActivity;
import com.dravadex.yunduoketang.view.activity.component.QaDetailComponent;
import com.dravadex.yunduoketang.view.widget.MultiHorizontalImageViews;

import java.util.Arrays;
import java.util.List;

/**
 * Row layout adapter_circle_reply_item; the nested reply list reuses the same component view, so
 * every like or comment callback, at either level, reaches one handler.
 */
public class QaDetailAdapter extends BaseQuickAdapter<OneAnswersBean.DataBean, BaseViewHolder> {

    private Activity activity;
    List< OneAnswersBean.DataBean > list;
    QaDetailComponent.View view;
    /**
     * A value of 1 shows the comment button. The value is also copied into each nested reply
     * adapter and sent as the ReplyPrivilege extra.
     */
    private int replyPrivilege;
    /**
     * Sent as the TYPE extra and also used as the request code, so the activity's onActivityResult
     * sees this value as requestCode.
     */
    private int type;

    public void setReplyPrivilege(int replyPrivilege) {
        this.replyPrivilege = replyPrivilege;
    }

    public void setType(int type) {
        this.type = type;
    }

    public QaDetailAdapter(Activity activity, List< OneAnswersBean.DataBean > list, QaDetailComponent.View view) {
        super(R.layout.adapter_circle_reply_item, list);
        this.activity = activity;
        this.list = list;
        this.view = view;
    }

    private void setTextSize(TextView textView, int sizeSp) {
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
    }

    @Override
    protected void convert(BaseViewHolder helper, OneAnswersBean.DataBean bean) {
        // Set on every bind, because the holder may last have shown an answer with a different
        // privilege.
        helper.setVisible(R.id.tv_comment,replyPrivilege==1);
        // 获取url数组
        String[] imgPaths = bean.getImgPaths();
        TextView textView = helper.getView(R.id.contentTv);
        // Style is applied on each bind rather than in the layout, so every reused row gets the
        // same selectable, 16sp, #444444 text.
        textView.setTextIsSelectable(true);
        textView.setTextColor(Color.parseColor("#444444"));
        setTextSize(textView, 16);
        textView.setText(bean.getAnswerDesc());
        MultiHorizontalImageViews imagesNine = helper.getView(R.id.multi_horizontal_img);
        setImages(imagesNine, imgPaths);
        GlideApp.with(activity)
                .load(bean.getImgurl())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .placeholder(R.mipmap.head_big)
                .error(R.mipmap.head_big)
                .into((ImageView) helper.getView(R.id.headIv));
        helper.setText(R.id.timeTv,bean.getTimes());
        helper.setText(R.id.nameTv,String.valueOf(bean.getName()));
        helper.setText(R.id.tv_comment, String.valueOf(bean.getCommentCount()));
        //点赞
        helper.setOnClickListener(R.id.tv_admire, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read when the tap happens, not when the row was bound, so it
                // still matches the row if items moved after binding.
                QaDetailAdapter.this.view.update2AddFavorite(helper.getLayoutPosition());
            }
        });
        //评论
        helper.setOnClickListener(R.id.tv_comment, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                QaDetailAdapter.this.view.update2AddComment(helper.getLayoutPosition(), bean);
            }
        });

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, QaAnswerDetailActivity.class);

                intent.putExtra("Bean",bean);
                intent.putExtra("ReplyPrivilege",replyPrivilege);
                intent.putExtra("TYPE",type);
                // The same three extras and request code are used here, in the nested reply
                // listener and in the footer listener, so all three open the same detail screen.
                activity.startActivityForResult(intent,
                        type);
            }
        });

        RecyclerView recyclerView = helper.getView(R.id.rv_reply_list);

        // The nested list gets a new LinearLayoutManager and has nested scrolling turned off, so
        // it lays out its full height inside the outer list instead of scrolling by itself.
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setNestedScrollingEnabled(false);

        // Here `view` is the QaDetailComponent.View field, because no local variable shadows it at
        // this point. getTwoAnswers() must return a list, since both this adapter and the size
        // check below use it.
        QaDetailInitReplyAdapter  circleReplyAdapter= new QaDetailInitReplyAdapter(activity,bean.getTwoAnswers(),view,replyPrivilege);
        circleReplyAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        Intent intent = new Intent(activity, QaAnswerDetailActivity.class);


                        intent.putExtra("Bean",bean);
                        intent.putExtra("ReplyPrivilege",replyPrivilege);
                        intent.putExtra("TYPE",type);

                        activity.startActivityForResult(intent,
                                type);
                    }
                }
        );
        // A new footer is inflated for each bind, because the nested adapter is also new each
        // time.
        View footView = View.inflate(activity, R.layout.item_circle_detail_replay_footer, null);

        TextView more_tv = footView.findViewById(R.id.tv_more);

        // The link shows only when at least one reply is listed and there are more than two
        // comments. For example, 2 listed replies with commentCount 5 show the text with 5 filled
        // in, while commentCount 2 hides the link.
        if(bean.getTwoAnswers().size()>0&&bean.getCommentCount()>2){


            more_tv.setVisibility(View.VISIBLE);
            more_tv.setTextColor(CommonUtil.getColor(R.color.blue));
            more_tv.setText(String.format("查看全部%d条回复",bean.getCommentCount()));



        }else{

            more_tv.setVisibility(View.GONE);
        }
        // The listener is attached even when the link is hidden; a GONE view receives no clicks,
        // so it only fires when the link is visible.
        more_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, QaAnswerDetailActivity.class);

                intent.putExtra("Bean",bean);
                intent.putExtra("ReplyPrivilege",replyPrivilege);
                intent.putExtra("TYPE",type);

                activity.startActivityForResult(intent,
                        type);
            }
        });
        // The footer is added before the adapter is attached to the RecyclerView.
        circleReplyAdapter.addFooterView(footView);


        recyclerView.setAdapter(circleReplyAdapter);


    }
    /**
     * With a null array the strip is hidden, so a recycled row does not show the previous answer's
     * images.
     */
    private void setImages(MultiHorizontalImageViews imagesNine, String[] imageUrlList) {

        if (imageUrlList != null) {


            // Arrays.asList gives a fixed-size list backed by the array, so the same list can go
            // both to the strip and to the pager.
            final List< String > photoUrls = Arrays.asList(imageUrlList);

            imagesNine.setVisibility(View.VISIBLE);
            imagesNine.setCanSetClick(true);
            imagesNine.setList(photoUrls);




            // The pager gets the clicked thumbnail view, its measured size and its index in
            // photoUrls, so it opens at the tapped image.
            imagesNine.setOnItemClickListener(new MultiHorizontalImageViews.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // 先计算出grid的size
                    ImagePagerActivity.ImageSize imageSize = new ImagePagerActivity.ImageSize(view.getMeasuredWidth(),
                            view.getMeasuredHeight());
                    // 然后启动B界面
                    ImagePagerActivity.startImagePagerActivity(activity, photoUrls, "sharedView", view,
                            position, imageSize);
                }
            });
        } else {
            imagesNine.setVisibility(View.GONE);
        }
    }
}
