package ad.config;

/**
 * Used as the ignored parameter type of TokenStore's public constructor.
 */
public class TokenStoreTag {
}
