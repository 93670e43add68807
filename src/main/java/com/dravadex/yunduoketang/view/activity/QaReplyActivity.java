/*
 * Runs one editor screen for three kinds of post, chosen by the TYPE intent extra: a reply to a
 * question, a course question, and a course-circle (bbs) question. onCreate reads the extras,
 * shapes the toolbar and fields for that type, then loads any draft stored in the greenDAO
 * QaSaveData table. For the bbs type it also fetches categories and tags from the server. On
 * publish the text is checked, chosen images are uploaded first, their returned URLs become img
 * tags in images_p, and pushQa posts the HTML body to the endpoint for the type. Leaving with
 * changes writes a draft keyed by question id, course id or the type number, and a successful post
 * deletes that draft and posts EventBus events.
 */
package com.dravadex.yunduoketang.view.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.addapp.pickers.listeners.OnItemPickListener;

import com.blankj.utilcode.constant.PermissionConstants;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.compress.CompressImage;
import com.jph.takephoto.compress.CompressImageImpl;
import com.jph.takephoto.model.TImage;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.orhanobut.logger.Logger;
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.api.widget.Widget;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.config.GlideApp;
import com.dravadex.yunduoketang.data.PermissionManager;
import com.dravadex.yunduoketang.database.bean.QaSaveData;
import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.database.dao.QaSaveDataDao;
import com.dravadex.yunduoketang.net.NetManager;
import com.dravadex.yunduoketang.net.request.BasicBean;
import com.dravadex.yunduoketang.net.response.bean.BaseYunduoApi;
import com.dravadex.yunduoketang.net.response.bean.QaClassifiesBean;
import com.dravadex.yunduoketang.net.response.bean.QaTagBean;
import com.dravadex.yunduoketang.net.response.bean.UpImgBean;
import com.dravadex.yunduoketang.net.subsciber.YunduoProgressSubscriber;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.CommonUtil;
import com.dravadex.yunduoketang.util.DrawableUtils;
import com.dravadex.yunduoketang.util.JsonUtil;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.util.StringUtils;
import com.dravadex.yunduoketang.util.ToastUtil;
import com.dravadex.yunduoketang.view.dialog.ConfirmDialog;
import com.dravadex.yunduoketang.view.dialog.DoneDialog;
import com.dravadex.yunduoketang.view.dialog.QaProgressDialog;
import com.dravadex.yunduoketang.view.event.BaseEvent;
import com.dravadex.yunduoketang.view.event.CourseStateChangeEvent;
import com.dravadex.yunduoketang.view.widget.CustomPicker;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * mNetManager and mDaoSession are filled by createComponent through the application's component.
 * Every network call and every draft read or write goes through them.
 */
public class QaReplyActivity extends BaseActivity {
    @Inject
    NetManager mNetManager;
    @Inject
    DaoSession mDaoSession;
    private static final int SHOW_PIC_COUNT = 3;
    @BindView(R.id.toolbar_left)
    Button toolbarLeft;
    @BindView(R.id.toolbar_right)
    Button toolbarRight;
    @BindView(R.id.title)
    TextView title;
    private String reply_name;//回答名字
    @BindView(R.id.btn_push_qa)
    Button btn_push_qa;
    /**
     * HTML fragment of img tags that pushQa appends after the escaped content. getImgJson sets it
     * to an empty string when there are no images, and upLoad builds it from the server's URLs. It
     * stays null until one of those runs.
     */
    private String images_p;//image标签

    /**
     * 设置图片标签
     *
     * @param images_p
     */
    private void setImages_P(String images_p) {
        this.images_p = images_p;
    }

    @BindView(R.id.iv_input_tag)
    ImageView iv_input_tag;
    @BindView(R.id.tv_type_name)
    TextView tv_type_name;
    @BindView(R.id.line0)
    View line0;
    @BindView(R.id.ll_bottom_menu)
    RelativeLayout ll_bottom_menu;
    @BindView(R.id.tv_qc_or_tag)
    TextView tv_qc_or_tag;
    @BindView(R.id.ed_title)
    EditText edTitle;
    @BindView(R.id.ed_content)
    EditText edContent;
    @BindView(R.id.gv_list)
    GridView gv_list;
    /**
     * Holds -1 when the extra is missing. For replies it is both the draft key and the questionId
     * sent to qa/addAnswer.
     */
    private int questionId;
    private String courseName;//课程名字
    private long courseId;//课程Id
    /**
     * initActionBbsPush sets 0 and initActionPush sets 1. getSaveData then overwrites it with the
     * value stored in a draft.
     */
    private int courseFlag;//课程标识 bbsPush和pushQa 的
    /**
     * Comma-separated tag ids, for example "3,7". It is replaced by QaTagActivity's result and
     * pruned by setNewLabel to the ids the server still lists.
     */
    private String label = "";
    /**
     * Label as loaded from the draft. In bbs mode, canSaveByType compares the live label against
     * it to notice a tag change.
     */
    private String oldLabel = "";
    private int itemOneId;//课程体系一级id pushQa 的
    private int itemSecondId;//课程体系二级id pushQa 的
    /**
     * This field and content are snapshots of the two input fields. They are set from a draft, on
     * the publish click and before saving. canSaveByType compares the live text against them.
     */
    private String qa_title = "";
    private String content = "";
    private int type;
    /**
     * The value "1" hides the category menu and loads tags from qa/queryQACategory with the school
     * id. Any other value keeps the category picker and first asks qa/getLabelStatus whether tags
     * apply.
     */
    private String IsCorP;
    /**
     * Category list from qa/queryQACategory. It stays null until a non-empty answer arrives, and
     * until then a tap on tv_type_name only shows a toast.
     */
    private List<QaClassifiesBean.DataBean.QcListBean> qcListBeans;
    /**
     * pushQa = 2
     */
    public static final int TYPE_QA_PUSH = 2;
    /**
     * reply = 1
     */
    public static final int TYPE_REPLY = 1;
    /**
     * bbsPush = 3
     */
    public static final int TYPE_BBS_PUSH = 3;
    /**
     * 通知列表类型保存成功
     */
    public static final int TYPE_SAVE_SUCCEED = 6;

