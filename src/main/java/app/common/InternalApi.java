package app.common;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a type or member meant for use inside this module only. Documentation only.
 */
@Documented
@Retention(RetentionPolicy.CLASS)
public @interface InternalApi {
}
