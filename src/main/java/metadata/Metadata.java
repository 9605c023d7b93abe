/*
 * A type annotation kept at run time so that reflection can read it from a class; every element
 * has a default, so any of them may be omitted (k falls back to 1, xi to 0, and the arrays to
 * empty).
 */
package metadata;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.lang.annotation.ElementType;

/** What a class compiled from Kotlin records about itself: metadata version, kind, flags, data. */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface Metadata {
    int[] mv() default {};

    int k() default 1;

    int xi() default 0;

    String[] d1() default {};
}
