/*
 * Grades a user's answer to a question-bank topic and converts local answer records into their
 * network counterparts. getUserAnswerCorrectFlag and getUserAnswerScore both branch on the
 * TopicType parsed from the topic's type name. For fill-in topics, both defer to getRightCount,
 * which splits the stored and user answers on "&&" and compares them blank by blank. The score
 * path also reads the topic's point value for the given paper from the local database through
 * DaoSession. The conversion methods copy fields by serializing one bean to JSON and parsing it as
 * the other class, then set sync markers on the result.
 */
package com.dravadex.yunduoketang.util;

import com.dravadex.yunduoketang.database.bean.TikuPaperTopic;
import com.dravadex.yunduoketang.database.bean.TikuTopic;
import com.dravadex.yunduoketang.database.bean.TikuUserBatch;
import com.dravadex.yunduoketang.database.bean.TikuUserBatchNet;
import com.dravadex.yunduoketang.database.bean.TikuUserBatchTopic;
import com.dravadex.yunduoketang.database.bean.TikuUserBatchTopicNet;
import com.dravadex.yunduoketang.database.bean.TikuUserExercise;
import com.dravadex.yunduoketang.database.bean.TikuUserExerciseAnswer;
import com.dravadex.yunduoketang.database.bean.TikuUserExerciseAnswerNet;
import com.dravadex.yunduoketang.database.bean.TikuUserExerciseNet;
import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.database.dao.TikuPaperTopicDao;
import com.dravadex.yunduoketang.view.typeEnum.TopicType;

import java.math.BigDecimal;
import java.util.List;

import static com.dravadex.yunduoketang.view.typeEnum.TopicType.TOPIC_TYPE_ANSWER;
import static com.dravadex.yunduoketang.view.typeEnum.TopicType.TOPIC_TYPE_FILLING;
import static com.dravadex.yunduoketang.view.typeEnum.TopicType.TOPIC_TYPE_MULTIPLE;
import static com.dravadex.yunduoketang.view.typeEnum.TopicType.TOPIC_TYPE_RADIO;
import static com.dravadex.yunduoketang.view.typeEnum.TopicType.TOPIC_TYPE_TRUE_FALSE;
import static com.dravadex.yunduoketang.view.typeEnum.TopicType.TOPIC_TYPE_UNDEFINED;

public class SubjectCommonUtil {
    /**
     * 获取用户答对的标记
     * 所有用户答题正确标记的获取方法均由此方法实现,请勿调用其他方法
     */
    public static boolean getUserAnswerCorrectFlag(TikuTopic topic, String userAnswer) {
        // A type that matches none of the branches below falls through to false.
        TopicType typeByName = TopicType.getTypeByName(topic.getTopic_type());
        if (TOPIC_TYPE_RADIO == typeByName || TOPIC_TYPE_MULTIPLE == typeByName || TOPIC_TYPE_UNDEFINED == typeByName || TOPIC_TYPE_TRUE_FALSE == typeByName) {
            // Choice, true/false and undefined topics need an exact, case-sensitive string match
            // with the stored answer; a null userAnswer gives false.
            return topic.getAnswer().equals(userAnswer);
        } else if (TOPIC_TYPE_ANSWER == typeByName) {
            // Open-answer topics are not checked against the stored answer, so any non-empty reply
            // counts as correct.
            return CheckUtil.isNotEmpty(userAnswer);
        } else if (TOPIC_TYPE_FILLING == typeByName) {
            // A fill-in topic counts as correct when at least one blank matches, so one right
            // blank out of three already returns true.
            int rightCount = getRightCount(topic, userAnswer);
            return rightCount > 0;
        }
        return false;
    }

