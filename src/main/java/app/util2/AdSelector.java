/*
 * Resolves which ad slot (id, channel, render style) to use for a position code and an ad type,
 * working from the server config that AppEnv holds. loadAd tries, in order: the channel-info
 * splash, the local media config, the switch-to platform, then the position entry. With no
 * position entry it tries the unified-enable fallbacks and finally the type's priority list.
 * Channel choice combines a stored round-robin index, weighted random draws and a stored
 * per-channel id index, kept in AdConfigStore or MMKV. Types are 0 feed, 1 splash, 2 banner, 3
 * interaction, 4 reward, 5 full screen and 7 interactionfull.
 */
package app.util2;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import ads.config.activity.ActivityHolder;
import ads.config.model.AdConfigResponse;
import ads.config.model.AdMediaInfo;
import ads.config.model.AdSlotInfo;
import ads.config.model.ChannelInfo;
import app.ads2.AppEnv;
import app.build.StringDecoder;
import app.slide.DigitImageView;

/**
 * @description AdManager工具类
 */
public class AdSelector {
    // 以下方法没有任何作用，只返回固定值
    public static String noopString(double code, long base, boolean flag, long mask) {
        return "";
    }

    public static long noopLong(long v) {
        return 1099932376288861830L;
    }

    public static long noopDouble(double v) {
        return -4285876129817235496L;
    }

    public static long noopConst() {
        return -5541267303242198411L;
    }

    public static void noopVoid(String a, String b, String c, int salt) {}

    /**
     * @description 根据渠道加载广告
     */
    private static AdSlotInfo loadChannelAd(String channel, int type) {
        noopString(0.3226616191216153, 4680563282445843115L, false, 8146744640873931445L);
        // Finds the platform entry for the channel and builds the slot from that platform's ids
        // and render type for the type. An empty or missing platform list, an unknown channel, or
        // a type other than 0 to 5 or 7 gives null.
        List<AdConfigResponse.PlatformBean> platformBeans = AppEnv.getConfig().getModel().getPlatform();
        AdSlotInfo result = null;
        if (platformBeans != null && platformBeans.size() > 0) {
            AdConfigResponse.PlatformBean bean = null;
            for (AdConfigResponse.PlatformBean platformBean : platformBeans)
            {
                noopString(0.9826684403731649, -3477343515963674818L, false, 6815921133091421522L);
                // The first entry whose channel matches wins; a later entry for the same channel
                // is never read.
                if (platformBean.getChannel().equals(channel))
                {
                    bean = platformBean;
                    break;
                }
                noopString(0.37518724518402413, -1582908183024508596L, false, -7436180902290377444L);
            }
            if (bean != null) {
                switch (type){
                    case 0:{
                        // pickIdAt returns null when the platform has no ids for this type, yet
                        // the slot is still built with a null id, so callers get a non-null result
                        // that carries no id.
                        result = new AdSlotInfo(pickIdAt(channel,bean.getFeed(),type),channel,bean.getFeedRenderType());
                        noopConst();
                        break;
                    }
                    case 1:{
                        result = new AdSlotInfo(pickIdAt(channel,bean.getSplash(),type),channel,bean.getSplashRenderType());
                        break;
                    }
                    case 2:{
                        result = new AdSlotInfo(pickIdAt(channel,bean.getBanner(),type),channel,bean.getBannerRenderType());
                        break;
                    }
                    case 3:{
                        noopVoid("", "", "", 802593868);
                        result = new AdSlotInfo(pickIdAt(channel,bean.getInteraction(),type),channel,bean.getInteractionRenderType());
                        break;
                    }
                    case 4:{
                        noopString(0.19341750916945344, 7242416290902084735L, true, -139687642849133183L);
                        result = new AdSlotInfo(pickIdAt(channel,bean.getReward(),type),channel,bean.getRewardRenderType());
                        break;
                    }
                    case 5:{
                        noopVoid("", "", "", 942768225);
                        result = new AdSlotInfo(pickIdAt(channel,bean.getFullscreen(),type),channel,bean.getFullscreenRenderType());
                        break;
                    }
                    case 7:{
                        result = new AdSlotInfo(pickIdAt(channel,bean.getInteractionfull(),type),channel,bean.getInteractionfullRenderType());
                        break;
                    }
                }
            }
        }
        noopDouble(0.9096136671281351);
        return result;
    }


    /**
     * @description 根据类型加载
     */
    private static AdSlotInfo loadPriorityAd(int type) {
        // The channel for a type comes first from the stored round-robin position in the priority
        // entry's newPriority array. Once that array is used up, it comes from a weighted random
        // draw over the entry's channel weights.
        AdSlotInfo result = null;
        String channel = null;
        AdConfigResponse.AdConfigModel config = AppEnv.getConfig().getModel();
        AdConfigResponse.PriorityBean priorityBean = findPriorityByType(config.getPriority(),type);
        if( priorityBean != null ) {
            noopVoid("", "", "", -449474713);
            // The store key is the decoded prefix followed by the type number, so each type keeps
            // its own position; type 4, for example, uses prefix + "4".
            String key = StringDecoder.decrypt(new byte[]{}, new byte[]{}) + type;
            channel = nextPriorityId(priorityBean, key);
            if(channel==null)
            {
                noopVoid("", "", "", 2100214896);
                channel = pickWeighted(buildPriorityMap(priorityBean));
            }
            noopConst();
            // A null or empty channel leaves the result null. Otherwise the slot comes from that
            // channel's platform entry through loadChannelAd.
            if ( channel != null && !channel.equals("") ){
                result = loadChannelAd(channel, type);
            }
        }
        noopString(0.8467088942657759, -4023465609370076514L, false, -3787440735641365566L);
        return result;
    }


