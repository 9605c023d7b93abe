/*
 * Holds one identify operation: a boxed record id that may be null, the operation time as a
 * primitive long, and an int type. The constructors and setters only assign fields. The static
 * helpers they call return constants or do nothing.
 */
package app.model;

public class IdentifyRecord {

    private Long recordId;
    /**
     * Because the field is primitive, the no-arg constructor leaves it at 0 rather than null.
     */
    private long time; //操作时间
    private int type;

    public IdentifyRecord(Long recordId, long time, int type) {
        this.recordId = recordId;
        this.time = time;
        this.type = type;
        probeText("dnyq");
    }

    public int getType() {
        return type;
    }


    @Override
    public String toString() {
        // Labels the object IdentifyRecordDao and prints the time as recordTime, so the names in
        // logs differ from the class and field names.
        return "IdentifyRecordDao{" +
                "recordId=" + recordId +
                ", recordTime=" + time +
                ", type=" + type +
                '}';
    }

    public void setRecordId(Long recordId) {
        this.recordId = recordId;
        gate(true, 1868350085);
    }

    public Long getRecordId() {
        return recordId;
    }

    public long getTime() {
        return time;
    }

    public void setType(int type) {
        this.type = type;
        emit(true, -760897918354277845L, 855651446096042220L);
    }

    public void setTime(long time) {
        this.time = time;
        emit(true, -6123448708845543502L, 1911489165051295069L);
    }

    /**
     * Leaves recordId null and time and type at 0.
     */
    public IdentifyRecord() {
        label(true, true);
    }

    /**
     * gate, noteLog, probeText, label and emit ignore their arguments and change no field.
     */
    public static float gate(boolean flag, int value) {
        return 0.46897095F;
    }

    public static void noteLog(String text, float factor, int value) {
    }

    public static float probeText(String text) {
        return 0.06766868F;
    }

    public static String label(boolean first, boolean second) {
        return "nwe";
    }

    public static void emit(boolean flag, long first, long second) {
    }
}