    /**
     * 根据用户答案适配相应的分数
     */
    public static double getUserAnswerScore(DaoSession daoSession, int paperId, TikuTopic topic, String userAnswer) {
        // This starting value survives only when the fill-in branch skips its computation; every
        // other path overwrites it.
        double score = 1.0;
        TopicType typeByName = TopicType.getTypeByName(topic.getTopic_type());
        // Looks up the paper-topic link by the topic's remote id and the paper id; limit(1) keeps
        // just the first row if several match.
        List<TikuPaperTopic> paperTopicList = daoSession.getTikuPaperTopicDao().queryBuilder().where(TikuPaperTopicDao.Properties.Topic_id.eq(topic.getRemote_id()), TikuPaperTopicDao.Properties.Paper_id.eq(paperId)).limit(1).list();
        double paperScore = 0;
        // With no link row or no stored score, paperScore stays 0, so even a correct answer scores
        // 0.
        if (CheckUtil.isNotEmpty(paperTopicList) && CheckUtil.isNotEmpty(paperTopicList.get(0).getTopic_score())) {
            paperScore = paperTopicList.get(0).getTopic_score();
        }
        // These types are all-or-nothing: the full paper score when getUserAnswerCorrectFlag is
        // true, else 0, so any non-empty open answer earns full marks.
        if (TOPIC_TYPE_RADIO == typeByName || TOPIC_TYPE_MULTIPLE == typeByName || TOPIC_TYPE_UNDEFINED == typeByName || TOPIC_TYPE_TRUE_FALSE == typeByName || TOPIC_TYPE_ANSWER == typeByName) {
            boolean userAnswerCorrectFlag = getUserAnswerCorrectFlag(topic, userAnswer);
            if (!userAnswerCorrectFlag) {
                score = 0;
            } else {
                score = paperScore;
            }
        } else if (TOPIC_TYPE_FILLING == typeByName) {
            int rightCount = getRightCount(topic, userAnswer);
            String[] answers = topic.getAnswer().split("&&");
            if (CheckUtil.isNotEmpty(answers)) {
                // Each blank is worth an equal share, rounded half-up to one decimal: a paper
                // score of 5 over 3 blanks with 2 right gives 5 / 3 * 2 = 3.333..., stored as 3.3.
                score = new BigDecimal(paperScore / answers.length * rightCount).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
            }
        } else {
            // Topic types not handled above score nothing.
            score = 0;
        }
        return score;
    }

    /*根据题目与用户答案返回答对的空数rightCount*/
    public static int getRightCount(TikuTopic topic, String userAnswer) {
        int rightCount = 0;
        // The stored answer holds one entry per blank joined by "&&", and an entry may list
        // accepted alternatives separated by "|".
        String[] answers = topic.getAnswer().split("&&");
        // Slots for the user's per-blank replies; the last slot first holds the whole reply and
        // shrinks as leading pieces are cut off.
        String[] tiankong = new String[answers.length];
        // Null means nothing was answered, so zero blanks are right.
        if (userAnswer == null) {
            return rightCount;
        }
        tiankong[answers.length - 1] = userAnswer;
        int j = 0;
        // Cuts the reply at each "&&" into slots 0, 1, ... and stops when no separator remains or
        // only the last slot is left, which keeps the remainder. With a single blank, the whole
        // reply stays in slot 0. For three blanks and the reply "a&&B&&x", the slots become a, B,
        // x. A reply with no "&&" stays only in the last slot, so the earlier slots remain null
        // and cannot match.
        do {
            if (answers.length == 1) {
                tiankong[j] = tiankong[answers.length - 1];
                j++;
            } else {
                int first = tiankong[answers.length - 1].indexOf("&&");
                if (first == -1) {
                    break;
                }
                tiankong[j] = tiankong[answers.length - 1].substring(0, first);
                tiankong[answers.length - 1] = tiankong[answers.length - 1].substring(first + 2);
                j++;
            }
        } while (tiankong[answers.length - 1].indexOf("&&") != -1 && j < answers.length - 1);
        if (tiankong.length > 0 && answers.length > 0) {
            for (int i = 0; i < answers.length; i++) {
                if (i >= tiankong.length) {
                    break;
                }
                String s = answers[i];
                // Alternatives are used only when "|" appears after the first character; a match
                // with any of them adds to the count, e.g. the entry "b|B" accepts "B".
                if (s.indexOf("|") > 0) {
                    String[] splitsTemp = s.split("\\|");
                    for (int k = 0; k < splitsTemp.length; k++) {
                        String s1 = splitsTemp[k];
                        if (s1.equals(tiankong[i])) {
                            rightCount++;
                        }
                    }
                } else {
                    // Plain entries need an exact match; a null slot never equals an entry.
                    if (s.equals(tiankong[i])) {
                        rightCount++;
                    }
                }
            }
        }
        return rightCount;
    }


