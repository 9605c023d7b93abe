/*
 * Declares a meta-annotation that can only be placed on annotation types and can be read by
 * reflection; its value lists element kinds and is empty by default.
 */
package app.annotation2;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target(ElementType.ANNOTATION_TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface AnnotationScope {
	ElementType[] value() default {};
}