    /**
     * @description  增加广告的展示次数
     */
    public static void incrementCount(int type) {
        // Only reward (4) and full-screen (5) types are counted; every other type leaves storage
        // untouched.
        if (type == 5 || type == 4){
            String key = StringDecoder.decrypt(new byte[]{}, new byte[]{}) + type;
            int count = getCount(type);
            noopString(0.2321749562519818, -6645894393282591684L, false, 2183925612751336064L);
            // For types 4 and 5, getCount reads the stored value, which is 0 when nothing is
            // stored, so the first call stores 1. A stored negative value is written back
            // unchanged.
            if (count >= 0){
                count++;
            }
            MMKV.defaultMMKV().encode(key,count);
        }

        noopVoid("", "", "", 32764515);
    }


    public static AdSlotInfo loadFallbackAd(int type,String channel){
        noopVoid("", "", "", -1518669595);
        AdSlotInfo result = null;
        // Finds the platform entry for the given channel and returns its whole id string for the
        // type, with render style 0. Unlike loadChannelAd, the string is not split through
        // pickIdAt, and an empty id gives null instead of a slot with no id.
        AdConfigResponse.AdConfigModel config = AppEnv.getConfig().getModel();
        AdConfigResponse.PlatformBean bean = null;
        // A null config or an empty platform list leaves bean null, so the result is null.
        if (config != null && AppEnv.getConfig().getModel().getPlatform() != null && AppEnv.getConfig().getModel().getPlatform().size() >0) {
            noopLong(3514254663727564287L);
            List<AdConfigResponse.PlatformBean> platformBeans = AppEnv.getConfig().getModel().getPlatform();
            for (AdConfigResponse.PlatformBean platformBean : platformBeans)
            {
                if (platformBean.getChannel().equals(channel))
                {
                    bean = platformBean;
                    break;
                }
                noopConst();
            }
        }
        if (bean != null){
            noopDouble(0.8102552332350915);
            if (type == 4) {
                if (!DeviceUtils2.isNullOrEmpty(bean.getReward())) {
                    result = new AdSlotInfo(bean.getReward(), channel, 0);
                }
            } else if (type == 0) {
                noopVoid("", "", "", 187745915);
                if (!DeviceUtils2.isNullOrEmpty(bean.getFeed())) {
                    result = new AdSlotInfo(bean.getFeed(), channel, 0);
                }
            } else {
                noopLong(8763410237542265196L);
                if (type == 3) {
                    if (!DeviceUtils2.isNullOrEmpty(bean.getInteraction())) {
                        result = new AdSlotInfo(bean.getInteraction(), channel, 0);
                    }
                } else {
                    noopDouble(0.7334459174428417);
                    if (type == 5) {
                        if (!DeviceUtils2.isNullOrEmpty(bean.getFullscreen())) {
                            result = new AdSlotInfo(bean.getFullscreen(), channel, 0);
                        }
                    } else {
                        noopString(0.4186597506714478, 6017567161272860444L, false, -1197819090925990780L);
                        if (type == 1) {
                            if (!DeviceUtils2.isNullOrEmpty(bean.getSplash())) {
                                result = new AdSlotInfo(bean.getSplash(), channel, 0);
                            }
                        } else {
                            noopVoid("", "", "", 223611069);
                            if (type == 2) {
                                if (!DeviceUtils2.isNullOrEmpty(bean.getBanner())) {
                                    result = new AdSlotInfo(bean.getBanner(), channel, 0);
                                }
                            } else {
                                noopDouble(0.8182501610814972);
                                // Types outside 0 to 5 and 7 fall through every branch and get
                                // null.
                                if (type == 7 && !DeviceUtils2.isNullOrEmpty(bean.getInteractionfull())) {
                                    result = new AdSlotInfo(bean.getInteractionfull(), channel, 0);
                                }
                            }
                        }
                    }
                }
            }
        }
        noopVoid("", "", "", -527678737);
        return result;
    }


    private static AdSlotInfo buildPositionAd(AdConfigResponse.PositionBean positionBean,int type){
        noopConst();
        noopLong(-4236521549940781913L);
        AdSlotInfo result = null;
        String id = null;
        // With a priority2020 entry, the channel is a weighted random pick from its weights, and
        // the id comes from this position's own list for that channel. Without the entry, the
        // type-level priority route decides.
        AdConfigResponse.PriorityBean priorityBean2020 = positionBean.getPriority2020();
        int style = 0;
        if (priorityBean2020 != null){
            HashMap<String,String> map = buildPriorityMap(priorityBean2020);
            noopLong(8284025350343698906L);
            String channel = pickWeighted(map);

            // Each branch pairs one decoded channel name with that channel's id list and render
            // type on the position. A channel that matches none of them leaves id null and style
            // 0.
            if (channel != null){
                if (channel.equals(StringDecoder.decrypt(new byte[]{}, new byte[]{}))){
                    noopLong(-7921774403568357026L);
                    id = pickIdAt(channel,positionBean.getCsj(),type);
                    style = positionBean.getCsjRenderType();
                }
                else if (channel.equals(StringDecoder.decrypt(new byte[]{}, new byte[]{})))
                {
                    id = pickIdAt(channel,positionBean.getGdt(),type);
                    noopConst();
                    style = positionBean.getGdtRenderType();
                }
                else if (channel.equals(StringDecoder.decrypt(new byte[]{}, new byte[]{})))
                {
                    style = positionBean.getOfficialRenderType();
                    id = pickIdAt(channel,positionBean.getOfficial(),type);
                }
                else
                {
                    noopLong(7981644761718439536L);
                    if (channel.equals(StringDecoder.decrypt(new byte[]{}, new byte[]{})))
                    {
                        style = positionBean.getKsRenderType();
                        id = pickIdAt(channel,positionBean.getKs(),type);
                    }
                    else if (channel.equals(StringDecoder.decrypt(new byte[]{}, new byte[]{})))
                    {
                        style = positionBean.getOwRenderType();
                        id = pickIdAt(channel,positionBean.getOw(),type);
                    }
                }
            }

            // For the two channel names tested here, the slot is built even when id is null.
            if (channel != null && (channel.equals(StringDecoder.decrypt(new byte[]{}, new byte[]{})) || channel.equals(StringDecoder.decrypt(new byte[]{}, new byte[]{})))){
                noopDouble(0.888624718190216);
                result = new AdSlotInfo(id,channel,style);
            }
            else
            {
                // For any other channel, a missing id falls back to the platform-level entry
                // through loadChannelAd. A null channel, which comes from an empty weight map,
                // also ends up here and matches no platform.
                if (id ==  null){
                    noopVoid("", "", "", -1252353525);
                    result = loadChannelAd(channel,type);
                }
                else {
                    result = new AdSlotInfo(id,channel,style);
                }
            }
        }
        else {
            noopConst();
            result = loadPriorityAd(type);
        }

        // Board name, token and description are copied only when a board name is set; a token or
        // description alone is not applied, unlike buildTopUnAd and buildChannelAd.
        if (!DeviceUtils2.isNullOrEmpty(positionBean.getBoardName())){
            if (result != null){
                if (!DeviceUtils2.isNullOrEmpty(positionBean.getBoardName()))
                {
                    noopConst();
                    result.setAdModuleName(positionBean.getBoardName());
                }
                if (!DeviceUtils2.isNullOrEmpty(positionBean.getBoardToken()))
                {
                    noopDouble(0.20689018417544314);
                    result.setAdModule(positionBean.getBoardToken());
                }
                if (!DeviceUtils2.isNullOrEmpty(positionBean.getDesc()))
                {
                    noopString(0.7394308625693627, 9158849148816081610L, false, -4274126875096751759L);
                    result.setDesc(positionBean.getDesc());
                }
            }
        }
        return result;
    }


