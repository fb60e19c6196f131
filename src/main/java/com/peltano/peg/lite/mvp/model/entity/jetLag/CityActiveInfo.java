/*
 * Groups a destination-city record, an origin-city record, an int progress value and a Gmt value.
 * Each setter stores the reference it is given, and each getter returns that same reference.
 */
package com.peltano.peg.lite.mvp.model.entity.jetLag;

public class CityActiveInfo {
    private ToCityInformation toCity;
    private FromCityInformation fromCity;
    private int progress;
    /**
     * The accessors keep the field's m prefix (getmTimeZone, setmTimeZone). Bean-style code that
     * derives property names from getters will therefore see mTimeZone, not timeZone.
     */
    private Gmt mTimeZone;

    public ToCityInformation getToCity() {
        return toCity;
    }

    public void setToCity(ToCityInformation toCity) {
        this.toCity = toCity;
    }

    public FromCityInformation getFromCity() {
        return fromCity;
    }

    public void setFromCity(FromCityInformation fromCity) {
        this.fromCity = fromCity;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public Gmt getmTimeZone() {
        return mTimeZone;
    }

    public void setmTimeZone(Gmt mTimeZone) {
        this.mTimeZone = mTimeZone;
    }
}
