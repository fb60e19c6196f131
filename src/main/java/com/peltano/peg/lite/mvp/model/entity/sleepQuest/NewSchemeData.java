/*
 * Holds whether a new scheme exists, how many there are and the current SchemeBean. The getters
 * and setters only store and return values, so the fields stay false, zero and null until they are
 * set.
 */
package com.peltano.peg.lite.mvp.model.entity.sleepQuest;

public class NewSchemeData {

    private boolean hasNewScheme;
    private int newSchemeNum;
    private SchemeBean currentScheme;

    public boolean isHasNewScheme() {
        return hasNewScheme;
    }

    public void setHasNewScheme(boolean hasNewScheme) {
        this.hasNewScheme = hasNewScheme;
    }

    public int getNewSchemeNum() {
        return newSchemeNum;
    }

    public void setNewSchemeNum(int newSchemeNum) {
        this.newSchemeNum = newSchemeNum;
    }

    public SchemeBean getCurrentScheme() {
        return currentScheme;
    }

    public void setCurrentScheme(SchemeBean currentScheme) {
        this.currentScheme = currentScheme;
    }

}
