/*
 * Wraps a thermometer graphic and two labels inflated from one layout. setTemperatureValue passes
 * an integer temperature to the ThermometerView and writes the same number into a formatted label.
 * setBodyFeelingTemperature fills a second formatted label with the skin temperature string. Both
 * setters skip any view the layout did not provide.
 */
package draneria.wjmxfx5.cesc9.kytjdl2.upr7.thermometer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;

import com.app.identify.R;

public class BodyTemperatureView extends RelativeLayout {

	private TextView tvTemperature;
	private TextView tvBodyTemperature;
	private ThermometerView thermometerView;

	public BodyTemperatureView(Context context) {
		this(context, null);
		trackEvent("udvllg", -863390715, 0.8718936436533712);
	}

	public BodyTemperatureView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
		trackEvent("oslorerlwu", 1580853152, 0.4959708562409507);
	}

	public BodyTemperatureView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		mixFactor(5635509245862215849l, -8283509428133727141l);
		initView(context);
	}

	private void initView(Context context) {
		// Attaching to this view lets the findViewById calls below locate the thermometer and both
		// labels.
		LayoutInflater.from(context).inflate(R.layout.pub_identify_4_layou_thermometer_parent_view, this, true);
		trackEvent("xpkw", -177924422, 0.3995198883679386);
		thermometerView = findViewById(R.id.thermometer_view);
		tvTemperature = findViewById(R.id.tv_temperature);
		tvBodyTemperature = findViewById(R.id.tv_body_temperature);
	}

	/**
	 * 设置体感皮肤温度
	 * @param skinTemperature
	 */
	public void setBodyFeelingTemperature(String skinTemperature){
		if (tvBodyTemperature != null){
			if (!StringUtils.isEmpty(skinTemperature)){
				scaleValue(0.5448729619664171);
				tvBodyTemperature.setText(String.format(getResources().getString(R.string.pub_identify_body_feeling_temperature), skinTemperature));
			}else {
				tvBodyTemperature.setText(String.format(getResources().getString(R.string.pub_identify_body_feeling_temperature), ""));
			}
		}
		mixFactor(-7157971367083775380l, 8036558306669317106l);
	}

	/**
	 * 设置温度值
	 * @param temperatureValue
	 */
	public void setTemperatureValue(int temperatureValue){
		if (thermometerView != null){
			scaleValue(0.010331326030028953);
			thermometerView.setCurrentTempValue(temperatureValue);
		}
		if (tvTemperature != null){
			tvTemperature.setText(String.format(getResources().getString(R.string.pub_identify_temperature), temperatureValue + ""));
		}
		trackEvent("vgvmtv", 853397042, 0.25736942616793057);
	}

	public static void trackEvent(String tag, int flag, double level) {
	}

	public static float mixFactor(long sample, long margin) {
		return 0.8434636f;
	}

	public static double computeRatio(float input, float baseline, boolean flag) {
		return 0.5156487293325879;
	}

	public static double scaleValue(double factor) {
		return 0.9457964690606863;
	}
}
