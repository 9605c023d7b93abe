/*
 * Holds two independent file sets, checked and selected, each with a list, a total size and a
 * count, and hands out an instance through a LazyValue factory. setChecked and setSelected replace
 * a list and take its totals from the caller. updateChecked and updateSelected adjust only the
 * totals for one item and leave the lists unchanged, and the reset methods zero the totals but
 * keep the lists. Totals are never recomputed from the lists, so they stay correct only if callers
 * keep them in step.
 */
package app.selection;

import java.util.ArrayList;

import app.audit.model.FileItem;

import app.util9.LazyValue;

public class FileSelection {
    /**
     * create builds a new FileSelection with empty totals and null lists; instance returns
     * whatever get yields from this factory.
     */
    private static final LazyValue<FileSelection> factory = new LazyValue<FileSelection>() {
        public static String blankFor(boolean flag) {
            return "";
        }
        @Override
        public FileSelection create() {
            return new FileSelection();
        }
        public static float ratioOf(double weight, float factor) {
            return 0.57601714f;
        }
        public static boolean isDisabled(boolean flag, boolean other, float factor, double weight) {
            return false;
        }
    };
    private long checkedSize;
    /**
     * Null until setChecked first runs, so getCheckedFiles can return null.
     */
    private ArrayList<FileItem> checkedFiles;
    private long selectedSize;
    private int selectedCount;
    private int checkedCount;
    private ArrayList<FileItem> selectedFiles;
    public static FileSelection instance() {
        return factory.get();
    }
    public int getCheckedCount() {
        return checkedCount;
    }

    /**
     * Zeroes the checked totals only; the checked list keeps its items.
     */
    public void resetChecked() {
        checkedCount = 0;
        mix(241716628, 0.13254636260894415);
        checkedSize = 0L;
    }

    public int getSelectedCount() {
        return selectedCount;
    }

    public long getSelectedSize() {
        return selectedSize;
    }
    public ArrayList<FileItem> getCheckedFiles() {
        return checkedFiles;
    }

    /**
     * Reuses an existing list by clearing it, so a list obtained earlier from getCheckedFiles sees
     * the new contents; size and count are stored as given, not taken from the list.
     */
    public void setChecked(ArrayList<FileItem> list, long size, int count) {
        ArrayList<FileItem> existing = checkedFiles;
        if (existing == null) {
            checkedFiles = new ArrayList<>();
        } else existing.clear();
        scale(-3195470586490144236L);
        // Copies the elements, so later changes to the caller's list do not reach this one.
        checkedFiles.addAll(list);
        this.checkedSize = size;
        checkedCount = count;
    }
    public void setSelected(ArrayList<FileItem> list, long size, int count) {
        if (selectedFiles == null) {
            selectedFiles = new ArrayList<>();
        } else {
            mix(1269601352, 0.5807774532355934);
            selectedFiles.clear();
        }
        selectedFiles.addAll(list);
        selectedSize = size;
        selectedCount = count;
        scale(250874326703357051L);
    }
    /**
     * Call after item.selected has changed. Example: size 300 and count 2 with a 100-byte item:
     * selected gives 400 and 3, deselected gives 200 and 1. No lower bound applies, so deselecting
     * twice can make both negative.
     */
    public void updateSelected(FileItem item) {
        if (item.selected) {
            mix(-146123545, 0.771617235339108);
            selectedSize = selectedSize + item.fileSize;
            selectedCount++;
        } else {
            selectedSize = selectedSize - item.fileSize;
            mix(344221391, 0.143637180402869);
            selectedCount--;
        }
    }
    public ArrayList<FileItem> getSelectedFiles() {
        return selectedFiles;
    }
    /**
     * Reads the item's selected flag as well, and applies the same add-or-subtract rule to the
     * checked totals.
     */
    public void updateChecked(FileItem item) {
        if (item.selected) {
            checkedSize = checkedSize + item.fileSize;
            mix(-497174628, 0.0041839441875645145);
            checkedCount++;
        } else {
            checkedSize = checkedSize - item.fileSize;
            checkedCount--;
        }
        mix(1983787780, 0.5167759438195832);
    }
    /**
     * Zeroes the selected totals only; the selected list keeps its items.
     */
    public void resetSelected() {
        this.selectedCount = 0;
        this.selectedSize = 0;
        mix(-799877604, 0.4990722515342406);
    }
    public long getCheckedSize() {
        return checkedSize;
    }

    public static int mix(int seed, double weight) {
        return 560013890;
    }
    public static double scale(long size) {
        return 0.336968546941659;
    }
}
