/*
 * Supplies the ad data for one VideoItem and runs the countdown shown by an AdView.
 * loadAd(position) comes first: it records position 1 (start ad) or 2 (end ad) and reads duration,
 * skip delay and the skippable flag from that array's first entry. It caps duration at 100 and
 * seeds remainingSeconds. start() then sets detail or skip visibility and, when the entry's
 * showTimer is 1, ticks once a second until the ad finishes; stop() cancels the ticks and hides
 * the controls. The URL getters fall back to "" when the item or that first entry is missing.
 */
package com.baijiahulian.player.ad;

import android.content.Context;
import android.text.TextUtils;

import com.baijiahulian.player.bean.VideoItem;
import com.baijiahulian.player.playerview.ad.AdReporter;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;

public class AdPresenter implements AdContract.AdDataSource {

    private AdContract.AdView view;

    /**
     * Null until loadAd finds an entry, and null again after stop. It is decremented in the
     * interval's map step, off the main thread.
     */
    private AtomicLong remainingSeconds;
    /**
     * Non-null while a countdown runs, so calling start again does not create a second timer.
     */
    private Subscription timerSubscription;
    private long duration;
    private long skipAfterSeconds;
    private boolean skippable;
    private VideoItem item;
    /**
     * Set from outside through setAdType. AdImageView treats type 1 as an ad with no image to
     * load.
     */
    private int adType;
    private int adPosition;

    private AdReporter reporter;

    public AdPresenter(Context context, AdContract.AdView view, VideoItem item) {
        this.view = view;
        this.item = item;
        reporter = new AdReporter(context);
    }

