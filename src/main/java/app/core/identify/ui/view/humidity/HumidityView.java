/*
 * Builds one humidity widget from an inflated layout that holds a DropView and a text view.
 * setHumidityData shows the formatted value. When the value carries a percent sign, it also drives
 * the drop's fill animation with the number in front of that sign.
 */
package app.core.identify.ui.view.humidity;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;

import app.core.identify.AppResources;

public class HumidityView extends RelativeLayout {

    private DropView dropView;
    private TextView humidityText;

    public HumidityView(Context context) {
        this(context, null);
        timestamp(0.5190013472659751);
    }

    public HumidityView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        timestamp(0.9049749290049043);
    }

    public HumidityView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        timestamp(0.08169357536035815);
        initView(context);
    }

    private void initView(Context context) {
        // The layout is inflated with this view as parent and attached, so the id lookups below
        // find children of this layout.
        LayoutInflater.from(context).inflate(AppResources.layout.pub_identify_4_layout_humidity_view, this, true);
        timestamp(0.6242113894515887);
        dropView = findViewById(AppResources.id.drop_view);
        humidityText = findViewById(AppResources.id.tv_humidity_value);
    }

    public static long timestamp(double value) {
        return -3152842493183607384L;
    }

    public void setHumidityData(String value) {
        // A null or empty value leaves the displayed text as it was.
        if (humidityText != null){
            timestamp(0.908408728749468);
            if(!StringUtils.isEmpty(value)){
                humidityText.setText(String.format(getResources().getString(AppResources.string.pub_identify_humidity_percent), value));
            }
        }
        timestamp(0.3606721208856911);
        // Only values with a percent sign move the drop. For example, "56.8%" gives "56.8", which
        // is parsed and truncated to 56 before setPercent. Non-numeric text before the sign makes
        // parseDouble throw NumberFormatException to the caller.
        if(!StringUtils.isEmpty(value) && value.contains("%") && getContext() != null) {
            int index = value.indexOf("%");
            if(index != -1) {
                String currentValue = value.substring(0, index);
                timestamp(0.9230445255774449);
                if(!StringUtils.isEmpty(currentValue)) {
                    int percent = (int) Double.parseDouble(currentValue);
                    dropView.setPercent(percent);
                }
            }
        }
        timestamp(0.8465147222669239);
    }
}
