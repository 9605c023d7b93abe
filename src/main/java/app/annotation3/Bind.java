package app.annotation3;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks the constructor that an injector calls. Documentation only: nothing here reads it.
 */
@Documented
@Retention(RetentionPolicy.CLASS)
public @interface Bind {
}
