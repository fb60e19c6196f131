/*
 * Holds one shared int constant, 0, which implementing classes and callers can read as a default.
 */
package com.peltano.peg.lite.mvp.model.api;

public interface ApiConstants {
    int DEFAULT_VALUE = 0;
}
