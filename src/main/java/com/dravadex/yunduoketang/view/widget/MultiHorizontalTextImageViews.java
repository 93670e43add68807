/*
 * Builds one horizontal row of avatar-and-name cells from a map of caption text to image URL, each
 * cell a vertical column with a round image above a one-line caption. setList stores the map and
 * rebuilds every child at once, so canSetClick must be set before setList because it is read only
 * during that build. Taps and long presses on an image forward the cell's index to the listeners,
 * which are looked up at tap time and so may be set at any point. Indexes follow HashMap iteration
 * order, which need not match the order entries were put in.
 */
package com.dravadex.yunduoketang.view.widget;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.config.GlideApp;
import com.dravadex.yunduoketang.util.CommonUtil;

import java.util.HashMap;

/**
 * Description:水平方向 头像和姓名
 */
public class MultiHorizontalTextImageViews extends LinearLayout {
    private int pxImagePadding = DensityUtil.dip2px(getContext(), 3);
    private boolean canSetClick;
    /**
     * Keys become captions and values become image URLs; initView walks this map on every rebuild.
     */
    private HashMap<String,String> maps;

    private MultiHorizontalTextImageViews.OnItemClickListener mOnItemClickListener;
    private MultiHorizontalTextImageViews.OnItemLongClickListener mOnItemLongClickListener;


    public MultiHorizontalTextImageViews(Context context) {
        super(context);
    }

    public MultiHorizontalTextImageViews(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    /**
     * Read only inside initView, so a change shows only after the next setList.
     */
    public void setCanSetClick(boolean canSetClick) {
        this.canSetClick = canSetClick;
    }

    public void setOnItemLongClickListener(MultiHorizontalTextImageViews.OnItemLongClickListener onItemLongClickListener) {
        this.mOnItemLongClickListener = onItemLongClickListener;
    }

    public void setOnItemClickListener(MultiHorizontalTextImageViews.OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }



    /**
     * A null map throws IllegalArgumentException; an empty map yields one empty row. Later edits
     * to the passed map appear only after another setList.
     */
    public void setList(HashMap<String,String> imageList) throws IllegalArgumentException {
        if (imageList == null) {
            throw new IllegalArgumentException("imageList is null...");
        }
        this.maps = imageList;
        initView();
    }


    /**
     * The outer layout is vertical and holds a single horizontal row; removeAllViews runs first so
     * that a repeated setList replaces the old cells rather than adding to them.
     */
    private void initView() {
        setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams rowPara =new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

        this.removeAllViews();
        LinearLayout rowHomeMode2DepArt = new LinearLayout(getContext());
        rowHomeMode2DepArt.setLayoutParams(rowPara);
        rowHomeMode2DepArt.setOrientation(LinearLayout.HORIZONTAL);

        // Counts cells in map iteration order and is the index the listeners receive; for three
        // entries the images report 0, 1 and 2 in whatever order the HashMap yields their keys.
        int position = 0;
        for (String key : maps.keySet()){
            LinearLayout.LayoutParams rowPara2 =new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
            LinearLayout rowHomeMode2text = new LinearLayout(getContext());
            rowPara2.setMargins(5,0,5,0);
            rowHomeMode2text.setLayoutParams(rowPara2);
            rowHomeMode2text.setOrientation(LinearLayout.VERTICAL);
            rowHomeMode2text.setGravity(Gravity.CENTER);


            ImageView ivView=createImageView(maps.get(key));
            rowHomeMode2text.addView(ivView);
            // When canSetClick is false the image gets no listeners at all and taps fall through
            // to the parent.
            if (canSetClick) {
                ivView.setOnClickListener(new ImageOnClickListener(position));
                ivView.setOnLongClickListener(new ImageOnLongClickListener(position));
            }
            position++;


            TextView tv=createTextView(key);
            rowHomeMode2text.addView(tv);

            rowHomeMode2DepArt.addView(rowHomeMode2text);
        }
        addView(rowHomeMode2DepArt);
    }


    /**
     * 10sp centred text, cut to one line with a trailing ellipsis so that a long name cannot make
     * its cell wider.
     */
    private TextView createTextView(final String name) {
        TextView textView = new TextView(getContext());
        LinearLayout.LayoutParams tvpara = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
        textView.setLayoutParams(tvpara);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        textView.setTextColor(CommonUtil.getColor(R.color.free_def_color));
        textView.setText(name);
        textView.setMaxLines(1);
        textView.setEllipsize(TextUtils.TruncateAt.END);

        return textView;
    }

    private ImageView createImageView(String imageUrl) {

        RoundedImageView imageView = new RoundedImageView(getContext());

        // The image is a 25dp square, but the margins set next are raw pixels, not dp, so that
        // spacing varies with screen density.
        int height=DensityUtil.dip2px(getContext(),25);
        int width=DensityUtil.dip2px(getContext(),25);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(height,width);
        layoutParams.setMargins(35,0,35,10);

        // Clips the picture to a circle.
        imageView.setOval(true);

        // View.setForegroundGravity exists only from API 23, so older devices skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            imageView.setForegroundGravity(Gravity.CENTER);
        }

        imageView.setLayoutParams(layoutParams);

        // Glide loads the URL center-cropped into the circle and shows the head_big image if the
        // load fails.
        GlideApp.with(getContext())
                .load(imageUrl)
                .error(R.mipmap.head_big)
                .centerCrop()
                .into(imageView);
        return imageView;
    }


    /**
     * Holds the index captured when the cell was built; if no listener is set by the time of the
     * tap, the tap is ignored.
     */
    private class ImageOnClickListener implements OnClickListener {
        private int position;

        public ImageOnClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, position);
            }
        }
    }

    private class ImageOnLongClickListener implements OnLongClickListener {
        private int position;

        public ImageOnLongClickListener(int position) {
            this.position = position;
        }

        @Override
        public boolean onLongClick(View v) {
            if (mOnItemLongClickListener != null) {
                mOnItemLongClickListener.onItemLongClick(v, position);
            }
            // Returns true even with no listener, so the long press is consumed and no click fires
            // after it.
            return true;
        }
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(View v, int position);
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }

}
