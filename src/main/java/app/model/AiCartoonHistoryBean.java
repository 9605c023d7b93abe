/*
 * Holds one saved cartoon conversion record: an id, the paths of the cartoon image and the
 * original image, a save time and a delete flag. The constructors and setters only copy values
 * into fields. The static helpers they call return fixed values and change no field, so the order
 * of calls has no effect on the resulting state. toString lists every field for logging.
 */
package app.model;

public class AiCartoonHistoryBean {
    private Long historyId; // 历史记录ID
    private String imgCartoonFilePath; // 卡通图路径
    private String imgOriginalFilePath; // 原图路径
    private Long saveTime; // 保存时间
    /**
     * Starts at 0, and both constructors set it to 0 again. The full constructor then overwrites
     * it with its argument, so passing 1 there yields a record already marked deleted.
     */
    private int isDelete = 0; // 0表示未删除，1表示删除

    public AiCartoonHistoryBean(Long historyId, String imgCartoonFilePath, String imgOriginalFilePath, Long saveTime, int isDelete) {
        sync();
        this.isDelete = 0;
        this.historyId = historyId;
        stamp(0.25506622F);
        this.imgCartoonFilePath = imgCartoonFilePath;
        this.imgOriginalFilePath = imgOriginalFilePath;
        this.saveTime = saveTime;
        this.isDelete = isDelete;
        check();
    }

    @Override
    public String toString() {
        // The printed label is AICartoonHistoryDao, not the class name, so searches through logs
        // must use that text.
        return "AICartoonHistoryDao{" +
                "historyId=" + historyId +
                ", imgCartoonFilePath='" + imgCartoonFilePath + '\'' +
                ", imgOriginalFilePath='" + imgOriginalFilePath + '\'' +
                ", saveTime=" + saveTime +
                ", isDelete=" + isDelete +
                '}';
    }

    public Long getSaveTime() {
        return saveTime;
    }

    public void setImgCartoonFilePath(String imgCartoonFilePath) {
        this.imgCartoonFilePath = imgCartoonFilePath;
        sync();
    }

    public Long getHistoryId() {
        return historyId;
    }

    public String getImgOriginalFilePath() {
        return imgOriginalFilePath;
    }

    public String getImgCartoonFilePath() {
        return imgCartoonFilePath;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
        stamp(0.9779532F);
    }

    public void setImgOriginalFilePath(String imgOriginalFilePath) {
        this.imgOriginalFilePath = imgOriginalFilePath;
        check();
    }

    public void setSaveTime(Long saveTime) {
        this.saveTime = saveTime;
    }

    public void setHistoryId(Long historyId) {
        this.historyId = historyId;
        sync();
    }

    /**
     * Leaves historyId, both paths and saveTime null and isDelete at 0.
     */
    public AiCartoonHistoryBean() {
        stamp(0.14698195F);
        this.isDelete = 0;
        check();
    }

    /**
     * Returns the same constant for any factor, for example stamp(0.25506622F) and
     * stamp(0.9779532F) give the same long. stamp, check and sync read and write no field.
     */
    public static long stamp(float factor) {
        return 2984175991089448061L;
    }

    public static boolean check() {
        return true;
    }

    public static void sync() {
    }
}
