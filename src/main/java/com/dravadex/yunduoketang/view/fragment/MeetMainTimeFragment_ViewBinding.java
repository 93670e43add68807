/*
 * Finds the calendar view by id in the given root and stores it in the fragment's field after the
 * base class binds its own views. On unbind it clears that field before the base class unbinds.
 */
package com.dravadex.yunduoketang.view.fragment;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.view.fragment.base.BaseFragment_ViewBinding;
import com.dravadex.yunduoketang.view.widget.MyCalendarMeetView;

public class MeetMainTimeFragment_ViewBinding extends BaseFragment_ViewBinding {
  private MeetMainTimeFragment target;

  @UiThread
  public MeetMainTimeFragment_ViewBinding(MeetMainTimeFragment target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the layout has no view with this id or the view is not a MyCalendarMeetView.
    target.mycalendarmeetview = Utils.findRequiredViewAsType(source, R.id.mycalendarmeetview, "field 'mycalendarmeetview'", MyCalendarMeetView.class);
  }

  @Override
  public void unbind() {
    MeetMainTimeFragment target = this.target;
    // A second unbind throws, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mycalendarmeetview = null;

    super.unbind();
  }
}
