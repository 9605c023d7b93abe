// Stand-in for the maker's vch.qqf framework (not served): where QfqStatistics sends its events.
package vch.qqf.common.loader;

import org.json.JSONObject;

public interface QfqStatisticsLoader {
    void send(String eventName, JSONObject extra);
}