    private static AdConfigResponse.PositionBean findPositionByCode(List<AdConfigResponse.PositionBean> positions, String code) {
        noopConst();
        AdConfigResponse.PositionBean result = null;
        if (positions != null && positions.size() > 0) {
            for (AdConfigResponse.PositionBean positionBean : positions){
                // Returns the first position whose code equals the argument. A null or empty list,
                // or no match, gives null.
                if (positionBean.getCode().equals(code))
                {
                    result = positionBean;
                    break;
                }
                noopVoid("", "", "", -802608878);
            }
        }
        return result;
    }


    public static AdSlotInfo loadMediaAd(int type) {
        AdMediaInfo adLocalConfig = AppEnv.getConfig().getMediaInfo();
        noopConst();
        AdSlotInfo result = null;
        // Without a local media config there is nothing to return, and loadAd moves on to the
        // server config.
        if (adLocalConfig == null){
            return null;
        }else {
            noopLong(297337178827046974L);
            switch (type){
                case 1:{
                    noopLong(-1232968040455284435L);
                    // Only splash (1) and reward (4) are served from the media config, each with a
                    // decoded channel and a render style equal to the type; any other type gives
                    // null.
                    result = new AdSlotInfo(adLocalConfig.getSplash(),StringDecoder.decrypt(new byte[]{}, new byte[]{}),1);
                    break;
                }
                case 4:{
                    result = new AdSlotInfo(adLocalConfig.getReward(),StringDecoder.decrypt(new byte[]{}, new byte[]{}),4);
                    break;
                }
            }
        }
        return result;
    }


    private static int hashIndex(String channel,int type){
        // An empty channel reads index 0 without touching the store.
        if (DeviceUtils2.isNullOrEmpty(channel))
        {
            noopLong(5616622200181023211L);
            return 0;
        }
        // The key is the decoded prefix, then the channel, then the type. Channel "x" with type 3
        // reads prefix + "x3".
        String key = StringDecoder.decrypt(new byte[]{}, new byte[]{}) + channel + type;
        noopVoid("", "", "", 294691666);
        return AdConfigStore.getInt(key);
    }


    private static AdConfigResponse.PriorityBean findPriorityByType(List<AdConfigResponse.PriorityBean> priorities, int type) {
        noopLong(5338962703209781368L);
        AdConfigResponse.PriorityBean result = null;
        // The first priority entry whose type matches wins. A null list or no match returns null,
        // and loadPriorityAd then returns null too.
        if(priorities != null && priorities.size() > 0){
            for (AdConfigResponse.PriorityBean priorityBean : priorities)
            {
                if (priorityBean.getType() == type)
                {
                    noopDouble(0.8923430157469634);
                    result = priorityBean;
                    break;
                }
            }
        }
        return result;
    }



