package com.peltano.peg.lite.mvp.model.entity.jetLag;

/**
 * Reply of query-plan, which carries code and msg itself; rate is the progress in percent.
 */
public class CityTimeActive {
    private int code;
    private String msg;
    private String id;
    private FromCityInformation fromCity;
    private ToCityInformation toCity;
    private int rate;
    private Gmt gmt;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getId() {
        return id;
    }

    public FromCityInformation getFromCity() {
        return fromCity;
    }

    public ToCityInformation getToCity() {
        return toCity;
    }

    public int getRate() {
        return rate;
    }

    public Gmt getGmt() {
        return gmt;
    }
}
