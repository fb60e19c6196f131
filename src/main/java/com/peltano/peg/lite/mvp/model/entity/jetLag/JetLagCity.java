package com.peltano.peg.lite.mvp.model.entity.jetLag;

import java.util.List;

/**
 * Reply of query-city-list, which carries code and msg itself.
 */
public class JetLagCity {
    private int code;
    private String msg;
    private List<CityInformation> list;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<CityInformation> getList() {
        return list;
    }
}
