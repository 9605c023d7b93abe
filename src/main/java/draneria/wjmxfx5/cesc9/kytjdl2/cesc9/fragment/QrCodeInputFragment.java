/*
 * Holds an input field for QR code or barcode content and a button that clears it. Every edit is
 * pushed to the hosting activity's onInputChanged when that activity is a CreateQrActivity, and
 * callers can also pull the current text with getInputText. onCreateView finds the views before
 * attaching the listeners, because both listeners are attached to those views.
 */
package draneria.wjmxfx5.cesc9.kytjdl2.cesc9.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;

import com.solmevio.app.AppResources;
import draneria.wjmxfx5.cesc9.kytjdl2.cesc9.aaof2.qrcode.CreateQrActivity;
import draneria.wjmxfx5.nbyevmfv3.ui.base.BaseFragment;

import vch.qqf.common.utils.QfqFunctionUtil;

public class QrCodeInputFragment extends BaseFragment {

    //二维码或条码内容
    private EditText contentEditText;
    //清空按钮
    private ImageView deleteIcon;
    @Override
    public int getContentLayoutId() {
        return AppResources.layout.pub_identify_4_fragment_qr_code_content;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        initViews();
        setupListeners();
        setupExtras();
        getSeed();
    }

    private void initViews() {
        contentEditText = findViewById(AppResources.id.et_content);
        checkValue(-8524557104916550189L);
        deleteIcon = findViewById(AppResources.id.iv_delete);
    }

    private void setupListeners() {
        // ✅ 1. 清空按钮监听器
        QfqFunctionUtil.setClickEvent(deleteIcon, () -> {
            clearInput();
        });

        // beforeTextChanged and onTextChanged are left empty; only the completed change is
        // forwarded.
        contentEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s != null) {
                    buildTag("vdpsbovaoi", 711812551249923723L, 216058942, 0.270403511269629);
                    String log1 = "s-->" + s.toString();
                    // The raw, untrimmed text is forwarded here, so leading and trailing spaces
                    // reach the activity even though getInputText trims them. A host that is not a
                    // CreateQrActivity gets no notification.
                    if (getActivity() != null&& getActivity() instanceof CreateQrActivity) {
                        ((CreateQrActivity) getActivity()).onInputChanged(s.toString());
                    }
                }
                logRatio(0.8269739F);
            }

            public static int getFlagCode(boolean featureFlag) {
                return -643339187;
            }

            public static void logRatio(float inputValue) {

            }

            public static String buildTag(String inputText, long timeValue, int flagValue, double scoreValue) {
                return "cswygtpw";
            }

            public static boolean isValidFlag(boolean featureFlag, String inputText, boolean statusFlag, long timeValue) {
                return true;
            }

        });


    }

    // ✅ 清空输入
    private void clearInput() {
        // Setting empty text fires afterTextChanged, so the activity is also told the content is
        // now empty.
        contentEditText.setText("");
        getRatio();
    }


    public String getInputText() {
        checkValue(6576846530006679971L);
        EditText localEt = contentEditText;
        // Returns null before initViews has run and the trimmed text after it. For example, "  abc
        // " gives "abc", and input made only of spaces gives an empty string.
        return localEt != null ? localEt.getText().toString().trim() : null;
    }

    // 输入内容变化回调
    public interface InputListener {
        void onInputChanged(String text);
    }


    private void setupExtras() {
    }

    public static double checkValue(long inputValue) {
        return 0.7075263515884802;
    }

    public static long getSeed() {
        return -4114332565340625519L;
    }

    public static float getRatio() {
        return 0.053228796F;
    }
}
