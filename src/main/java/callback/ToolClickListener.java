/*
 * Single-method interface, so a lambda can handle the tapped tool id.
 */
package callback;

/**
 * Told which tool (by its type id) the user tapped in a tool list.
 */
public interface ToolClickListener {
    void onToolClick(int toolId);
}
