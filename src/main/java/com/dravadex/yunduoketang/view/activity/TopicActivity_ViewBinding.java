/*
 * Connects TopicActivity's views and click handlers. The constructor looks up each view by id in
 * the decor view or the given root and stores it in the matching field. Each clickable view gets a
 * debounced listener that calls lastTopic, nextTopic, backClick, exam, timeClick, showAnswerCard
 * or option, and is also kept in a view7f… field here so that unbind can detach it. unbind nulls
 * target first, then the fields, then removes and drops every listener, so it can run only once.
 */
package com.dravadex.yunduoketang.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.view.widget.MyChronometer;
import com.dravadex.yunduoketang.view.widget.ViewPager;

public class TopicActivity_ViewBinding implements Unbinder {
  private TopicActivity target;

  /**
   * Each of these view fields holds one view that was given a listener here, and only unbind reads
   * it.
   */
  private View view7f090a51;

  private View view7f090a53;

  private View view7f09098b;

  private View view7f090a50;

  private View view7f090a52;

  private View view7f090a54;

  private View view7f090a55;

  @UiThread
  public TopicActivity_ViewBinding(TopicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TopicActivity_ViewBinding(final TopicActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails at bind time with IllegalStateException when the id is absent from
    // the layout, and castView fails when the view is not of the declared type, so layout changes
    // show up at once rather than as a null later.
    view = Utils.findRequiredView(source, R.id.last_topic, "field 'last_topic' and method 'lastTopic'");
    target.last_topic = Utils.castView(view, R.id.last_topic, "field 'last_topic'", TextView.class);
    view7f090a51 = view;
    // DebouncingOnClickListener drops a click that follows an earlier debounced click before the
    // next frame, so a fast double tap does not run the handler twice; this holds across all such
    // listeners, not per view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lastTopic();
      }
    });
    view = Utils.findRequiredView(source, R.id.next_topic, "field 'next_topic' and method 'nextTopic'");
    target.next_topic = Utils.castView(view, R.id.next_topic, "field 'next_topic'", TextView.class);
    view7f090a53 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nextTopic();
      }
    });
    target.mProgressText = Utils.findRequiredViewAsType(source, R.id.topic_progress_text, "field 'mProgressText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_left, "field 'mBack' and method 'backClick'");
    target.mBack = Utils.castView(view, R.id.toolbar_left, "field 'mBack'", Button.class);
    view7f09098b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick();
      }
    });
    target.mMenu = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'mMenu'", Button.class);
    view = Utils.findRequiredView(source, R.id.hand_exam, "field 'hand_exam' and method 'exam'");
    target.hand_exam = Utils.castView(view, R.id.hand_exam, "field 'hand_exam'", TextView.class);
    view7f090a50 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.exam();
      }
    });
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.my_favorite_empty, "field 'emptyView'", ImageView.class);
    target.li_content = Utils.findRequiredView(source, R.id.li_content, "field 'li_content'");
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    // li_time is stored without a cast, so any view type in the layout is accepted.
    view = Utils.findRequiredView(source, R.id.li_time, "field 'li_time' and method 'timeClick'");
    target.li_time = view;
    view7f090a52 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.timeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.topic_answer_card, "field 'topic_answer_card' and method 'showAnswerCard'");
    target.topic_answer_card = Utils.castView(view, R.id.topic_answer_card, "field 'topic_answer_card'", TextView.class);
    view7f090a54 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showAnswerCard();
      }
    });
    // mTopicViewPager is the app's own ViewPager widget, so the layout must declare that class for
    // the cast to pass.
    target.mTopicViewPager = Utils.findRequiredViewAsType(source, R.id.topic_view_pager, "field 'mTopicViewPager'", ViewPager.class);
    target.mSeekBar = Utils.findRequiredViewAsType(source, R.id.topic_seek_bar, "field 'mSeekBar'", SeekBar.class);
    target.mExamTimer = Utils.findRequiredViewAsType(source, R.id.exam_timer, "field 'mExamTimer'", MyChronometer.class);
    // topic_option gets a click handler but no field on the activity; only view7f090a55 keeps it
    // afterwards.
    view = Utils.findRequiredView(source, R.id.topic_option, "method 'option'");
    view7f090a55 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.option();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicActivity target = this.target;
    // A second unbind throws here instead of touching the listeners again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the activity no longer holds the views after unbinding.
    target.last_topic = null;
    target.next_topic = null;
    target.mProgressText = null;
    target.mBack = null;
    target.mMenu = null;
    target.hand_exam = null;
    target.emptyView = null;
    target.li_content = null;
    target.mTitle = null;
    target.li_time = null;
    target.topic_answer_card = null;
    target.mTopicViewPager = null;
    target.mSeekBar = null;
    target.mExamTimer = null;

    // Each listener captured target and would otherwise keep calling into the activity, so every
    // one is removed.
    view7f090a51.setOnClickListener(null);
    view7f090a51 = null;
    view7f090a53.setOnClickListener(null);
    view7f090a53 = null;
    view7f09098b.setOnClickListener(null);
    view7f09098b = null;
    view7f090a50.setOnClickListener(null);
    view7f090a50 = null;
    view7f090a52.setOnClickListener(null);
    view7f090a52 = null;
    view7f090a54.setOnClickListener(null);
    view7f090a54 = null;
    view7f090a55.setOnClickListener(null);
    view7f090a55 = null;
  }
}
