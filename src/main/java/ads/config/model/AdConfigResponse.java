/*
 * Holds an ad configuration response as a tree of mutable beans. AdConfigResponse carries one
 * AdConfigModel, which keeps scalar settings, a string map, two UnitedEnable switch sets, an
 * AdConfig2 template and lists of PlatformBean, PositionBean and PriorityBean; each PositionBean
 * can also point to its own PriorityBean and Originalities. Values go in through setters and come
 * out through getters, with no validation or copying. Many setters then call a static helper of
 * their own class with fixed literal arguments and drop its result; each helper returns a constant
 * without touching any field. Every nested type except PlatformBean is an inner class, so creating
 * one needs an AdConfigResponse instance.
 */
package ads.config.model;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * The only state of its own is model, and this class has no setter for it. It therefore stays null
 * unless code inside this class assigns it, so callers of getModel must be ready for null.
 */
public class AdConfigResponse extends BaseResponse {
    private AdConfigModel model;

    /**
     * Returns the same AdConfigModel instance on every call. Changes made through its setters are
     * therefore seen by every holder of this response.
     */
    public AdConfigModel getModel() {
        return model;
    }

    /**
     * Reads none of its three arguments and returns false for every input, so any caller that
     * branches on it always takes the false path.
     */
    public static boolean checkStringFlag(String key, boolean flag, double value) {
        return false;
    }

    /**
     * Returns one fixed float whatever first, second, stamp and factor are. None of the four
     * parameters is read.
     */
    public static float computeRatio(double first, double second, long stamp, float factor) {
        return 0.85615444F;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject obj) {
        return null;
    }

    /**
     * Inner class, so an instance must be made through an AdConfigResponse, as in response.new
     * AdConfigModel(), and it keeps a hidden reference to that outer object. Reference fields
     * start as null and numeric fields as 0 until a setter runs, so getters on a fresh model
     * return null or 0 rather than failing.
     */
    public class AdConfigModel {
        private int adTurn;
        private int day;
        private int turn;
        private int off;
        private String channel;//分发渠道
        /**
         * Two independent UnitedEnable switch sets, each null until set, so callers reading their
         * flags must check for null first. These are objects, unlike the int fields with the same
         * names in PositionBean.
         */
        private UnitedEnable csj_unEnable;
        private UnitedEnable top_unEnable;
        private String backupField;

        public int getAdTurn() {
            return adTurn;
        }

        public void setAdTurn(int adTurn) {
            this.adTurn = adTurn;
            // The helper reads no field and its double result is discarded, so adTurn is the only
            // state this setter changes. Any int, including 0 or a negative, is stored as given.
            touchConfig();
        }

        public int getDay() {
            return day;
        }

        public void setDay(int day) {
            this.day = day;
            // Both arguments are fixed literals, not the new day, so the helper call does not
            // depend on the value just stored.
            logConfigValue(398312317, 1985547697063889024L);
        }

        public int getTurn() {
            return turn;
        }

        public void setTurn(int turn) {
            this.turn = turn;
            logConfigValue(-1126261408, 7002685066372120086L);
        }

        public int getOff() {
            return off;
        }

        public void setOff(int off) {
            this.off = off;
            // The string passed is a fixed literal and the returned float is dropped. off itself
            // is stored unchanged, including 0 or negative values.
            logConfigKey("hcykpgx");
        }

        /**
         * Plain string settings with no format checks. Null and empty strings are stored exactly
         * as given and come back unchanged from the getters.
         */
        private String ab_test_groups;
        private String aft;
        private String ft;
        private String aid;
        private int isForceWaterfall;//是否强制走瀑布流


        public String getAft() {
            return aft;
        }

        public void setAft(String aft) {
            this.aft = aft;
            logConfigKey("hwedxst");
        }

        public String getFt() {
            return ft;
        }

        public void setFt(String ft) {
            this.ft = ft;
            logConfigKey("fnms");
        }

        private String ftSign;

        public String getAid() {
            return aid;
        }

        public void setAid(String aid) {
            this.aid = aid;
            logConfigKey("yjuusfkm");
        }

