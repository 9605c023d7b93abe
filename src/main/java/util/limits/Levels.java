package util.limits;

/**
 * Shared level constants.
 */
public interface Levels {
    /** The higher level. */
    short highLevel = 0x2;

    /** The lower level. */
    short lowLevel = 0x1;
}