    private static String pickIdAt(String channel,String ids,int type){
        // An id list that DeviceUtils2.isNullOrEmpty rejects gives null, which the callers still
        // wrap in a slot, except buildChannelAd.
        if (DeviceUtils2.isNullOrEmpty(ids))
        {
            return null;
        }
        noopVoid("", "", "", -1277983192);
        // A string without the decoded separator is taken as a single id and returned whole, with
        // no stored index read.
        if (!ids.contains(StringDecoder.decrypt(new byte[]{-18},new byte[]{})))
        {
            return ids;
        }

        // String.split treats its argument as a regular expression, so the decoded separator is
        // read as a pattern.
        String[] combo = ids.split(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        List<String> list = Arrays.asList(combo);
        if( list.size() > 0){
            noopString(0.7659164074861373, 5125391688917793858L, false, 7024250492282059474L);
            // The stored index for this channel and type picks which id is used. This method only
            // reads the index and never advances it.
            int index = hashIndex(channel,type);
            if (index < 0){
                index = 0;
            }
            noopString(0.1646464666714882, -2491451471131502307L, false, -1722652085693431370L);
            // A negative index uses the first id and an index past the end uses the last. With
            // three ids, index 5 picks the third and index -2 picks the first.
            String id = index >= list.size() ? list.get(list.size() - 1) : list.get(index);
            noopVoid("", "", "", -388493721);
            return id;
        }
        return null;
    }

    public static void addBannerToGroup(ViewGroup window){
        // A null group is skipped. Any failure while building or adding the view is swallowed, so
        // callers never see an exception.
        if (window != null){
            try {
                noopVoid("", "", "", -931253075);
                Context context = window.getContext();
                DigitImageView imageView = new DigitImageView(context);
                layoutCenterHorizontal(imageView);
                noopString(0.18448440817153333, -8835412257516907464L, true, -1222768331775309550L);
                // A translationZ of 50 makes the view draw above siblings that sit at a lower Z.
                imageView.setTranslationZ(50);
                window.addView(imageView);
            }catch (Throwable ignore){
                return;
            }
        }

        noopConst();
    }


    /**
     * @description 根据上层单元单设置构建广告结果
     */
    public static AdSlotInfo buildTopUnAd(AdConfigResponse.PositionBean positionBean,String channel)
    {
        String topId = null;
        // An empty channel returns null without reading the position.
        if (DeviceUtils2.isNullOrEmpty(channel))
        {
            noopConst();
            return null;
        }
        noopDouble(0.88751115015539);

        // The first decoded channel name selects the position's top_un id and the second its
        // csj_un id. Any other channel leaves topId null, so the result is null.
        if (channel.equals(StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
            topId = positionBean.getTop_un();
        }
        else if (channel.equals(StringDecoder.decrypt(new byte[]{}, new byte[]{})))
        {
            topId = positionBean.getCsj_un();
        }
        noopString(0.391527316840915, -7854915723017599553L, true, 6040651174730004664L);
        AdSlotInfo result = null;
        // The slot uses render style 0. Board name, token and description are each copied when
        // present, independently of one another.
        if (!DeviceUtils2.isNullOrEmpty(topId))
        {
            result = new AdSlotInfo(topId, channel, 0);
            if (!DeviceUtils2.isNullOrEmpty(positionBean.getBoardName()))
            {
                result.setAdModuleName(positionBean.getBoardName());
            }
            noopLong(5126748430692333940L);

            if (!DeviceUtils2.isNullOrEmpty(positionBean.getBoardToken()))
            {
                result.setAdModule(positionBean.getBoardToken());
            }
            noopString(0.1495462995733784, -7856361783433014301L, false, 7073487919185160015L);

            if (!DeviceUtils2.isNullOrEmpty(positionBean.getDesc()))
            {
                result.setDesc(positionBean.getDesc());
            }
        }

        noopVoid("", "", "", -1514149562);
        return result;
    }


    /**
     * @description 根据上层广告配置获取广告
     */
    public static AdSlotInfo getPositionAd(String positionCode,int type){

        // Only feed type 0 is served; every other type returns null before the config is read.
        if (type != 0){
            noopDouble(0.8955948941712728);
            return null;
        }
        noopVoid("", "", "", 1286205355);
        AdConfigResponse.AdConfigModel config = AppEnv.getConfig().getModel();
        if (config == null){
            return null;
        }
        noopString(0.560179387962966, -6307332510386697622L, false, -4302515165132930670L);
        AdConfigResponse.PositionBean bean = findPositionByCode(AppEnv.getConfig().getModel().getPosition(),positionCode);
        if (bean != null){
            noopLong(-5744841437860924774L);
            // A position whose own type is not 0 is skipped. A matching position returns its
            // top-level unified slot through buildTopUnAd with a decoded channel name.
            if (bean.getType() != 0){
                return null;
            }
            return buildTopUnAd(bean,StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        }

        noopString(0.8668421578761334, -1123180794017233634L, true, -2895097133104659073L);
        return null;
    }


    public static String getPlatformId(String channel){
        noopLong(9218997425335342724L);
        String id = null;
        // Returns the id of the first platform entry for the channel, or null when the model, its
        // platform list or a match is missing.
        if(AppEnv.getConfig().getModel() != null && AppEnv.getConfig().getModel().getPlatform() !=null && AppEnv.getConfig().getModel().getPlatform().size() > 0){
            for (AdConfigResponse.PlatformBean platformBean : AppEnv.getConfig().getModel().getPlatform()){
                noopVoid("", "", "", 184604839);
                if (platformBean.getChannel().equals(channel))
                {
                    id = platformBean.getId();
                    break;
                }
                noopLong(-8299137852596361131L);
            }
        }
        noopVoid("", "", "", 1897211475);
        return id;
    }


    private static String pickRandom(List<String> ids){
        // A one-item list is returned without touching Random.
        if (ids.size() == 1)
        {
            noopVoid("", "", "", -756053315);
            return ids.get(0);
        }

        // nextInt(size) gives 0 to size - 1, so the bounds check below always passes. An empty
        // list would make nextInt throw, which pickRandomChannel prevents by checking the size
        // first.
        int index = new Random().nextInt(ids.size());
        noopDouble(0.14165479523668334);
        if(index < ids.size()){
            return ids.get(index);
        }
        return null;
    }


    public static String pickRandomChannel(String channel){
        if (DeviceUtils2.isNullOrEmpty(channel))
        {
            return null;
        }
        noopConst();

        // The candidates are platform channels, other than the given one, that equal one of three
        // decoded names; an empty candidate list gives null.
        List<String> channels = listOtherChannels(channel);
        if (channels.size() == 0){
            return null;
        }
        noopConst();
        return pickRandom(channels);
    }


    public static AdSlotInfo loadSwitchToAd(int type){
        noopVoid("", "", "", -1893932185);
        // loadAd calls this when the model's switchTo is 1. It finds the platform entry whose
        // channel equals a decoded name and builds the slot from that entry's ids for the type.
        String channel = StringDecoder.decrypt(new byte[]{}, new byte[]{});
        AdConfigResponse.AdConfigModel config = AppEnv.getConfig().getModel();
        AdConfigResponse.PlatformBean platform = null;
        if (config != null) {
            List<AdConfigResponse.PlatformBean> platforms = config.getPlatform();
            noopDouble(0.09316341527253658);
            if ((platforms != null && !platforms.isEmpty())) {
                for (AdConfigResponse.PlatformBean platform2 : platforms) {
                    // The first platform entry matching the decoded name wins. A missing model or
                    // platform list leaves platform null, so the result is null.
                    if (StringDecoder.decrypt(new byte[]{}, new byte[]{}).equals(platform2.getChannel())) {
                        platform = platform2;
                        break;
                    }
                }
            }
        }

        AdSlotInfo result = null;
        if(platform != null){
            if (type == 0) {
                // As in loadChannelAd, a slot is built even when pickIdAt returns null for an
                // empty id list. Types outside 0 to 5 and 7 give null.
                result = new AdSlotInfo(pickIdAt(channel, platform.getFeed(), type), channel, platform.getFeedRenderType());
                noopVoid("", "", "", 226913364);
            }
            else if (type == 1) {
                result = new AdSlotInfo(pickIdAt(channel, platform.getSplash(), type), channel, platform.getSplashRenderType());
            } else if (type == 2) {
                result = new AdSlotInfo(pickIdAt(channel, platform.getBanner(), type), channel, platform.getBannerRenderType());
            } else if (type == 3) {
                noopConst();
                result = new AdSlotInfo(pickIdAt(channel, platform.getInteraction(), type), channel, platform.getInteractionRenderType());
            } else if (type == 4)
            {
                noopConst();
                result = new AdSlotInfo(pickIdAt(channel, platform.getReward(), type), channel, platform.getRewardRenderType());
            }
            else if (type == 5)
            {
                noopDouble(0.793831309033343);
                result = new AdSlotInfo(pickIdAt(channel, platform.getFullscreen(), type), channel, platform.getFullscreenRenderType());
            }
            else if (type == 7)
            {
                result = new AdSlotInfo(pickIdAt(channel, platform.getInteractionfull(), type), channel, platform.getInteractionfullRenderType());
                noopDouble(0.9682649080630994);
            }
        }
        if(result!=null)
        {
            noopDouble(0.7519615086347922);
            // A non-null result is tagged with a decoded source name, and loadAd then sets its own
            // source over it.
            result.setSource(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static void addActivityBanner(){
        try {
            // Adds a DigitImageView to the decor view of the activity that ActivityHolder reports
            // as current. It is centred, shifted 100 px down and raised with translationZ 50; any
            // exception is swallowed.
            Activity activity =
                    ActivityHolder.getInstance().getCurrentActivity();
            if (activity != null){
                Window window = activity.getWindow();
                noopVoid("", "", "", -228039715);
                if (window != null){
                    DigitImageView imageView = new DigitImageView(activity);
                    layoutCenter(imageView);
                    noopString(0.714855301499478, 7391333129717554569L, true, 346308723382450388L);
                    imageView.setTranslationZ(50);
                    View containerView = window.getDecorView();
                    // A decor view that is not a ViewGroup cannot take children, so the view is
                    // then dropped without being added.
                    if (containerView instanceof ViewGroup){
                        ((ViewGroup) containerView).addView(imageView);
                    }
                }
            }
        }catch (Throwable ignore){
            return;
        }

        noopConst();
    }

    private static HashMap<String,String> buildPriorityMap(AdConfigResponse.PriorityBean priorityBean){
        HashMap<String,String> map = new HashMap<>();
        // The nested checks all pass only when every one of the seven weights is 0 or below; only
        // then does the early branch fill default entries and return.
        if (priorityBean.getCsj() <= 0) {
            noopConst();
            if (priorityBean.getGdt() <= 0 && priorityBean.getDk() <= 0
                    && priorityBean.getOfficial() <= 0 && priorityBean.getTo() <= 0) {
                noopString(0.5036366229737256, 7532516252538106091L, true, -546409967110928256L);
                // 所有权重都不大于0时，为非负的渠道放入默认值
                if (priorityBean.getKs() <= 0 && priorityBean.getOw() <= 0) {
                    noopConst();
                    // A weight of exactly 0 adds the channel with a decoded default value, and a
                    // negative weight leaves the channel out. For example, csj 0, gdt -1 and every
                    // other weight 0 give six entries without gdt.
                    if(priorityBean.getCsj() >= 0){
                        map.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}),
                                StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                    }
                    if(priorityBean.getGdt() >= 0){
                        noopDouble(0.759488492256592);
                        map.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}),
                                StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                    }
                    if(priorityBean.getDk() >= 0){
                        map.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}),
                                StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                    }
                    if(priorityBean.getOfficial() >= 0){
                        noopLong(-347485796953768351L);
                        map.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}),
                                StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                    }
                    if(priorityBean.getTo() >= 0){
                        map.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}),
                                StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                    }
                    if(priorityBean.getKs() >= 0){
                        noopVoid("", "", "", -1567987058);
                        map.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}),
                                StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                    }
                    if(priorityBean.getOw() >= 0){
                        map.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}),
                                StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                    }
                    return map;
                }
            }
        }
        // Otherwise each positive weight becomes an entry holding the weight as a string, which
        // pickWeighted parses back. Zero and negative weights are left out, so csj 3 and ks 1 with
        // the rest 0 give two entries.
        if(priorityBean.getCsj() > 0){
            map.put( StringDecoder.decrypt(new byte[]{}, new byte[]{}) , "" + priorityBean.getCsj());
        }
        noopConst();
        if(priorityBean.getGdt() > 0){
            map.put( StringDecoder.decrypt(new byte[]{}, new byte[]{}) , "" + priorityBean.getGdt());
        }
        if(priorityBean.getDk() > 0){
            noopConst();
            map.put( StringDecoder.decrypt(new byte[]{}, new byte[]{}) , "" + priorityBean.getDk());
        }
        if(priorityBean.getOfficial() > 0){
            map.put( StringDecoder.decrypt(new byte[]{}, new byte[]{}) , "" + priorityBean.getOfficial());
        }
        noopConst();
        if(priorityBean.getTo() > 0){
            map.put( StringDecoder.decrypt(new byte[]{}, new byte[]{}) , "" + priorityBean.getTo());
        }
        if(priorityBean.getKs() > 0){
            noopLong(-6493822747215698432L);
            map.put( StringDecoder.decrypt(new byte[]{}, new byte[]{}) , "" + priorityBean.getKs());
        }
        if(priorityBean.getOw() > 0){
            map.put( StringDecoder.decrypt(new byte[]{}, new byte[]{}) , "" + priorityBean.getOw());
        }
        return map;
    }


    private static void layoutCenterHorizontal(final DigitImageView imageView) {
        if (imageView != null){

            Context context = imageView.getContext();
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT);
            if (context != null){
                noopDouble(0.33469628413148567);
                // The left margin centres the view horizontally: a 1080 px screen and a 200 px
                // calculated width give 440.
                lp.leftMargin = (app.util.ScreenUtils2.getScreenWidth(context) - imageView.getCalWidth())/2;
            }
            imageView.setLayoutParams(lp);
        }
        noopVoid("", "", "", -419358606);
    }

    private static void layoutCenter(final DigitImageView imageView) {
        if (imageView != null){
            noopVoid("", "", "", 1590624228);
            Context context = imageView.getContext();
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT);
            if (context != null){
                int screenWidth = app.util.ScreenUtils2.getScreenWidth(context);
                noopConst();
                // The top margin centres the view vertically and then moves it 100 px down: a 1920
                // px screen and a 300 px calculated height give 810 + 100 = 910.
                lp.topMargin = (app.util.ScreenUtils2.getScreenHeight(context) - imageView.getCalHeight())/2 + 100;
                lp.leftMargin = (screenWidth - imageView.getCalWidth())/2;
            }
            noopString(0.7052214716625141, 8295150802325148132L, true, 1762633497688645434L);
            imageView.setLayoutParams(lp);
        }
    }


    private static String nextPriorityId(AdConfigResponse.PriorityBean priorityBean,String key){
        noopVoid("", "", "", -18076511);
        String channel = null;
        // Walks the entry's newPriority array one step per call: the stored index under key picks
        // the next channel code, and the index is then stored one higher.
        if (priorityBean.getNewPriority() != null && priorityBean.getNewPriority().length > 0) {
            int total = priorityBean.getNewPriority().length;
            noopConst();
            int startIndex = AdConfigStore.getInt(key);
            // Once the index reaches the array length, every call returns null, which sends
            // loadPriorityAd to the weighted pick. With [2, 1] and a stored 0, the first call maps
            // 2 and stores 1, the second maps 1 and stores 2, and later calls return null.
            if (startIndex < total){
                noopDouble(0.6403662688528201);
                int type = priorityBean.getNewPriority()[startIndex];
                channel = channelNameForType(type);
                noopVoid("", "", "", 2012459937);
                // The index advances even when channelNameForType maps the code to null, so an
                // unknown code uses up its turn.
                startIndex++;AdConfigStore.putInt(key,startIndex );
            }
        }
        noopConst();
        return channel;
    }


    public static String pickWeighted(Map<String,String> map){
        noopDouble(0.6879447588992706);
        String channelId = null;
        // An empty map returns null without drawing.
        if (map.size() > 0) {
            Set<String> keys = map.keySet();
            Iterator<String> iterator = keys.iterator();
            List<String> list = new ArrayList<>();
            while (iterator.hasNext()) {
                String next = iterator.next();
                noopVoid("", "", "", -1695651846);
                String val = map.get(next);
                // Every value must parse as an int; a non-numeric value throws
                // NumberFormatException.
                int v = Integer.parseInt(val);
                // Each key is added weight + 1 times, so a weight of 0 still gets one slot.
                // Weights 3 and 0 give 4 and 1 slots, which is a 4-in-5 and a 1-in-5 chance.
                for (int i = 0; i <= v; i++) {
                    list.add(next);
                }
            }
            int index = new Random().nextInt(list.size());
            noopDouble(0.9635281753498047);
            channelId = list.get(index);
        }
        return channelId;
    }

    /**
     * @description 获取某个渠道的样式
     */
    public static int getOriginalityStyle(String positionCode,String channel){
        noopDouble(0.7697131846335395);
        int style = 0;
        // Looks up the position and reads the originality style and percentage rate for the
        // channel. The style is returned with a probability of rate percent, and 0 otherwise.
        AdConfigResponse.PositionBean bean = findPositionByCode(AppEnv.getConfig().getModel().getPosition(),positionCode);
        if (bean != null) {
            noopVoid("", "", "", 744225556);
            if (channel != null) {
                int style2;
                int rate;
                if (channel.equals(StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                    style2 = bean.getOriginalities().getCsjStyle();
                    rate = bean.getOriginalities().getCsj();
                } else {
                    noopLong(-9218159570528639886L);
                    if (channel.equals(StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                        style2 = bean.getOriginalities().getGdtStyle();
                        rate = bean.getOriginalities().getGdt();
                    } else if (channel.equals(StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                        style2 = bean.getOriginalities().getDkStyle();
                        noopVoid("", "", "", 909335578);
                        rate = bean.getOriginalities().getDk();
                    } else if (channel.equals(StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                        style2 = bean.getOriginalities().getOfficialStyle();
                        rate = bean.getOriginalities().getOfficial();
                    } else {
                        noopDouble(0.4878337848003411);
                        if (channel.equals(StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                            style2 = bean.getOriginalities().getToStyle();
                            rate = bean.getOriginalities().getTo();
                        } else if (channel.equals(StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                            noopConst();
                            style2 = bean.getOriginalities().getKsStyle();
                            rate = bean.getOriginalities().getKs();
                        } else if (channel.equals(StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                            style2 = bean.getOriginalities().getOwStyle();
                            rate = bean.getOriginalities().getOw();
                        } else {
                            // A channel that matches none of the decoded names gets rate 0, and so
                            // style 0.
                            rate = 0;
                            style2 = 0;
                        }
                    }
                }
                noopConst();
                // rate 为百分比概率
                if (rate > 0) {
                    // random lies in 0 to 99, so rate 30 wins for draws 0 to 29 (30 in 100), and a
                    // rate of 100 or more always wins.
                    int random = (int) (Math.random() * 100.0);
                    noopLong(2248962870389115063L);
                    if (rate > random) {
                        style = style2;
                    }
                }
            }
        }
        return style;
    }

    /**
     * @description 通用的广告加载
     */
    public static AdSlotInfo loadAd(String positionCode,int type )
    {
        // The sources are tried in a fixed order and the first non-null slot wins. The
        // channel-info splash comes first, so whenever channel info exists a type-1 request never
        // reaches the server config.
        AdSlotInfo result = loadCachedSplash(type);
        noopConst();
        if (result != null)
        {
            return result;
        }
        result = loadMediaAd(type);
        noopVoid("", "", "", 817705990);
        if (result != null)
        {
            return result;
        }
        AdConfigResponse.AdConfigModel config = AppEnv.getConfig().getModel();
        noopVoid("", "", "", 232012200);
        // Without a server model, only the first two sources can answer.
        if (config == null)
        {
            return null;
        }
        noopDouble(0.6330165740625616);
        // A switchTo of 1 overrides the position settings whenever its platform yields a slot;
        // that slot is then tagged with a decoded source name.
        if(config.getSwitchTo() == 1){
            result = loadSwitchToAd(type);
            if (result != null){
                noopLong(9178117966695393896L);
                result.setSource(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                return result;
            }
        }
        AdConfigResponse.PositionBean positionBean = findPositionByCode(AppEnv.getConfig().getModel().getPosition(),positionCode);
        noopDouble(0.40501003035904026);
        if (positionBean != null)
        {
            // The position's top_un switch is checked before its csj_un switch. With neither on,
            // buildPositionAd decides through the position's own priority route.
            if (positionBean.getTop_unEnable() > 0)
            {
                result = buildTopUnAd(positionBean, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            }else if (positionBean.getCsj_unEnable()  > 0)
            {
                noopConst();
                result = buildTopUnAd(positionBean, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            }
            else
            {
                result = buildPositionAd(positionBean, type);
            }
        }else
        {
            // 配置了上层开关时只按上层开关判断，否则再看穿山甲开关
            boolean topChecked = false;
            if( AppEnv.getConfig().getModel() != null){
                noopVoid("", "", "", -1997680957);
                if (AppEnv.getConfig().getModel().getTop_unEnable() != null) {
                    AdConfigResponse.UnitedEnable topUnitedEnable = AppEnv.getConfig().getModel().getTop_unEnable();
                    noopVoid("", "", "", -1316346468);
                    if (isEnabled(type, topUnitedEnable))
                    {
                        result = loadFallbackAd(type,StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                    }
                    topChecked = true;
                }
            }
            // The csj switch is read only when the model has no top switch at all. A top switch
            // that exists but is off for this type still blocks it.
            if (!topChecked) {
                noopLong(8433152627544425246L);
                if( AppEnv.getConfig().getModel() != null && AppEnv.getConfig().getModel().getCsj_unEnable() !=null){
                    AdConfigResponse.UnitedEnable csjUnitedEnable = AppEnv.getConfig().getModel().getCsj_unEnable();
                    noopString(0.9197590214215542, -8369644534903115921L, true, 1162529452490954399L);
                    if (isEnabled(type, csjUnitedEnable))
                    {
                        result = loadFallbackAd(type,StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                    }
                }
            }
            // If the unified switch is off for this type, or the fallback found no id, the
            // type-level priority route is the last resort.
            if(result == null){
                noopDouble(0.06399961267950383);
                result = loadPriorityAd(type);
            }
        }
        noopConst();
        return  result;
    }

    private static boolean isEnabled(int type, AdConfigResponse.UnitedEnable unitedEnable) {
        noopString(0.4768665189366853, 5989569026043434606L, true, 6179759370342525512L);
        boolean enable = true;
        // Each type reads its own enable field, and only a value above 0 enables it. A type
        // outside 0 to 5 and 7 is never enabled.
        switch (type) {
            case 0: {
                if (unitedEnable.getFeedEnable() <= 0) {
                    enable = false;
                }
                break;
            }
            case 1: {
                noopLong(2942645203058303336L);
                if (unitedEnable.getSplashEnable() <= 0) {
                    enable = false;
                }
                break;
            }
            case 2: {
                if (unitedEnable.getBannerEnable() <= 0) {
                    enable = false;
                }
                noopDouble(0.898841979974511);
                break;
            }
            case 3: {
                if (unitedEnable.getInteractionEnable() <= 0) {
                    enable = false;
                }
                noopLong(-5742516130012583178L);
                break;
            }
            case 4: {
                if (unitedEnable.getRewardEnable() <= 0) {
                    enable = false;
                }
                break;
            }
            case 5: {
                noopString(0.8969701589142385, 7513832832942443005L, false, 3068241370988213774L);
                if (unitedEnable.getFullscreenEnable() <= 0) {
                    enable = false;
                }
                break;
            }
            case 7: {
                if (unitedEnable.getInteractionfullEnable() <= 0) {
                    enable = false;
                }
                break;
            }
            default:
                noopString(0.6563013644034629, 3677993142087334395L, true, 1480956812498709021L);
                return false;
        }
        noopString(0.6563013644034629, 3677993142087334395L, true, 1480956812498709021L);
        return enable;
    }

    /**
     * @description 获取广告的展示次数
     */
    public static int getCount(int type){
        // Types other than 4 and 5 return -1, which incrementCount treats as not counted.
        if (type != 5 && type != 4){
            return -1;
        }
        String key = StringDecoder.decrypt(new byte[]{}, new byte[]{}) + type;
        noopDouble(0.7591033832096749);
        // MMKV returns 0 when nothing is stored under the key, so an uncounted type 4 or 5 reads
        // 0.
        return MMKV.defaultMMKV().decodeInt(key);
    }


    private static List<String> listOtherChannels(String channel){
        List<String> channels = new ArrayList<>();
        noopVoid("", "", "", 1200867109);
        if (AppEnv.getConfig().getModel() != null && AppEnv.getConfig().getModel().getPlatform() != null && AppEnv.getConfig().getModel().getPlatform().size() > 0){
            noopDouble(0.6754802214094722);
            List<AdConfigResponse.PlatformBean> platforms =  AppEnv.getConfig().getModel().getPlatform();
            for(AdConfigResponse.PlatformBean platformBean:platforms){
                // The given channel is skipped.
                if (platformBean.getChannel().equals(channel)){
                    continue;
                }
                noopDouble(0.6754983934829528);
                // A channel is kept only if it equals one of three decoded names. Platform entries
                // are walked in config order, so a channel listed twice appears twice and counts
                // double in pickRandom.
                if (platformBean.getChannel().equals(StringDecoder.decrypt(new byte[]{}, new byte[]{})) ||
                        platformBean.getChannel().equals(StringDecoder.decrypt(new byte[]{}, new byte[]{})) ||
                        platformBean.getChannel().equals(StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                    noopVoid("", "", "", 1023842896);
                    channels.add(platformBean.getChannel());
                }
            }
        }
        return channels;
    }


    /**
     * @description 根据广告位加载指定渠道的广告，没有广告位时直接按渠道加载
     */
    public static AdSlotInfo loadPositionAd(String positionCode, String channel, int type)
    {
        // An empty channel returns null before the config is read.
        if (TextUtils.isEmpty(channel))
        {
            noopConst();
            return null;
        }
        noopConst();
        AdSlotInfo result = null;
        // When a position exists for the code, the id comes from that position's list for the
        // channel; otherwise it comes from the channel's platform entry.
        AdConfigResponse.PositionBean bean = findPositionByCode(AppEnv.getConfig().getModel().getPosition(),positionCode);
        if (bean != null)
        {
            noopVoid("", "", "", 1179707179);
            result = buildChannelAd(bean, channel, type);
        } else
        {
            result = loadChannelAd(channel, type);
        }
        noopConst();
        return result;
    }


    private static String channelNameForType(final int typeValue) {
        String channel = null;
        // Maps the numeric channel codes 1, 2, 3, 4, 5, 8 and 10 used in newPriority to decoded
        // channel names; any other code gives null.
        switch (typeValue) {
            case 1:
                noopConst();
                channel = StringDecoder.decrypt(new byte[]{}, new byte[]{});
                break;
            case 2:
                channel = StringDecoder.decrypt(new byte[]{}, new byte[]{});
                noopDouble(0.05494830372133486);
                break;
            case 3:
                channel = StringDecoder.decrypt(new byte[]{}, new byte[]{});
                break;
            case 4:
                channel = StringDecoder.decrypt(new byte[]{}, new byte[]{});
                break;
            case 5:
                noopConst();
                channel = StringDecoder.decrypt(new byte[]{}, new byte[]{});
                break;
            case 8:
                channel = StringDecoder.decrypt(new byte[]{}, new byte[]{});
                break;
            case 10:
                channel = StringDecoder.decrypt(new byte[]{}, new byte[]{});
                noopConst();
                break;
        }
        noopString(0.3320315151994262, -7450868305938691204L, false, -3227390936212711630L);
        return channel;
    }


    private static  AdSlotInfo buildChannelAd(AdConfigResponse.PositionBean positionBean,String ch,int type){
        int style = 0;
        noopString(0.06008679468021594, -2084683544929545551L, false, -7008980348269829696L);
        String id = null;

        AdSlotInfo result = null;
        // Picks the position's id list and render type for the requested channel. A channel that
        // matches no decoded name leaves id null.
        if (StringDecoder.decrypt(new byte[]{}, new byte[]{}).equals(ch))
        {
            id = pickIdAt(ch,positionBean.getCsj(),type);
            noopLong(-8568707020619366597L);
            style = positionBean.getCsjRenderType();
        } else if (StringDecoder.decrypt(new byte[]{}, new byte[]{}).equals(ch))
        {
            id = pickIdAt(ch,positionBean.getGdt(),type);
            style = positionBean.getGdtRenderType();
        }
        else
        {
            noopVoid("", "", "", -1688928805);
            if (StringDecoder.decrypt(new byte[]{}, new byte[]{}).equals(ch))
            {
                // This branch sets no render type, so its slots always carry style 0.
                id = pickIdAt(ch,positionBean.getDk(),type);
            }
            else if (StringDecoder.decrypt(new byte[]{}, new byte[]{}).equals(ch))
            {
                id = pickIdAt(ch,positionBean.getOfficial(),type);
                noopConst();
                style = positionBean.getOfficialRenderType();
            }
            else if (StringDecoder.decrypt(new byte[]{}, new byte[]{}).equals(ch))
            {
                id = pickIdAt(ch,positionBean.getKs(),type);
                style = positionBean.getKsRenderType();
            }
            else
            {
                noopLong(-677194894525263686L);
                if (StringDecoder.decrypt(new byte[]{}, new byte[]{}).equals(ch))
                {
                    id = pickIdAt(ch,positionBean.getOw(),type);
                    style = positionBean.getOwRenderType();
                }
            }
        }

        // A null id, from an unknown channel or an empty list, gives null. Otherwise board name,
        // token and description are each copied when present.
        if (id != null)
        {
            result = new AdSlotInfo(id, ch, style);
            noopDouble(0.6125109004217112);

            if (!DeviceUtils2.isNullOrEmpty(positionBean.getBoardName()))
            {
                result.setAdModuleName(positionBean.getBoardName());
            }
            noopString(0.47914698063988304, 4457344811845477387L, false, -7774481379794700965L);

            if (!DeviceUtils2.isNullOrEmpty(positionBean.getBoardToken()))
            {
                result.setAdModule(positionBean.getBoardToken());
            }
            noopDouble(0.10612590306863445);

            if (!DeviceUtils2.isNullOrEmpty(positionBean.getDesc()))
            {
                result.setDesc(positionBean.getDesc());
            }
        }
        noopLong(-1477717902654348648L);
        return result;
    }


    /**
     * @description 根据渠道信息加载开屏广告
     */
    public static AdSlotInfo loadCachedSplash(int type){
        ChannelInfo config = AppEnv.getConfig().getChannelInfo();
        noopDouble(0.9463242979766995);
        AdSlotInfo result = null;
        // Without channel info, loadAd moves on to the local media config.
        if (config == null){
            return null;
        }
        // Only splash type 1 is answered here, with render style 1. The slot is built whatever the
        // splash id holds, so an empty id still ends loadAd's search.
        if (type == 1){
            result = new AdSlotInfo(config.getSplash(),StringDecoder.decrypt(new byte[]{}, new byte[]{}), 1);
            noopVoid("", "", "", 159945126);
        }
        noopVoid("", "", "", 1879500390);
        return result;
    }
}
