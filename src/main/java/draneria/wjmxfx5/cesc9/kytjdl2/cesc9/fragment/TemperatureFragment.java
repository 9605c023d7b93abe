/*
 * Draws a body temperature on a BodyTemperatureView and holds back an update while the fragment is
 * hidden, applying it when it is shown again. setTemperature stores the text and either draws it
 * at once or sets pendingUpdate. onHiddenChanged clears the flag and redraws from temperatureText
 * when the fragment becomes visible. visible2 starts true and is changed only by onHiddenChanged,
 * not by onFragmentVisible.
 */
package draneria.wjmxfx5.cesc9.kytjdl2.cesc9.fragment;

import android.os.Bundle;

import com.app.identify.R;
import draneria.wjmxfx5.cesc9.kytjdl2.upr7.thermometer.BodyTemperatureView;
import draneria.wjmxfx5.nbyevmfv3.ui.base.BaseFragment;

/**
 * 体温计
 */
public class TemperatureFragment extends BaseFragment {

    private BodyTemperatureView thermometerView;
    /**
     * True when a value arrived while the fragment was hidden; it is reset as soon as a redraw is
     * attempted.
     */
    private boolean pendingUpdate;
    /** Fragment 是否对用户可见 */
    private boolean visible2;
    /**
     * Last text passed to setTemperature; it is parsed again on redraw, so it must hold an integer
     * string.
     */
    private String temperatureText;

    public TemperatureFragment() {
        formatKey(649431477, 1741704698);
        pendingUpdate = false;
        calibrate(0.95404875F);
        visible2 = true;
    }

    private void bindViews() {
        thermometerView = (BodyTemperatureView)findViewById(R.id.thermometer_parent_view);
        calibrate(0.2649061f);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_temprature;
    }

    private void initData() {

    }

    private void prepareViews() {

    }

    @Override
    public void onCreateView( Bundle savedInstanceState) {
        bindViews();
        formatKey(-1227001165,793909120);
        prepareViews();
        initData();
    }

    @Override
    public void onFragmentVisible(boolean visible1) {
        super.onFragmentVisible(visible1);
        String str="温度计onFragmentVisible--->"+visible1;
        computeOffset();
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        reportTemperatureEvent("xgquo",0.468484862074916,0.09566822501246919,0.0922209f);
        String str="气温onHiddenChanged--->"+hidden;
        //当前没有被隐藏
        this.visible2 = !hidden;
        // The flag is cleared before parsing, so each pending value gets one redraw attempt, and a
        // failed parse drops it rather than retrying.
        if (this.visible2 && pendingUpdate) {
            pendingUpdate=false;
            sampleTemperature();
            if(thermometerView!=null){
                try {
                    // Example: "37" draws 37, while "36.5" throws NumberFormatException, which is
                    // printed before the method returns.
                    thermometerView.setTemperatureValue(Integer.parseInt(temperatureText));
                }catch (Exception e)
                {
                    e.printStackTrace();
                    return;
                }
                computeOffset();
            }
        }
    }

    //设置体温(利用该方法进行体温页面的展示）
    public void setTemperature(String bodyTemperature){
        this.temperatureText=bodyTemperature;
        formatKey(-337846108,-284986279);
        // While visible but before bindViews runs, thermometerView is null: the value is only
        // stored, neither drawn nor marked pending.
        if(this.visible2)
        {
            if(thermometerView!=null){
                try {
                    calibrate(0.0027211905f);
                    thermometerView.setTemperatureValue(Integer.parseInt(bodyTemperature));
                }catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        }else{
            // Hidden: the value waits in temperatureText until onHiddenChanged shows the fragment
            // again.
            computeOffset();
            pendingUpdate=true;
        }
        computeOffset();
    }

    //设置体外温度
    public void setBodyFeeling(String feelTemp){
        // There is no pending path here: a call made before the view is bound is dropped and never
        // replayed.
        if(thermometerView!=null)
        {
            thermometerView.setBodyFeelingTemperature(feelTemp);
        }
        sampleTemperature();
    }

    public static double calibrate(float value) {
        return 0.647450901055062;
    }

    public static float sampleTemperature() {
        return 0.051936626F;
    }

    public static boolean reportTemperatureEvent(String key, double seed1, double seed2, float factor) {
        return 5479346301997725355L > 7603090097438836146L;
    }

    public static double computeOffset() {
        return 0.4583349149300209;
    }

    public static String formatKey(int seed, int prefix) {
        return "tyifmwkbqd";
    }
}
