/*
 * A mutable holder of five independent boolean flags, each with a plain getter and setter, all
 * false until set.
 */
package com.peltano.peg.lite.mvp.model.entity;

public class UnreadMessageData {
    /**
     * This flag is not computed from the four flags below. It changes only through setHasNewMsg,
     * so a caller that wants it to match them must set it explicitly.
     */
    private boolean hasNewMsg;
    private boolean qsFlag;
    private boolean auFlag;
    private boolean useFlag;
    private boolean sysFlag;


    public boolean isHasNewMsg() {
        return hasNewMsg;
    }

    public void setHasNewMsg(boolean hasNewMsg) {
        this.hasNewMsg = hasNewMsg;
    }

    public boolean isQsFlag() {
        return qsFlag;
    }

    public void setQsFlag(boolean qsFlag) {
        this.qsFlag = qsFlag;
    }

    public boolean isAuFlag() {
        return auFlag;
    }

    public void setAuFlag(boolean auFlag) {
        this.auFlag = auFlag;
    }

    public boolean isUseFlag() {
        return useFlag;
    }

    public void setUseFlag(boolean useFlag) {
        this.useFlag = useFlag;
    }

    public boolean isSysFlag() {
        return sysFlag;
    }

    public void setSysFlag(boolean sysFlag) {
        this.sysFlag = sysFlag;
    }
}
