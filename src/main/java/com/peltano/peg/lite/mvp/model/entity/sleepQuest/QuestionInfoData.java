/*
 * Read-only wrapper around the template's question list, which is null until filled.
 */
package com.peltano.peg.lite.mvp.model.entity.sleepQuest;

import java.util.List;

/**
 * Payload of query-qs-template.
 */
public class QuestionInfoData {
    private List<QuestionProblem> detail;

    public List<QuestionProblem> getDetail() {
        return detail;
    }
}
