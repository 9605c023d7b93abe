/*
 * One callback, generic in the row's item type, serves both taps and check toggles.
 */
package listener;

/**
 * A row of a file list was tapped or its check mark toggled; position is the adapter position.
 */
public interface OnItemClickListener<T> {
    void onItemClick(T item, int position);
}
