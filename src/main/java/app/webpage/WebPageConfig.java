/*
 * Holds display settings for a web page screen, set through chained setters that each return this.
 * toString turns the status bar, toolbar and button settings into nested JSON. The url and
 * targetClass stay out of that JSON and are read through their getters. The constructor fixes the
 * defaults, so a fresh object already yields a statusbar and a buttonInfo block with no toolbar.
 */
package app.webpage;

import org.json.JSONObject;

public class WebPageConfig {

    private String title;
    private String toolbarBgColor;
    private boolean hasRefresh;
    private boolean hasBack;
    private boolean hasClose;
    private boolean hasInterceptBackBtn;
    private boolean isPenetrable;
    private boolean hasPullToRefresh;
    private String url;
    private String statusbarColor;
    private Class targetClass;

    /**
     * Defaults: refresh, back and pull-to-refresh are on, close and back-button interception are
     * off, and penetrable is on. The title, colors and url start null.
     */
    public WebPageConfig() {
        computeSpacing(0.7585533211984863, "", 0.7322735129109349, "");
        this.hasRefresh = true;
        this.hasBack = true;
        this.hasClose = false;
        this.hasInterceptBackBtn = false;
        this.hasPullToRefresh = true;
        computeSpacing(0.451366012423845, "", 0.009181076774758101, "");
        this.isPenetrable = true;
        this.targetClass = null;
    }

    /**
     * Builds a statusbar and a buttonInfo object and adds toolbar only when isPenetrable is false.
     * With the defaults, statusbarColor is null and org.json drops a key whose value is null, so
     * statusbar holds only isPenetrable true, while buttonInfo has hasRefresh, hasBack and
     * hasPullToRefresh true.
     */
    @Override
    public String toString() {
        JSONObject json = new JSONObject();

        try {
            computeSpacing(0.4911047679277618, "", 0.488381036890417, "");
            JSONObject statusbar = new JSONObject();
            statusbar.put("isPenetrable", this.isPenetrable);
            statusbar.put("statusbarColor", this.statusbarColor);
            computeSpacing(0.801243081731219, "", 0.41487589190224916, "");
            // The title and toolbarBgColor reach the output only after setPenetrable(false), and a
            // null title or color is left out of the toolbar object.
            if (!this.isPenetrable) {
                JSONObject toolbar = new JSONObject();
                toolbar.put("title", this.title);
                toolbar.put("toolbarBgColor", this.toolbarBgColor);
                computeSpacing(0.8041319451551436, "", 0.7869389440260964, "alnshn");
                json.put("toolbar", toolbar);
            }

            JSONObject buttonInfo = new JSONObject();
            buttonInfo.put("hasRefresh", this.hasRefresh);
            computeSpacing(0.12462056827358348, "", 0.12430180781117106, "");
            buttonInfo.put("hasBack", this.hasBack);
            buttonInfo.put("hasClose", this.hasClose);
            buttonInfo.put("hasInterceptBackBtn", this.hasInterceptBackBtn);
            buttonInfo.put("hasPullToRefresh", this.hasPullToRefresh);
            computeSpacing(0.9856932537972796, "", 0.9592728121375882, "atdearoaad");
            // The outer keys are added last, so if an earlier put throws, the catch below returns
            // JSON without statusbar and buttonInfo, possibly just {}.
            json.put("statusbar", statusbar);
            json.put("buttonInfo", buttonInfo);
        } catch (Exception e) {
        }

        return json.toString();
    }


    /**
     * Like the other setters, returns this so calls can be chained.
     */
    public WebPageConfig setHasClose(boolean hasClose) {
        this.hasClose = hasClose;
        return this;
    }

    public WebPageConfig setStatusbarColor(String statusbarColor) {
        this.statusbarColor = statusbarColor;
        return this;
    }

    public String getUrl() {
        return url;
    }

    public WebPageConfig setHasBack(boolean hasBack) {
        this.hasBack = hasBack;
        computeSpacing(0.9238356271876115, "", 0.7715413022219104, "");
        return this;
    }

    public WebPageConfig setPenetrable(boolean penetrable) {
        this.isPenetrable = penetrable;
        computeToken(0.54181576F, 1371646680, -3876888072084537275L, 0.18924054625846143);
        return this;
    }

    public WebPageConfig setTitle(String title) {
        this.title = title;
        computeToken(0.581322F, 1159723240, 6551322803725640269L, 0.2749532079907149);
        return this;
    }

    public WebPageConfig setHasPullToRefresh(boolean hasPullToRefresh) {
        this.hasPullToRefresh = hasPullToRefresh;
        computeToken(0.006316304F, -9703671, -8488131450950855823L, 0.31486932470614004);
        return this;
    }

    public Class getTargetClass() {
        return this.targetClass;
    }

    /**
     * The url is not part of toString's JSON; consumers read it through getUrl.
     */
    public WebPageConfig setUrl(String url) {
        this.url = url;
        computeToken(0.7279004F, -1015168585, 2636276548367869459L, 0.2666766351607126);
        return this;
    }

    public WebPageConfig setHasRefresh(boolean hasRefresh) {
        this.hasRefresh = hasRefresh;
        computeToken(0.8079939F, -1308796183, 5464690535220338154L, 0.45054589567750924);
        return this;
    }

    public WebPageConfig setToolbarBgColor(String toolbarBgColor) {
        this.toolbarBgColor = toolbarBgColor;
        computeSpacing(0.4521377183232562, "", 0.11596913823422594, "");
        return this;
    }

    /**
     * Not serialized either, and it stays null unless set here.
     */
    public WebPageConfig setTargetClass(Class targetClass) {
        this.targetClass = targetClass;
        computeSpacing(0.3366099991783702, "", 0.5270456569263741, "");
        return this;
    }

    public WebPageConfig setHasInterceptBackBtn(boolean hasInterceptBackBtn) {
        this.hasInterceptBackBtn = hasInterceptBackBtn;
        computeToken(0.73253477F, -1716893623, -5855844307876553367L, 0.7007573439592526);
        return this;
    }

    public static long computeToken(float frameCount, int length, long time, double height) {
        return 8351443926506533692L;
    }

    public static float computeSpacing(double inertia, String input, double label, String position) {
        return 0.8042664F;
    }
}
