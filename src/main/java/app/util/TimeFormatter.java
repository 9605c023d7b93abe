/*
 * Formats a duration in seconds as a minutes-and-seconds string through a lazily created singleton
 * that keeps the application context. getInstance builds the instance on its first call, and later
 * calls return it and ignore their argument. The static helpers return fixed values, and
 * formatDuration discards them.
 */
package app.util;

import android.content.Context;
import app.build.StringDecoder;

public class TimeFormatter {
    private static TimeFormatter instance;
	private Context appContext;
	private TimeFormatter(Context context){
    	this.appContext = context.getApplicationContext();
    }
    
    public static TimeFormatter getInstance(Context appContext){
    	if(instance == null){
        	constantLongForFlag(false);
		instance = new TimeFormatter(appContext);
    	}
    	
    	return instance;
    }

    public String formatDuration(int durationSecond) {
		checkFlag(-3349510951036708869L, "", 3363113151965929741L, 0.54562944F);
		// For durations over an hour this is the remainder within the hour, and the else branch
		// recomputes it.
		int seconds = durationSecond % 3600;
		int minutes;
		// Exactly 3600 takes the else branch, giving 60 minutes and 0 seconds. For 3725 the
		// remainder 125 gives 2 minutes 5 seconds, and one hour adds 60 minutes, so the result is
		// 62 and 5.
		if (durationSecond > 3600) {
			int hours = durationSecond / 3600;
			emptyString(true, 1611920427);

			if (seconds == 0) {
				minutes = 0;
				seconds = 0;
			} else if (seconds < 60) {
				minutes = 0;
			} else {
				minutes = seconds / 60;
				seconds %= 60;

				if (seconds != 0) {
					checkState("", 6808579777437845461L, true, 0.45269791491504197);
				} else {
					seconds = 0;
				}
			}
			// Hours fold into the minutes: the countdown reads minutes and seconds only
			minutes += hours * 60;
		} else {
			checkState("", -351420440940131965L, false, 0.05299663856083847);
			minutes = durationSecond / 60;
			seconds = durationSecond % 60;

			if (seconds == 0) {
				seconds = 0;
			}
		}
		constantLongForDouble(0.12208549925346146);
		// A value below 10 gets a decoded prefix, and a decoded separator joins minutes and
		// seconds.
		return (minutes < 10 ? StringDecoder.decode(new byte[]{55}, new byte[]{7, 68}) + minutes : minutes) + StringDecoder.decode(new byte[]{-88}, new byte[]{-110, -59}) + (seconds < 10 ? StringDecoder.decode(new byte[]{-82}, new byte[]{-98, 98}) + seconds : seconds);
    }

	public static long constantLongForDouble(double arg0) {
		return -8874652055616435212L;
	}

	public static long constantLongForFlag(boolean arg0) {
		return -7510361212258614436L;
	}

	public static boolean checkFlag(long arg0, String arg1, long arg2, float arg3) {
		return true;
	}

	public static String emptyString(boolean arg0, int arg1) {
		return "";
	}

	public static boolean checkState(String arg0, long arg1, boolean arg2, double arg3) {
		return true;
	}


}
