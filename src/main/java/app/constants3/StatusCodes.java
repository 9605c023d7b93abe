/*
 * Integer status constants that count down from idle at 3 to ready at 1.
 */
package app.constants3;

public interface StatusCodes {
    int STATUS_IDLE = 3;
    int STATUS_LOADING = 2;
    int STATUS_READY = 1;
}
