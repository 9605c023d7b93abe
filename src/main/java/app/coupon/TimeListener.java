/*
 * Callback that `CouponTimer` calls on every animation frame with the remaining time already
 * formatted as text.
 */
package app.coupon;

public interface TimeListener {
    void onTimeUpdate(String formattedTime);

}
