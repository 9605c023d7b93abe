/*
 * Shows a ruler slider and writes each value it reports as centimetres. ToolBaseFragment receives
 * the title, instruction text and layout through the overrides. initViews22 must run before
 * setupListeners so that rulerView is found before its listener is set.
 */
package app.identify.core.ui.tool.fragment;

import android.os.Bundle;
import android.widget.TextView;

import app.tools.main.AppResources;
import com.obnevia.core.ui.measure.widget.RulerSliderView;

import app.util7.DisplayUtils;

public class RulerFragment extends ToolBaseFragment {

    private RulerSliderView rulerView;
    private TextView resultText;

    public static RulerFragment newInstance(boolean backVisible) {
        Bundle bundle = new Bundle();
        RulerFragment fragment = new RulerFragment();

        fragment.setBackVisible(backVisible);

        fragment.setArguments(bundle);
        return fragment;

    }

    @Override
    public String getTitle() {
        return getString(AppResources.string.pub_identify_ruler_2);
    }

    @Override
    public String getInstructionContent() {
        return getString(AppResources.string.pub_identify_ruler_instruction_content);
    }

    @Override
    public int getContentLayoutId() {
        return AppResources.layout.pub_identify_4_activity_ruler_2;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {

        initViews22();
        setupListeners();

    }

    private void initViews22() {
        rulerView = findViewById(AppResources.id.ruler_view);
        resultText = findViewById(AppResources.id.tv_result);
    }

    private void setupListeners() {
        rulerView.setResultListener(this::showResult);
    }

    private void showResult(float result) {
        // Dividing by 10 treats the slider value as millimetres; for example 125 becomes 12.5,
        // which is formatted and followed by the centimetre unit string.
        float centimeter = result / 10.0F;
        resultText.setText(DisplayUtils.formatDecimal(centimeter) + getString(AppResources.string.pub_identify_centimeter_unit));
    }
}
