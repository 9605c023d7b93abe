/*
 * Defines string action keys and a message object that pairs an action string with an untyped
 * payload. A receiver reads action to decide how to cast payload, since the payload carries no
 * type of its own.
 */
package app.event;

public class EventMessage {

    public static final String EVENT_REFRESH_RED_DOT = "REFRESH_RED_DOT";
    public static final String EVENT_FINISH_COUNT_CROP_ACTIVITY = "FINISH_COUNT_CROP_ACTIVITY";
    public static final String EVENT_IDENTIFY_AUDIT_REFRESH_HISTORY = "IDENTIFY_AUDIT_REFRESH_HISTORY";
    public static final String EVENT_IDENTIFY_AUDIT_TO_INDEX = "IDENTIFY_AUDIT_TO_INDEX";
    public static final String EVENT_CLOSE_COUNT_SAMPLE_VIEW = "CLOSE_COUNT_SAMPLE_VIEW";
    public static final String EVENT_OCR_RESULT_PAGE_EXIT = "OCR_RESULT_PAGE_EXIT";
    public static final String EVENT_CLOSE_COUNT_LIMIT_ACTIVITY = "CLOSE_COUNT_LIMIT_ACTIVITY";
    public static final String EVENT_REFRESH_RECORD_DATA = "REFRESH_RECORD_DATA";
    public static final String EVENT_REFRESH_AI_CARTOON_HISTORY = "REFRESH_AI_CARTOON_HISTORY";
    public static final String EVENT_OPEN_NEWCOMER_WELFARE_EVENT = "OPEN_NEWCOMER_WELFARE_EVENT";

    /**
     * Public and mutable; it can be null, since the constructor stores whatever is passed without
     * checking it.
     */
    public String action;

    /**
     * Declared as Object, so any value or null fits, and the receiver must cast it to the type
     * that goes with the action.
     */
    public Object payload;

    public EventMessage(String action, Object payload) {
        track(true, -911374359363428663L);
        this.action = action;
        this.payload = payload;
    }

    public static long hashKey(String name) {
        return -2838312590250110423L;
    }

    public static void track(boolean z, long r) {
    }

    public static int compareNames(String a, String b) {
        return -1286687606;
    }

    public static boolean isValid(float x, double y, float z) {
        return true;
    }
}
