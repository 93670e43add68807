/*
 * Shows one exam question in a bridged WebView that renders a bundled HTML page, and writes the
 * user's answer back into the local database. initView reads the topic id, mode and exercise
 * settings from the arguments, loads the page and calls initTopicInfo. initTopicInfo gathers the
 * question, its options, its parent question, its analysis text and any stored user answer into
 * one TEMPLATE JSON message. Every message to the page goes through sendMsgToWeb, and when the
 * page replies with a GETANSWER result, handleUserAnser stores it according to mode. getAnswer
 * asks the page for that answer, but only in modes 0 and 2.
 */
package com.dravadex.yunduoketang.view.fragment;

import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.github.lzyzsd.jsbridge.DefaultHandler;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.orhanobut.logger.Logger;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.database.bean.TikuTopic;
import com.dravadex.yunduoketang.database.bean.TikuTopicOption;
import com.dravadex.yunduoketang.database.bean.TikuUserExerciseAnswerNet;
import com.dravadex.yunduoketang.database.bean.TikuUserWrong;
import com.dravadex.yunduoketang.database.dao.TikuTopicOptionDao;
import com.dravadex.yunduoketang.database.dao.TikuUserWrongDao;
import com.dravadex.yunduoketang.util.BundleUtil;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.util.SqlUtil;
import com.dravadex.yunduoketang.view.activity.TopicActivity;
import com.dravadex.yunduoketang.view.bean.WebCallBackBean;
import com.dravadex.yunduoketang.view.fragment.base.BaseFragment;
import com.dravadex.yunduoketang.view.typeEnum.TopicType;

import java.util.List;

public class TopicFragment extends BaseFragment {
    @BindView(R.id.webview)
    BridgeWebView webview;
    /**
     * Set in newInstance and again from getActivity() in initView, so it is also filled when the
     * fragment is recreated without newInstance being called.
     */
    private TopicActivity mTopicActivity;
    int topic_id;//题目的id
    /**
     * tc is the loaded question and ptc its parent question; both stay null until initTopicInfo
     * finds the rows.
     */
    TikuTopic tc,ptc;
    /**
     * Both values are only passed on to the SqlUtil answer lookups and saves.
     */
    int isNet,exerciseid;
    /**
     * Options of tc, matched on its remote id rather than on topic_id; filled by initTopicInfo.
     */
    List<TikuTopicOption> optionList;
    //0 练习模式 1 解析查看（不答题） 2 错题 3 收藏 4 选择题章节列表
    int mMode, mChapterMode;
    public int getTopic_id() {
        return topic_id;
    }

    /**
     * Returns an empty string until initTopicInfo has loaded a question.
     */
    public String getTopicType() {
        String topic_type="";
        if(CheckUtil.isNotEmpty(tc)){
            topic_type=tc.getTopic_type();
        }
        return topic_type;
    }

