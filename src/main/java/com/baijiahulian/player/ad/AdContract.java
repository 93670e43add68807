/*
 * Pairs a read-only source of ad data (position, type, and image and jump URLs for start and end
 * ads) with a view that shows the countdown, skip and detail controls.
 */
package com.baijiahulian.player.ad;

public interface AdContract {

    interface AdDataSource {
        int getAdPosition();

        int getAdType();

        String getStartImageUrl();

        String getStartJumpUrl();

        String getEndImageUrl();

        String getEndJumpUrl();
    }

    interface AdView {
        void updateCountdown(long remainingSecond);

        void onAdFinished();

        void showSkip();

        void hideSkip();

        void showDetail();

        void hideDetail();
    }
}
