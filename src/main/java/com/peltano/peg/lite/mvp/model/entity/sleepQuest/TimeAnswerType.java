/*
 * Mutable row model for a time question, holding the shown title, its value and two flags, each
 * with a getter and a setter.
 */
package com.peltano.peg.lite.mvp.model.entity.sleepQuest;

/**
 * One row of a time question.
 */
public class TimeAnswerType {
    private String title;
    private String value;
    /**
     * changeTitle and selected are independent booleans that both start false; nothing here ties
     * one to the other or to the title.
     */
    private boolean changeTitle;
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

    public boolean isChangeTitle() {
        return changeTitle;
    }

    public void setChangeTitle(boolean changeTitle) {
        this.changeTitle = changeTitle;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
