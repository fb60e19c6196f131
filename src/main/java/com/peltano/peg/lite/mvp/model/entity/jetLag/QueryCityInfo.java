package com.peltano.peg.lite.mvp.model.entity.jetLag;

/**
 * Body of query-timer-active; no caller fills it.
 */
public class QueryCityInfo {
}
