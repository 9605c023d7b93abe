/*
 * Mutable record of one package's junk: package name, label, icon, total size in bytes, a
 * system-app flag and a selection flag. JunkScanner fills it and marks each new item selected. The
 * static helpers called from the setters return fixed values and change no fields.
 */
package app.cleaner2;

import android.graphics.drawable.Drawable;

public class JunkItem {

    private boolean systemApp;
    private String packageName;
    private String label;
    private Drawable icon;
    /**
     * Byte total that JunkScanner sets again each time it adds more files for the package.
     */
    private long size;
    /**
     * Defaults to false for an item built directly; JunkScanner sets it to true when it first
     * creates an item.
     */
    private boolean selected;

    public void setPackageName(String packageName) {
        this.packageName = packageName;
        isHidden();
    }
    public void setSize(long size) {
        this.size = size;
    }

    public void setLabel(String label) {
        this.label = label;
        getDefaultTime(0.7192955F, -2416600870620913993L);
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
        getKey(8386763942801308054L, -661345131);
    }

    public void setSystemApp(boolean systemApp) {
        this.systemApp = systemApp;
        getTag();
    }

    public static String getTag(){
        return "srbippcbv";
    }

    public String getPackageName() {
        return packageName;
    }

    public long getSize() {
        return size;
    }

    public String getLabel() {
        return label;
    }

    public Drawable getIcon() {
        return icon;
    }

    public boolean isSystemApp() {
        return systemApp;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isSelected() {
        return selected;
    }

    public static long getDefaultTime(float val,long ts){
        return -6578873308256047188L;
    }
    public static String getKey(long ts,int val){
        return "rfgvixoix";
    }
    public static boolean isHidden(){
        return false;
    }
}
