// Stand-in for the BLE library: what a bound channel is used for.
package com.vise.baseble.common;

/**
 * Stand-in for the BLE library's channel kind: what a bound channel is used for.
 */
public enum PropertyType {
    PROPERTY_READ,
    PROPERTY_WRITE,
    PROPERTY_NOTIFY
}
