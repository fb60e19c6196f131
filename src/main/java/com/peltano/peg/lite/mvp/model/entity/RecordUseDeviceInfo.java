/*
 * A plain data holder with one String and two int fields, each with a getter and a setter that do
 * no validation. Until a setter is called, the ints read as 0 and the String as null.
 */
package com.peltano.peg.lite.mvp.model.entity;

public class RecordUseDeviceInfo {
    private String runState;
    private int runTime;
    private int startRun;

    public String getRunState() {
        return runState;
    }

    public void setRunState(String runState) {
        this.runState = runState;
    }

    public int getRunTime() {
        return runTime;
    }

    public void setRunTime(int runTime) {
        this.runTime = runTime;
    }

    public int getStartRun() {
        return startRun;
    }

    public void setStartRun(int startRun) {
        this.startRun = startRun;
    }
}
