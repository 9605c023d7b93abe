package app.nullness;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a value that may be null. Documentation only: nothing checks it.
 */
@Documented
@Retention(RetentionPolicy.CLASS)
public @interface MaybeNull {
}
