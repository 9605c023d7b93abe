/*
 * Filled in through its setters before it is posted. itemId is a boxed Long and stays null until
 * set, while type starts at 0, which matches neither kind of change.
 */
package history;

/**
 * Posted on the EventBus when a history row changes. recordId is the date of the group that holds
 * the row, itemId the row's id, and type the kind of change (1: a recognition record deleted,
 * 2: a counting record deleted).
 */
public class HistoryChangeEvent {
    private String recordId;
    private Long itemId;
    private int type;

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public Long getItemId() {
        return itemId;
    }

    public void setItemId(Long itemId) {
        this.itemId = itemId;
    }

    public int getType() {
        return type;
    }

    public void setChangeType(int type) {
        this.type = type;
    }
}
