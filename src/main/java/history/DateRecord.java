/*
 * Plain holder pairing a date string with that day's counting records; the list is kept as given
 * and not copied.
 */
package history;

import java.util.List;

import app.model.CountHistoryData;

/**
 * One day of counting history: the date that HistoryRepository.listDistinctDates groups by, and
 * that day's non-deleted counting runs.
 */
public class DateRecord {
    private String date;
    private List<CountHistoryData> items;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public List<CountHistoryData> getItems() {
        return items;
    }

    public void setItems(List<CountHistoryData> items) {
        this.items = items;
    }
}
