package com.peltano.peg.lite.app.event;

/**
 * Sticky result of the long questionnaire: score, analysis, advice and the scheme it assigned.
 * The result screen reads the scheme fields under its own names: {@code getScheme()} is the
 * description, {@code getSchemeCode()} the comma-separated parameter data and
 * {@code getResultLevel()} the play time, as passed on to the scheme transfer screen.
 */
public class QuestionResultData2 {
    private int score;
    private String analyseResult;
    private String advise;
    private int schemeId;
    private int schemeNum;
    private String schemeDesc;
    private String data;
    private int schemePlaytime;

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public String getAnalyse() {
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

    public int getSchemeId() {
        return schemeId;
    }

    public void setSchemeId(int schemeId) {
        this.schemeId = schemeId;
    }

    public void setSchemeNum(int schemeNum) {
        this.schemeNum = schemeNum;
    }

    public String getScheme() {
        return schemeDesc;
    }

    public void setSchemeDesc(String schemeDesc) {
        this.schemeDesc = schemeDesc;
    }

    public String getSchemeCode() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public int getResultLevel() {
        return schemePlaytime;
    }

    public void setSchemePlaytime(int schemePlaytime) {
        this.schemePlaytime = schemePlaytime;
    }
}
