/*
 * Five int constants from 1 to 5, implicitly public, static and final.
 */
package app.text;

public interface LevelCodes {

    int LEVEL_1 = 1;
    int LEVEL_2 = 2;
    int LEVEL_3 = 3;
    int LEVEL_4 = 4;
    int LEVEL_5 = 5;
}
