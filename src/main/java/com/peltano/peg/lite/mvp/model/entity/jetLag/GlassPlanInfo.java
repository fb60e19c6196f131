package com.peltano.peg.lite.mvp.model.entity.jetLag;

/**
 * The id of a created plan.
 */
public class GlassPlanInfo {
    private String id;

    public String getId() {
        return id;
    }
}
