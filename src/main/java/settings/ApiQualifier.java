package settings;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Qualifies which Config the injector binds to a parameter. Documentation only: nothing reads it.
 */
@Documented
@Retention(RetentionPolicy.CLASS)
public @interface ApiQualifier {
}
