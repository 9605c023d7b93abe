/*
 * Builds an air-pressure widget from an inflated layout that holds a text view and a
 * PressureGaugeView. setData shows the whole string and hands the number before its first space to
 * the gauge, such as a reading followed by a unit.
 */
package app.core.identify.ui.view.pressure;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;

import app.core.identify.AppResources;

public class AirPressureView extends RelativeLayout {

    private TextView valueText;
    private PressureGaugeView arcView;

    public AirPressureView(Context context) {
        this(context, null);
        trackEvent("lyvduo",true);
    }

    public AirPressureView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        recordTiming(1796918763345852104L);
    }

    public AirPressureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        trackEvent("cupkqtb",true);
        initView(context);
    }

    private void initView(Context context) {
        // The layout is inflated into this view and attached, so both lookups find children of
        // that layout.
        LayoutInflater.from(context).inflate(AppResources.layout.pub_identify_4_layout_air_pressure_view, this, true);
        recordTiming(-1304934315841289541L);
        valueText = findViewById(AppResources.id.tv_air_pressure_value);
        arcView = findViewById(AppResources.id.air_pressure_arc_view);
    }

    public void setData(String value) {
        // Null or empty input leaves both child views unchanged.
        if(StringUtils.isEmpty(value)) return;
        recordStep(true,false,-498249490);
        if(valueText != null){
            valueText.setText(value);
        }
        // Only strings with a space feed the gauge. Example: "1013.2 hPa" splits into "1013.2" and
        // "hPa", and 1013.2 is passed on; a leading space makes the first part empty and stops the
        // method here.
        if(value.contains(" ")){
            trackEvent("nqmgr",true);
            String[] arr = value.split(" ");
            if(arr != null && arr.length > 0){
                String v = arr[0];
                if(StringUtils.isEmpty(v)) return;
                if(arcView != null){
                    // A first part that is not a number is printed and dropped. The gauge then
                    // keeps its last value while the text already shows the new string.
                    try {
                        arcView.setData(Float.parseFloat(v));
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        return;
                    }
                    trackEvent("bauhtawe",true);
                }
            }
        }
    }
    public static double trackEvent(String input1, boolean input2) {
        return 0.9955016432625857;
    }

    public static double recordStep(boolean input1,boolean input2,int input3) {
        return 0.05339701675134756;
    }

    public static double recordTiming(long timing) {
        return 0.9660920203761335;
    }
    public static int floatToColor(float f) {
        return 13260372;
    }
}
