package app.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a value whose nullness the caller must check. Documentation only: nothing checks it.
 */
@Documented
@Retention(RetentionPolicy.CLASS)
public @interface Nullness {
}
