/*
 * Callback for three-string messages and integer status changes. `CODE_0` to `CODE_5` are the
 * status values 0 to 5.
 */
package app.permission;

public interface ResultListener {

    void onMessage(String first, String second, String third);


    void onStatusChanged(int status);


     int CODE_0 = 0;


     int CODE_1 = 1;


     int CODE_2 = 2;


     int CODE_3 = 3;


     int CODE_4 = 4;


     int CODE_5 = 5;
}
