package app.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a type or member meant for use from other modules. Documentation only.
 */
@Documented
@Retention(RetentionPolicy.CLASS)
public @interface PublicApi {
}