    /**
     * Only the numeric settings go into the arguments Bundle; the activity reference is a plain
     * field and is set again in initView.
     */
    public static TopicFragment newInstance(TopicActivity topicActivity, int topic_id,int mMode,int mChapterMode,int isNet,int exerciseid) {
        TopicFragment fragment = new TopicFragment();
        fragment.mTopicActivity = topicActivity;
        Bundle args = new Bundle();
        args.putInt("topic_id", topic_id);
        args.putInt("mMode", mMode);
        args.putInt("mChapterMode", mChapterMode);
        args.putInt("isNet", isNet);
        args.putInt("exerciseid", exerciseid);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.fragment_topic);
        ButterKnife.bind(this, mContentView);
        mTopicActivity=(TopicActivity) getActivity();
        // Without arguments every int stays 0, which means practice mode and no chapter mode.
        if (CheckUtil.isNotEmpty(getArguments())) {
            topic_id = BundleUtil.getIntFormBundle(getArguments(), "topic_id");
            mMode = BundleUtil.getIntFormBundle(getArguments(), "mMode");
            mChapterMode = BundleUtil.getIntFormBundle(getArguments(), "mChapterMode");
            isNet = BundleUtil.getIntFormBundle(getArguments(), "isNet");
            exerciseid = BundleUtil.getIntFormBundle(getArguments(), "exerciseid");
        }

//处理webview
        WebSettings webSettings = webview.getSettings();
        // Caching is turned off so the page is loaded fresh from the assets each time.
        webSettings.setAppCacheEnabled(false);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webview.setDefaultHandler(new DefaultHandler());
        webview.setWebChromeClient(new WebChromeClient());
        //加载需要显示的网页
        webview.loadUrl("file:///android_asset/h5/html/tiku/tiku_question.html");
        webview.setVerticalScrollBarEnabled(true);
        //添加js调用
        webview.registerHandler("androidReceiveMessage", new BridgeHandler() {
            @Override
            public void handler(String data, com.github.lzyzsd.jsbridge.CallBackFunction function) {
                JsonObject resp = new JsonObject();
                resp.addProperty("flag", 0);
                resp.addProperty("msg", "成功");
                function.onCallBack(resp.getAsJsonObject().toString());
            }
        });
        initTopicInfo();

    }
    //0练习模式   1解析模式  2错题模式

    private void initTopicInfo() {
        //基本的题目信息
        TikuTopic tc = SqlUtil.getTikuTopic(mTopicActivity.getYunduoSubjectDaoSession(), topic_id);

        //根据id获取该id对应的题目对象
        if (CheckUtil.isEmpty(tc)) {
            // If the question is not found, nothing is sent to the page and the tc field stays
            // null.
            return;
        }
            // The lookup went into a local that shadows the field, so the field is only set once a
            // question exists.
            this.tc = tc;
        //根据topicid得到它的选项列表
        optionList = mTopicActivity.getYunduoSubjectDaoSession().getTikuTopicOptionDao().queryBuilder()
                .where(TikuTopicOptionDao.Properties.Topic_id.eq(this.tc.getRemote_id())).list();
        //根据该题目的对象topic_type 获取对应数字
        TopicType typeByName = TopicType.getTypeByName(this.tc.getTopic_type());
        // Message shape: type TEMPLATE, the current text size, an empty callback, the question
        // type name as value, and the question content under data.
        JsonObject resp = new JsonObject();
        //向web传递数据
        resp.addProperty("type", "TEMPLATE");
        resp.addProperty("textsize", mTopicActivity.getWebTextSize());
        resp.addProperty("callback", "");
        resp.addProperty("value", typeByName.name());
        if (mChapterMode == 4) {
            //章节练习，显示答案按钮，需要传递参数
            resp.addProperty("hasAnswerBtn", true);
        }
        //json类型数据
        JsonObject data = new JsonObject();
        //题目信息
        JsonObject topics = new JsonObject();
        topics.addProperty("topicId", this.tc.getRemote_id());
        topics.addProperty("topicName",this.tc.getTopic_name());
        // questions carries the numeric value of the same TopicType whose name is sent as value
        // above.
        topics.addProperty("questions",typeByName.value());
        // A positive parent id marks a sub-question; the parent's name goes out as mateCon with an
        // empty mateTitle, and nothing is added if the parent row is missing.
        if (this.tc.getParent_id() > 0) {
            //有父题
            TikuTopic p = SqlUtil.getTikuTopic(mTopicActivity.getYunduoSubjectDaoSession(), this.tc.getParent_id());
            if (CheckUtil.isNotEmpty(p)) {
                this.ptc=p;
                TopicType.getTypeByName(p.getTopic_type());
                topics.addProperty("mateTitle","");
                topics.addProperty("mateCon", ptc.getTopic_name());
            }
        }
        data.add("topics", topics);
        //选项列表
        JsonArray opts = new JsonArray();
        // Each option becomes an object with optionCon and optionNo, in the order the query
        // returned them.
        for (TikuTopicOption opt : this.optionList) {
            JsonObject opt1 = new JsonObject();
            opt1.addProperty("optionCon", opt.getOption_name());
            opt1.addProperty("optionNo", opt.getOption_no());
            opts.add(opt1);
        }
        data.add("option", opts);
        //解析列表
        JsonArray analyse = new JsonArray();
        JsonObject an = new JsonObject();
        String word = this.tc.getAnalyse_word();
        // Empty analysis text is replaced by a placeholder so the page always gets one analyse
        // entry.
        if (CheckUtil.isEmpty(word)) {
            word = "暂无解析";
        }
        // Line breaks are stripped, so text like a\r\nb reaches the page as ab.
        an.addProperty("analyseWord", word.replaceAll("\\n", "").replaceAll("\\r", ""));
        analyse.add(an);
        data.add("analyse", analyse);
        String showType = "dotopic";
        // Mode 4 or any other value keeps the default dotopic.
        switch (mMode) {
            case 0:
                showType = "dotopic";
                break;
            case 1:
                showType = "analysis";
                break;
            case 2:
                showType = "error";
                break;
            case 3:
                showType = "collect";
                break;
        }
        data.addProperty("showType", showType);
        //读取用户已经做个的题目
        JsonObject answer = new JsonObject();
        JsonObject userAnswer = new JsonObject();
        // Placeholder that is sent whenever no stored answer is found.
        String answerStr = "未答题";

        // Wrong-question mode reads the newest (highest Id) undeleted wrong record for this topic
        // and the user id held in Setting, and always sends correctFlag 0.
        if (mMode == 2) {//错题
            List<TikuUserWrong> tups = mTopicActivity.getDaoSession().getTikuUserWrongDao().queryBuilder().where(TikuUserWrongDao.Properties.TopicId.eq(this.tc.getRemote_id()),
                    TikuUserWrongDao.Properties.DelFlag.eq(0), TikuUserWrongDao.Properties.UserId.eq((int) Setting.getInstance(mTopicActivity).getUserId())).orderDesc(TikuUserWrongDao.Properties.Id).limit(1).list();
            if (CheckUtil.isNotEmpty(tups)) {
                answerStr = tups.get(0).getUserAnswer();

            }
            userAnswer.addProperty("answer", answerStr);
            userAnswer.addProperty("correctFlag", 0);

        } else {
            TikuUserExerciseAnswerNet tuea = null;
            // Favourites mode looks the answer up without isNet; the other modes pass it.
            if (mMode == 3) {//收藏
                tuea = SqlUtil.getUserExerciseAnswerByCollect(mTopicActivity.getDaoSession(),exerciseid,topic_id, (int) Setting.getInstance(mTopicActivity).getUserId());
            } else {
                tuea = SqlUtil.getUserExerciseAnswer(mTopicActivity.getDaoSession(), exerciseid, topic_id, (int) Setting.getInstance(mTopicActivity).getUserId(), isNet);
            }
            if (CheckUtil.isNotEmpty(tuea) && CheckUtil.isNotEmpty(tuea.getUserAnswer())) {
                answerStr = tuea.getUserAnswer();
                // In practice mode correctFlag is left out, so the page gets no verdict; in the
                // other modes the stored flag is sent, but only when a stored answer exists.
                if (mMode != 0) {
                    userAnswer.addProperty("correctFlag", tuea.getCorrectFlag());
                }
            }
            userAnswer.addProperty("answer", answerStr);
        }
        answer.add("userAnswer", userAnswer);
        JsonObject topicAnwser = new JsonObject();
        // The correct answer is always sent alongside the user's.
        topicAnwser.addProperty("answer", this.tc.getAnswer());
        answer.add("topicAnswer", topicAnwser);
        data.add("answer", answer);

        resp.add("data",data);
        String s = resp.toString();
        Logger.t("---->js").d(s);
        sendMsgToWeb(s);
    }

    /**
     * 修改字号
     *
     * @param size
     */
    public void changeTextSize(int size) {
        // Builds the EVENT JSON by hand; for size 18 the result is
        // {"type":"EVENT","callback":"TEXTSIZE","value":18,"data":{}}.
        StringBuffer sb=new StringBuffer();
        sb.append("{");
        sb.append("\"type\":\"EVENT\",");
        sb.append("\"callback\":\"TEXTSIZE\",");
        sb.append("\"value\":"+size+",");
        sb.append("\"data\":{}");
        sb.append("}");
        String str=sb.toString();
        sendMsgToWeb(str);
    }

    /**
     * 向web客户端发送消息
     *
     * @param data
     */
    private void sendMsgToWeb(String data) {
            // The binding's unbind sets webview to null, so calls that arrive afterwards are
            // dropped instead of throwing.
            if (CheckUtil.isEmpty(webview)) {
                return;
            }
            // The page's reply arrives later in this callback; only a reply whose type is
            // GETANSWER, in any letter case, is acted on, and the rest are ignored.
            webview.callHandler("androidSendMessage", data, new CallBackFunction() {
                @Override
                public void onCallBack(String data) {
                    WebCallBackBean beanFromJsonStr = WebCallBackBean.getBeanFromJsonStr(data);
                    if (CheckUtil.isNotEmpty(beanFromJsonStr) && "GETANSWER".equalsIgnoreCase(beanFromJsonStr.getType())) {
                        //web回馈用户答案
                        handleUserAnser(beanFromJsonStr);
                    }
                }
            });
    }

    @Override
    protected void setListener() {

    }

    /**
     * 获取用户的答案
     */
    public void getAnswer() {
        // Outside modes 0 and 2 no request is sent, so handleUserAnser is not reached from here.
        if (mMode == 0||mMode==2) {
            //答题模式 和错题模式允许用户答题
            String data = "{\"type\":\"EVENT\",\"callback\":\"GETANSWER\"}";
            sendMsgToWeb(data);
        }
    }

    /**
     * Reached from the sendMsgToWeb callback: mode 0 saves the answer, mode 2 updates the
     * wrong-question record and hands the returned flag to the activity, and other modes do
     * nothing.
     */
    public void handleUserAnser(WebCallBackBean wbean) {
        if (mMode == 0) {
            //保存用户答案
            SqlUtil.saveUserAnswer(mTopicActivity, this.tc, topic_id,exerciseid,wbean,isNet);
        } else if (mMode == 2) {
            //错题模式闭环 需要处理错题表
            boolean dovalue=SqlUtil.changeTikuUserWrong(mTopicActivity,mTopicActivity.getDaoSession(),this.tc,topic_id,exerciseid,wbean);
            mTopicActivity.handleWongWithUserAnser(dovalue);
        }
    }

    @Override
    public void onFirstUserVisible(boolean isVisibleToUser) {
        // Each time the fragment becomes visible the page is sent the activity's current text
        // size, so it follows that setting.
        changeTextSize(mTopicActivity.getWebTextSize());
    }

    @Override
    public void onUserVisible() {
        changeTextSize(mTopicActivity.getWebTextSize());
    }

    @Override
    public void onUserInvisible() {

    }

    
}
