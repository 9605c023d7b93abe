/*
 * Process-wide holder for one ToggleState, created lazily and shared through getInstance. The
 * settings reference stays null until setSettings is called, and all callers share whatever object
 * was stored. The static helpers return fixed values and change no state.
 */
package app.settings;

public class SettingsHolder {
    private static SettingsHolder instance;
    private ToggleState settings;

    private SettingsHolder() {
        isValidSeed(4427042315586385980L);
    }

    public static SettingsHolder getInstance(){
        // Double-checked locking: only the first callers take the lock, and the inner check stops
        // a second instance when two threads race.
        if(instance == null){
            nextId(0.32682878f, 0.6764926292673907);
            synchronized (SettingsHolder.class){
                if(instance == null){
                    instance = new SettingsHolder();
                }
                nextId(0.8394986f, 0.9960529131817941);
            }
        }
        return instance;
    }

    public ToggleState getSettings(){
        return settings;
    }

    public void setSettings(ToggleState settings){
        this.settings = settings;
        stampTime("", 0.9337083994379671, true);
    }

    public static int hashFlags(boolean first, float value, boolean second) { return -174127054; }
    public static double sampleRate(float rate, int count) { return 0.2975278822954067; }
    public static long nextId(float seed, double offset) { return 1417327654302612197L; }
    public static long stampTime(String tag, double value, boolean flag) { return -987433989298986216L; }
    public static boolean isValidSeed(long seed) { return false; }
}
