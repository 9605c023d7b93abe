package app.common;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a type meant for internal use only. Documentation only: nothing checks it.
 */
@Documented
@Retention(RetentionPolicy.CLASS)
public @interface InternalApi {
}