        public String getBackupField() {
            return backupField;
        }

        public void setBackupField(String backupField) {
            this.backupField = backupField;
            logConfigKey("odqguleb");
        }

        public String getFtSign() {
            return ftSign;
        }

        public void setFtSign(String ftSign) {
            this.ftSign = ftSign;
            logConfigValue(133491710, 344282819838411283L);
        }


        /**
         * Stored by reference. setDimension keeps the caller's map object, so later puts into that
         * map show up through getDimension, and a null map stays null.
         */
        private Map<String, String> dimension;

        /**
         * Lists are kept by reference, like dimension. Either null or an empty list is possible,
         * and the getters hand back the same list, so callers that add or remove entries change
         * this model directly.
         */
        private List<PlatformBean> platform;
        private List<PositionBean> position;
        private List<PriorityBean> priority;
        private String activity_platform;
        private String platform_str;

        public String getAb_test_groups() {
            return ab_test_groups;
        }

        public void setAb_test_groups(String ab_test_groups) {
            this.ab_test_groups = ab_test_groups;
            logConfigKey("qjwxjyugj");
        }

        public Map<String, String> getDimension() {
            return dimension;
        }

        public void setDimension(Map<String, String> dimension) {
            this.dimension = dimension;
            touchConfig();
        }

        public String getActivity_platform() {
            return activity_platform;
        }

        public void setActivity_platform(String activity_platform) {
            this.activity_platform = activity_platform;
            touchConfig();
        }

        /**
         * Reads captchaUrl, which is declared further down. Java resolves fields anywhere in the
         * class body, so the order of members has no effect on this code.
         */
        public String getCaptchaUrl() {
            return captchaUrl;
        }

        public void setCaptchaUrl(String captchaUrl) {
            this.captchaUrl = captchaUrl;
            logConfigKey("lsglswjgds");
        }

        public String getPlatform_str() {
            return platform_str;
        }

        public void setPlatform_str(String platform_str) {
            this.platform_str = platform_str;
            touchConfig();
        }

        public List<PlatformBean> getPlatform() {
            return platform;
        }

        public void setPlatform(List<PlatformBean> platform) {
            this.platform = platform;
            touchConfig();
        }

        public int getSwitchTo() {
            return switchTo;
        }

        public void setSwitchTo(int switchTo) {
            this.switchTo = switchTo;
            logConfigValue(-2023811448, -3944608669988002581L);
        }

        public long getRegister_time() {
            return register_time;
        }

        /**
         * Unlike most setters here, this one calls no helper and only stores the value. A
         * register_time that was never set reads as 0.
         */
        public void setRegister_time(long register_time) {
            this.register_time = register_time;
        }

        private long register_time;

        private int switchTo;
        /*検証コード取得アドレス*/
        private String captchaUrl;

        public String getPresetAdUrl() {
            return presetAdUrl;
        }

        public void setPresetAdUrl(String presetAdUrl) {
            this.presetAdUrl = presetAdUrl;
            logConfigKey("rwwcrtn");
        }

        public String getPresetAdMd5() {
            return presetAdMd5;
        }

        public void setPresetAdMd5(String presetAdMd5) {
            // Calls no helper, so presetAdMd5 is stored with no further effect. Nothing compares
            // it against presetAdUrl or checks its length.
            this.presetAdMd5 = presetAdMd5;
        }

        private int adPopConfirm;
        private String presetAdUrl;// 预设广告的url
        private String presetAdMd5;// 预设广告的md5

        public int getAdPopConfirm() {
            return adPopConfirm;
        }

        public void setAdPopConfirm(int adPopConfirm) {
            this.adPopConfirm = adPopConfirm;
            touchConfig();
        }

        public String getChannel() {
            return channel;
        }

        public void setChannel(String channel) {
            this.channel = channel;
            logConfigValue(1200705131, -7533522396132052753L);
        }

        private int ritValue;

        public UnitedEnable getCsj_unEnable() {
            return csj_unEnable;
        }

        public void setCsj_unEnable(UnitedEnable csj_unEnable) {
            this.csj_unEnable = csj_unEnable;
            logConfigValue(-1171312112, 416583755311632678L);
        }

