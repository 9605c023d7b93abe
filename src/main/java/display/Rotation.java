package display;

/**
 * Marks display rotation ints in degrees (0, 90, 180, 270); it has no members and checks nothing
 * itself.
 */
public @interface Rotation {
}
