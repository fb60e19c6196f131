/*
 * Package-private class with an empty body and no declared members.
 */
package com.peltano.peg.lite.di.component;

class JetLagAdjustHolder {
}
