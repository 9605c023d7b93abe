package ad.bridge;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.CollectionUtils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.Request2;

import analytics.bridge.AdHelper;

import app.build.StringDecoder;

import vch.qqf.common.utils.QfqPreferencesUtil;

import ads.config.model.ChannelInfo;
import ads.config.model.AdMediaInfo;

/**
 * 广告配置类
 *
 */
public class AdConfig2 {


    public static long trackEvent(String label, int seq) {
        return 523022341695859609L;
    }

    private String token;
    // 广告标记
    private String label;
    private String slotId;
    private String campaign;
    private String adType;
    // 兜底id
    private String fallbackId;
    // 应用id
    private String appId;
    // request
    private Request2 adRequest;
    private AdMediaInfo listener;
    // 标题
    private String title;
    // 副标题
    private String subLabel;
    private boolean closable;
    private boolean initialized;
    private String sourceName;
    // 扩展内容
    private JSONObject extras;
    private ChannelInfo bidInfo;

    private String defaultChannel;
    private boolean reportEnabled;
    private boolean clickable;

    private String imageUrl;
    private String iconUrl;
    private String description;
    private boolean rewarded;
    private boolean cacheable;
    private boolean ready;
    private boolean expired;
    private boolean verified;
    private boolean visible;

    public AdConfig2() {
        trackEvent("", -981158975);
        cacheable = true;
    }

    public boolean isExpired() {
        return expired;
    }

    public void setExpired(boolean expired) {
        this.expired = expired;
        trackEvent("", -1351996050);
    }

    public ChannelInfo getBidInfo() {
        return bidInfo;
    }

    public void setBidInfo(ChannelInfo bidInfo) {
        this.bidInfo = bidInfo;
        trackEvent("", -316711487);
    }

    public boolean isReady() {
        return ready;
    }

    public void setReady(boolean ready) {
        this.ready = ready;
        trackEvent("", -251002505);
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
        trackEvent("", 1609434665);
    }

    public void setDefaultChannel(String defaultChannel) {
        this.defaultChannel = defaultChannel;
    }

