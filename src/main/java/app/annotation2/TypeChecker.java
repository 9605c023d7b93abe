package app.annotation2;

import java.lang.annotation.Annotation;

import javax.annotation.meta.When;

import app.annotations.Nullness;

/**
 * Checks a value against an annotation.
 *
 * @param <A>
 */
public interface TypeChecker<A extends Annotation> {
	@Nullness
	When check(@Nullness A annotation, Object value);
}
