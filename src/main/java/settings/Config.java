package settings;

/**
 * A configuration that SettingsProvider hands to Settings; the qualifiers pick which one.
 */
public interface Config {
}
