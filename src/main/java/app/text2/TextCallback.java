/*
 * Listener notified with the text when it changes and when it is clicked.
 */
package app.text2;

public interface TextCallback {
    void onTextChanged(String text);

    void onTextClicked(String text);
}
