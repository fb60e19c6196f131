/*
 * Declares an empty package-private class with no fields or methods at all.
 */
package com.peltano.peg.lite.di.component;

class UserInfoComponentStub {}
