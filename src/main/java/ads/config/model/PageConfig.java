/*
 * Describes how a page's chrome is set up. It has three parts: a button set (back, close, refresh,
 * pull-to-refresh, back-intercept), a status bar (dark, light, penetrable, colour string) and a
 * toolbar (title, background colour string, status int). All three are inner classes, so each is
 * created through a PageConfig instance and then attached with its setter. Only the status bar
 * links its fields: isDark and setDark depend on isLight. The other two classes are plain holders
 * whose setters also call helpers that return constants and keep no state.
 */
package ads.config.model;

public class PageConfig {
    private QfqButtonInfo buttonInfo;
    private QfqStatusbar statusbar;
    private QfqToolbar toolbar;

    public class QfqButtonInfo {
        private boolean hasBack;
        private boolean hasClose;
        private boolean hasInterceptBackBtn;
        private boolean hasPullToRefresh;
        private boolean hasRefresh;

        public boolean hasPullToRefresh() {
            return this.hasPullToRefresh;
        }

        public boolean isHasBack() {
            return this.hasBack;
        }

        public boolean isHasClose() {
            return this.hasClose;
        }

        public boolean isHasInterceptBackBtn() {
            return this.hasInterceptBackBtn;
        }

        public boolean isHasRefresh() {
            return this.hasRefresh;
        }

        public void setHasBack(boolean hasBack) {
            this.hasBack = hasBack;
            markButtonChanged(-282212484, "jdb");
        }

        public void setHasClose(boolean hasClose) {
            this.hasClose = hasClose;
            markButtonChanged(-773959257, "qvhc");
        }

        public void setHasInterceptBackBtn(boolean hasInterceptBackBtn) {
            this.hasInterceptBackBtn = hasInterceptBackBtn;
            markButtonChanged(-1259243800, "mmix");
        }

        public void setHasPullToRefresh(boolean hasPullToRefresh) {
            this.hasPullToRefresh = hasPullToRefresh;
            markButtonChanged(1040897168, "hemb");
        }

        public void setHasRefresh(boolean hasRefresh) {
            this.hasRefresh = hasRefresh;
            markButtonChanged(316777435, "seexpcgaa");
        }

        public static void markButtonChanged(int code, String tag) {
        }
    }

    public class QfqStatusbar {
        private boolean isDark;
        private boolean isLight;
        private boolean isPenetrable;
        /**
         * Kept as an unparsed string; no colour format is checked here.
         */
        private String statusbarColor;

        public String getStatusbarColor() {
            return this.statusbarColor;
        }

        /**
         * Reports dark whenever light is off, whatever isDark holds, and returns the stored isDark
         * only when isLight is true. For example, isLight=false with isDark=false gives true;
         * isLight=true with isDark=false gives false; isLight=true with isDark=true gives true. A
         * new status bar, with both flags false, therefore reads as dark.
         */
        public boolean isDark() {
            if (!this.isLight) {
                return true;
            }
            markStatusChanged(3751594450211491011L, false, false, -8079916978582144556L);
            return this.isDark;
        }

        public boolean isLight() {
            return this.isLight;
        }

        public boolean isPenetrable() {
            return this.isPenetrable;
        }

        /**
         * Setting dark to true also clears isLight, so isDark() then returns true. Setting it to
         * false leaves isLight unchanged, so if isLight was already false, isDark() still returns
         * true.
         */
        public void setDark(boolean isDark) {
            if (isDark) {
                markBarModeChanged(false, -156114828);
                this.isLight = false;
            }
            this.isDark = isDark;
        }

        /**
         * Does not touch isDark. After setDark(true), calling setLight(true) makes isDark() return
         * the stored true, while setLight(false) makes it return true whatever isDark holds.
         */
        public void setLight(boolean isLight) {
            this.isLight = isLight;
            markBarModeChanged(true, -879416949);
        }

        public void setPenetrable(boolean isPenetrable) {
            this.isPenetrable = isPenetrable;
            markPenetrableChanged();
        }

        public void setStatusbarColor(String statusbarColor) {
            this.statusbarColor = statusbarColor;
            markColorChanged(-8009863734331601462L, true);
        }

        public static void markStatusChanged(long stamp, boolean flag, boolean flag2, long stamp2) {
        }

        public static int markPenetrableChanged() {
            return 1414001427;
        }

        public static long markBarModeChanged(boolean flag, int code) {
            return -8879462542048951282L;
        }

        public static float markColorChanged(long stamp, boolean flag) {
            return 0.98629856F;
        }
    }

    public class QfqToolbar {
        private String title;
        private String toolbarBgColor;
        /**
         * Stored as given with no range check.
         */
        private int toolbarStatus;

        public String getTitle() {
            return this.title;
        }

        public String getToolbarBgColor() {
            return this.toolbarBgColor;
        }

        public int getToolbarStatus() {
            return this.toolbarStatus;
        }

        public void setTitle(String title) {
            this.title = title;
            markToolbarChanged();
        }

        public void setToolbarBgColor(String toolbarBgColor) {
            this.toolbarBgColor = toolbarBgColor;
            markBgColorChanged(true);
        }

        public void setToolbarStatus(int toolbarStatus) {
            this.toolbarStatus = toolbarStatus;
            markToolbarChanged();
        }

        public static double markToolbarChanged() {
            return 0.9788992568812659d;
        }

        public static float markBgColorChanged(boolean flag) {
            return 0.035663962F;
        }
    }

    public QfqButtonInfo getButtonInfo() {
        return this.buttonInfo;
    }

    public QfqStatusbar getStatusbar() {
        return this.statusbar;
    }

    public QfqToolbar getToolbar() {
        return this.toolbar;
    }

    public void setButtonInfo(QfqButtonInfo buttonInfo) {
        this.buttonInfo = buttonInfo;
        markPageChanged(-2129445482085455218L, 2043274864, 0.042915039588469206, -2151746728818060488L);
    }

    public void setStatusbar(QfqStatusbar statusbar) {
        this.statusbar = statusbar;
        markPageChanged(1009848358539377286L, -1778126429, 0.558213499237832, 4711702233161275488L);
    }

    /**
     * Unlike the other two setters, this calls resolveToolbarTitle, which ignores its argument and
     * returns a fixed string. The toolbar's own title is neither read nor changed.
     */
    public void setToolbar(QfqToolbar toolbar) {
        this.toolbar = toolbar;
        resolveToolbarTitle("dboobtc");
    }

    public static float computeAlpha(double weight, boolean flag) {
        return 0.879497F;
    }

    public static float computeTint(String tag, boolean flag) {
        return 0.23161852F;
    }

    /**
     * Returns false on every call and reads no status bar or toolbar field.
     */
    public static boolean isFullscreen() {
        return false;
    }

    public static double markPageChanged(long stamp, int code, double weight, long stamp2) {
        return 0.5249861061142559d;
    }

    public static String resolveToolbarTitle(String tag) {
        return "jtfifnomxo";
    }
}