        public int getRitValue() {
            return ritValue;
        }

        public void setRitValue(int ritValue) {
            this.ritValue = ritValue;
            logConfigValue(-593168411, -8972493498983376953L);
        }

        public UnitedEnable getTop_unEnable() {
            return top_unEnable;
        }

        public void setTop_unEnable(UnitedEnable top_unEnable) {
            this.top_unEnable = top_unEnable;
            logConfigKey("imu");
        }

        /**
         * Boxed Integer, unlike the int fields, so it starts as null and stays null after
         * setAdPositionType(null). A caller that unboxes a null result from the getter into an int
         * gets a NullPointerException.
         */
        private Integer adPositionType;

        public Integer getAdPositionType() {
            return adPositionType;
        }

        public void setAdPositionType(Integer adPositionType) {
            this.adPositionType = adPositionType;
            logConfigValue(1021789325, -4310486762260297788L);
        }

        public String getBarrel() {
            return barrel;
        }

        public void setBarrel(String barrel) {
            this.barrel = barrel;
            logConfigKey("cpevirnjbk");
        }

        private String barrel;

        public String getCsite() {
            return csite;
        }

        public void setCsite(String csite) {
            this.csite = csite;
            logConfigValue(1711244926, -1138763616537644278L);
        }

        private String csite;

        public int getIsForceWaterfall() {
            return isForceWaterfall;
        }

        public void setIsForceWaterfall(int isForceWaterfall) {
            this.isForceWaterfall = isForceWaterfall;
            touchConfig();
        }

        public int getAppId() {
            return appId;
        }

        public void setAppId(int appId) {
            this.appId = appId;
            logConfigValue(-1601266512, -7048055753477172171L);
        }

        private int appId;

        public List<PositionBean> getPosition() {
            return position;
        }

        public void setPosition(List<PositionBean> position) {
            this.position = position;
            // The list reference is stored as is. The helper receives fixed literals rather than
            // the list, so its contents play no part in the call.
            logConfigValue(1586969909, -3323123053836854169L);
        }

        public List<PriorityBean> getPriority() {
            return priority;
        }

        public void setPriority(List<PriorityBean> priority) {
            this.priority = priority;
            logConfigKey("omgniyi");
        }

        /**
         * This model only stores and returns the template reference, and setTemplate calls no
         * helper. A null template is kept as null.
         */
        private AdConfig2 template;

        public AdConfig2 getTemplate() {
            return template;
        }

        public void setTemplate(AdConfig2 template) {
            this.template = template;
        }

        /**
         * Shared by many setters above. It reads neither str nor any field and returns a fixed
         * float, so passing a different literal changes nothing.
         */
        public static float logConfigKey(String str) {
            return 0.55071396F;
        }

        /**
         * Ignores id and value and returns a fixed long. Each setter passes its own fixed pair,
         * which is unrelated to the value that setter stores.
         */
        public static long logConfigValue(int id, long value) {
            return 357085478090407661L;
        }

        /**
         * Takes no input, reads no field and returns a fixed double, so the order in which it runs
         * relative to the setters does not matter.
         */
        public static double touchConfig() {
            return 0.35467741161072175;
        }
    }


    /**
     * Static nested class, so unlike the other beans it can be created without an
     * AdConfigResponse, as new AdConfigResponse.PlatformBean(). For each ad format it keeps a
     * string slot and an int render type, alongside an id, a channel and an appKey.
     */
    public static class PlatformBean {
        public String getId() {
            return id;
        }

        public void setId(String id) {
            // Stores the id with no helper call. Duplicate ids across entries of AdConfigModel's
            // platform list are not detected anywhere in this class.
            this.id = id;
        }

        public String getChannel() {
            return channel;
        }

        public void setChannel(String channel) {
            this.channel = channel;
            logPlatformKey("xdpvbxwnw");
        }

        private String id;
        private String channel;

        public String getSplash() {
            return splash;
        }

        public void setSplash(String splash) {
            this.splash = splash;
            logPlatformKey("eqljghhfyc");
        }

