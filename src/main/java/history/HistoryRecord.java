/*
 * Plain holder pairing a date string with that day's recognition items; the list is kept in the
 * order given and not copied.
 */
package history;

import java.util.List;

import app.model.HistoryItem;

/**
 * One day of recognition history: the date that HistoryRepository.listHistoryByDate groups by,
 * and that day's non-deleted items.
 */
public class HistoryRecord {
    private String date;
    private List<HistoryItem> items;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public List<HistoryItem> getItems() {
        return items;
    }

    public void setItems(List<HistoryItem> items) {
        this.items = items;
    }
}
