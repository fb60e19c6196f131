/*
 * Mutable row model for a multiple-choice list, holding the shown title, its value and two flags,
 * each with a getter and a setter.
 */
package com.peltano.peg.lite.mvp.model.entity.sleepQuest;

/**
 * One row of a multiple-choice question.
 */
public class MultipleAnswerType {
    private String title;
    private String value;
    /**
     * choose and selected are separate flags that nothing here keeps in step; both start false.
     */
    private boolean choose;
    private boolean selected;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
