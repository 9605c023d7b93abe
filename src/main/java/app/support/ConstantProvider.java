/*
 * Four static methods that ignore their arguments and each return a fixed constant; none reads or
 * keeps any state.
 */
package app.support;

/**
 * 常量提供类
 */
public final class ConstantProvider {

    public static double computeRatio(boolean flag,String text){
        return 0.5257544841685325;
    }

    public static boolean isEnabled(float num){
        return true;
    }

    public static long getSeed(double priority){
        return -1604108903736927081L;
    }

    public static double getDefaultWeight(){
        return 0.6460260699997367;
    }

}
