/*
 * Receives JunkScanner's reports: percent progress with path and running byte total, found items,
 * and the final total.
 */
package app.cleaner2;

public interface ScanListener {
    void onProgress(int progress, String filePath, long totalSize);
    void onItemFound(JunkItem item);
    void onTotalSize(long totalSize);
}
