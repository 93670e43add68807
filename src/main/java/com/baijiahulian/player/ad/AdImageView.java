/*
 * Shows an image ad, built entirely in code, with a countdown/skip badge at the top end and a
 * "learn more" label at the bottom end. It reads position, type and URLs from the AdDataSource
 * given to setAdImagePresenter, while a presenter drives the badge and label through the
 * AdContract.AdView methods. Image load results, taps on the image and taps on skip are reported
 * to an AdImageListener. setAdImagePresenter must be called before loadImage or any tap on the
 * image, because both read adPresenter directly.
 */
package com.baijiahulian.player.ad;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.baijiahulian.player.R;
import com.baijiahulian.player.utils.Utils;
import com.baijiayun.glide.Glide;
import com.baijiayun.glide.load.DataSource;
import com.baijiayun.glide.load.engine.GlideException;
import com.baijiayun.glide.request.RequestListener;
import com.baijiayun.glide.request.target.Target;

public class AdImageView extends FrameLayout implements AdContract.AdView {

    private ImageView ivContent;
    private TextView tvCounter;
    private LinearLayout counterLayout;
    private TextView tvSkip;
    private TextView tvDetail;

    /**
     * May stay null. Every callback checks it first, so events are simply dropped without a
     * listener.
     */
    private AdImageListener listener;

    /**
     * Package-private and never null-checked here, so it must be set before loadImage or an image
     * tap.
     */
    AdContract.AdDataSource adPresenter;

    public void setAdImagePresenter(AdContract.AdDataSource presenter) {
        adPresenter = presenter;
    }

    @Override
    public void updateCountdown(long remainingSecond) {
        if (tvCounter != null) {
            if (remainingSecond <= 0) {
                counterLayout.setVisibility(GONE);
                tvCounter.setText("00秒");
            } else {
                counterLayout.setVisibility(VISIBLE);
                if (remainingSecond > 0 && remainingSecond < 10) {
                    tvCounter.setText("0" + String.valueOf(remainingSecond) + "秒");
                } else {
                    tvCounter.setText(String.valueOf(remainingSecond) + "秒");
                }
            }
        }
    }

    @Override
    public void onAdFinished() {
        if (listener != null) {
            listener.onCompleted();
        }
    }

    @Override
    public void showSkip() {
        if (tvSkip != null) {
            tvSkip.setVisibility(VISIBLE);
        }
    }

    @Override
    public void hideSkip() {
        if (tvSkip != null) {
            tvSkip.setVisibility(GONE);
        }
    }

    @Override
    public void showDetail() {
        if (tvDetail != null) {
            tvDetail.setVisibility(VISIBLE);
        }
    }

    @Override
    public void hideDetail() {
        if (tvDetail != null) {
            tvDetail.setVisibility(GONE);
        }
    }

    /**
     * onShown fires after the image is ready, or at once for ad type 1. onError carries a message.
     * onJump passes the jump URL exactly as the data source returns it, which may be empty.
     */
    public interface AdImageListener {
        void onError(String message);

        void onJump(String url);

        void onShown();

        void onCompleted();

        void onSkip();
    }

    public void setOnAdImageLoadListener(AdImageListener listener) {
        this.listener = listener;
    }


    /**
     * Builds all child views immediately, so the getters return non-null views right after
     * construction.
     */
    public AdImageView(@NonNull Context context) {
        super(context);
        initViews();
    }

    /**
     * The order of the addView calls sets drawing order: the image at the bottom, then the badge,
     * then the detail label on top.
     */
    private void initViews() {
        ivContent = new ImageView(getContext());
        LayoutParams contentParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        ivContent.setScaleType(ImageView.ScaleType.FIT_CENTER);
        ivContent.setLayoutParams(contentParams);
        addView(ivContent);

        counterLayout = new LinearLayout(getContext());
        LayoutParams counterParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams
                .WRAP_CONTENT);
        // setMargins takes left, top, right, bottom, so the badge sits 20dp from the top and 15dp
        // from the right.
        counterParams.setMargins(0, Utils.dip2px(getContext(), 20), Utils.dip2px(getContext(), 15), 0);
        counterParams.gravity = Gravity.END | Gravity.TOP;

        counterLayout.setPadding(Utils.dip2px(getContext(), 12),
                Utils.dip2px(getContext(), 4),
                Utils.dip2px(getContext(), 12),
                Utils.dip2px(getContext(), 4));
        counterLayout.setOrientation(LinearLayout.HORIZONTAL);
        counterLayout.setBackgroundResource(R.drawable.bjplayer_shape_ad_counter_bg);
        counterLayout.setLayoutParams(counterParams);

