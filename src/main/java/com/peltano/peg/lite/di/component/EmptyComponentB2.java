/*
 * Empty package-private class with no fields, methods or declared constructors.
 */
package com.peltano.peg.lite.di.component;

class EmptyComponentB2 {
}
