/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.peltano.peg.lite.di.component;

class PlaceholderComponentC {
}