    /**
     * 将本地的答题对象转换为网络对象
     */
    public static TikuUserExerciseNet tikuUserExercise2TikuUserExerciseNet(TikuUserExercise tikuUserExercise) {
        // Empty input yields null rather than an empty object.
        if (CheckUtil.isEmpty(tikuUserExercise)) {
            return null;
        }
        // Values are copied by serializing to JSON and parsing the result as the network class, so
        // a field carries over only where the two classes share its serialized name.
        TikuUserExerciseNet tikuUserExerciseNet = JsonUtil.json2Bean(JsonUtil.bean2Json(tikuUserExercise), TikuUserExerciseNet.class);
        // Both markers are set on every converted object, overriding whatever the JSON copy
        // carried.
        tikuUserExerciseNet.setSyncFlag(1);
        tikuUserExerciseNet.setIsNet(0);
        return tikuUserExerciseNet;
    }

    /**
     * 将网络的答题对象转换为本地对象
     */
    public static TikuUserExercise tikuUserExerciseNet2TikuUserExercise(TikuUserExerciseNet tikuUserExerciseNet) {
        if (CheckUtil.isEmpty(tikuUserExerciseNet)) {
            return null;
        }
        TikuUserExercise tikuUserExerciseNet1 = JsonUtil.json2Bean(JsonUtil.bean2Json(tikuUserExerciseNet), TikuUserExercise.class);
        // The reverse conversion sets only the sync flag; isNet is left as the JSON copy produced
        // it.
        tikuUserExerciseNet1.setSyncFlag(1);
        return tikuUserExerciseNet1;
    }

    /**
     * 将本地的记录对象转换为网络对象
     */
    public static TikuUserBatchNet tikuUserBatch2TikuUserBatchNet(TikuUserBatch tikuUserBatch) {
        if (CheckUtil.isEmpty(tikuUserBatch)) {
            return null;
        }
        // Same JSON copy and the same two markers as the exercise conversion.
        TikuUserBatchNet tikuUserBatchNetNet1 = JsonUtil.json2Bean(JsonUtil.bean2Json(tikuUserBatch), TikuUserBatchNet.class);
        tikuUserBatchNetNet1.setSyncFlag(1);
        tikuUserBatchNetNet1.setIsNet(0);
        return tikuUserBatchNetNet1;
    }

    /**
     * 将本地的记录题目对象转换为网络对象
     */
    public static TikuUserBatchTopicNet tikuUserBatchTopic2TikuUserBatchTopicNet(TikuUserBatchTopic tikuUserBatchTopic) {
        if (CheckUtil.isEmpty(tikuUserBatchTopic)) {
            return null;
        }
        TikuUserBatchTopicNet tikuUserBatchTopicNet1 = JsonUtil.json2Bean(JsonUtil.bean2Json(tikuUserBatchTopic), TikuUserBatchTopicNet.class);
        tikuUserBatchTopicNet1.setSyncFlag(1);
        tikuUserBatchTopicNet1.setIsNet(0);
        return tikuUserBatchTopicNet1;
    }

    /**
     * 将本地的答题答案对象转换为网络对象
     */
    public static TikuUserExerciseAnswerNet tikuUserExerciseAnswer2TikuUserExerciseAnswerNet(TikuUserExerciseAnswer tikuUserExerciseAnswer) {
        if (CheckUtil.isEmpty(tikuUserExerciseAnswer)) {
            return null;
        }
        TikuUserExerciseAnswerNet tikuUserExerciseAnswerNet1 = JsonUtil.json2Bean(JsonUtil.bean2Json(tikuUserExerciseAnswer), TikuUserExerciseAnswerNet.class);
        tikuUserExerciseAnswerNet1.setSyncFlag(1);
        tikuUserExerciseAnswerNet1.setIsNet(0);
        return tikuUserExerciseAnswerNet1;
    }
}
