/*
 * Loads the bookable teacher hours per date for the host's class type and hands them to a calendar
 * view. initView gives the calendar the activity's DAO session and class type. The first time the
 * page is shown, findMeetHourByOperatTime fetches course/findMeetHourByOperatTime. The reply's
 * date_teacherHour object becomes canMeetMap, a date-ordered map from each date key to the hours
 * whose status is 0 or 1; dates left with no such hour are dropped. The map is then passed to the
 * calendar.
 */
package com.dravadex.yunduoketang.view.fragment;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.Response;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.database.bean.TeacherHourBean;
import com.dravadex.yunduoketang.net.request.BasicBean;
import com.dravadex.yunduoketang.net.response.YunduoApiResult;
import com.dravadex.yunduoketang.net.subsciber.YunduoProgressSubscriber;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.JsonUtil;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.view.activity.MeetMainActivity;
import com.dravadex.yunduoketang.view.fragment.base.BaseFragment;
import com.dravadex.yunduoketang.view.widget.MyCalendarMeetView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class MeetMainTimeFragment extends BaseFragment {
  /**
   * Keys are yyyy-MM-dd strings, ordered by the dates they parse to, with a new SimpleDateFormat
   * made on each comparison. If either key fails to parse, compare returns 0, so the TreeMap
   * treats the two keys as one and a put replaces that entry's value.
   */
  Map<String, List<TeacherHourBean>> canMeetMap=new TreeMap<String,List<TeacherHourBean>>(new Comparator<String>() {
    public int compare(String obj1, String obj2) {
      try {
        //转成date类型进行比较
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        Date dt1 = df.parse(obj1);
        Date dt2 = df.parse(obj2);
        return Long.compare(dt1.getTime(), dt2.getTime());
      } catch (Exception e) {
        return 0;
      }
    }
  });
  
  /**
   * Host activity supplying the DAO session, class type id, token context and network manager.
   */
  MeetMainActivity activity;
  @BindView(R.id.mycalendarmeetview)
  MyCalendarMeetView mycalendarmeetview;
  public MeetMainTimeFragment() {
  
  }
  
  public static MeetMainTimeFragment newInstance(MeetMainActivity activity) {
    MeetMainTimeFragment fragment = new MeetMainTimeFragment();
    fragment.activity=activity;
    return fragment;
  }
  
  @Override
  protected void initView(Bundle state) {
    setContentView(R.layout.fragment_meet_main_time);
    ButterKnife.bind(this, mContentView);
    // Covers a fragment created without newInstance; this runs before the calendar is configured
    // from the activity just below.
    if (activity == null) {
      activity = (MeetMainActivity) getActivity();
    }
    mycalendarmeetview.setDaoSession(activity.getDaoSession());
    mycalendarmeetview.setType(1002,activity.getClassTypeId());
  }
  
  @Override
  protected void setListener() {
    
  }
  
  @Override
  public void onFirstUserVisible(boolean isFirstVisible) {
    // Loads once on first visibility; there is no refresh gesture, so the calendar keeps the data
    // from that first load.
    if(isFirstVisible){
      findMeetHourByOperatTime();
    }
  }
  
  @Override
  public void onUserInvisible() {
  
  }
  
  @Override
  public void onUserVisible() {
  
  }
  
  protected void findMeetHourByOperatTime() {
    JsonObject data = BasicBean.newInstance(activity);
    data.addProperty("token", Setting.getInstance(activity).getToken());
    data.addProperty("classTypeId", activity.getClassTypeId());
    data.addProperty("stuId", Setting.getInstance(activity).getStuId());
    activity.getmNetManager().getApiDataFirstNet("course/findMeetHourByOperatTime", data)
        .subscribe(new YunduoProgressSubscriber<Response<String>>(activity) {
          @Override
          protected void onHandleSuccess(Response<String> response) {
            YunduoApiResult<JsonObject> res = JsonUtil.json2Bean(response.body(), new TypeToken<YunduoApiResult<JsonObject>>() {
            });
            if (res.getFlag() == 0) {
              JsonObject result = res.getData();
              // Without date_teacherHour, both the map and the calendar are left unchanged.
              if (result.has("date_teacherHour")) {
                // Cleared before refilling, so dates absent from this reply do not linger from an
                // earlier one.
                canMeetMap.clear();
                JsonObject date_teacherHour=result.getAsJsonObject("date_teacherHour");
                Set<Map.Entry<String, JsonElement>> sets=date_teacherHour.entrySet();
                Iterator<Map.Entry<String, JsonElement>> it=sets.iterator();
                while (it.hasNext()){
                  Map.Entry<String, JsonElement> entry=it.next();
                  String key=entry.getKey();
                  JsonElement element=entry.getValue();
                  // Each value must be a JSON array, since getAsJsonArray throws otherwise; it is
                  // re-serialized and parsed into TeacherHourBean objects.
                  List<TeacherHourBean> teacherHourBeans=JsonUtil.json2List(element.getAsJsonArray().toString(),new TypeToken<List<TeacherHourBean>>() {});
                  List<TeacherHourBean> teacherHourCanBeans=new ArrayList<>();
                  if(CheckUtil.isNotEmpty(teacherHourBeans)){
                    for(TeacherHourBean single:teacherHourBeans){
                      // Keeps only hours with status 0 or 1; for example, statuses 0, 2 and 1
                      // leave two hours.
                      if(single.getStatus()==0||single.getStatus()==1){
                        teacherHourCanBeans.add(single);
                      }
                    }
                  }
                  // A date whose hours were all filtered out gets no entry, so the calendar sees
                  // only dates with at least one kept hour.
                  if(CheckUtil.isNotEmpty(teacherHourCanBeans)){
                    canMeetMap.put(key,teacherHourCanBeans);
                  }
                }
                // The fragment reuses this same map object, clearing and refilling it on each
                // successful load.
                mycalendarmeetview.setCanMeetMap(canMeetMap);
              }
            } else {
              // A server-reported failure shows its message and leaves the map and calendar
              // unchanged.
              notice(res.getMsg());
            }
          }
        });
  }
}
