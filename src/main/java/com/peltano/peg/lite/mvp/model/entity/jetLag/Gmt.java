package com.peltano.peg.lite.mvp.model.entity.jetLag;

/**
 * intervalTime is the time of the next action, in epoch milliseconds.
 */
public class Gmt {
    private long intervalTime;

    public long getIntervalTime() {
        return intervalTime;
    }
}
