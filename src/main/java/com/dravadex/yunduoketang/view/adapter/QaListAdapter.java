/*
 * Feeds a list of questions into two row layouts, chosen by each bean's item type: 1 for a single
 * image, 2 for an image strip. Each bind fills the avatar, name, time with view count, title, top
 * and essence badges, and a delete icon that shows only on the current user's own questions. When
 * type is 3, the tags and comment access come from each question's own fields; otherwise comment
 * access comes from presenter.getAnsAuth(). Row taps raise the view count shown on screen and ask
 * the presenter to open the detail screen. Call setBbsCirclePresenter before binding, because
 * convert and every listener use presenter.
 */
package com.dravadex.yunduoketang.view.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.config.GlideApp;
import com.dravadex.yunduoketang.net.response.bean.QaListBean;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.view.activity.presenter.QaPresenter;
import com.dravadex.yunduoketang.view.widget.MultiHorizontalImageViews;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.Arrays;
import java.util.List;

public class QaListAdapter extends BaseMultiItemQuickAdapter<QaListBean.DataBean, BaseViewHolder> {

    List< QaListBean.DataBean> beanList;
    Activity context;
    /**
     * Set through setType. Only 3 selects the tag and per-question privilege branch in convert;
     * any other value is passed straight to jumpToQaDetail.
     */
    private int type;
    private QaPresenter presenter;

    public void setBbsCirclePresenter(QaPresenter presenter) {
        this.presenter = presenter;
    }

    public void setType(int type) {
        this.type = type;
    }

    public QaListAdapter(Activity context, List< QaListBean.DataBean> beanList) {
        super(beanList);
        this.context = context;
        this.beanList = beanList;
        // 1：单图布局，2：多图布局
        addItemType(1, R.layout.adapter_circle_item);
        addItemType(2, R.layout.adapter_circle_item2);
    }

    @Override
    public int getItemViewType(int position) {
        // Only delegates to the base class; the item type still comes from the bean.
        return super.getItemViewType(position);
    }

