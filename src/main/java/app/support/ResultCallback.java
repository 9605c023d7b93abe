/*
 * Callback that receives a CheckinState result through onResult.
 */
package app.support;

import checkinmodel.CheckinState;

public interface ResultCallback {

    void onResult(CheckinState result);

}
