/*
 * Annotation for fields or methods with one required string value, recorded in class files but not
 * kept for reflection at run time.
 */
package app.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.FIELD, ElementType.METHOD})
public @interface Key {
    String value();
}
