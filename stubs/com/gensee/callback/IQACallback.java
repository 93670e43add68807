// Stand-in for the Gensee SDK's Q&A callback.
package com.gensee.callback;

import com.gensee.qa.QaQuestion;

public interface IQACallback {
    void onQaSettingUpdate(boolean qa, boolean showEdit, boolean chat);
    void onQaJoinConfirm(int result);
    void onQaQuestion(QaQuestion question, int action);
}