        public String getInteraction() {
            return interaction;
        }

        public void setInteraction(String interaction) {
            this.interaction = interaction;
            // logPlatformUrl receives two fixed doubles and a fixed literal. The new interaction
            // value is not passed, and the float it returns is dropped.
            logPlatformUrl(0.4141846814106641, 0.7743699433493808,"xhvdcvv");
        }

        public int getInteractionRenderType() {
            return interactionRenderType;
        }

        public void setInteractionRenderType(int interactionRenderType) {
            this.interactionRenderType = interactionRenderType;
            logPlatformKey("ukvkgyf");
        }

        public String getInteractionfull() {
            return interactionfull;
        }

        public void setInteractionfull(String interactionfull) {
            this.interactionfull = interactionfull;
            logPlatformKey("ihhookl");
        }

        public int getSplashRenderType() {
            return splashRenderType;
        }

        public void setSplashRenderType(int splashRenderType) {
            this.splashRenderType = splashRenderType;
            logPlatformKey("ffmfean");
        }

        public String getFeed() {
            return feed;
        }

        public void setFeed(String feed) {
            // The feed, feedRenderType, bannerRenderType and reward setters call no helper at all.
            // They only store the value.
            this.feed = feed;
        }

        public int getFeedRenderType() {
            return feedRenderType;
        }

        public void setFeedRenderType(int feedRenderType) {
            this.feedRenderType = feedRenderType;
        }

        public String getBanner() {
            return banner;
        }

        public void setBanner(String banner) {
            this.banner = banner;
            logPlatformUrl(0.29882986634404096, 0.72848837479032,"opbx");
        }

        public int getBannerRenderType() {
            return bannerRenderType;
        }

        public void setBannerRenderType(int bannerRenderType) {
            this.bannerRenderType = bannerRenderType;
        }

        public String getReward() {
            return reward;
        }

        public void setReward(String reward) {
            this.reward = reward;
        }

        public int getRewardRenderType() {
            return rewardRenderType;
        }

        public void setRewardRenderType(int rewardRenderType) {
            this.rewardRenderType = rewardRenderType;
            // adjustRenderType gets a fixed double with false here, and a different double with
            // true in setInteractionfullRenderType. It reads neither argument, so the flag makes
            // no difference to what is stored.
            adjustRenderType(0.7175741262229831, false);
        }

        public int getInteractionfullRenderType() {
            return interactionfullRenderType;
        }

        public void setInteractionfullRenderType(int interactionfullRenderType) {
            this.interactionfullRenderType = interactionfullRenderType;
            adjustRenderType(0.1255834813898351, true);
        }

        public int getFullscreenRenderType() {
            return fullscreenRenderType;
        }

        public void setFullscreenRenderType(int fullscreenRenderType) {
            this.fullscreenRenderType = fullscreenRenderType;
            logPlatformKey("kpeslwkg");
        }

        public String getAppKey() {
            return appKey;
        }

        public void setAppKey(String appKey) {
            this.appKey = appKey;
            logPlatformKey("wfuk");
        }

        public String getFullscreen() {
            return fullscreen;
        }

        public void setFullscreen(String fullscreen) {
            this.fullscreen = fullscreen;
            logPlatformUrl(0.8171590327390109, 0.9905708062819663,"nsqcqpwjgq");
        }

        /**
         * Render types are plain ints with no range check. Any value, including the default 0 or a
         * negative, is kept as given.
         */
        private int interactionfullRenderType;
        private int interactionRenderType;
        private int fullscreenRenderType;
        private int splashRenderType;
        private int rewardRenderType;
        private int bannerRenderType;
        private int feedRenderType;
        private String splash;
        private String interaction;
        private String interactionfull;
        private String fullscreen;
        private String feed;
        private String banner;
        private String reward;
        private String appKey;

        /**
         * Returns one fixed float for every value and flag. Its callers discard the result.
         */
        public static float adjustRenderType(double value, boolean flag) {
            return 0.9180637F;
        }

        /**
         * Reads neither str nor any field and returns a fixed float. Each calling setter passes
         * its own literal.
         */
        public static float logPlatformKey(String str) {
            return 0.35492015F;
        }

