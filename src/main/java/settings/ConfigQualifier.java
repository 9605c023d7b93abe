package settings;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Qualifies the primary Config handed to a constructor. Documentation only.
 */
@Documented
@Retention(RetentionPolicy.CLASS)
public @interface ConfigQualifier {
}
