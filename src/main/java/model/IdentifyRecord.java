/*
 * A Gson bean whose items stay null when the reply has no items field.
 */
package model;

import java.util.List;

/** The server's answer to the withdrawal-tier list (Gson bean). */
public class IdentifyRecord {
    public List<RedPacketItem> items;
}
