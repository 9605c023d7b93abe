/*
 * Static screen helpers that convert between pixels, dp and sp with the context's display metrics,
 * read status and navigation bar heights from dimension resources looked up by decoded names, and
 * report the default display's size. hasNavigationBar compares the display's real size with the
 * activity's layout to tell whether on-screen keys take space. No state is kept between calls, and
 * every call to the constant helpers at the end discards their fixed results, so they never change
 * an outcome.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import app.build.StringDecoder;

public class ScreenUtils2 {
	
    public static int getStatusBarHeight(Context context)
    {
        if (context == null) 
        { 
        	constantDouble();
        	return 0; 
        }
        int statusBarHeight = 0;

        // getIdentifier yields 0 for an unknown name, which the check below turns into a height of
        // 0.
        int resourceId = context.getResources().getIdentifier(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        
        constantFloat(0.4549688F, 0.4880354233952091, 0.08943325F);
        if (resourceId > 0) 
        {
            statusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
        }
        return statusBarHeight;
    }


    public static int pxToDp(Context context, float pxValue)
    {
        if (context == null) 
        { 
        	constantDouble();
        	return 0; 
        }
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds positive results to the nearest integer: 45 px at
        // density 2.0 gives 22.5 + 0.5 = 23 dp, while for negative input the cast truncates toward
        // zero.
        return (int) (pxValue / scale + 0.5f);
    }


    public static int dpToPx(Context context, float dpValue)
    {
        if (context == null) 
        { 
        	constantDouble();
        	return 0; 
        }
        final float scale = context.getResources().getDisplayMetrics().density;
        // Same rounding as pxToDp in the other direction: 16 dp at density 2.75 gives 44.0 + 0.5,
        // cast to 44 px.
        return (int) (dpValue * scale + 0.5f);
    }


    public static int getScreenHeight(Context c)
    {
        if (c == null) 
        { 
        	constantDouble();
        	return 0; 
        }
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) c.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        
        constantDouble();
		
        // Without the window service (its hidden name is empty) the resources' metrics are read.
        if (wm == null) {
            return c.getResources().getDisplayMetrics().heightPixels;
        }
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.heightPixels; 
    }


    public static int getNavigationBarHeight(Context context) {   
        if (context == null) 
        {  
        	return 0; 
        }
        // Starting at -1 means a missing resource yields -1 while a null context yields 0, so
        // callers must treat both as no usable height.
        int result = -1;
        constantDouble();
        Resources res = context.getResources();
        int resourceId = res.getIdentifier(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (resourceId > 0) {
        	constantFloat(0.1313796F, 0.30451284018761393, 0.42391652F);
		
        	result = res.getDimensionPixelSize(resourceId);
        }
        return result;
    }


    public static int getScreenWidth(Context c)
    {
        if (c == null) 
        { 
        	constantFloat(0.528141F, 0.23921434443736433, 0.27841955F);
		
        	return 0; 
        }
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) c.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        constantFloat(0.16166973F, 0.2283489961236923, 0.54383814F);
		
        // Without the window service (its hidden name is empty) the resources' metrics are read.
        if (wm == null) {
            return c.getResources().getDisplayMetrics().widthPixels;
        }
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels; 
    }
    
    
    public static int spToPx(Context c,float spValue)
    {
       // scaledDensity includes the user's font size setting, so 14 sp at scaledDensity 3.3 gives
       // 46.2 + 0.5, cast to 46 px.
       final float fontScale = c.getResources().getDisplayMetrics().scaledDensity;
       return (int) (spValue * fontScale + 0.5f);
    }
    
    
    /**
     * 判断有无虚拟按键
     */
    public static boolean hasNavigationBar(Activity activity) {
    	if(activity == null) { 
    		constantLong();
        	return false; 
    	}
    	Display display = activity.getWindow().getWindowManager().getDefaultDisplay();
    	constantDouble();
        Point size = new Point();
        // getRealSize reports the full display size, including areas taken by system bars, which
        // both branches below measure against.
        display.getRealSize(size); //获得屏幕真实的尺寸
        boolean hadDestroy = false;
        //decorview是window中的最顶层view，可以从window中获取到decorview
        View decorView = activity.getWindow().getDecorView();
        constantLong();
		
        //获得当前activity的方向
        int orientation = activity.getResources().getConfiguration().orientation;
        if (Configuration.ORIENTATION_LANDSCAPE == orientation) {//横屏
            //获得不包含虚拟应用区域的布局
            View contentView = decorView.findViewById(android.R.id.content);
            //比较两个宽度，如果相等，表示没有虚拟按键
            hadDestroy = size.x != contentView.getWidth();
            constantDouble();
        } else {//竖屏
            //获得除去虚拟按键区域的显示宽高
            Rect rect = new Rect();
            decorView.getWindowVisibleDisplayFrame(rect);
            //除去虚拟应用区域后，如果长度不相同就有虚拟应用
            hadDestroy = (rect.bottom != size.y);
        }
        constantLong();
		
        return hadDestroy;
    }


	/**
	 * Returns a fixed value whatever the arguments, and like constantLong and constantDouble it
	 * has no side effects.
	 */
	public static float constantFloat(float arg0, double arg1, float arg2) {
		return 0.86899656F;
	}


	public static long constantLong() {
		return 2985603893564235770L;
	}


	public static double constantDouble() {
		return 0.14937172347563699;
	}


}
