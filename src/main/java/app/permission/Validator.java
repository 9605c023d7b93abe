/*
 * Single check that accepts or rejects one input string.
 */
package app.permission;

public interface Validator {
    boolean validate(String input);

}