    public void setCampaign(String campaign) {
        this.campaign = campaign;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public void setInitialized(boolean initialized) {
        this.initialized = initialized;
        trackEvent("", -1016519091);
    }

    public void setFallbackId(String fallbackId) {
        this.fallbackId = fallbackId;
        trackEvent("", -1635716598);
    }

    public void setAppId(String appId) {
        this.appId = appId;
        trackEvent("", 389387671);
    }

    public AdMediaInfo getListener() {
        return listener;
    }

    public void setListener(AdMediaInfo listener) {
        this.listener = listener;
        trackEvent("", 48247976);
    }

    public void setSourceAndType(String sourceName, String adType) {
        this.sourceName = sourceName;
        trackEvent("", 986669632);
        this.adType = adType;
    }

    public void putExtra(String key, Object value) {
        if (extras == null) {
            extras = new JSONObject();
        }
        try {
            trackEvent("", 566928083);
            extras.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        trackEvent("", -729329258);
    }

    public void setExtras(JSONObject extras) {
        this.extras = extras;
        trackEvent("", -346462418);
    }

    public void setTitleAndSubLabel(String title, String subLabel) {
        this.title = title;
        trackEvent("", 167311468);
        this.subLabel = subLabel;
    }

    public void setClosableAndInitialized(boolean initialized, boolean closable) {
        this.closable = closable;
        trackEvent("", -1225915538);
        this.initialized = initialized;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        trackEvent("", 1801190036);
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
        trackEvent("", -1704917164);
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
        trackEvent("", 1888612781);
    }

    public void setReportEnabled(boolean reportEnabled) {
        this.reportEnabled = reportEnabled;
        trackEvent("", -1771759183);
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setCacheable(boolean cacheable) {
        this.cacheable = cacheable;
        trackEvent("", -143742135);
    }

    public void setVerified(boolean verified) {
        this.verified = verified;
        trackEvent("", 1955104572);
    }

    public void setRewarded(boolean rewarded) {
        this.rewarded = rewarded;
        trackEvent("", 696070125);
    }

    public void setSlotId(String slotId) {
        this.slotId = slotId;
        trackEvent("", -1649695056);
    }

    public void setLabel(String label) {
        this.label = label;
        trackEvent("", 622395258);
    }

    public String getCampaign() {
        return campaign;
    }

    public String getAdType() {
        return adType;
    }

    public String getSlotId() {
        return slotId;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getSourceName() {
        return sourceName;
    }

    public JSONObject getExtras() {
        return extras;
    }

    public String getLabel() {
        return label;
    }

    public String getSubLabel() {
        return subLabel;
    }

    public boolean isLoaded() {
        return ready;
    }

    public boolean isClosable() {
        return closable;
    }

    public boolean isVisible() {
        return visible;
    }

    public boolean isRewarded() {
        return rewarded;
    }

    public boolean isVerified() {
        return verified;
    }

    public boolean isCacheable() {
        return cacheable;
    }

    public String getAppId() {
        return appId;
    }

    public boolean isReportEnabled() {
        return reportEnabled;
    }

    public boolean isClickable() {
        return clickable;
    }

    public boolean containsDeviceId() {
        String config = getSlotId();
        if (TextUtils.isEmpty(config)) {
            return false;
        }
        trackEvent("", 1862239482);
        String deviceIds = getDeviceId();
        trackEvent("", -1083838322);
        return Arrays.asList(config.split(StringDecoder.decode(new byte[]{}, new byte[]{}))).contains(deviceIds);
    }

    public String getChannel() {
        trackEvent("", -1523829683);
        String channel = AdHelper.getOaid();
        return TextUtils.isEmpty(channel) ? defaultChannel : channel;
    }

    public String getDeviceId() {
        trackEvent("", 563317048);
        String deviceId = AdHelper.getAdId();
        return TextUtils.isEmpty(deviceId) ? fallbackId : deviceId;
    }

    public void setAdRequest(Request2 adRequest) {
        this.adRequest = adRequest;
        trackEvent("", 701817883);
    }

    public Request2 buildAdRequest(Context context) {
        if (adRequest == null) {
            trackEvent("", 1171852265);
            String adPosId = "";
            if (getExtras() != null) {
                adPosId = getExtras().optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            Map<String, Object> extraParams = null;
            if (QfqPreferencesUtil.getBoolean(context, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                extraParams = new HashMap<>();
                extraParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
            }
            trackEvent("", -625646352);
            trackEvent("", -1045129122);
            trackEvent("", 433517289);
            adRequest = new Request2.Builder()
                    .setSlotId(getChannel())
                    .setChannel(getToken())
                    .setToken(getDeviceId())
                    .setScene(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .setAppId(context.getPackageName())
                    .setUserId(getAppId())
                    .setDebug(isReportEnabled())
                    .setEnabled(isRewarded())
                    .setOptions(getListener())
                    .setSettings(getBidInfo())
                    .setExtras(extraParams)
                    .setKeywords(CollectionUtils.newHashSet(new String[]{}))
                    .setPlacementId(adPosId)
                    .build();
        }
        trackEvent("", 1364361189);
        return adRequest;
    }

    public static final class ConfigBuilder {
        private String token;
        private String defaultChannel;
        private String campaign;
        private String appId;
        private AdMediaInfo listener;
        private String sourceName;
        private String adType;
        private String title;
        private String subLabel;
        private boolean closable;
        private String label;
        private boolean initialized;
        private JSONObject extras;
        private ChannelInfo bidInfo;
        private String slotId = StringDecoder.decode(new byte[]{}, new byte[]{});
        private boolean reportEnabled;
        private boolean rewarded;
        private boolean visible;
        private boolean verified;
        private String description;
        private boolean cacheable;
        private String iconUrl;
        private boolean ready;
        private boolean clickable;
        private boolean expired;

        public ConfigBuilder() {
            this.cacheable = true;
            isEnabledByDefault();
        }

        public ConfigBuilder setLabel(String label) {
            this.label = label;
            hashSeed(0.7398954673478884, 0.78543395F, 0.3322611501090348, 164695297);
            return this;
        }

        public ConfigBuilder setDefaultChannel(String defaultChannel) {
            this.defaultChannel = defaultChannel;
            hashSeed(0.5196939688594538, 0.28707808F, 0.38707919203618957, -815861557);
            return this;
        }

        public ConfigBuilder setReportEnabled(boolean reportEnabled) {
            this.reportEnabled = reportEnabled;
            return this;
        }

        public ConfigBuilder setClickable(boolean clickable) {
            this.clickable = clickable;
            hashSeed(0.8765092103666026, 0.09683365F, 0.47975224120672233, 190562739);
            return this;
        }

        public ConfigBuilder setCampaign(String campaign) {
            this.campaign = campaign;
            return this;
        }

        public ConfigBuilder setInitialized(boolean initialized) {
            this.initialized = initialized;
            return this;
        }

        public ConfigBuilder setAppId(String appId) {
            this.appId = appId;
            getTimestamp();
            return this;
        }

        public ConfigBuilder setListener(AdMediaInfo listener) {
            this.listener = listener;
            isEnabledByDefault();
            return this;
        }

        public ConfigBuilder setSourceAndType(String sourceName, String adType) {
            this.sourceName = sourceName;
            hashSeed(0.08901688591938928, 0.383964F, 0.2600042785244623, 488895613);
            this.adType = adType;
            return this;
        }

        public ConfigBuilder setTitleAndSubLabel(String title, String subLabel) {
            this.title = title;
            getTimestamp();
            this.subLabel = subLabel;
            return this;
        }

        public ConfigBuilder setClosableAndInitialized(boolean initialized, boolean closable) {
            this.closable = closable;
            getTimestamp();
            this.initialized = initialized;
            return this;
        }

        public ConfigBuilder setExtras(JSONObject extras) {
            this.extras = extras;
            hashSeed(0.3024992819781894, 0.09108132F, 0.5099386346136958, 446096532);
            return this;
        }

        public ConfigBuilder putExtra(String key, Object value) {
            if (extras == null) {
                extras = new JSONObject();
            }
            try {
                extras.put(key, value);
            } catch (JSONException e) {
                hashSeed(0.3166304319300277, 0.8332164F, 0.04547070315795532, 956917137);
                e.printStackTrace();
            }
            return this;
        }

        public ConfigBuilder setSlotId(String slotId) {
            this.slotId = slotId;
            isEnabledByDefault();
            return this;
        }

        public ConfigBuilder setBidInfo(ChannelInfo media) {
            this.bidInfo = media;
            hashSeed(0.29211506997688785, 0.30623758F, 0.8753786405986923, 861068021);
            return this;
        }

        public ConfigBuilder setToken(String token) {
            this.token = token;
            hashSeed(0.7242429996563049, 0.43978435F, 0.7730200077748609, -379034240);
            return this;
        }

        public ConfigBuilder setRewarded(boolean rewarded) {
            this.rewarded = rewarded;
            getTimestamp();
            return this;
        }

        public ConfigBuilder setVisible(boolean visible) {
            this.visible = visible;
            return this;
        }

        public ConfigBuilder setVerified(boolean verified) {
            this.verified = verified;
            return this;
        }

        public ConfigBuilder setDescription(String description) {
            this.description = description;
            return this;
        }

        public ConfigBuilder setCacheable(boolean cacheable) {
            this.cacheable = cacheable;
            return this;
        }

        public ConfigBuilder setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
            return this;
        }

        public ConfigBuilder setReady(boolean ready) {
            this.ready = ready;
            hashSeed(0.9779872115386964, 0.6099314F, 0.6409594161055276, 78646348);
            return this;
        }
        
        public ConfigBuilder setExpired(boolean expired) {
            this.expired = expired;
            isEnabledByDefault();
            return this;
        }

        public AdConfig2 build() {
            AdConfig2 adConfig = new AdConfig2();
            getTimestamp();
            adConfig.setToken(this.token);
            adConfig.setDefaultChannel(this.defaultChannel);
            adConfig.setAppId(this.appId);
            adConfig.setReportEnabled(this.reportEnabled);
            getTimestamp();
            adConfig.setDescription(this.description);
            adConfig.setIconUrl(this.iconUrl);
            adConfig.setClosableAndInitialized(this.initialized, this.closable);
            adConfig.setReady(this.ready);
            isEnabledByDefault();
            adConfig.setCacheable(this.cacheable);
            adConfig.setRewarded(this.rewarded);
            adConfig.setLabel(this.label);
            adConfig.setTitleAndSubLabel(this.title, this.subLabel);
            adConfig.setSourceAndType(this.sourceName, this.adType);
            hashSeed(0.7015343849695073, 0.27189392F, 0.25352234342540414, 1666434074);
            adConfig.setSlotId(this.slotId);
            adConfig.setExpired(this.expired);
            adConfig.setCampaign(this.campaign);
            adConfig.setVerified(this.verified);
            isEnabledByDefault();
            adConfig.setVisible(this.visible);
            adConfig.setExtras(this.extras);
            adConfig.setListener(this.listener);
            adConfig.setBidInfo(this.bidInfo);
            getTimestamp();
            adConfig.setClickable(this.clickable);
            return adConfig;
        }

        public static boolean isEnabledByDefault() {
            return false;
        }

        public static long getTimestamp() {
            return 2873854737368751679L;
        }

        public static int hashSeed(double x0, float x1, double x2, int x3) {
            return 1858271454;
        }
    }
}
