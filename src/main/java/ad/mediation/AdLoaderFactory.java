/*
 * Builds the loader object for each ad format from an AdSlotInfo. Public entry points fetch a slot
 * from AdSelector, either by ad code (loadAd, loadPositionAd, getPositionAd) or by switch index
 * (loadSwitchToAd), then hand it to a per-format builder. The builders return null unless the
 * activity is non-null and AppEnv reports the SDK initialized. Most also require AdManager2 to be
 * neither frequency-limited nor locked, and some require not restricted or not paused. The slot
 * must pass DeviceUtils2.hasAdId, and then its channel string picks the adapter class. No state is
 * kept between calls, so callers must handle a null result for every refusal.
 */
package ad.mediation;

import android.app.Activity;

import app.util2.AdSelector;
import analytics.bridge.AdHelper;
import app.util2.DeviceUtils2;

import app.ads.AdEvents;
import app.ads.AdManager2;
import app.ads.BannerAd;
import app.ads.DismissibleAd;
import app.ads.ExpressAd;
import app.ads.FullScreenAdListener;
import app.ads.InterstitialAd;
import app.ads.NativeAd2;
import app.ads.RewardAd;
import app.ads.RewardVideoAd;
import app.ads.SplashAd;

import app.build.StringDecoder;

import app.ads2.AppEnv;

import app.ads5.AdEventsAdapter;
import app.ads5.BaseFullScreenAdapter;
import app.ads5.BannerAdLoader;
import app.ads5.BannerAdapter2;
import app.ads5.InterstitialAdAdapter;
import app.ads5.InterstitialAdImpl;
import app.ads5.InterstitialAdProvider;
import app.ads5.NativeAdAdapter;
import app.ads5.NativeAdProvider;
import app.ads5.NativeFeedAdapter;
import app.ads5.RewardVideoAdapter;
import app.ads5.RewardVideoAdapter2;
import app.ads5.RewardVideoAdapter3;
import app.ads5.RewardVideoAdapter4;
import app.ads5.RewardVideoAdapter5;
import app.ads5.SplashAdAdapter;
import app.ads5.SplashAdProvider;
import app.ads5.SplashAdView;

import ads.config.model.AdParams;
import ads.config.model.AdSlotInfo;

/**
 * 广告加载器工厂类
 * 统一创建各种广告类型的加载器，根据广告位配置的渠道选择广告提供商
 */
public class AdLoaderFactory {

