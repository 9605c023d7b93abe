/*
 * Outcome listener without payload: success or error is signalled with no data attached.
 */
package app.callback2;

public interface OutcomeListener {

    void success();

    void error();

}