    /**
     * Because the publish click also calls this, a later back press after a failed publish finds
     * no text change and saves a draft only if the image count changed.
     */
    private void setTitleAndContent(String qa_title, String content) {
        this.qa_title = qa_title;
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public String getQa_title() {
        return qa_title;
    }

    /**
     * 回复标题限制最少5个字，最多30个字
     */
    public static final int MAX_TITLE_SIZE = 30;
    /**
     * 回复内容最少10个字，不超过1万个字
     */
    public static final int MAX_CONTENT_SIZE = 10000;

    /**
     * The adapter holds this same list object, so a deletion in the grid also removes the file
     * here. intoPhoto limits each pick to the slots left out of MAX_SELECT_PIC_SIZE.
     */
    private List<File> allFiles;//回所有图片数据
    private GVAdapter adapter;
    /**
     * 0 means no category chosen. findClassifieById then falls back to index 0, and the cancel
     * button treats 0 as untouched.
     */
    private int classifyId = 0;//分类id
    /**
     * Images restored from the draft. Only its size is compared, so replacing one image with
     * another at the same count does not count as a change.
     */
    private List<File> oldAllFiles;
    private ConfirmDialog mConfirmDialog;
    /**
     * 选择标签
     */
    private static final int REQUEST_TAGS = 4;
    /**
     * 返回标签
     */
    public static final int REST_TAGS = 5;
    private Set<Integer> set;

    /**
     * Example: the list has ids [4, 9, 12]. A classifyId of 9 stays 9 because findClassifieById
     * returns index 1. A classifyId of 0 or 15 becomes 4, the id at index 0.
     */
    public void setQcListBeans(List<QaClassifiesBean.DataBean.QcListBean> qcListBeans) {
        this.qcListBeans = qcListBeans;
        // A listed classifyId is kept; otherwise the first category becomes the default, only when
        // the list is not empty. With an empty or null list, classifyId keeps its old value.
        if (qcListBeans != null && qcListBeans.size() > 0) {
            classifyId = qcListBeans.get(findClassifieById(classifyId)).getId();
        }
    }

    /**
     * 最大选取图片的个数
     */
    private static final int MAX_SELECT_PIC_SIZE = 3;
    /**
     * Endpoint of the latest request, set just before each call so getIProgressDialog can choose
     * its dialog text. getLabelStatus and getTags leave it unchanged.
     */
    private String currentRequestUrl;
    private DoneDialog doneDialog;

    /**
     * The order matters. getIntentData must run first because initView branches on type. initData
     * comes last because it reads type and IsCorP and fills the bound views from a stored draft.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_circle_reply);
        ButterKnife.bind(this);
        getIntentData();
        initView();
        initData();
    }

    /**
     * Missing numeric extras become -1 and missing string extras become null. Every later branch
     * depends on type, so a missing TYPE leaves the screen without a mode.
     */
    private void getIntentData() {
        type = getIntent().getIntExtra("TYPE", -1);
        courseId = getIntent().getLongExtra("courseId", -1);
        courseName = getIntent().getStringExtra("courseName");
        itemOneId = getIntent().getIntExtra("itemOneId", -1);
        itemSecondId = getIntent().getIntExtra("itemSecondId", -1);
        reply_name = getIntent().getStringExtra("ReplyName");
        questionId = getIntent().getIntExtra("questionId", -1);
        IsCorP = getIntent().getStringExtra("IsCorP");
    }

    /**
     * Injecting here fills mNetManager and mDaoSession, which initData uses during onCreate.
     */
    @Override
    protected void createComponent() {
        super.createComponent();
        ((YunApplation) getApplication()).getAppComponent().inject(this);
    }

    /**
     * A type outside 1 to 3 runs none of the mode setups and keeps the layout's default
     * visibility, but initClick still attaches the field and publish listeners.
     */
    private void initView() {
        initTitle();
        if (type == TYPE_REPLY) {
            initActionReply(reply_name);
        } else if (type == TYPE_QA_PUSH) {
            initActionPush();
        } else if (type == TYPE_BBS_PUSH) {
            initActionBbsPush();
        }
        initClick();
    }

    /**
     * Tints the back icon with the title colour. setBounds is needed because setCompoundDrawables
     * draws a drawable using its own bounds. The right button becomes a cancel button for each of
     * the three types.
     */
    private void initTitle() {
        Drawable drawable = CommonUtil.getDrawable(R.mipmap.fanhui);
        Drawable newDrawable = DrawableUtils.tintDrawable(drawable, ColorStateList.valueOf(CommonUtil.getColor(R.color.navigation_title_color)));
        newDrawable.setBounds(0, 0, newDrawable.getMinimumWidth(),
                newDrawable.getMinimumHeight());
        toolbarLeft.setCompoundDrawables(newDrawable, null, null, null);
        title.setTextColor(CommonUtil.getColor(R.color.navigation_title_color));
        if (type == TYPE_REPLY) {
            title.setText(R.string.reply);
            toolbarRight.setText(R.string.cancel);
            toolbarRight.setGravity(Gravity.RIGHT|Gravity.CENTER_VERTICAL);
            toolbarRight.setPadding(0,0,0,0);
        } else if (type == TYPE_QA_PUSH) {
            title.setText(R.string.push_qa);
            toolbarRight.setText(R.string.cancel);
            toolbarRight.setGravity(Gravity.RIGHT|Gravity.CENTER_VERTICAL);
            toolbarRight.setPadding(0,0,0,0);
        } else if (type == TYPE_BBS_PUSH) {
            title.setText(R.string.push_question);
            toolbarRight.setText(R.string.cancel);
            toolbarRight.setGravity(Gravity.RIGHT|Gravity.CENTER_VERTICAL);
            toolbarRight.setPadding(0,0,0,0);
        }
        initClickTitle();
    }

    /**
     * Cancel discards everything after a confirmation, while the left button keeps the work as a
     * draft, the same as onBackPressed.
     */
    private void initClickTitle() {
        toolbarRight.setOnClickListener(view -> {
            // True only when nothing has been entered: no images, no category, and empty title,
            // label and content. Anything entered leads to a confirmation whose accept deletes the
            // stored draft before finishing.
            boolean change = allFiles.size() == 0 && classifyId == 0 && TextUtils.isEmpty(edTitle.getText().toString()) && TextUtils.isEmpty(label) && TextUtils.isEmpty(edContent.getText().toString());
            if (change) {
                finish();
            } else {
                showConfirmDialog(getString(R.string.are_you_sure_clear), "toolbarRight", 2);
            }
        });
        toolbarLeft.setOnClickListener(view -> {
            // Saves a draft, with no prompt, only when canSaveByType sees a difference from the
            // last snapshot; otherwise it just closes.
            boolean isShow = canSaveByType();
            if (isShow) {
                //说明有内容被修改
                saveData();
            } else {
                finish();
            }
        });
    }

    /**
     * 课程圈
     */
    private void initActionBbsPush() {
        courseFlag = 0;
        btn_push_qa.setText(R.string.push);
        edTitle.setVisibility(View.VISIBLE);
        line0.setVisibility(View.VISIBLE);
        ll_bottom_menu.setVisibility(View.VISIBLE);
        tv_type_name.setOnClickListener(view -> {
            if (qcListBeans != null) {
                showPickerView(qcListBeans, (TextView) view, findClassifieById(classifyId));
            } else {
                noticeError("暂无可选分类");
            }
        });

        // With "1" only the tag button shows. Otherwise the tag button and the category menu both
        // show, and getLabelStatus may hide the tag button later.
        if (IsCorP.equals("1")) {
            iv_input_tag.setVisibility(View.VISIBLE);
            ll_bottom_menu.setVisibility(View.GONE);
        } else {
            iv_input_tag.setVisibility(View.VISIBLE);
            ll_bottom_menu.setVisibility(View.VISIBLE);
        }
        edContent.setHint(String.format(getString(R.string.there_edit_content_least_10)));
        edContent.setPadding(0, 0, 0, 50);
    }

    /**
     * 发布问答
     */
    private void initActionPush() {
        courseFlag = 1;
        btn_push_qa.setText(R.string.push);
        edTitle.setVisibility(View.VISIBLE);
        line0.setVisibility(View.VISIBLE);
        iv_input_tag.setVisibility(View.GONE);
        edContent.setHint(String.format(getString(R.string.there_edit_content_least_10)));
    }

    /**
     * 回复
     */
    private void initActionReply(String reply_name) {
        btn_push_qa.setText(R.string.push);
        edTitle.setVisibility(View.GONE);
        line0.setVisibility(View.GONE);
        iv_input_tag.setVisibility(View.GONE);
        edContent.setHint(String.format("回复：%s", reply_name));
    }

    /**
     * Length limits are enforced while typing, and any edit turns the publish button blue. The
     * publish click then validates the text and starts the upload and post chain.
     */
    private void initClick() {
        edTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence view, int i, int i1, int i2) {
                // Example: pasting 35 characters leaves the first 30, moves the cursor to 30 and
                // shows a toast. setText fires this watcher again with length 30, which passes.
                int length = view.length();
                if (length > MAX_TITLE_SIZE) {
                    edTitle.setText(view.toString().substring(0, MAX_TITLE_SIZE));
                    edTitle.setSelection(MAX_TITLE_SIZE);
                    noticeError(String.format("标题不能超过%d个字", MAX_TITLE_SIZE));
                }
            }
            @Override
            public void beforeTextChanged(CharSequence cs, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (btn_push_qa != null) {
                    btn_push_qa.setBackgroundColor(CommonUtil.getColor(R.color.blue));
                }
            }
        });
        edContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence view, int i, int i1, int i2) {
                int length = view.length();
                // Same truncation as the title, cutting at 10000 characters.
                if (length > MAX_CONTENT_SIZE) {
                    edContent.setText(view.toString().substring(0, MAX_CONTENT_SIZE));
                    edContent.setSelection(MAX_CONTENT_SIZE);
                    noticeError(String.format("回复不能超过%d个字", MAX_CONTENT_SIZE));
                }
            }
            @Override
            public void beforeTextChanged(CharSequence cs, int start, int count, int after) {
            }
            @Override
            public void afterTextChanged(Editable editable) {
                if (btn_push_qa != null) {
                    btn_push_qa.setBackgroundColor(CommonUtil.getColor(R.color.blue));
                }
            }
        });
        // The button is disabled first so repeated taps cannot start a second post. It is
        // re-enabled on a validation failure, an upload failure or a server error. After a success
        // it stays disabled until the delayed finish.
        btn_push_qa.setOnClickListener(view -> {
            btn_push_qa.setClickable(false);
            String title = edTitle.getText().toString();
            String content = edContent.getText().toString();
            setTitleAndContent(title, content);
            // Bbs posts need a title of at least 5 characters, content of at least 10, and a tag
            // while the tag button is visible. The other types check only the content.
            if (type == TYPE_BBS_PUSH) {
                if (checkTitle(title) && checkContent(content)) {
                    if (checkCourseTags(label)) {
                        getImgJson(type);
                        // Returning here keeps the button disabled while the upload and post run.
                        return;
                    }
                }
                btn_push_qa.setClickable(true);
            } else {
                if (checkContent(content)) {
                    getImgJson(type);
                } else {
                    btn_push_qa.setClickable(true);
                }
            }
        });
    }

    /**
     * Reports a change when the image count, the content or, outside reply mode, the title differs
     * from its snapshot. In bbs mode the label is also compared with oldLabel. Example: a new qa
     * push with no draft has empty snapshots, so typing "abc" into the content makes it true. An
     * unknown type returns false.
     */
    private boolean canSaveByType() {
        boolean updataTitleFlag = !getQa_title().equals(StringUtils.getEditTextText(edTitle));
        boolean updataContentFlag = !getContent().equals(StringUtils.getEditTextText(edContent));
        boolean canSave;
        // 1 when the image count differs from the draft's count, otherwise 0.
        int i = allFiles.size() != oldAllFiles.size() ? 1 : 0;
        if (type == TYPE_REPLY) {
            canSave = i == 0 && !updataContentFlag ? false : true;
        } else if (type == TYPE_QA_PUSH) {
            canSave = i == 0 && !updataTitleFlag && !updataContentFlag ? false : true;
        } else if (type == TYPE_BBS_PUSH) {
            canSave = i == 0 && !updataTitleFlag && !updataContentFlag && oldLabel.equals(label) ? false : true;
        } else {
            canSave = false;
        }
        return canSave;
    }

    /**
     * Empty tags fail only while the tag button is on screen. isShown also requires every ancestor
     * to be visible. Once getLabelStatus has hidden the button, empty tags pass.
     */
    private boolean checkCourseTags(String tags) {
        if (CheckUtil.isEmpty(tags)) {
            if (iv_input_tag.isShown()) {
                noticeError("至少选择一个标签");
                return false;
            }
        }
        return true;
    }

    /**
     * Lengths are counted in UTF-16 chars. "123456789" fails with the under-10 message, and any
     * ten characters pass.
     */
    private boolean checkContent(String content) {
        if (CheckUtil.isEmpty(content)) {
            noticeError("内容不能为空");
            return false;
        } else if (content.length() < 10) {
            noticeError("内容不能小于10个字");
            return false;
        }
        return true;
    }

    /**
     * Four characters fail and five pass. The upper bound of 30 is handled by the edTitle watcher,
     * not here.
     */
    private boolean checkTitle(String title) {
        if (CheckUtil.isEmpty(title)) {
            noticeError("标题不能为空");
            return false;
        } else if (title.length() < 5) {
            noticeError("标题不能小于5个字");
            return false;
        }
        return true;
    }

    /**
     * 请求网络调用api
     */
    public void onOptionPicker(TextView textView) {
        JsonObject requestApi = BasicBean.newInstance(this);
        requestApi.addProperty("token", Setting.getInstance(this).getToken());
        requestApi.addProperty("schoolId", Setting.getInstance(this).getSchoolId());
        currentRequestUrl = "qa/queryQACategory";
        mNetManager.getApiData(currentRequestUrl, requestApi, CacheMode.NO_CACHE)
                .subscribe(new YunduoProgressSubscriber<Response<String>>(this, true) {
                    @Override
                    protected void onHandleSuccess(Response<String> data) {
                        QaClassifiesBean qaClassifiesBean = JsonUtil.json2Bean(data.body(), new TypeToken<QaClassifiesBean>() {
                        });
                        try {
                            List<QaClassifiesBean.DataBean.QcListBean> qcList = qaClassifiesBean.getData().getQcList();
                            // An empty list returns before setQcListBeans, so qcListBeans keeps
                            // its earlier value and the tap on the category menu keeps showing the
                            // no-category toast.
                            if (qcList.size() <= 0) {
                                return;
                            }
                            setQcListBeans(qcList);
                            textView.setText(qcList.get(findClassifieById(classifyId)).getClassifyName());
                        } catch (Exception e) {
                            noticeError("分类获取失败!");
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Names are added in list order, so the picker's index equals the list index that onItemPicked
     * uses to read the chosen id. index sets the initial selection.
     */
    private void showPickerView(List<QaClassifiesBean.DataBean.QcListBean> qcListBeans, TextView textView, int index) {
        List<String> weekDate = new ArrayList<>();

        for (QaClassifiesBean.DataBean.QcListBean qcListBean : qcListBeans) {
            weekDate.add(qcListBean.getClassifyName());
        }
        CustomPicker picker = new CustomPicker(this, weekDate, index);
        picker.setOnItemPickListener(new OnItemPickListener<String>() {
            @Override
            public void onItemPicked(int index, String item) {
                textView.setText(item);
                classifyId = qcListBeans.get(index).getId();
            }
        });
        picker.show();
    }

    /**
     * 主要是用于回显
     *
     * @param id
     * @return
     */
    private int findClassifieById(int id) {
        if (qcListBeans != null && id != 0) {
            for (int i = 0; i < qcListBeans.size(); i++) {
                if (id == qcListBeans.get(i).getId()) {
                    return i;
                }
            }
        }
        return 0;
    }

    /**
     * The lists are created before getSaveData fills them, and the adapter shares allFiles. The
     * draft is restored before the network calls, so its label and classifyId are already in place
     * when setNewLabel prunes the label and onOptionPicker picks the displayed category.
     */
    private void initData() {
        mConfirmDialog = new ConfirmDialog(this);
        allFiles = new ArrayList<>();
        oldAllFiles = new ArrayList<>();
        adapter = new GVAdapter(allFiles);
        gv_list.setAdapter(adapter);
        getSaveData(type);
        if (type == TYPE_BBS_PUSH) {
            if (IsCorP.equals("1")) {
                getTags(iv_input_tag, IsCorP);
            } else {
                onOptionPicker(tv_type_name);
                getLabelStatus(iv_input_tag);
            }
        }
    }

    /**
     * The type parameter names the button that asked, and this.type is the screen mode used for
     * the draft. what 2 or 3 installs a new click handler. In both, "toolbarRight" deletes the
     * draft and finishes, and only 2 also handles "toolbarLeft" by saving. Any other value shows
     * the dialog with the text and handler left from the previous call.
     */
    private void showConfirmDialog(String title, String type, int what) {
        mConfirmDialog.setContentText(title);
        mConfirmDialog.setCanBackCancel(true);
        if (what == 3) {
            mConfirmDialog.setLeftBtnText("暂不");
            mConfirmDialog.setOnclick(view -> {
                if (type.equals("toolbarRight")) {
                    delByType(this.type);
                    finish();
                }
            });
        } else if (what == 2) {
            mConfirmDialog.setLeftBtnText("暂不");
            mConfirmDialog.setOnclick(view -> {
                if (type.equals("toolbarRight")) {
                    delByType(this.type);
                    finish();
                } else if (type.equals("toolbarLeft")) {
                    saveData();
                }
            });
        }

        mConfirmDialog.show();
    }

    /**
     * Removes the draft for the given mode, if there is one.
     */
    private void delByType(int type) {
        QaSaveData qaSaveData = getQaDataByType(type);
        if (qaSaveData != null) {
            mDaoSession.getQaSaveDataDao().delete(qaSaveData);
        }
    }

    /**
     * 获取一份数据
     *
     * @param type
     * @return
     */
    @Nullable
    private QaSaveData getQaDataByType(int type) {
        QaSaveData qaSaveData = null;
        if (type == TYPE_REPLY) {
            qaSaveData = mDaoSession.getQaSaveDataDao().queryBuilder().where(QaSaveDataDao.Properties.Type.eq(String.valueOf(questionId))).build().unique();
        } else if (type == TYPE_QA_PUSH) {
            qaSaveData = mDaoSession.getQaSaveDataDao().queryBuilder().where(QaSaveDataDao.Properties.Type.eq(String.valueOf(courseId))).build().unique();
        } else if (type == TYPE_BBS_PUSH) {
            qaSaveData = mDaoSession.getQaSaveDataDao().queryBuilder().where(QaSaveDataDao.Properties.Type.eq(String.valueOf(type))).build().unique();
        }
        return qaSaveData;
    }

    /**
     * The steps run in order: snapshot the fields, delete the old draft, build and insert the new
     * one, then return TYPE_SAVE_SUCCEED with the mode in the "type" extra and finish. Deleting
     * first leaves one row per key. Image paths are joined with a trailing "&", so ["/a.jpg",
     * "/b.jpg"] becomes "/a.jpg&/b.jpg&".
     */
    private void saveData() {
        setTitleAndContent(StringUtils.getEditTextText(edTitle), StringUtils.getEditTextText(edContent));
        delByType(type);
        QaSaveData qaSaveData = new QaSaveData();
        if (adapter != null) {
            StringBuilder stringBuilder = new StringBuilder();
            List<File> list = adapter.getList();
            // With no images, paths stays unset, and getSaveData reads that as a draft without
            // images.
            if (list.size() > 0) {
                for (File file : list) {
                    stringBuilder.append(file.getPath());
                    stringBuilder.append("&");
                }
                qaSaveData.setPaths(stringBuilder.toString());
            }
        }
        qaSaveData.setClassifyId(classifyId);
        qaSaveData.setCourseFlag(courseFlag);
        qaSaveData.setCourseName(courseName);
        qaSaveData.setLabel(label);
        qaSaveData.setQuestionDesc(getContent());
        qaSaveData.setQuestionTitle(getQa_title());
        if (type == TYPE_REPLY) {
            qaSaveData.setType(String.valueOf(questionId));
        } else if (type == TYPE_QA_PUSH) {
            qaSaveData.setType(String.valueOf(courseId));
        } else if (type == TYPE_BBS_PUSH) {
            qaSaveData.setType(String.valueOf(type));
        }
        mDaoSession.getQaSaveDataDao().insertOrReplace(qaSaveData);
        Intent intent = new Intent();
        intent.putExtra("type", type);
        setResult(TYPE_SAVE_SUCCEED, intent);
        finish();
    }

    /**
     * Java's split drops trailing empty strings, so "/a.jpg&/b.jpg&" yields two files. Both
     * allFiles and oldAllFiles get them, so canSaveByType starts out false. The text is set after
     * the snapshots, so the fields equal the snapshots, and the watchers turn the publish button
     * blue.
     */
    private void getSaveData(int type) {
        QaSaveData qaSaveData = getQaDataByType(type);
        if (qaSaveData == null) {
            return;
        }
        if (qaSaveData.getPaths() != null) {
            String[] images = qaSaveData.getPaths().split("&");
            if (images.length > 0) {
                for (String image : images) {
                    allFiles.add(new File(image));
                    oldAllFiles.add(new File(image));
                }
            }
            adapter.setData(allFiles);
        }
        classifyId = qaSaveData.getClassifyId();
        courseFlag = qaSaveData.getCourseFlag();
        courseName = qaSaveData.getCourseName();
        // A null stored label becomes "" in both fields, so the equals check in canSaveByType
        // works on a value that is never null.
        label = qaSaveData.getLabel() != null ? qaSaveData.getLabel() : "";
        oldLabel = qaSaveData.getLabel() != null ? qaSaveData.getLabel() : "";
        showInputTag(label);
        setTitleAndContent(qaSaveData.getQuestionTitle(), qaSaveData.getQuestionDesc());
        edTitle.setText(getQa_title());
        edTitle.setSelection(getQa_title().length());
        edContent.setText(getContent());
        edContent.setSelection(getContent().length());
    }

    /**
     * Back never asks for confirmation: changed content is saved as a draft, and unchanged content
     * just closes the screen.
     */
    @Override
    public void onBackPressed() {
        boolean isShow = canSaveByType();
        if (isShow) {
            //说明有内容被修改
            saveData();
        } else {
            finish();
        }
    }

    /**
     * Only the tag picker's request with the REST_TAGS result is handled. Its "list" extra
     * replaces label, and the tag icon is refreshed.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_TAGS && resultCode == REST_TAGS) {
            label = data.getStringExtra("list");
            showInputTag(label);
        }
    }

    /**
     * Shows the selected icon when at least one tag is chosen and the unselected icon when label
     * is empty.
     */
    private void showInputTag(String label) {
        if (!TextUtils.isEmpty(label)) {
            iv_input_tag.setBackgroundResource(R.mipmap.addto_tag_but);
        } else {
            iv_input_tag.setBackgroundResource(R.mipmap.addto_tag_but_unselected);
        }
    }

    /**
     * Grid adapter over the image files, with a view holder on each recycled cell. Each cell shows
     * the image with a delete checkbox.
     */
    private class GVAdapter extends BaseAdapter {
        List<File> list;

        private class ViewHolder {
            public CheckBox checkBox;
            public ImageView imageView;
        }

        public GVAdapter(List<File> list) {
            this.list = list;
        }

        public void setData(List<File> list) {
            this.list = list;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return list == null ? 0 : list.size();
        }

        public List<File> getList() {
            return list;
        }

        @Override
        public Object getItem(int i) {
            return i;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(final int position, View view, ViewGroup viewGroup) {
            ViewHolder holder;
            // A new cell is inflated only when there is no view to recycle. A recycled view's
            // holder is read back from its tag.
            if (view == null) {
                view = LayoutInflater.from(getApplication()).inflate(R.layout.activity_add_photo_gv_items, viewGroup, false);
                holder = new ViewHolder();
                holder.imageView = (ImageView) view.findViewById(R.id.main_gridView_item_photo);
                holder.checkBox = (CheckBox) view.findViewById(R.id.main_gridView_item_cb);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            String path = list.get(position).getPath();
            holder.checkBox.setVisibility(View.VISIBLE);
            // Loads the file path with Glide. The icon appears while loading and when the load
            // fails.
            GlideApp.with(mCtx).load(path).error(R.mipmap.icon).placeholder(R.mipmap.icon).centerCrop().into(holder.imageView);

            // The listener is set again on each bind, so it captures the position of the current
            // item. Removing from list also removes the file from allFiles, since both names refer
            // to one list. The notify call then rebinds every cell with fresh positions.
            holder.checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    list.remove(position);
                    notifyDataSetChanged();
                }
            });
            return view;
        }
    }

    /**
     * With images, the upload runs first and pushQa is called from its success callback. Without
     * images, images_p is cleared so that an earlier value is not sent, and the post goes out at
     * once.
     */
    public void getImgJson(int type) {
        if (adapter.getList().size() > 0) {
            upLoad(adapter.getList(), type);
        } else {
            setImages_P("");
            pushQa(type);
        }
    }

    /**
     * Compresses the picked images with a limit of 250 * 1000 = 250000 bytes and 800 pixels. On
     * success it adds the compressed files to allFiles and refreshes the grid. A failure is only
     * logged.
     */
    private void compressImage(List<AlbumFile> list) {
        QaProgressDialog qaProgressDialog = new QaProgressDialog(mCtx, "正在加载...");
        qaProgressDialog.show();
        ArrayList<TImage> images = new ArrayList<>();
        for (AlbumFile albumFile : list) {
            images.add(TImage.of(albumFile.getPath(), TImage.FromType.OTHER));
        }
        CompressImage compressImageImpl = CompressImageImpl.of(this, new CompressConfig.Builder()
                .setMaxSize(250 * 1000)
                .setMaxPixel(800)
                .create(), images, new CompressImage.CompressListener() {
            @Override
            public void onCompressSuccess(ArrayList<TImage> images) {
                if (qaProgressDialog.isShowing()) {
                    qaProgressDialog.dismiss();
                }
                for (TImage image : images) {
                    File file = new File(image.getCompressPath());
                    allFiles.add(file);
                }
                adapter.setData(allFiles);
            }

            @Override
            public void onCompressFailed(ArrayList<TImage> images, String msg) {
                Logger.e(msg + images.size());
            }
        });
        compressImageImpl.compress();
    }

    /**
     * Sends the files under the "imageStreams" field. A flag of 0 means success. Each returned URL
     * is HTML-escaped into its own img tag, so two URLs give two tags joined with nothing between
     * them, and then pushQa runs. Any other flag re-enables the button and shows the server's
     * message.
     */
    private void upLoad(List<File> allFiles, int type) {
        currentRequestUrl = "qa/uploadQuestionImgs";
        mNetManager.postApiFile(currentRequestUrl, Setting.getInstance(this).getToken(), "imageStreams", allFiles)
                .subscribe(new YunduoProgressSubscriber<Response<String>>(this, true) {
                    @Override
                    protected void onHandleSuccess(Response<String> data) {
                        UpImgBean upImgBean = JsonUtil.json2Bean(data.body(), new TypeToken<UpImgBean>() {
                        });
                        if (upImgBean.getFlag() == 0) {
                            StringBuilder stringBuilder = new StringBuilder();
                            for (String image : upImgBean.getData()) {
                                stringBuilder.append("<img alt = \"\" src =\"" + TextUtils.htmlEncode(image) + "\"/ >");
                            }
                            setImages_P(stringBuilder.toString());
                            pushQa(type);
                        } else {
                            btn_push_qa.setClickable(true);
                            noticeError(upImgBean.getMsg());
                        }
                    }
                });
    }

    /**
     * 发布问题 等
     */
    private void pushQa(int type) {
        String content_end = "<p>" + TextUtils.htmlEncode(getContent()) + images_p + "</p>";
        JsonObject requestApiData = BasicBean.newInstance(mCtx);
        requestApiData.addProperty("token", Setting.getInstance(this).getToken());
        requestApiData.addProperty("userId", Setting.getInstance(this).getUserId());
        requestApiData.addProperty("schoolId", Setting.getInstance(this).getSchoolId());
        String token = "qa/addQuestion";
        if (type == TYPE_REPLY) {
            // Both extras default to -1. answerId is sent only when it was given, while
            // answerLevel is sent as it is.
            int answerLevel = getIntent().getIntExtra("answerLevel", -1);
            int answerId = getIntent().getIntExtra("answerId", -1);
            requestApiData.addProperty("answerDesc", content_end);
            if (answerId != -1) {
                requestApiData.addProperty("answerId", answerId);
            }
            requestApiData.addProperty("questionId", questionId);
            requestApiData.addProperty("answerLevel", answerLevel);
            token = "qa/addAnswer";
        } else if (type == TYPE_QA_PUSH) {
            requestApiData.addProperty("questionTitle", getQa_title());
            requestApiData.addProperty("questionDesc", content_end);
            requestApiData.addProperty("itemOneId", itemOneId);
            requestApiData.addProperty("itemSecondId", itemSecondId);
            requestApiData.addProperty("courseFlag", courseFlag);
            requestApiData.addProperty("courseId", courseId);
            requestApiData.addProperty("courseName", courseName);
        } else if (type == TYPE_BBS_PUSH) {
            requestApiData.addProperty("questionTitle", getQa_title());
            requestApiData.addProperty("questionDesc", content_end);
            requestApiData.addProperty("courseFlag", courseFlag);
            if (IsCorP.equals("1")) {
                requestApiData.addProperty("label", label);
            } else {
                requestApiData.addProperty("label", label);
                requestApiData.addProperty("classifyId", classifyId);
            }
        } else {
            token = "";
        }
        currentRequestUrl = token;
        mNetManager.postApiDataNoCache(token, requestApiData).subscribe(new YunduoProgressSubscriber<Response<String>>(this, true) {
            @Override
            protected void onHandleSuccess(Response<String> data) {
                BaseYunduoApi yunduoApi = JsonUtil.json2Bean(data.body(), new TypeToken<BaseYunduoApi>() {
                });
                if (yunduoApi != null) {
                    if (yunduoApi.getFlag() == 0) {
                        delByType(type);
                        setResult(type);
                        EventBus.getDefault().post(new BaseEvent(type));
                        EventBus.getDefault().post(new CourseStateChangeEvent());
                        doDelayFinish();
                    } else {
                        setResult(-1);
                        btn_push_qa.setClickable(true);
                        noticeError(yunduoApi.getMsg());
                    }
                }
            }
        });
    }

    /**
     * Closes a done dialog that is still showing when the activity goes away, and drops the
     * reference to it.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (doneDialog != null) {
            if (doneDialog.isShowing()) {
                doneDialog.dismiss();
            }
            doneDialog = null;
        }
    }

    /**
     * Shows "回复成功" for replies and "提交成功" otherwise, then finishes after 1000 ms. new Handler()
     * binds to the calling thread's looper.
     */
    private void doDelayFinish() {
        if (type == TYPE_REPLY) {
            doneDialog = new DoneDialog(mCtx, "回复成功");
        } else {
            doneDialog = new DoneDialog(mCtx, "提交成功");
        }
        doneDialog.show();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        },1000);
    }

    /**
     * The tag button opens QaTagActivity with the current label and IsCorP, and its answer arrives
     * in onActivityResult. The image button asks for the camera permission first and calls
     * intoPhoto once it is granted.
     */
    @OnClick({R.id.iv_input_tag, R.id.iv_input_image})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_input_tag:
                Intent intent = new Intent(this, QaTagActivity.class);
                intent.putExtra("label", label);
                intent.putExtra("IsCorP", IsCorP);
                startActivityForResult(intent, REQUEST_TAGS);
                break;
            case R.id.iv_input_image:
                PermissionManager.newInstance(this).callBack(this::intoPhoto).permission(PermissionConstants.CAMERA);
                break;
        }
    }

    /**
     * 相册Widget
     *
     * @param context
     * @return
     */
    public static Widget getWidget(Context context) {
        return Widget.newDarkBuilder(context).statusBarColor(CommonUtil.getColor(R.color.blue))
                .toolBarColor(CommonUtil.getColor(R.color.blue))
                .navigationBarColor(CommonUtil.getColor(R.color.navigation_bottom_color))
                .title(R.string.album_title)
                .mediaItemCheckSelector(CommonUtil.getColor(R.color.gray), CommonUtil.getColor(R.color.blue))
                // 图片或者视频列表，Item选择框的选择器；
                .bucketItemCheckSelector(CommonUtil.getColor(R.color.gray), CommonUtil.getColor(R.color.blue))

                .buttonStyle(
                        Widget.ButtonStyle.newDarkBuilder(context)
                                .setButtonSelector(CommonUtil.getColor(R.color.blue), CommonUtil.getColor(R.color.blue)) // 按钮的选择器。
                                .build()
                ).build();
    }

    /**
     * 选择最多三张 上传
     */
    private void intoPhoto() {
        Album.image(this)
                .multipleChoice()
                .camera(true)
                .widget(
                        getWidget(QaReplyActivity.this))
                .columnCount(3)
                .selectCount(MAX_SELECT_PIC_SIZE - allFiles.size())
                .afterFilterVisibility(false)
                .onResult(new Action<ArrayList<AlbumFile>>() {
                    @Override
                    public void onAction(@NonNull ArrayList<AlbumFile> result) {
                        compressImage(result);
                    }
                })
                .onCancel(new Action<String>() {
                    @Override
                    public void onAction(@NonNull String result) {
                    }
                })
                .start();
    }

    @Override
    public Dialog getIProgressDialog() {
        if (currentRequestUrl == "qa/uploadQuestionImgs") {
            return new QaProgressDialog(this,"问题发布中");
        } else if (currentRequestUrl == "qa/addQuestion") {
            return new QaProgressDialog(this,"问题发布中");
        } else {
            return super.getIProgressDialog();
        }
    }

    /**
     * On a flag of 0 with status "1", it loads the tag list through qa/searchBiaoqian. Any other
     * status clears label and hides the tag button, which lets checkCourseTags pass with no tags.
     * A missing status or a non-zero flag changes nothing, and a JSON parse error is only printed.
     */
    public void getLabelStatus(View view) {
        JsonObject requestApi = BasicBean.newInstance(mCtx);
        requestApi.addProperty("token", Setting.getInstance(mCtx).getToken());
        mNetManager.postApiDataNoCache("qa/getLabelStatus", requestApi).subscribe(new YunduoProgressSubscriber<Response<String>>(this) {
            @Override
            protected void onHandleSuccess(Response<String> data) {
                try {
                    JSONObject jsonObject = new JSONObject(data.body());
                    int flag = jsonObject.getInt("flag");
                    if (flag == 0) {
                        if (jsonObject.has("status")) {
                            String status = jsonObject.getString("status");
                            if (status.equals("1")) {
                                getTags(view, "");
                            } else {
                                label = "";
                                view.setVisibility(View.GONE);
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * @param view
     * @param IsCorP 有值为：校内版
     */
    private void getTags(View view, String IsCorP) {
        JsonObject requestApi = BasicBean.newInstance(mCtx);
        requestApi.addProperty("token", Setting.getInstance(mCtx).getToken());
        String apiName;
        if (IsCorP.equals("1")) {
            requestApi.addProperty("schoolId", Setting.getInstance(this).getSchoolId());
            apiName = "qa/queryQACategory";
        } else {
            apiName = "qa/searchBiaoqian";
        }
        mNetManager.getApiData(apiName, requestApi, CacheMode.NO_CACHE).subscribe(new YunduoProgressSubscriber<Response<String>>(this, true) {
            @Override
            protected void onHandleSuccess(Response<String> data) {
                if (IsCorP.equals("1")) {
                    QaClassifiesBean qaTagBean = JsonUtil.json2Bean(data.body(), new TypeToken<QaClassifiesBean>() {
                    });
                    setNewLabel(qaTagBean, view);
                } else {
                    QaTagBean qaTagBean = JsonUtil.json2Bean(data.body(), new TypeToken<QaTagBean>() {
                    });
                    setNewLabel(qaTagBean, view);
                }
            }
        });
    }

    /**
     * Runs only on a non-null response with flag 0. A non-empty list shows the tag button and
     * keeps only the label ids the list contains, in the list's order. Example: label "7,3,99"
     * with list ids [3, 5, 7] becomes "3,7". A repeated id repeats, so "3,3" stays "3,3". An empty
     * list hides the button.
     */
    private void setNewLabel(QaClassifiesBean qaTagBean, View view) {
        if (qaTagBean != null && qaTagBean.getFlag() == 0) {
            if (qaTagBean != null) {
                List<QaClassifiesBean.DataBean.QcListBean> data1 = qaTagBean.getData().getQcList();
                if (data1.size() > 0) {
                    view.setVisibility(View.VISIBLE);
                    StringBuilder stringBuilder = new StringBuilder();
                    if (!TextUtils.isEmpty(label)) {
                        String[] split = label.split(",");
                        for (int i = 0; i < data1.size(); i++) {
                            for (int j = 0; j < split.length; j++) {
                                if (String.valueOf(data1.get(i).getId()).equals(split[j])) {
                                    stringBuilder.append(data1.get(i).getId());
                                    stringBuilder.append(",");
                                }
                            }
                        }
                        // 去掉末尾的逗号；没有匹配的标签时清空
                        if (stringBuilder.length() > 0) {
                            label = stringBuilder.deleteCharAt(stringBuilder.length() - 1).toString();
                        } else {
                            label = "";
                        }
                    }
                } else {
                    view.setVisibility(View.GONE);
                }
            } else {
                view.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Prunes the label the same way as the QaClassifiesBean overload. Here a null response or a
     * non-zero flag hides the tag button, while null data leaves it as it is.
     */
    private void setNewLabel(QaTagBean qaTagBean, View view) {
        if (qaTagBean != null && qaTagBean.getFlag() == 0) {
            if (qaTagBean.getData() != null) {
                List<QaTagBean.DataBean> data1 = qaTagBean.getData();
                if (data1.size() > 0) {
                    view.setVisibility(View.VISIBLE);
                    StringBuilder stringBuilder = new StringBuilder();
                    if (!TextUtils.isEmpty(label)) {
                        String[] split = label.split(",");
                        for (int i = 0; i < data1.size(); i++) {
                            for (int j = 0; j < split.length; j++) {
                                if (String.valueOf(data1.get(i).getId()).equals(split[j])) {
                                    stringBuilder.append(data1.get(i).getId());
                                    stringBuilder.append(",");
                                }
                            }
                        }
                        // 去掉末尾的逗号；没有匹配的标签时清空
                        if (stringBuilder.length() > 0) {
                            label = stringBuilder.deleteCharAt(stringBuilder.length() - 1).toString();
                        } else {
                            label = "";
                        }
                    }
                } else {
                    view.setVisibility(View.GONE);
                }
            }
        } else {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Rejects any insertion in which the pattern finds a match. Returning "" drops the whole
     * inserted text and shows the "不支持输入表情" toast. Returning null keeps the source as typed,
     * following the InputFilter contract.
     */
    InputFilter inputFilter = new InputFilter() {
        Pattern emoji = Pattern.compile(
                "[\uD83C\uDC00-\uD83C\uDFFF]|[\uD83D\uDC00-\uD83D\uDFFF]|[\u2600-\u27FF]",
                Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            Matcher emojiMatcher = emoji.matcher(source);
            if (emojiMatcher.find()) {
                ToastUtil.showStringToast(mCtx, "不支持输入表情");
                return "";
            }
            return null;
        }
    };

}