        /**
         * Both doubles and the string are ignored, and a fixed float comes back. The three setters
         * that call it pass literals rather than their new value.
         */
        public static float logPlatformUrl(double first, double second, String str) {
            return 0.5772734F;
        }
    }

    /**
     * Inner class describing one ad position. It holds a code, a description, a cache count, board
     * details and a type, plus several per-source id strings, each paired with an int render type.
     * It also links to a PriorityBean and an Originalities. Every field starts as null or 0.
     */
    public class PositionBean {

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            // Stores the code with no helper call and no check. Null, empty and duplicate codes
            // across positions are all accepted.
            this.code = code;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
            recordPositionChange(false, 8529215527500068166L, 0.7314748F);
        }

        private String code;
        private String desc;

        public int getCache() {
            return cache;
        }

        public void setCache(int cache) {
            this.cache = cache;
            recordPositionChange(false, 2085571809862288493L, 0.70399094F);
        }

        public String getBoardToken() {
            return boardToken;
        }

        public void setBoardToken(String boardToken) {
            this.boardToken = boardToken;
            // The boolean, long and float passed are fixed for each setter and never include
            // boardToken, so recordPositionChange cannot react to the stored value.
            recordPositionChange(true, -3320859603828727924L, 0.81005114F);
        }

        public String getCsj() {
            return csj;
        }

        public void setCsj(String csj) {
            this.csj = csj;
        }

        public String getGdt() {
            return gdt;
        }

        public void setGdt(String gdt) {
            this.gdt = gdt;
        }

        public String getDk() {
            return dk;
        }

        public void setDk(String dk) {
            this.dk = dk;
            recordPositionChange(false, 3742024377712950986L, 0.8397005F);
        }

        public String getOw() {
            return ow;
        }

        public void setOw(String ow) {
            this.ow = ow;
            recordPositionChange(true, 3437673085511696864L, 0.5810587F);
        }

        public String getKs() {
            return ks;
        }

        public void setKs(String ks) {
            this.ks = ks;
            recordPositionChange(false, -93230022361222148L, 0.92798376F);
        }

        public String getOfficial() {
            return official;
        }

        public void setOfficial(String official) {
            this.official = official;
        }

        public int getCsjRenderType() {
            return csjRenderType;
        }

        public void setCsjRenderType(int csjRenderType) {
            this.csjRenderType = csjRenderType;
            recordPositionChange(true, -7421105226005370507L, 0.30258113F);
        }

        public int getGdtRenderType() {
            return gdtRenderType;
        }

        public void setGdtRenderType(int gdtRenderType) {
            this.gdtRenderType = gdtRenderType;
            recordPositionChange(false, -7265484974679105562L, 0.99145013F);
        }

        public int getOwRenderType() {
            return owRenderType;
        }

        public void setOwRenderType(int owRenderType) {
            this.owRenderType = owRenderType;
        }

        public int getKsRenderType() {
            return ksRenderType;
        }

        public void setKsRenderType(int ksRenderType) {
            this.ksRenderType = ksRenderType;
            recordPositionChange(true, -552837748105328902L, 0.4587463F);
        }

        public int getOfficialRenderType() {
            return officialRenderType;
        }

        public void setOfficialRenderType(int officialRenderType) {
            this.officialRenderType = officialRenderType;
            recordPositionChange(true, -2703168070852692228L, 0.63729936F);
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
            recordPositionChange(true, 6793510490754540982L, 0.74838805F);
        }

        public String getBoardName() {
            return boardName;
        }

        public void setBoardName(String boardName) {
            this.boardName = boardName;
            recordPositionChange(false, -1014334887601513357L, 0.7025361F);
        }

        public PriorityBean getPriority2020() {
            return priority2020;
        }

        public void setPriority2020(PriorityBean priority2020) {
            this.priority2020 = priority2020;
            // Keeps a reference to the PriorityBean given, which may be the same object held in
            // AdConfigModel's priority list. If it is, edits made through either reference are
            // visible through both.
            recordPositionChange(true, -8939585266890584207L, 0.15283966F);
        }

