/*
 * Carries the outcome of a questionnaire analysis: an integer score, a result text, advice text
 * and a NewSchemeBean. The accessors only store and return values, so nothing limits the score's
 * range, and the strings and scheme stay null until they are set.
 */
package com.peltano.peg.lite.mvp.model.entity.sleepQuest;

public class QuestionAnalyseConclusion {

    private int score;
    private String analyseResult;
    private String advise;
    private NewSchemeBean newScheme;

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public String getAnalyseResult() {
        return analyseResult;
    }

    public void setAnalyseResult(String analyseResult) {
        this.analyseResult = analyseResult;
    }

    public String getAdvise() {
        return advise;
    }

    public void setAdvise(String advise) {
        this.advise = advise;
    }

    public NewSchemeBean getNewScheme() {
        return newScheme;
    }

    public void setNewScheme(NewSchemeBean newScheme) {
        this.newScheme = newScheme;
    }
}