        // In the horizontal badge, the counter text comes first and the skip text follows it with
        // a 5dp left gap.
        tvCounter = new TextView(getContext());
        LinearLayout.LayoutParams counterIconParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        tvCounter.setLayoutParams(counterIconParams);
        tvCounter.setGravity(Gravity.CENTER);
        tvCounter.setTextSize(12);
        tvCounter.setTextColor(getContext().getResources().getColor(android.R.color.white));
        counterLayout.addView(tvCounter);

        tvSkip = new TextView(getContext());
        LinearLayout.LayoutParams skipParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams
                .WRAP_CONTENT);
        skipParams.setMargins(Utils.dip2px(getContext(), 5), 0, 0, 0);
        tvSkip.setLines(1);
        tvSkip.setLayoutParams(skipParams);
        tvSkip.setTextSize(12);
        tvSkip.setTextColor(getContext().getResources().getColor(android.R.color.white));
        tvSkip.setGravity(Gravity.CENTER);
        tvSkip.setText("跳过广告");
        counterLayout.addView(tvSkip);
        tvSkip.setVisibility(GONE);

        // Both the badge and the skip text start hidden. The badge appears only when
        // updateCountdown gets a positive value, and skip only when showSkip is called.
        counterLayout.setVisibility(GONE);

        addView(counterLayout);

        tvDetail = new TextView(getContext());
        LayoutParams detailParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        detailParams.setMargins(Utils.dip2px(getContext(), 15),
                Utils.dip2px(getContext(), 15),
                Utils.dip2px(getContext(), 15),
                Utils.dip2px(getContext(), 15));
        detailParams.gravity = Gravity.END | Gravity.BOTTOM;
        tvDetail.setLayoutParams(detailParams);
        tvDetail.setTextSize(12);
        tvDetail.setPadding(Utils.dip2px(getContext(), 15),
                Utils.dip2px(getContext(), 10),
                Utils.dip2px(getContext(), 15),
                Utils.dip2px(getContext(), 10));
        tvDetail.setTextColor(getContext().getResources().getColor(android.R.color.white));
        tvDetail.setBackgroundResource(R.drawable.bjplayer_shape_ad_detail);
        tvDetail.setText("了解详情 >");
        tvDetail.setVisibility(GONE);
        addView(tvDetail);

        ivContent.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // Position 1 opens the start ad's jump URL and position 2 the end ad's. Any
                    // other position ignores the tap.
                    if (adPresenter.getAdPosition() == 1) {
                        listener.onJump(adPresenter.getStartJumpUrl());
                    } else if (adPresenter.getAdPosition() == 2) {
                        listener.onJump(adPresenter.getEndJumpUrl());
                    }
                }
            }
        });
        tvSkip.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // Only notifies the listener. Stopping the countdown or removing the view is
                    // left to it.
                    listener.onSkip();
                }
            }
        });
    }

    /**
     * Unlike updateCountdown, this adds no padding or "秒" suffix and leaves the badge's visibility
     * unchanged. For example, 5 shows "5".
     */
    private void setTime(long second) {
        if (tvCounter != null) {
            if (second <= 0) {
                tvCounter.setText("");
            } else {
                tvCounter.setText(String.valueOf(second));
            }
        }
    }

    public void loadImage() {
        // Type 1 loads no image and reports onShown at once.
        if (adPresenter.getAdType() == 1) {
            if (listener != null) {
                listener.onShown();
            }
            return;
        }

        // Any position other than 1 or 2 leaves the URL empty, so the method reports onError.
        String imageUrl = "";
        if (adPresenter.getAdPosition() == 1) {
            imageUrl = adPresenter.getStartImageUrl();
        } else if (adPresenter.getAdPosition() == 2) {
            imageUrl = adPresenter.getEndImageUrl();
        }

        if (TextUtils.isEmpty(imageUrl)) {
            if (listener != null) {
                listener.onError("不合法的图片地址");
            }
            return;
        }

        Glide.with(getContext())
                .load(imageUrl)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target,
                                                boolean isFirstResource) {
                        if (listener != null) {
                            listener.onError(e.getMessage());
                        }
                        // Returning false lets Glide continue its default handling of the failure
                        // on the target.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                                                   DataSource dataSource, boolean isFirstResource) {
                        if (listener != null) {
                            listener.onShown();
                        }
                        // Returning false lets Glide still place the drawable into ivContent after
                        // the listener runs.
                        return false;
                    }
                })
                .into(ivContent);

    }

    public ImageView getIvContent() {
        return ivContent;
    }

    public void setIvContent(ImageView ivContent) {
        // Only swaps the reference. The image added in initViews stays in the layout and keeps its
        // click listener, while later loadImage calls load into the new view.
        this.ivContent = ivContent;
    }


    public TextView getTvCounter() {
        return tvCounter;
    }

    public void setTvCounter(TextView tvCounter) {
        // updateCountdown then writes to the new view but still toggles counterLayout. Passing
        // null makes updateCountdown do nothing.
        this.tvCounter = tvCounter;
    }
}
