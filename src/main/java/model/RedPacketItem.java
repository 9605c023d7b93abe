/*
 * A Gson bean for one tier, plus a local selection flag that the dialog toggles.
 */
package model;

/**
 * A withdrawal tier the server lists (Gson bean): the coins it takes, how many are left and the
 * extra value sent back with a withdrawal; the dialog marks the one picked.
 */
public class RedPacketItem {
    public int amount;
    public int stock;
    public Extra extra;
    /**
     * Transient, so Gson neither fills nor writes it; every parsed item starts unchecked.
     */
    private transient boolean checked;

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public static class Extra {
        public int additional;
    }
}