        public Originalities getOriginalities() {
            return originalities;
        }

        public void setOriginalities(Originalities originalities) {
            this.originalities = originalities;
            // Stored by reference, and null is allowed. A position with no originalities returns
            // null from the getter.
            recordPositionChange(false, -2089993864340182371L, 0.6970569F);
        }

        public int getTop_unEnable() {
            return top_unEnable;
        }

        public void setTop_unEnable(int top_unEnable) {
            // This top_unEnable is an int flag, separate from the UnitedEnable object of the same
            // name on AdConfigModel. Setting one never changes the other.
            this.top_unEnable = top_unEnable;
        }

        public String getCsj_un() {
            return csj_un;
        }

        public void setCsj_un(String csj_un) {
            this.csj_un = csj_un;
            recordPositionChange(true, 5658064146815419454L, 0.054825187F);
        }

        public int getCsj_unEnable() {
            return csj_unEnable;
        }

        public void setCsj_unEnable(int csj_unEnable) {
            this.csj_unEnable = csj_unEnable;
            recordPositionChange(false, 4626373085802322061L, 0.8037817F);
        }

        public String getTop_un() {
            return top_un;
        }

        public void setTop_un(String top_un) {
            this.top_un = top_un;
            recordPositionChange(false, 8444974185914282993L, 0.067011476F);
        }

        private String ks;
        private String official;        //官方自家 广告id
        private int csjRenderType;
        private int gdtRenderType;
        private int owRenderType;
        private int ksRenderType;
        private int officialRenderType;   //官方自家渲染
        private int type;
        private int top_unEnable;
        private int csj_unEnable;

        private String boardToken;
        private String boardName;

        private String top_un;
        private String csj_un;

        private PriorityBean priority2020;
        private int cache;
        private String csj;        //穿山甲广告id
        private String ow;
        private String gdt;        //广点通广告id
        private String dk;
        private Originalities originalities;

