/*
 * An unchecked exception that carries an int code along with its message. The constructor passes
 * the same text to the superclass and to its own field, which getMessage returns.
 */
package com.peltano.peg.lite.mvp.model.api.exception;

/**
 * ================================================
 * 自定义异常
 * ================================================
 */

public class Fault extends RuntimeException{

    private String message;
    private int code;

    public Fault(String message,int code) {
        super(message);
        this.message = message;
        this.code = code;
    }

    @Override
    public String getMessage() {
        return message;
    }

    public int getCode() {
        return code;
    }
}