    public void start() {
        // If loadAd found no entry, no initial value is pushed to the view.
        if (remainingSeconds != null) {
            view.updateCountdown(remainingSeconds.get());
        }
        if (getAdPosition() == 1) {
            // With a jump URL the detail label is shown. Without one, only the skip control is
            // hidden, and detail visibility is left unchanged.
            if (!TextUtils.isEmpty(getStartJumpUrl())) {
                view.showDetail();
            } else {
                view.hideSkip();
            }
        }

        if (getAdPosition() == 2) {
            if (!TextUtils.isEmpty(getEndJumpUrl())) {
                view.showDetail();
            } else {
                view.hideSkip();
            }
        }

        if (!hasCountdown()) {
            return;
        }

        if (timerSubscription == null) {
            // getAndDecrement returns the old value, so subtracting 1 yields the new remaining
            // count. For example, a duration of 5 emits 4, 3, 2, 1, 0 and finishes after five
            // seconds.
            timerSubscription = Observable.interval(1000, TimeUnit.MILLISECONDS)
                    .map(new Func1<Long, Long>() {
                        @Override
                        public Long call(Long aLong) {
                            return remainingSeconds.getAndDecrement() - 1;
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<Long>() {
                        @Override
                        public void call(Long remaining) {
                            if (remaining <= 0) {
                                view.updateCountdown(0L);
                                view.onAdFinished();
                                stop();
                            } else {
                                view.updateCountdown(remaining);
                                // Skip appears only on an exact match. For example, duration 10
                                // with skipAfterSeconds 3 shows it at remaining 7, three seconds
                                // in. A delay of 0, or a delay of duration or more, never matches,
                                // because the first tick is already duration-1 and zero goes to
                                // the other branch.
                                if (skippable && remaining == (duration - skipAfterSeconds)) {
                                    view.showSkip();
                                }
                            }
                        }
                    }, new Action1<Throwable>() {
                        // Errors from the timer are swallowed, so a failed countdown simply stops
                        // emitting.
                        @Override
                        public void call(Throwable throwable) {

                        }
                    });
        }
    }

    public void cancelTimer() {
        if (timerSubscription != null && !timerSubscription.isUnsubscribed()) {
            timerSubscription.unsubscribe();
        }
        // Clearing the field lets a later start create a new timer. remainingSeconds is kept, so
        // that timer resumes from where this one stopped.
        timerSubscription = null;
    }

    public void stop() {
        cancelTimer();
        // Clearing the count means loadAd must run again before another countdown. The -1 passed
        // to the view hides the badge.
        remainingSeconds = null;
        view.updateCountdown(-1);
        view.hideSkip();
        view.hideDetail();
    }

    @Override
    public int getAdPosition() {
        return adPosition;
    }

    @Override
    public String getStartImageUrl() {
        // Returns the first entry's imageUrl even when that field is null. "" is returned only
        // when the entry itself is missing.
        if (item != null && item.ad != null && item.ad.start != null && item.ad.start.length != 0 && item.ad.start[0] != null) {
            return item.ad.start[0].imageUrl;
        }
        return "";
    }

    @Override
    public String getStartJumpUrl() {
        if (item != null && item.ad != null && item.ad.start != null && item.ad.start.length != 0 && item.ad.start[0] != null) {
            return item.ad.start[0].jumpUrl;
        }
        return "";
    }

    @Override
    public String getEndImageUrl() {
        if (item != null && item.ad != null && item.ad.end != null && item.ad.end.length != 0 && item.ad.end[0] != null) {
            return item.ad.end[0].imageUrl;
        }
        return "";
    }

    @Override
    public String getEndJumpUrl() {
        if (item != null && item.ad != null && item.ad.end != null && item.ad.end.length != 0 && item.ad.end[0] != null) {
            return item.ad.end[0].jumpUrl;
        }
        return "";
    }

    /**
     * Checks the videoItem argument, not this presenter's item. Positions other than 1 and 2 are
     * forwarded without any check.
     */
    public void reportAdEvent(int position, int type, VideoItem videoItem) {
        if (position == 1) {
            if (videoItem == null || videoItem.ad == null || videoItem.ad.start == null || videoItem.ad.start.length == 0 || videoItem.ad.start[0] == null) {
                return;
            }
        }else if(position == 2) {
            if (videoItem == null || videoItem.ad == null || videoItem.ad.end == null || videoItem.ad.end.length == 0 || videoItem.ad.end[0] == null) {
                return;
            }
        }
        reporter.report(position, type, videoItem);
    }

    private boolean hasCountdown() {
        if (getAdPosition() == 1) {
            return item != null && item.ad != null && item.ad.start != null && item.ad.start.length != 0 && item.ad.start[0] != null && item.ad.start[0].showTimer == 1;
        } else if (getAdPosition() == 2) {
            return item != null && item.ad != null && item.ad.end != null && item.ad.end.length != 0 && item.ad.end[0] != null && item.ad.end[0].showTimer == 1;
        }
        return false;
    }

    public void loadAd(int position) {
        // The position is stored even when the method returns early, so the getters and start
        // still use it.
        this.adPosition = position;
        // When item or item.ad is null, the duration, skip settings and counter from any earlier
        // call stay in place.
        if (item != null && item.ad != null) {
            if (position == 1) {
                if (item.ad.start == null || item.ad.start.length == 0 || item.ad.start[0] == null) {
                    return;
                }
                duration = item.ad.start[0].duration;
                skipAfterSeconds = item.ad.start[0].skipAdSeconds;
                skippable = item.ad.start[0].skipAd == 1;
                // The cap also lowers duration itself, so the skip moment is measured from 100.
                // For example, a duration of 150 with skipAfterSeconds 5 counts from 100 and shows
                // skip at 95.
                if (duration < 100) {
                    remainingSeconds = new AtomicLong(duration);
                } else {
                    remainingSeconds = new AtomicLong(100);
                    duration = 100;
                }
            } else if (position == 2) {
                if (item.ad.end == null || item.ad.end.length == 0 || item.ad.end[0] == null) {
                    return;
                }
                duration = item.ad.end[0].duration;
                skipAfterSeconds = item.ad.end[0].skipAdSeconds;
                skippable = item.ad.end[0].skipAd == 1;
                if (duration < 100) {
                    remainingSeconds = new AtomicLong(duration);
                } else {
                    remainingSeconds = new AtomicLong(100);
                    duration = 100;
                }
            }
        }
    }

    @Override
    public int getAdType() {
        return adType;
    }

    public void setAdType(int type) {
        adType = type;
    }
}
