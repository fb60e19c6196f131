/*
 * Declares a package-private class that has no members or behavior.
 */
package com.peltano.peg.lite.di.component;

class DeviceConnectFailSpare {}
