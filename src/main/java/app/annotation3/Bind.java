package app.annotation3;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks the constructor the injector calls. Documentation only: nothing reads it.
 */
@Documented
@Retention(RetentionPolicy.CLASS)
public @interface Bind {
}
