// Stand-in for the RxCache library: how long a provider's entries stay valid.
package io.rx_cache2;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.concurrent.TimeUnit;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface ai {
    /** Duration. */
    long a();

    /** Unit of the duration. */
    TimeUnit b();
}
