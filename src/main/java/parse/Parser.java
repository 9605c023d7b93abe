/*
 * Converts a raw JSON response string into a T or throws IdentifyException.
 */
package parse;

import app.pub.identify.exception.IdentifyException;

public interface Parser<T> {
    T parse(String json) throws IdentifyException;
}
