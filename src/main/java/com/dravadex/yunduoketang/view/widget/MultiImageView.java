/*
 * Lays out a photo grid whose shape depends on the photo count: one photo sized from its own width
 * and height, two side by side as squares, or three and more as rows of up to three squares. The
 * width comes from onMeasure and is kept in the static MAX_WIDTH, which every instance shares.
 * Each onMeasure with a positive width calls setList again, recomputing the sizes and rebuilding
 * all children before the normal measure runs. Until a width is known, initView puts a single
 * empty placeholder view in place of the photos. Taps report the photo's index in the list.
 */
package com.dravadex.yunduoketang.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import static android.view.ViewGroup.LayoutParams.*;

import com.bumptech.glide.Glide;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.view.bean.PhotoInfo;

import java.util.List;

/**
 * 显示多张图片
 */
public class MultiImageView extends LinearLayout {
    /**
     * Static, so one value is shared by every instance; a setList that runs before this view's own
     * measure sizes its photos from whatever width was last measured anywhere.
     */
    public static int MAX_WIDTH = 0; // 可用的最大宽度
    // 照片的Url列表
    private List<PhotoInfo> imagesList;
    /**
     * Looked up at tap time, so it may be set before or after setList.
     */
    private OnItemClickListener mOnItemClickListener;
    // 单张图片的最大宽度,以像素为单位
    private int pxOneMaxWandH;
    private int pxMoreWandH = 0;// 多张图片的宽高
    private int pxTwoWandH = 0;// 两张图片的宽高
    private int pxImagePadding = DensityUtil.dip2px(getContext(), 3);// 图片间的间距
    /**
     * initView sets this to 2 or 3 before building, and createImageView uses it to spot the first
     * photo in a row.
     */
    private int MAX_PER_ROW_COUNT = 3;// 每行显示的最大数量
    //将imageview的参数LinearLayout.LayoutParams声明为变量
    private LinearLayout.LayoutParams onePicPara;
    private LinearLayout.LayoutParams moreParaColumnFirst;
    private LinearLayout.LayoutParams morePara;
    private LinearLayout.LayoutParams twoParaColumnFirst;
    private LinearLayout.LayoutParams twoPara;
    private LinearLayout.LayoutParams rowPara;

    public MultiImageView(Context context) {
        super(context);

    }

