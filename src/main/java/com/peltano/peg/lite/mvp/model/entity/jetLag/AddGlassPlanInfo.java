package com.peltano.peg.lite.mvp.model.entity.jetLag;

/**
 * Reply of add-glass-plan, which carries code and msg itself.
 */
public class AddGlassPlanInfo {
    private int code;
    private String msg;
    private GlassPlanInfo data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public GlassPlanInfo getData() {
        return data;
    }
}
