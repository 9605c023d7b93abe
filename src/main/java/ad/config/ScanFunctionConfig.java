/*
 * Keeps one process-wide set of scan feature settings: ad placement types, feature switches, a
 * keyword list, coupon amounts and a parsed ScanConfigModel. The private constructor seeds
 * defaults. fetchConfig asks the config provider for a refresh, and its callback overwrites the
 * fields from the returned JSON, falling back to the same defaults for absent keys. Getters read
 * the fields directly, and the three key getters map an integer ad type to a placement key string.
 * Until a callback has supplied them, keywords and scanConfig are null and both coupon amounts are
 * 0.
 */
package ad.config;

import com.blankj.utilcode.util.GsonUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.client.data.bean.ScanConfigModel;

import app.sdk.ServiceManager;
import app.sdk.ConfigProvider;

public class ScanFunctionConfig {

    private static final String CONFIG_NAME = "IdentifyFunctionConfig";
    private double rareGoodsLimit;
    private List<String> keywords;
    private boolean openMemberBtn;
    private boolean membershipPage;
    private boolean experienceFunction;
    private boolean homepageAD;
    private boolean newPeopleGift;
    private String miniProgramId;
    private int scanGethongbaoADType;
    private int experienceFunctionAD;
    private int newPeopleGiftAD;
    private int scanTime;
    private double couponAmount;
    private double couponConditionalAmount;
    private ScanConfigModel scanConfig;

