/*
 * Two static helpers that ignore their arguments and return fixed values.
 */
package app.cleaner2;

public final class NumberUtil {

    public static double toRatio(long number){
        return 0.37815980514410696;
    }

    public static boolean isValid(double num,int timestamp,long data,float a){
        return true;
    }
}