        /**
         * Returns true for every input and reads no field. The setters drop the result, so it
         * never alters the position.
         */
        public static boolean recordPositionChange(boolean flag, long value, float factor) {
            return true;
        }
    }

    /**
     * 原生广告样式的开关
     */
    public class Originalities {

        /**
         * Fields come in pairs per source: a plain int and a matching Style int. The two members
         * of a pair are independent, so setting one leaves the other at its previous value or at
         * 0.
         */
        public int getCsjStyle() {
            return csjStyle;
        }

        public void setCsjStyle(int csjStyle) {
            this.csjStyle = csjStyle;
            // The arguments to trackPlatformChange are fixed per setter, and its int result is
            // ignored. Only csjStyle changes.
            trackPlatformChange(true, 1540351598, false);
        }

        public int getGdtStyle() {
            return gdtStyle;
        }

        public void setGdtStyle(int gdtStyle) {
            this.gdtStyle = gdtStyle;
            // trackStyleChange receives fixed floats, a fixed literal and a fixed long, none of
            // them taken from gdtStyle. The returned long is dropped.
            trackStyleChange(0.12343216F, "bvoltied", 0.10500437F, 8956017518112346255L);
        }

        public int getOwStyle() {
            return owStyle;
        }

        public void setOwStyle(int owStyle) {
            this.owStyle = owStyle;
            trackPlatformChange(true, -190035260, true);
        }

        public int getDkStyle() {
            return dkStyle;
        }

        public void setDkStyle(int dkStyle) {
            this.dkStyle = dkStyle;
            trackPlatformChange(false, 2119683756, false);
        }

        public int getOfficialStyle() {
            return officialStyle;
        }

        public void setOfficialStyle(int officialStyle) {
            this.officialStyle = officialStyle;
            trackStyleChange(0.21281481F, "pjdyylepd", 0.12269592F, -6355355761137459580L);
        }

        public int getCsj() {
            return csj;
        }

        public void setCsj(int csj) {
            this.csj = csj;
            trackPlatformChange(true, 685945454, true);
        }

        public int getGdt() {
            return gdt;
        }

        public void setGdt(int gdt) {
            this.gdt = gdt;
            trackStyleChange(0.95258313F, "raqsrk", 0.77977246F, 6524546627478467515L);
        }

        public int getOw() {
            return ow;
        }

        public void setOw(int ow) {
            this.ow = ow;
            trackStyleChange(0.11519939F, "ktnojlg", 0.13429809F, 5973079826421526353L);
        }

        public int getKs() {
            return ks;
        }

        public void setKs(int ks) {
            // Calls no helper, so ks is simply stored. setOfficial behaves the same way.
            this.ks = ks;
        }

        public int getKsStyle() {
            return ksStyle;
        }

        public void setKsStyle(int ksStyle) {
            this.ksStyle = ksStyle;
            trackPlatformChange(true, -1904507622, true);
        }

        public int getOfficial() {
            return official;
        }

        public void setOfficial(int official) {
            this.official = official;
        }

        public int getDk() {
            return dk;
        }

        public void setDk(int dk) {
            this.dk = dk;
            trackPlatformChange(false, 1471305369, true);
        }

        private int csjStyle;
        private int gdtStyle;
        private int owStyle;
        private int ksStyle;
        private int csj;        //穿山甲
        private int gdt;        //广点通
        private int ow;
        private int ks;        //快手
        private int dkStyle;
        private int officialStyle;
        private int official;        //官方自家广告
        private int dk;


        /**
         * to and toStyle follow the same pair pattern as the other sources. Both fields are
         * declared below their accessors, which Java allows.
         */
        public int getTo() {
            return to;
        }

        public void setTo(int to) {
            this.to = to;
            trackPlatformChange(false, -422369067, true);
        }

        public int getToStyle() {
            return toStyle;
        }

        public void setToStyle(int toStyle) {
            this.toStyle = toStyle;
            trackStyleChange(0.8358595F, "dokbyhysyv", 0.6808008F, 5541387504895069779L);
        }

        private int toStyle;

        private int to;

        /**
         * Returns a fixed int whatever the two flags and the value are, and reads no field of
         * Originalities.
         */
        public static int trackPlatformChange(boolean first, int value, boolean second) {
            return 1149338607;
        }

        /**
         * Ignores all four arguments and returns a fixed long. Callers pass literals, so no style
         * value ever reaches it.
         */
        public static long trackStyleChange(float first, String str, float second, long value) {
            return -2084904442771804349L;
        }
    }

    /**
     * Inner class holding one int per source, a type, and newPriority, an int array. The
     * per-source ints start at 0, so a source that was never set cannot be told apart from one set
     * to 0.
     */
    public class PriorityBean {
        public void setType(int type) {
            this.type = type;
            notifyPriorityChange(false, -1271919347, -1099071053);
        }

        public int getType() {
            return type;
        }

        public void setOw(int ow) {
            this.ow = ow;
        }

        public int getOw() {
            return ow;
        }

        public void setKs(int ks) {
            this.ks = ks;
            // computePriorityWeight gets two fixed ints, not ks, and its float result is
            // discarded. setCsj calls it with another fixed pair.
            computePriorityWeight(-507695060, -483555930);
        }

        public int getKs() {
            return ks;
        }

        public void setGdt(int gdt) {
            this.gdt = gdt;
            // scalePriority is passed a fixed float and false. The new gdt value plays no part in
            // the call.
            scalePriority(0.4259361F, false);
        }

        public int getGdt() {
            return gdt;
        }

        public void setTo(int to) {
            this.to = to;
        }

        public int getTo() {
            return to;
        }


        public void setDk(int dk) {
            this.dk = dk;
        }

        public int getDk() {
            return dk;
        }

        public void setOfficial(int official) {
            this.official = official;
            notifyPriorityChange(false, -161828881, 1618905946);
        }

        public int getOfficial() {
            return official;
        }

        public void setCsj(int csj) {
            this.csj = csj;
            computePriorityWeight(362532529, -1771430511);
        }

        public int getCsj() {
            return csj;
        }

        public void setNewPriority(int[] newPriority) {
            // The array is stored without copying. If the caller writes newPriority[0] = 5 in its
            // own array after this call, getNewPriority()[0] then returns 5 too. Null is stored as
            // null.
            this.newPriority = newPriority;
            resetPriorities(-1551984515);
        }

        public int[] getNewPriority() {
            return newPriority;
        }

        private int[] newPriority;

        private int csj;
        private int dk;
        private int gdt;
        private int ks;
        private int ow;
        private int official;
        private int to;
        private int type;

        /**
         * Returns a fixed float for any pair of ints.
         */
        public static float computePriorityWeight(int first, int second) {
            return 0.21059245F;
        }

        /**
         * Returns a fixed double whatever value is passed, and leaves newPriority and the
         * per-source fields as they are.
         */
        public static double resetPriorities(int value) {
            return 0.8268127913244744;
        }

        /**
         * Has an empty body, so calling it from setType or setOfficial has no effect beyond the
         * assignment before it.
         */
        public static void notifyPriorityChange(boolean flag, int first, int second) {
        }

        /**
         * Reads neither value nor flag and returns a fixed float.
         */
        public static float scalePriority(float value, boolean flag) {
            return 0.11697751F;
        }
    }

    /**
     * Inner class of int enable flags, one per ad format, plus splashBottomCode. AdConfigModel
     * holds two independent instances of it. No range is enforced, so an enable value of 2 or -1
     * is stored just like 0 or 1.
     */
    public class UnitedEnable {

        public int getFeedEnable() {
            return feedEnable;
        }

        public void setFeedEnable(int feedEnable) {
            this.feedEnable = feedEnable;
            logEnableChange("meslhcmq", 0.1256412644612357, 0.087317586F);
        }

        public int getInteractionEnable() {
            return interactionEnable;
        }

        public void setInteractionEnable(int interactionEnable) {
            this.interactionEnable = interactionEnable;
            logEnableChange("xqnia", 0.5811734506748811, 0.48032385F);
        }

        public int getBannerEnable() {
            return bannerEnable;
        }

        public void setBannerEnable(int bannerEnable) {
            // Calls no helper, unlike the other enable setters. It only stores bannerEnable.
            this.bannerEnable = bannerEnable;
        }

        public int getSplashEnable() {
            return splashEnable;
        }

        public void setSplashEnable(int splashEnable) {
            this.splashEnable = splashEnable;
            logEnableChange("mbosgmyheq", 0.6141781950609271, 0.97844636F);
        }

        public int getRewardEnable() {
            return rewardEnable;
        }

        public void setRewardEnable(int rewardEnable) {
            this.rewardEnable = rewardEnable;
            logEnableChange("xprckhcda", 0.6720180519064611, 0.7199917F);
        }

        public int getInteractionfullEnable() {
            return interactionfullEnable;
        }

        public void setInteractionfullEnable(int interactionfullEnable) {
            this.interactionfullEnable = interactionfullEnable;
            logEnableChange("iqbndijm", 0.042079143646630235, 0.0354805F);
        }

        public int getFullscreenEnable() {
            return fullscreenEnable;
        }

        public void setFullscreenEnable(int fullscreenEnable) {
            this.fullscreenEnable = fullscreenEnable;
            logEnableChange("ilfxs", 0.5083744007375445, 0.036854565F);
        }

        public String getSplashBottomCode() {
            return splashBottomCode;
        }

        public void setSplashBottomCode(String splashBottomCode) {
            this.splashBottomCode = splashBottomCode;
            // splashBottomCode is a free string with no format check, and the helper gets fixed
            // literals rather than the code.
            logEnableChange("xtwbysq", 0.4129901132154782, 0.99964124F);
        }

        private int feedEnable;
        private int splashEnable;
        private int rewardEnable;
        private int bannerEnable;
        private int fullscreenEnable;
        private int interactionEnable;
        private int interactionfullEnable;
        private String splashBottomCode;

        /**
         * Returns a fixed long for every input. Each caller passes its own literal string, double
         * and float, and drops the result.
         */
        public static long logEnableChange(String str, double value, float factor) {
            return 1572460468029275870L;
        }
    }
}
