/*
 * Callback with one method that takes a success flag and a message.
 */
package app.feature.checkin.reward;

/**
 * Hears how a check-in reward video ended.
 */
public interface RewardResultHandler {
    void onResult(boolean success, String message);
}
