/*
 * Callback for each changed, shared BatteryStatus published by BatteryMonitor.
 */
package app.battery;

public interface BatteryListener {
    void onStatusChanged(BatteryStatus status);
}