    @Override
    protected void convert(BaseViewHolder helper, QaListBean.DataBean bean) {
        // The holder is not recyclable, so this row's views are never reused for another question,
        // and visibility changes below do not carry over.
        helper.setIsRecyclable(false);
        ImageView headIv = helper.getView(R.id.headIv);
        GlideApp.with(context)
                .load(bean.getHeadimg())
                .placeholder(R.mipmap.head_big)
                .error(R.mipmap.head_big)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(headIv);

        helper.setText(R.id.nameTv, bean.getUserName());
        // For example, launch time "10:00" and 12 views give "10:00 • 浏览12".
        helper.setText(R.id.timeTv, bean.getLaunchTime() + " • " + "浏览" + bean.getScanCount());
        if (type == 3) {
            // getRelList() must return a list; an empty list hides the tag row.
            if(bean.getRelList().size() > 0) {
                helper.getView(R.id.tag_flowlayout).setVisibility(View.VISIBLE);
                setTagFlowLayout(bean.getRelList(),
                        (TagFlowLayout) helper.getView(R.id.tag_flowlayout));
            } else {
                helper.getView(R.id.tag_flowlayout).setVisibility(View.GONE);
            }
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                // Each bind creates a new listener, so count starts again at 0 whenever the row is
                // bound.
                int count = 0;

                @Override
                public void onClick(View v) {
                    int scanCount = bean.getScanCount();
                    // ++count raises the value before display, so with 10 views the first tap
                    // shows 11 and the second 12.
                    helper.setText(R.id.timeTv, bean.getLaunchTime() + " • " + "浏览" + (scanCount + (++count)));
                    boolean ownCircle = true;
                    // ownCircle ends up true only when the question's userId matches the logged-in
                    // user's id from Setting.
                    if(bean.getUserId() ==Setting.getInstance(context).getUserId()){

                        ownCircle = true;
                    }else{


                        ownCircle = false;
                    }

                    // courseFlag 1 opens the detail in mode 2, and any other value in mode 3. The
                    // question's replyPrivilege is sent as a string.
                    if(bean.getCourseFlag()==1){

                        presenter.jumpToQaDetail(2 , ownCircle, bean.getId(),String.valueOf(bean.getReplyPrivilege()));
                    }else{
                        presenter.jumpToQaDetail(3 , ownCircle, bean.getId(),String.valueOf(bean.getReplyPrivilege()));
                    }


                }
            });
            //评论
            if(1==bean.getReplyPrivilege()){
                // Only replyPrivilege 1 gets a comment listener; any other value hides the button.
                helper.setOnClickListener(R.id.tv_comment, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {


                        // The question id and the author's name are passed, with 1 as the first
                        // and third arguments.
                        presenter.addComment(1, bean.getId(), 1,bean.getUserName());
                    }
                });
            }else{
                helper.getView(R.id.tv_comment).setVisibility(View.GONE);
            }
        } else {
            helper.getView(R.id.tag_flowlayout).setVisibility(View.GONE);
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                int count = 0;

                @Override
                public void onClick(View v) {
                    boolean ownCircle = bean.getUserId() == Setting.getInstance(context).getUserId();
                    int scanCount = bean.getScanCount();
                    // count++ returns the value before adding, so with 10 views the first tap
                    // shows 10 and the second 11.
                    helper.setText(R.id.timeTv, bean.getLaunchTime() + " • " + "浏览" + (scanCount + (count++)));
                    // Passes the adapter's own type and presenter.getAnsAuth() as the privilege,
                    // not the question's replyPrivilege.
                    presenter.jumpToQaDetail(type, ownCircle, bean.getId(),presenter.getAnsAuth());
                }
            });
            //评论
            if(TextUtils.isEmpty(presenter.getAnsAuth() )){

                // An empty or null auth hides the button; checking this first means the equals
                // calls below never run on null.
                helper.getView(R.id.tv_comment).setVisibility(View.GONE);

            }else if(presenter.getAnsAuth() .equals("canans")){

                // Only "canans" attaches a comment listener. "nologin", "nobuy" and every other
                // value hide the button.
                helper.setOnClickListener(R.id.tv_comment, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {


                        presenter.addComment(1, bean.getId(), 1,bean.getUserName());
                    }
                });
            }else if(presenter.getAnsAuth() .equals("nologin")){
                helper.getView(R.id.tv_comment).setVisibility(View.GONE);

            }else if(presenter.getAnsAuth() .equals("nobuy")){
                helper.getView(R.id.tv_comment).setVisibility(View.GONE);

            }else{

                helper.getView(R.id.tv_comment).setVisibility(View.GONE);
            }
        }
        // This runs for both branches, so the button text always shows the answer count, even when
        // the button is hidden.
        helper.setText(R.id.tv_comment, String.valueOf(bean.getAnswerCount()));
        TextView textView = helper.getView(R.id.contentTv);
        helper.setText(R.id.tv_headline, bean.getQuestionTitle());
        helper.getView(R.id.tv_top).setVisibility(bean.getTopFlag() == 1 ? View.VISIBLE : View.GONE);
        helper.getView(R.id.tv_essence).setVisibility(bean.getEssenceFlag() == 1 ? View.VISIBLE : View.GONE);
        // The delete icon is visible only when the author's id matches the logged-in user's id.
        helper.setVisible(R.id.iv_delete, bean.getUserId() == Setting.getInstance(context).getUserId());
        helper.setOnClickListener(R.id.iv_delete, new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // The position is read at click time, so the presenter can remove the matching
                // row.
                presenter.deleteCircle(bean.getId(), helper.getLayoutPosition());
            }
        });


        String[] list = bean.getImgUrl();
        // Type 1 shows up to three lines and the first image; type 2 shows up to two lines and the
        // full strip. Any other type leaves content text and images unset.
        switch (helper.getItemViewType()) {
            case 1:
                textView.setMaxLines(3);
                textView.setEllipsize(TextUtils.TruncateAt.END);
                textView.setText(bean.getQuestionDesc());
                setImagesOne((ImageView) helper.getView(R.id.iv_one_img), list);
                return;
            case 2:
                textView.setMaxLines(2);
                textView.setEllipsize(TextUtils.TruncateAt.END);
                textView.setText( bean.getQuestionDesc());
                setImagesMore((MultiHorizontalImageViews) helper.getView(R.id.multi_horizontal_img), list, bean);


                return;
        }


    }

    /**
     * Loads only the first URL. A null or empty array leaves the ImageView's visibility as the
     * layout set it.
     */
    private void setImagesOne(ImageView multi_horizontal_img, String[] list) {
        if (list != null &&
                list.length > 0) {
            final List< String > photoUrls = Arrays.asList(list);
            multi_horizontal_img.setVisibility(View.VISIBLE);
            GlideApp.with(context)
                    .load(photoUrls.get(0))
                    .into(multi_horizontal_img);

            return;
        } else {

            return;
        }


    }


    /**
     * With a null or empty array the strip is left untouched; otherwise it is shown and given
     * every URL in order.
     */
    private void setImagesMore(MultiHorizontalImageViews multi_horizontal_img, String[] list, QaListBean.DataBean
            bean) {
        if (list != null &&
                list.length > 0) {
            final List< String > photoUrls = Arrays.asList(list);
            multi_horizontal_img.setVisibility(View.VISIBLE);
            multi_horizontal_img.setList(photoUrls);
            return;
        }


    }


    /**
     * Each related entry is inflated from item_tag_bbs_list_qa and labelled with getSecondeName().
     */
    private void setTagFlowLayout(List<QaListBean.RelListBean> list, TagFlowLayout tagFlowLayout) {

        TagAdapter tagAdapter = new TagAdapter< QaListBean.RelListBean>(list) {

            @Override
            public View getView(FlowLayout parent, int position, QaListBean.RelListBean tag) {
                LinearLayout tagLayout = (LinearLayout) LayoutInflater.from(context)
                        .inflate(R.layout.item_tag_bbs_list_qa, parent, false);
                TextView textView = tagLayout.findViewById(R.id.tv_tag);
                textView.setText(tag.getSecondeName());
                return tagLayout;
            }
        };
        tagFlowLayout.setAdapter(tagAdapter);
    }
}
