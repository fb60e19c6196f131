package com.peltano.peg.lite.mvp.model.entity.sleepQuest;

import java.util.List;

/**
 * A time answer's value: the picker wheels' items and the initial selection.
 */
public class PickerData {
    private List<List<String>> data;
    private List<Integer> index;

    public List<List<String>> getData() {
        return data;
    }

    public List<Integer> getIndex() {
        return index;
    }
}
