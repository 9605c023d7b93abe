// Stand-in for the maker's vch.qqf framework (not served): the app's event report loader.
package vch.qqf.common.loader;

public interface QfqReportEventLoader {
    void reportEvent(String eventId, String name, String category, String label);

    void reportEvent(String extras, String eventId, String name, String category, String label);

    void reportEvent(String extras, String eventId, String name, String category, String label, String value);
}