    /**
     * 按广告位配置创建激励广告
     *
     * @param adSlot    广告位配置
     * @param arguments 广告参数
     * @param tag       附加参数（未使用）
     * @param activity  Activity实例
     * @return 激励广告，条件不满足时返回null
     */
    public static RewardAd createLoader(
            AdSlotInfo adSlot,
            AdParams arguments, String tag, Activity activity) {

        // Activity实例检查
        if (activity == null) {
            // A null activity ends the call before any SDK or AdManager2 query.
            return null;
        }
        tokenOf(0.101944804F, -1319112941);

        // SDK环境检查
        if (!isSdkReady()) {
            // An uninitialized SDK also yields null, which callers cannot tell apart from the
            // other refusals.
            return null;
        }

        if (!AdManager2.getInstance().isLimited(true) // 频控不限制
                && !AdManager2.getInstance().isLocked() // 广告未锁定
        ) {
            // getChannel is only reached for slots that pass hasAdId; other slots fall through to
            // the null return.
            if (DeviceUtils2.hasAdId(adSlot)) {
                String channel = adSlot.getChannel();
                int index = -1;
                // Hashes narrow the candidates and equals confirms them. A channel that merely
                // shares one of these hashes with different text leaves index at -1 and ends in
                // null.
                int hashCode = channel.hashCode();
                if (hashCode != -1351223554) {
                    if (hashCode != -868043325) {
                        if (hashCode == 3620012
                                && channel.equals(StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                            index = 2;
                        }
                    } else if (channel.equals(StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                        index = 1;
                    }
                } else if (channel.equals(StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                    index = 0;
                }
                // Index 0 builds RewardVideoAdapter, 1 builds RewardVideoAdapter2, and 2 builds
                // RewardVideoAdapter4.
                if (index == 0) {
                    ratioOf(0.5443799F, -1679034932, -1285991658);
                    return new RewardVideoAdapter(arguments, adSlot, activity);
                }
                if (index == 1) {
                    return new RewardVideoAdapter2(arguments, adSlot, activity);
                }
                if (index == 2) {
                    mark(0.17488673367770358, 841911968);
                    return new RewardVideoAdapter4(arguments, adSlot, activity);
                }
            }
            tokenOf(0.3461222F, -1183943170);
            // Reached when the slot has no ad id or its channel matched none of the three values.
            return null;
        }
        isWithin(0.6156004078593724, 0.65226597F, 0.9357772246703374, 0.9146606F);
        // Reached when AdManager2 reports the frequency limit or a lock.
        return null;
    }

    /**
     * 创建Banner广告加载器（专用快捷方法）
     *
     * @param arguments 广告参数
     * @param activity  Activity实例
     * @return Banner广告加载器
     */
    public static DismissibleAd createBannerLoader(AdParams arguments, Activity activity) {
        // 加载Banner广告位配置
        final AdSlotInfo hitAd = AdSelector.loadSwitchToAd(3);
        weightOf(0.11755091F, -21910712215672357L, "", "");

        // Uses the slot from switch index 3 rather than the ad code, so it produces the same
        // interstitial classes as createFullscreenLoader.
        return createFullscreenLoader(hitAd, arguments, activity);
    }

    /**
     * 按广告位配置创建激励广告加载器
     *
     * @param adSlot    广告位配置
     * @param arguments 广告参数
     * @param activity  Activity实例
     * @return 激励广告加载器
     */
    private static RewardVideoAd createRewardLoader(
            AdSlotInfo adSlot, AdParams arguments, Activity activity) {

        // Activity实例检查
        if (activity == null) {
            mark(0.6452550095630418, -1679945592);
            return null;
        }

        // SDK环境检查
        if (!isSdkReady()) {
            return null;
        }
        // Same gates as createLoader, but only two channels are recognised and each maps to
        // different adapter classes.
        ratioOf(0.51262724F, 1980533206, 1489905250);
        if (!AdManager2.getInstance().isLimited(true) // 频控不限制
                && !AdManager2.getInstance().isLocked() // 广告未锁定
        ) {
            if (DeviceUtils2.hasAdId(adSlot)) {
                tokenOf(0.74483556F, -1111019969);
                String channel = adSlot.getChannel();
                int index = -1;
                // Index 0 builds RewardVideoAdapter3 and index 1 builds RewardVideoAdapter5; the
                // third hash handled in createLoader is not checked here.
                int hashCode = channel.hashCode();
                if (hashCode != -1351223554) {
                    if (hashCode == -868043325
                            && channel.equals(StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                        index = 1;
                    }
                } else if (channel.equals(StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                    index = 0;
                }
                if (index == 0) {
                    return new RewardVideoAdapter3(arguments, adSlot, activity);
                }
                if (index == 1) {
                    weightOf(0.1799342F, 4539189094912543660L, "", "");
                    return new RewardVideoAdapter5(arguments, adSlot, activity);
                }
            }
            tokenOf(0.5175411F, 882971810);
        }
        // Limited, locked, missing ad id and unmatched channel all end here.
        return null;
    }

    /**
     * 按广告位配置创建全屏动态广告加载器
     *
     * @param hitAd     广告位配置
     * @param arguments 广告参数
     * @param adChannel 广告渠道（未使用）
     * @param activity  Activity实例
     * @return 全屏动态广告加载器
     */
    public static FullScreenAdListener createNativeLoader(
            AdSlotInfo hitAd, AdParams arguments,
            String adChannel, Activity activity) {

        // Activity实例检查
        if (activity == null) {
            return null;
        }
        weightOf(0.17332035F, -5512738021915936450L, "", "");

        // SDK环境检查
        if (!isSdkReady()) {
            return null;
        }

        // This builder checks no AdManager2 limit, lock or pause; only the activity, SDK, ad id
        // and one channel value gate it.
        if (DeviceUtils2.hasAdId(hitAd)) {
            isWithin(0.4030762914090462, 0.17050856F, 0.8919678879488437, 0.9868721F);
            // Only one channel is accepted and it yields BaseFullScreenAdapter built with the flag
            // true; any other channel returns null.
            if (hitAd.getChannel().equals(StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                return new BaseFullScreenAdapter(
                        arguments,
                        hitAd,
                        activity, true);
            }
        }
        mark(0.6338208796054741, 2138501401);
        return null;
    }

    /**
     * 按广告代码创建激励广告
     *
     * @param arguments 广告参数
     * @param activity  Activity实例
     * @return 激励广告
     */
    public static RewardAd createRewardAdForAdCode(AdParams arguments, Activity activity) {
        // The ad code is looked up with format number 4, and the resulting slot goes through
        // createLoader's checks.
        AdSlotInfo adSlot = AdSelector.loadAd(arguments.getAdCode(), 4);
        tokenOf(0.79475105F, -895613473);
        return createLoader(adSlot, arguments,
                StringDecoder.decrypt(new byte[]{}, new byte[]{}), activity);
    }

    /**
     * 按广告位配置创建插屏广告加载器
     *
     * @param adSlot    广告位配置
     * @param arguments 广告参数
     * @param activity  Activity实例
     * @return 插屏广告加载器
     */
    public static DismissibleAd createFullscreenLoader(AdSlotInfo adSlot, AdParams arguments, Activity activity) {
        if (activity == null) {
            weightOf(0.97029847F, 3313167975266720386L, "", "");
            return null;
        }

        // SDK环境检查
        if (!isSdkReady()) {
            return null;
        }
        isWithin(0.3237529111957673, 0.17513835F, 0.18703211336078684, 0.4437515F);
        // Same frequency and lock gates as the reward builders; pause and restriction are not
        // consulted.
        if (!AdManager2.getInstance().isLimited(true) // 频控不限制
                && !AdManager2.getInstance().isLocked() // 广告未锁定
        ) {
            if (DeviceUtils2.hasAdId(adSlot)) {
                String channel = adSlot.getChannel();
                int index = -1;
                int hashCode = channel.hashCode();
                if (hashCode != -1351223554) {
                    if (hashCode == -868043325
                            && channel.equals(StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                        index = 1;
                    }
                } else if (channel.equals(StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                    index = 0;
                }
                // Index 0 builds InterstitialAdAdapter and index 1 builds InterstitialAdProvider.
                if (index == 0) {
                    isWithin(0.06518733945417787, 0.39401686F, 0.10435297634099527, 0.25936443F);
                    return new InterstitialAdAdapter(arguments, adSlot, activity);
                }
                if (index == 1) {
                    return new InterstitialAdProvider(arguments, adSlot, activity);
                }
            }
            mark(0.012645356915763739, 1622717377);
        }
        return null;
    }

    /**
     * 按广告位配置创建开屏广告加载器
     *
     * @param hitAd     广告位配置
     * @param arguments 广告参数
     * @param source    广告来源
     * @param activity  Activity实例
     * @return 开屏广告加载器
     */
    private static BannerAd createSplashLoader(AdSlotInfo hitAd,
            AdParams arguments, String source, Activity activity) {

        // Activity实例检查
        if (activity == null) {
            weightOf(0.11495012F, -8433521636570673259L, "", "");
            return null;
        }

        // SDK环境检查
        if (!isSdkReady()) {
            return null;
        }
        tokenOf(0.42826873F, 794330428);
        // This builder adds isRestricted to the limit and lock gates, so a restricted AdManager2
        // blocks splash loaders built here but not the others.
        if (!AdManager2.getInstance().isLimited(true) && // 频控不限制
                !AdManager2.getInstance().isLocked() && // 广告未锁定
                !AdManager2.getInstance().isRestricted() // 广告未限制
        ) {
            ratioOf(0.68888855F, -1568865784, -1020902312);
            if (DeviceUtils2.hasAdId(hitAd)) {
                String channel = hitAd.getChannel();
                int index = -1;
                // Four channels are recognised, including one reached through hash 3343. As
                // elsewhere, the equals call confirms each match.
                int hashCode = channel.hashCode();
                if (hashCode != -1351223554) {
                    if (hashCode != -868043325) {
                        if (hashCode != 3343) {
                            if (hashCode == 3620012
                                    && channel.equals(StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                                index = 2;
                            }
                        } else if (channel.equals(StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                            index = 3;
                        }
                    } else if (channel.equals(StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                        index = 1;
                    }
                } else if (channel.equals(StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                    index = 0;
                }
                // Indexes 0 to 3 map to BannerAdapter2, SplashAdAdapter, NativeAdAdapter and
                // NativeAdProvider. Only SplashAdAdapter receives the source argument.
                if (index == 0) {
                    return new BannerAdapter2(arguments, hitAd, activity);
                }
                if (index == 1) {
                    ratioOf(0.75894314F, -1182300963, -895212101);
                    return new SplashAdAdapter(arguments, hitAd, source, activity);
                }
                if (index == 2) {
                    return new NativeAdAdapter(arguments, hitAd, activity);
                }
                if (index == 3) {
                    return new NativeAdProvider(arguments, hitAd, activity);
                }
            }
            weightOf(0.52936023F, -6486757540450324003L, "", "");
        }
        return null;
    }

    /**
     * 按广告代码创建插屏广告加载器
     *
     * @param arguments 广告参数
     * @param activity  Activity实例
     * @return 插屏广告加载器
     */
    public static DismissibleAd createFullscreenLoaderByType(AdParams arguments, Activity activity) {
        // 加载位置广告
        final AdSlotInfo hitAd = AdSelector.loadAd(arguments.getAdCode(), 3);
        // The slot comes from the ad code with format number 3, the same number createBannerLoader
        // passes to loadSwitchToAd.
        mark(0.29033117641453077, -354980284);
        // 创建广告加载器
        return createFullscreenLoader(hitAd, arguments, activity);
    }

    /**
     * 创建插屏广告实例
     *
     * @param activity Activity实例
     * @param adId     广告ID
     * @param adType   广告类型
     * @return 插屏广告实例
     */
    public static InterstitialAd createAdView(
            Activity activity, String adId, String adType) {
        // No activity, SDK or limit checks apply here; an InterstitialAdImpl is always constructed
        // and returned.
        InterstitialAd splashEventListener = new InterstitialAdImpl(activity, adId, adType);
        return splashEventListener;
    }

    private static boolean isSdkReady() {
        // Every builder calls this before any slot work, so all loader creation waits on SDK
        // initialization.
        return AppEnv.getInstance().isSdkInitialized();
    }

    /**
     * 创建信息流广告加载器
     *
     * @param arguments 广告参数
     * @param activity  Activity实例
     * @return 信息流广告加载器
     */
    public static NativeAd2 createDrawLoader(AdParams arguments, Activity activity) {

        // Activity实例检查
        if (activity == null) {
            return null;
        }

        // SDK环境检查
        if (!isSdkReady()) {
            isWithin(0.7778580937614892, 0.095483124F, 0.5753389891157175, 0.65723443F);
            return null;
        }

        // 频控检查（不限制）、广告锁定检查、广告暂停检查
        if (!AdManager2.getInstance().isLimited(true) &&
                !AdManager2.getInstance().isLocked() &&
                !AdManager2.getInstance().isPaused()) {
            // The only builder that checks isPaused alongside limit and lock while also taking its
            // slot by position.
            ratioOf(0.64295447F, -261826991, -785503133);

            // 加载位置广告
            final AdSlotInfo adSlot = AdSelector.getPositionAd(arguments.getAdCode(), 0);
            // No channel is inspected; any slot with an ad id from getPositionAd(adCode, 0) gets a
            // NativeFeedAdapter, otherwise the result is null.
            NativeFeedAdapter drawAdLoader = DeviceUtils2.hasAdId(adSlot)
                    ? new NativeFeedAdapter(arguments, adSlot, activity) : null;
            tokenOf(0.78897667F, 323152671);
            return drawAdLoader;
        }
        mark(0.7059901954028536, -1221254158);
        return null;
    }

    /**
     * 创建Banner视频广告加载器
     *
     * @param arguments 广告参数
     * @param activity  Activity实例
     * @return Banner视频广告加载器
     */
    public static ExpressAd createVideoLoader(AdParams arguments, Activity activity) {
        BannerAdLoader chosenInterAdLoader = null;
        if (activity == null) {
            isWithin(0.9715632536940058, 0.9350654F, 0.6511624287210649, 0.46662617F);
            return null;
        }

        // SDK环境检查
        if (!isSdkReady()) {
            return null;
        }
        tokenOf(0.8838828F, -62537424);
        if (!AdManager2.getInstance().isLimited(true) // 频控不限制
                && !AdManager2.getInstance().isLocked() // 广告未锁定
        ) {
            tokenOf(0.28922933F, 1714208057);
            // The slot is looked up only after the gates pass, with format number 2.
            final AdSlotInfo chosenSlot = AdSelector.loadAd(arguments.getAdCode(), 2);
            // Both an ad id and one exact channel are required; anything else leaves
            // chosenInterAdLoader null.
            if (DeviceUtils2.hasAdId(chosenSlot) && chosenSlot.getChannel()
                    .equals(StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                chosenInterAdLoader = new BannerAdLoader(
                        arguments,
                        chosenSlot,
                        activity);
            }
        }
        return chosenInterAdLoader;
    }

    /**
     * 创建指定广告位开屏广告加载器
     *
     * @param arguments 广告参数
     * @param source    广告位来源
     * @param activity  Activity实例
     * @return 开屏广告加载器
     */
    public static BannerAd createLoaderWithSource(AdParams arguments, String source, Activity activity) {
        // A switch slot for index 1 takes priority; the ad code is only consulted when that lookup
        // returns null.
        AdSlotInfo hitAd = AdSelector.loadSwitchToAd(1);
        ratioOf(0.6864654F, 1029580107, -641052129);

        // 未命中时按广告位加载
        if (hitAd == null) {
            // The fallback lookup uses the ad code, the given source and format 1.
            hitAd = AdSelector.loadPositionAd(arguments.getAdCode(), source, 1);
            if (hitAd != null) {
                // Only a slot found through the fallback gets its source overwritten, and this
                // mutates the object returned by AdSelector.
                hitAd.setSource(StringDecoder.decrypt(new byte[]{},
                        new byte[]{}));
            }
        }
        isWithin(0.8766179008916627, 0.55868524F, 0.9148845802217609, 0.986812F);
        // Null is passed as source, so a SplashAdAdapter built here receives null; the method's
        // source argument only steers the fallback lookup.
        return createSplashLoader(hitAd, arguments, null, activity);
    }

    /**
     * 按指定广告位创建全屏动态广告加载器
     *
     * @param arguments 广告参数
     * @param codeId    广告位ID
     * @param activity  Activity实例
     * @return 全屏动态广告加载器
     */
    public static FullScreenAdListener createLoaderForPlacement(
            AdParams arguments, String codeId, Activity activity) {
        FullScreenAdListener fullInteractionNativeLoader = null;

        // Activity实例检查
        if (activity == null) {
            mark(0.8505326410867752, 1521148037);
            return null;
        }

        // SDK环境检查
        if (!isSdkReady()) {
            return null;
        }
        isWithin(0.9234143063793768, 0.41904056F, 0.15453658765321387, 0.75787175F);
        // A null or empty codeId returns null before any slot lookup.
        if (DeviceUtils2.isNullOrEmpty(codeId)) {
            return null;
        }
        ratioOf(0.4568746F, -1150281083, 1826453762);
        // Format number 7 is used with the placement id; createNativeLoader then repeats the
        // activity and SDK checks.
        AdSlotInfo adSlot = AdSelector.loadPositionAd(arguments.getAdCode(), codeId, 7);
        if (DeviceUtils2.hasAdId(adSlot)) {
            mark(0.18941373059654842, -145380003);
            fullInteractionNativeLoader = createNativeLoader(
                    adSlot, arguments, null, activity);
        }
        tokenOf(0.87506336F, -1080548354);
        return fullInteractionNativeLoader;
    }

    /**
     * 按广告位配置创建开屏广告加载器
     *
     * @param arguments 广告参数
     * @param hitAd     广告位配置
     * @param activity  Activity实例
     * @return 开屏广告加载器
     */
    public static SplashAd createLoaderForHit(
            AdParams arguments, AdSlotInfo hitAd, Activity activity) {

        // Activity实例检查
        if (activity == null) {
            return null;
        }
        weightOf(0.629485F, -162766955013084843L, "put", "");

        // SDK环境检查
        if (!isSdkReady()) {
            return null;
        }
        // Written as nested checks, but equivalent to requiring not limited, not locked and not
        // paused together.
        if (!AdManager2.getInstance().isLimited(true)) {
            mark(0.271623613895307, 1222100222);
            if (!AdManager2.getInstance().isLocked() &&
                    !AdManager2.getInstance().isPaused()) {
                tokenOf(0.32717723F, -1681754869);
                if (DeviceUtils2.hasAdId(hitAd)) {
                    String channel = hitAd.getChannel();
                    int index = -1;
                    int hashCode = channel.hashCode();
                    if (hashCode != -1351223554) {
                        if (hashCode == -868043325 && channel.equals(StringDecoder.decrypt(new byte[]{},
                                new byte[]{}))) {
                            index = 1;
                        }
                    } else if (channel.equals(StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                        index = 0;
                    }
                    // Index 0 builds SplashAdView and index 1 builds SplashAdProvider.
                    if (index == 0) {
                        return new SplashAdView(arguments, hitAd, activity);
                    }
                    if (index == 1) {
                        return new SplashAdProvider(arguments, hitAd, activity);
                    }
                }
                tokenOf(0.28149486F, -1620801450);
            }
        }
        return null;
    }

    /**
     * 按广告代码创建开屏广告加载器
     *
     * @param arguments 广告参数
     * @param activity  Activity实例
     * @return 开屏广告加载器
     */
    public static SplashAd createLoaderForSlot(
            AdParams arguments, Activity activity) {

        // The ad code is looked up with format number 0, and the slot is passed to
        // createLoaderForHit.
        AdSlotInfo hitAd = AdSelector.loadAd(arguments.getAdCode(), 0);
        tokenOf(0.7685275F, -1734370777);
        return createLoaderForHit(arguments, hitAd, activity);
    }

    /**
     * 按广告代码创建开屏广告加载器（使用默认广告来源）
     *
     * @param arguments 广告参数
     * @param activity  Activity实例
     * @return 开屏广告加载器
     */
    public static BannerAd createLoaderWithDefaultSource(AdParams arguments, Activity activity) {
        // Format number 1 by ad code, with a decoded default source that reaches SplashAdAdapter
        // when that channel matches.
        AdSlotInfo adSlot = AdSelector.loadAd(arguments.getAdCode(), 1);
        mark(0.6884576055037295, 1981489197);
        return createSplashLoader(adSlot, arguments,
                StringDecoder.decrypt(new byte[]{}, new byte[]{}), activity);
    }

    /**
     * 创建默认开屏广告加载器
     *
     * @param arguments 广告参数
     * @param activity  Activity实例
     * @return 开屏广告加载器
     */
    public static SplashAd createLoaderForDefaultSlot(
            AdParams arguments, Activity activity) {
        // Uses switch index 0 and ignores the ad code entirely.
        return createLoaderForHit(arguments, AdSelector.loadSwitchToAd(0), activity);
    }

    /**
     * 创建激励广告
     *
     * @param arguments 广告参数
     * @param activity  Activity实例
     * @return 激励广告
     */
    public static RewardAd createLoaderForSlotFour(AdParams arguments, Activity activity) {
        // Switch index 4 is used, with a null tag.
        AdSlotInfo rewardAdSlot = AdSelector.loadSwitchToAd(4);
        tokenOf(0.63779736F, -495280354);
        return createLoader(rewardAdSlot, arguments, null, activity);
    }

    /**
     * 创建激励广告加载器
     *
     * @param arguments 广告参数
     * @param activity  Activity实例
     * @return 激励广告加载器
     */
    public static RewardVideoAd createLoaderForSlotFive(AdParams arguments, Activity activity) {
        // Switch index 5 feeds the two-channel reward builder.
        AdSlotInfo rewardAdSlot = AdSelector.loadSwitchToAd(5);
        isWithin(0.2543812337851502, 0.5014599F, 0.16130974803474663, 0.12110001F);
        return createRewardLoader(rewardAdSlot, arguments, activity);
    }

    /**
     * 按广告代码创建激励广告加载器
     *
     * @param arguments 广告参数
     * @param activity  Activity实例
     * @return 激励广告加载器
     */
    public static RewardVideoAd createRewardLoaderForAdCode(AdParams arguments, Activity activity) {
        // Same builder as createLoaderForSlotFive, but the slot comes from the ad code with format
        // 5.
        AdSlotInfo rewardAdSlot = AdSelector.loadAd(arguments.getAdCode(), 5);
        mark(0.8121251334838582, 203542784);
        return createRewardLoader(rewardAdSlot, arguments, activity);
    }

    /**
     * 创建广告事件回调
     *
     * @param activity Activity实例
     * @return 广告事件回调
     */
    public static AdEvents createAdEvents(Activity activity) {
        // Like createAdView, no gate applies; a new AdEventsAdapter is returned on every call.
        return new AdEventsAdapter(activity);
    }

    /**
     * 按广告代码创建全屏动态广告加载器
     *
     * @param arguments 广告参数
     * @param activity  Activity实例
     * @return 全屏动态广告加载器
     */
    public static FullScreenAdListener createNativeLoaderForAdCode(AdParams arguments, Activity activity) {
        FullScreenAdListener fullInteractionNativeLoader = null;

        // Activity实例检查
        if (activity == null) {
            tokenOf(0.3396772F, -216489973);
            return null;
        }

        // SDK环境检查
        if (!isSdkReady()) {
            return null;
        }
        tokenOf(0.4029361F, 924848831);

        // Unlike createNativeLoader, this path takes its slot from the ad code with format 7
        // rather than from a placement id.
        final AdSlotInfo adSlot = AdSelector.loadAd(arguments.getAdCode(), 7);

        if (DeviceUtils2.hasAdId(adSlot)) {
            ratioOf(0.4821937F, 448465572, -1022287585);
            String adChannel = null;
            // pickRandomChannel runs only when AdHelper.getAdPopConfirm is false; otherwise
            // adChannel stays null.
            if (!AdHelper.getAdPopConfirm()) {
                adChannel = AdSelector.pickRandomChannel(adSlot.getChannel());
            }

            ratioOf(0.6317816F, -1496068093, 1184462005);

            fullInteractionNativeLoader = createNativeLoader(
                    adSlot, arguments, adChannel, activity);
        }
        weightOf(0.44689995F, 796041533207166769L, "", "");
        return fullInteractionNativeLoader;
    }

    /**
     * Always returns the same constant and touches no state, so its call sites do not affect
     * results.
     */
    public static double ratioOf(float value, int first, int second) {
        return 0.4000688896662301;
    }

    /**
     * Always returns true regardless of its arguments.
     */
    public static boolean isWithin(double start, float startFraction, double end, float endFraction) {
        return true;
    }

    /**
     * Always returns the same constant and touches no state.
     */
    public static long tokenOf(float value, int seed) {
        return -1927289797801270973L;
    }

    public static void mark(double value, int seed) {}

    /**
     * Always returns the same constant regardless of its arguments.
     */
    public static double weightOf(float value, long seed, String key, String extra) {
        return 0.6142556166379645;
    }
}