    public MultiImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnItemClickListener(MultiImageView.OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * Subtracts px from the shared width instead of setting it; the next onMeasure with a positive
     * width replaces the result.
     */
    public void setMaxWidth(int px) {
        this.MAX_WIDTH -= px;
    }

    /**
     * 根据图片url适应图片展示样式
     * @param imageList
     * @throws IllegalArgumentException
     */
    public void setList(List<PhotoInfo> imageList) throws IllegalArgumentException {
        if (imageList == null) {
            throw new IllegalArgumentException("imageList is null...");
        }
        this.imagesList = imageList; //保存图片列表
        // Sizes are derived only once a width is known; for MAX_WIDTH 900 and padding 9, the grid
        // square is (900-18)/3 = 294, the two-photo square is (900-18)/2 = 441, and the
        // single-photo width cap is 600.
        if (MAX_WIDTH > 0) {
            pxMoreWandH = (MAX_WIDTH - pxImagePadding * 2) / 3; // 减去两个图片间距

            pxTwoWandH = (MAX_WIDTH - pxImagePadding * 2) / 2; // 减去两个图片间距

            pxOneMaxWandH = MAX_WIDTH * 2 / 3;
            // The LayoutParams objects are rebuilt here and one instance of each kind is shared by
            // all image views of that kind.
            initImageLayoutParams();
        }
        initView();
    }

    /**
     * 根据测量宽度调整图片的展示尺寸
     *
     * @param widthMeasureSpec
     * @param heightMeasureSpec
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //得到当前可用的最大宽度
        int imageWidth = measureWidth(widthMeasureSpec);
        // An UNSPECIFIED spec gives 0, which leaves MAX_WIDTH and the current children as they
        // were.
        if (imageWidth > 0) { //维护该值
            MAX_WIDTH = imageWidth;
            if (imagesList != null && imagesList.size() > 0) { //列表图片不为空,需要重新计算图片尺寸
                // Rebuilds the children inside onMeasure so that super.onMeasure below measures
                // views already sized for this width.
                setList(imagesList);
            }
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * @param measureSpec 宽度测量规格
     * @return
     */
    private int measureWidth(int measureSpec) {
        // EXACTLY and AT_MOST both return the spec size as the usable width; UNSPECIFIED returns
        // 0.
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        int result = 0;

        switch (specMode) {
            case MeasureSpec.EXACTLY:
                result = specSize;
                break;
            case MeasureSpec.AT_MOST:
                result = specSize;
                break;
            case MeasureSpec.UNSPECIFIED:
                result = 0;
                break;
        }
        return result;
    }

    private void initImageLayoutParams() {
        // The single photo and each row fill the width; the first-column variants leave out the
        // left margin that spaces later photos in a row.
        onePicPara = new LinearLayout.LayoutParams(FILL_PARENT, WRAP_CONTENT);

        twoParaColumnFirst = new LinearLayout.LayoutParams(pxTwoWandH, pxTwoWandH);
        moreParaColumnFirst = new LinearLayout.LayoutParams(pxMoreWandH, pxMoreWandH);

        twoPara = new LinearLayout.LayoutParams(pxTwoWandH, pxTwoWandH);
        twoPara.setMargins(pxImagePadding, 0, 0, 0);
        morePara = new LinearLayout.LayoutParams(pxMoreWandH, pxMoreWandH);
        morePara.setMargins(pxImagePadding, 0, 0, 0);

        rowPara = new LinearLayout.LayoutParams(FILL_PARENT, WRAP_CONTENT);
    }

    private void initView() {
        this.setOrientation(VERTICAL);

        this.removeAllViews();

        // Without a width, no photo size can be worked out, so only a placeholder is shown.
        if (MAX_WIDTH == 0) {
            addView(new View(getContext())); //宽度未知时放一个空View
            return; //如果宽度为0 不显示
        }
        // An empty list leaves no children once a width is known.
        if (imagesList == null || imagesList.size() == 0) {
            return; //如果没有图片也不显示
        }
        if (imagesList.size() == 1) { // 只有一个图片
            addView(createImageView(0, -1, false));
        } else if (imagesList.size() == 2) {
            // With 2 per row, j % 2 in createImageView marks index 0 as the first photo in the
            // row.
            MAX_PER_ROW_COUNT = 2;
            //两张图片
            LinearLayout rowLayout = new LinearLayout(getContext());
            rowLayout.setOrientation(HORIZONTAL);
            rowLayout.setLayoutParams(rowPara);
            addView(rowLayout);
            for (int i = 0; i < 2; i++) {
                rowLayout.addView(createImageView(i, 2, false));
            }
        } else { //三张及以上图片
            int allCount = imagesList.size();
            MAX_PER_ROW_COUNT = 3;
            // Ceiling division: 7 photos give 7/3 = 2, plus 1 for the remainder, so 3 rows.
            int rowCount = allCount / MAX_PER_ROW_COUNT + (allCount % MAX_PER_ROW_COUNT > 0 ? 1 : 0);// 行数rowCount
            for (int i = 0; i < rowCount; i++) {
                LinearLayout rowLayout = new LinearLayout(getContext());
                rowLayout.setOrientation(HORIZONTAL);
                rowLayout.setLayoutParams(rowPara);
                if (i != 0) {
                    // Top padding on every row but the first gives the same gap between rows as
                    // between columns.
                    rowLayout.setPadding(0, pxImagePadding, 0, 0);
                }

                // The last row takes the remainder, or a full row when there is none: 7 photos
                // leave 1 on the last row, 6 photos leave 3.
                int columnCount = allCount % MAX_PER_ROW_COUNT == 0 ? MAX_PER_ROW_COUNT
                        : allCount % MAX_PER_ROW_COUNT;// 每行的列数columnCount
                //不是最后一行则列数取满
                if (i != rowCount - 1) {
                    columnCount = MAX_PER_ROW_COUNT;
                }

                addView(rowLayout);

                // Index of the first photo in this row, for example 6 for the third row.
                int rowOffset = i * MAX_PER_ROW_COUNT;// 位置偏移
                for (int j = 0; j < columnCount; j++) { //列
                    rowLayout.addView(createImageView(j + rowOffset, 3, true));
                }
            }
        }
    }

    /**
     * @param j            图片位置
     * @param type         展示类型
     * @param isMultiImage 是否多张图片
     * @return
     */
    private ImageView createImageView(final int j, int type, boolean isMultiImage) {

        PhotoInfo photoInfo = imagesList.get(j);
        String url = photoInfo.url;
        ImageView imageView = new ColorFilterImageView(getContext());

        if (type == -1) {//单张,按比例显示
            imageView.setAdjustViewBounds(true);//设置调整View的边界
            imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);//居中显示,图片超出View时等比缩小至完全显示

            int w = photoInfo.w;
            int h = photoInfo.h;

            int newW, newH;
            // If either dimension is missing, the photo fills the width and wraps its height.
            if (w == 0 || h == 0) {
                imageView.setLayoutParams(onePicPara);
            } else {

                // Height per unit of width; with a cap of 600 and a grid square of 294, a 1200x800
                // photo becomes 600x400, a 200x400 photo is widened to 294x588, and a 400x300
                // photo keeps its size.
                float ratio = h / (float) w;

                if (w > pxOneMaxWandH) { //比最大还宽,则按最宽来显示
                    newW = pxOneMaxWandH;
                    newH = (int) (newW * ratio);
                } else if (w < pxMoreWandH) {//太细了,则按最小展示
                    newW = pxMoreWandH;
                    newH = (int) (newW * ratio);
                } else {
                    newW = w;
                    newH = h;
                }
                LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(newW, newH);
                imageView.setLayoutParams(imageParams);
            }

        } else if (type == 2) {//显示两张图片
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

            // An index that divides evenly by the row count is the first in its row and gets no
            // left margin.
            if (j % MAX_PER_ROW_COUNT == 0) { //是行中的第一个view,不需要有间距
                imageView.setLayoutParams(twoParaColumnFirst);
            } else { //不是第一个view则需要有间距
                imageView.setLayoutParams(twoPara);
            }
        } else {//多张图片展示
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

            if (j % MAX_PER_ROW_COUNT == 0) { //是行中的第一个view,不需要有间距
                imageView.setLayoutParams(moreParaColumnFirst);
            } else { //不是第一个view则需要有间距
                imageView.setLayoutParams(morePara);
            }
        }
        // The id comes from the URL's hash, so two photos with the same URL share an id.
        imageView.setId(url.hashCode());
        imageView.setOnClickListener(new ImageOnClickListener(j));
        // The hint colour fills the view until Glide's image arrives and behind any area the
        // picture does not cover.
        imageView.setBackgroundColor(getResources().getColor(R.color.im_font_color_text_hint));

        Glide.with(getContext())
                .load(url)
                .into(imageView);

        return imageView;
    }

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

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }

}
