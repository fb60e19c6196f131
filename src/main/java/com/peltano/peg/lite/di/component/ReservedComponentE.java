/*
 * Declares an empty package-private class that has no members and no behavior.
 */
package com.peltano.peg.lite.di.component;

class ReservedComponentE {
}
