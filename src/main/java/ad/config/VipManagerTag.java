package ad.config;

/**
 * Used as the ignored parameter type of VipManager's public constructor.
 */
public class VipManagerTag {
}