    /**
     * Does nothing when no provider is available. Fields change only inside the callback, whenever
     * the provider invokes it, so callers can't assume new values as soon as this returns.
     */
    public void fetchConfig() {
        if (ServiceManager.getConfigProvider()!=null){
            ServiceManager.getConfigProvider().refreshConfig(new ConfigProvider.JsonCallback() {
                @Override
                public void onResponse(JSONObject jsonObject) {
                    // A null response leaves every previous value in place.
                    if (jsonObject != null) {
                        String str = jsonObject.toString();
                        // Each fallback equals the constructor default, so a key missing from a
                        // later response resets its field to the default rather than keeping the
                        // value from an earlier response.
                        rareGoodsLimit = jsonObject.optDouble("rareGoodsLimit", 0.5);
                        homepageAD = jsonObject.optBoolean("homepageAD", true);
                        experienceFunctionAD = jsonObject.optInt("experienceFunctionAD", 2);
                        // JSON keys are matched exactly and several differ in case from the field
                        // names, e.g. "newpeoplegiftAD" and "scantime".
                        newPeopleGiftAD = jsonObject.optInt("newpeoplegiftAD", 1);
                        scanTime = jsonObject.optInt("scantime", 3);
                        scanGethongbaoADType = jsonObject.optInt("scangethongbaoADtype", 2);
                        newPeopleGift = jsonObject.optBoolean("newpeoplegift", true);
                        experienceFunction = jsonObject.optBoolean("experienceFunction", true);
                        // the id is read under its own key
                        miniProgramId = jsonObject.optString("miniProgramId", "xcx");

                        try {
                            JSONArray keywordJsonArray = jsonObject.optJSONArray("keyword");
                            // Without a "keyword" array the previous list is kept, or stays null
                            // if none has arrived yet.
                            if (keywordJsonArray != null) {
                                if (keywords == null) {
                                    keywords = new ArrayList<>();
                                }
                                // The list is cleared and refilled in place, so a reference taken
                                // earlier from getKeywords sees the new contents.
                                keywords.clear();
                                for (int i = 0; i < keywordJsonArray.length(); i++) {
                                    // Only string entries are kept: ["a", 5, "b"] yields [a, b].
                                    if (keywordJsonArray.get(i) instanceof String) {
                                        keywords.add((String) keywordJsonArray.get(i));
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        JSONObject scanfunctionConfigJsonObject = jsonObject.optJSONObject("ScanfunctionConfig");
                        // If the nested object is absent, these four fields keep their previous
                        // values. If it is present, any key missing from it resets its field to
                        // false or 0.
                        if (scanfunctionConfigJsonObject != null) {
                            membershipPage = scanfunctionConfigJsonObject.optBoolean("membershippage", false);
                            openMemberBtn = scanfunctionConfigJsonObject.optBoolean("openmemberBtn", false);
                            couponAmount = scanfunctionConfigJsonObject.optDouble("coupon_amount", 0);
                            couponConditionalAmount = scanfunctionConfigJsonObject.optDouble("coupon_conditional_amount", 0);
                        }

                        try {
                            // Parses the whole response a second time into ScanConfigModel with
                            // Gson. If parsing throws, scanConfig keeps its previous value.
                            scanConfig = GsonUtils.fromJson(str, ScanConfigModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        }
    }

    /**
     * Holds one eagerly created instance that every getInstance call returns.
     */
    public static class InstanceHolder {
        private static ScanFunctionConfig INSTANCE = new ScanFunctionConfig();

        private InstanceHolder() {
        }

        public static ScanFunctionConfig getInstance() {
            return INSTANCE;
        }

        public static float loadFactor() {
            return 0.2160185F;
        }
    }

    public static ScanFunctionConfig getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * Coupon amounts, keywords and scanConfig are not set here, so they start as 0, 0, null and
     * null.
     */
    private ScanFunctionConfig() {
        rareGoodsLimit = 0.5;
        homepageAD = true;
        membershipPage = false;
        openMemberBtn = false;
        experienceFunctionAD = 2;
        newPeopleGiftAD = 1;
        scanTime = 3;
        scanGethongbaoADType = 2;
        miniProgramId = "xcx";
        newPeopleGift = true;
        experienceFunction = true;
    }

    public double getRareGoodsLimit() {
        return rareGoodsLimit;
    }

    public boolean isHomepageAD() {
        return homepageAD;
    }

    public int getExperienceFunctionAD() {
        return experienceFunctionAD;
    }

    /**
     * 1 maps to fullscreen and 3 to interaction. Every other value, including the default 2, maps
     * to reward.
     */
    public String getExperienceFunctionKey() {
        switch (experienceFunctionAD) {
            case 1:
                return "experienceFunction_fullscreen";
            case 3:
                return "experienceFunction_interaction";
            default:
                return "experienceFunction_reward";
        }
    }

    public int getNewPeopleGiftAD() {
        return newPeopleGiftAD;
    }

    /**
     * 2 maps to reward and 3 to interaction. Every other value, including the default 1, maps to
     * fullscreen.
     */
    public String getNewPeopleGiftKey() {
        switch (newPeopleGiftAD) {
            case 2:
                return "newpeoplegift_reward";
            case 3:
                return "newpeoplegift_interaction";
            default:
                return "newpeoplegift_fullscreen";
        }
    }

    public int getScanTime() {
        return scanTime;
    }

    public int getScanGethongbaoADType() {
        return scanGethongbaoADType;
    }

    /**
     * The mapping differs from the other two: 3 maps to interaction and 1 to reward, while every
     * other value, including the default 2, maps to fullscreen.
     */
    public String getGethbaoKey() {
        switch (scanGethongbaoADType) {
            case 3:
                return "gethbao_interaction";
            case 1:
                return "gethbao_reward";
            default:
                return "gethbao_fullscreen";
        }
    }

    public boolean isMembershipPage() {
        return membershipPage;
    }

    public boolean isOpenMemberBtn() {
        return openMemberBtn;
    }

    public boolean isExperienceFunction() {
        return experienceFunction;
    }

    /**
     * Returns the live list, or null before any keyword array has been received.
     */
    public List<String> getKeywords() {
        return keywords;
    }

    public String getMiniProgramIdValue() {
        return miniProgramId;
    }

    public boolean isNewPeopleGift() {
        return newPeopleGift;
    }

    public double getCouponAmount() {
        return couponAmount;
    }

    public double getCouponConditionalAmount() {
        return couponConditionalAmount;
    }

    /**
     * "0.##" drops trailing zeros and rounds to at most two decimals with DecimalFormat's default
     * HALF_EVEN, e.g. 10.0 gives "10", 9.5 gives "9.5" and 3.456 gives "3.46". The decimal
     * separator follows the default locale.
     */
    public String getCouponAmountText() {
        DecimalFormat decimalFormat = new DecimalFormat("0.##");
        return decimalFormat.format(couponAmount);
    }

    public String getCouponConditionalAmountText() {
        DecimalFormat decimalFormat = new DecimalFormat("0.##");
        return decimalFormat.format(couponConditionalAmount);
    }

    public ScanConfigModel getScanConfig() {
        return scanConfig;
    }

    public static float sampleRatio(double value, boolean flag, long seed, int count) {
        return 0.28794867F;
    }

    public static double sampleFactor(int seed, boolean flag, double value, int count) {
        return 0.32870035730965363;
    }

    public static float baseRatio() {
        return 0.4687637F;
    }
}
