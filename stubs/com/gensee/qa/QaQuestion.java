// Stand-in for the Gensee SDK's Q&A question.
package com.gensee.qa;

public class QaQuestion {
    private final String questionId, content, ownerName;

    public QaQuestion(String questionId, String content, String ownerName) { this.questionId = questionId; this.content = content; this.ownerName = ownerName; }

    public String getQuestionId() { return questionId; }
    public String getContent() { return content; }
    public String getOwnerName() { return ownerName; }
}
