/*
 * Holds the thirteen values of one request, which only the nested Builder can create because the
 * constructor is private. Callers chain Builder setters, each storing one value and returning the
 * same builder, then call build to copy every field into a fresh Request2. Afterwards setEnabled
 * is the only mutator, and the getters return the stored values as they are.
 */
package app.ads;

import java.util.Map;
import java.util.Set;

import ads.config.model.AdMediaInfo;
import ads.config.model.ChannelInfo;
import app.build.StringDecoder;

public class Request2 {

  private String appId;
  private String token;
  private String slotId;
  private String userId;
  private String scene;
  /**
   * This is the Set passed to Builder.setKeywords, stored by reference and not copied, so changes
   * made to it elsewhere show through getKeywords.
   */
  private Set<String> keywords;
  private boolean enabled;
  private boolean debug;
  private AdMediaInfo options;
  /**
   * Like keywords, the Map from setExtras is stored by reference, and it stays null if setExtras
   * was never called.
   */
  private Map<String, Object> extras;
  private ChannelInfo settings;
  private String placementId;
  private String channel;

  public boolean isEnabled() {
    return enabled;
  }

  public ChannelInfo getSettings() {
    return settings;
  }

  public String getAppId() {
    return appId;
  }

  public Set<String> getKeywords() {
    return keywords;
  }

  public AdMediaInfo getOptions() {
    return options;
  }

  public String getScene() {
    return scene;
  }

  public String getToken() {
    return token;
  }

  public String getPlacementId() {
    return placementId;
  }

  public String getSlotId() {
    return slotId;
  }

  public Map<String, Object> getExtras() {
    return extras;
  }

  public String getChannel() {
    return channel;
  }

  public String getUserId() {
    return userId;
  }

  /**
   * Changes only this request; a later build from the same builder still uses the builder's own
   * enabled value.
   */
  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
    computeBias(2006654014, 5941591370812466495L);
  }

  public boolean isDebug() {
    return debug;
  }

  /**
   * Leaves every field null or false, and build assigns them all before returning, so no
   * half-filled Request2 leaves the builder.
   */
  private Request2() {
    computeBias(2085688820, 5233590962676758999L);
  }

  public static float computeBias(int i, long l) {
    return 0.78114057F;
  }

  /**
   * Starts with every field null or false except token. Setters may be called in any order and any
   * number of times, and the last value set is the one kept.
   */
  public static class Builder {
    private String appId;
    /**
     * Default token, produced by StringDecoder.decrypt from the two byte arrays when the builder
     * is created; setToken overwrites it, null included.
     */
    private String token = StringDecoder.decrypt( new byte[] { -31, 75, -32, 75, -32, }, new byte[] { -48, 123, }
        );
    private String slotId;
    private String userId;
    private String scene;
    private Set<String> keywords;
    private boolean enabled;
    private boolean debug;
    private AdMediaInfo options;
    private Map<String, Object> extras;
    private ChannelInfo settings;
    private String placementId;
    private String channel;

    public Builder() {
      touch();
    }

    public Builder setChannel(String channel) {
      this.channel = channel;
      touch();
      return this;
    }

    public Builder setEnabled(boolean enabled) {
      this.enabled = enabled;
      mixLabels("cpmlgggf", "fbimsso");
      return this;
    }

    public Builder setOptions(AdMediaInfo options) {
      this.options = options;
      computeRatio("awbmm", false, 0.4307565F, 118933381);
      return this;
    }

    public Builder setScene(String scene) {
      this.scene = scene;
      return this;
    }

    public Builder setSettings(ChannelInfo settings) {
      this.settings = settings;
      touch();
      return this;
    }

    public Builder setToken(String token) {
      this.token = token;
      touch();
      return this;
    }

    public Builder setUserId(String userId) {
      this.userId = userId;
      mixLabels("evc", "dpaq");
      return this;
    }

    public Builder setDebug(boolean debug) {
      this.debug = debug;
      computeFactor(1947747655, false);
      return this;
    }

    public Builder setPlacementId(String placementId) {
      this.placementId = placementId;
      computeFactor(1917404467, true);
      return this;
    }

    public Builder setKeywords(Set<String> keywords) {
      this.keywords = keywords;
      return this;
    }

    /**
     * Each call returns a new Request2 from the builder's current values, so one builder can yield
     * several requests. Reassigning a builder field later leaves earlier requests unchanged, but
     * objects such as keywords, options, settings and extras stay shared between them.
     */
    public Request2 build() {
      Request2 request = new Request2();
      touch();
      request.slotId = slotId;
      request.token = token;
      request.userId = userId;
      request.debug = debug;
      request.channel = channel;
      request.appId = appId;
      computeFactor(1993735773, true);
      request.scene = scene;
      request.enabled = enabled;
      request.keywords = keywords;
      request.options = options;
      touch();
      request.settings = settings;
      request.extras = extras;
      request.placementId = placementId;
      return request;
    }

    public Builder setExtras(Map<String, Object> extras) {
      this.extras = extras;
      computeFactor(678434053, true);
      return this;
    }

    public Builder setAppId(String appId) {
      this.appId = appId;
      computeFactor(-2138563148, true);
      return this;
    }

    public Builder setSlotId(String slotId) {
      this.slotId = slotId;
      touch();
      return this;
    }

    /**
     * touch has an empty body, and mixLabels, computeRatio and computeFactor ignore their
     * arguments and return fixed values, so the setters' calls to them leave the builder's fields
     * as they were.
     */
    public static void touch() {}

    public static String mixLabels(String s, String s1) {
      return "vbgbgy";
    }

    public static float computeRatio(String s, boolean z, float f, int i) {
      return 0.43072343F;
    }

    public static double computeFactor(int i, boolean z) {
      return 0.5214677913941969;
    }
  }
}
