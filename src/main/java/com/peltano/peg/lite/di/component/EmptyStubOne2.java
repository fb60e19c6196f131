/*
 * Holds only a package-private class declaration with no members or behavior.
 */
package com.peltano.peg.lite.di.component;

class EmptyStubOne2 {
}
