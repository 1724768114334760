/*
 * Write-only request holder for a feedback entry: the feedback text, a user id and a description,
 * set through setters and with no getters.
 */
package com.brireno.smartpig.entity;

public class AddFeedbackReq {
    private String feedback;
    private String uid;
    private String feedbackDesc;

    public void setFeedback(String feedback) {
        this.feedback = feedback;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setFeedbackDesc(String feedbackDesc) {
        this.feedbackDesc = feedbackDesc;
    }
}
