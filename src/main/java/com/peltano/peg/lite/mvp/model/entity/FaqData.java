/*
 * Read-only bean: faqId and question have getters only and are null until filled from outside.
 */
package com.peltano.peg.lite.mvp.model.entity;

/**
 * One entry of query-faq.
 */
public class FaqData {
    private String faqId;
    private String question;

    public String getFaqId() {
        return faqId;
    }

    public String getQuestion() {
        return question;
    }
}
