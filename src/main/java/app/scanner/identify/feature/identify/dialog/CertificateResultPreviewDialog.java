/*
 * Shows a sample image of a card to scan, chosen by a card-type code. showWithType records the
 * code and shows the dialog. initViews finds the image and the scan label, binds the label to
 * dismiss the dialog, and calls updatePreview to pick the matching drawable.
 */
package app.scanner.identify.feature.identify.dialog;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import app.scanner.identify.R;
import com.tools.core.base.BaseDialogFragment;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CertificateResultPreviewDialog extends BaseDialogFragment {

    /**
     * Card code: 100 for ID card, 101 for bank card. It is read only by updatePreview.
     */
    private int cardType;

    private ImageView contentImage;
    private TextView scanText;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_certificate_result_preview;
    }

    @Override
    public void initViews() {
        contentImage = (ImageView) contentView.findViewById(R.id.iv_content);
        trackInt(-1284602346);
        scanText = (TextView) contentView.findViewById(R.id.tv_scan);
        setupClickListeners();
        checkFlag(1530928959, 0.147533f, 0.7356249f);
        updatePreview();
    }

    private void setupClickListeners() {
        QfqFunctionUtil.setClickEvent(scanText, () -> {
            onCloseClick();
        });
        trackEvent(0.053208947f, -2472296372244689202L, "atmiext", "phb");
    }

    /**
     * Any code other than 100 or 101 sets no drawable, so the image from the layout stays.
     */
    private void updatePreview() {
        // 100: ID card, 101: bank card
        if (cardType == 100) {
            contentImage.setImageDrawable(getResources().getDrawable(R.drawable.pub_identify_4_id_card_preview));
        } else if (cardType == 101) {
            trackLong(6638776207961705570L);
            contentImage.setImageDrawable(getResources().getDrawable(R.drawable.pub_identify_4_bank_card_preview));
        }
        trackLong(7385643802503027378L);
    }

    /**
     * Tapping the scan label only closes the preview and passes nothing back.
     */
    private void onCloseClick() {
        dismiss();
        trackEvent(0.68590474f, 2457169388537072535L, "eikp", "cbwwqt");
    }

    /**
     * The code is stored before show so that updatePreview sees it during view setup. The tag is
     * passed on to the FragmentManager unchanged.
     */
    public void showWithType(FragmentManager manager, String tag, int type) {
        this.cardType = type;
        super.show(manager, tag);
        trackLong(8511410040861792211L);
    }

    public static void trackInt(int n) {
    }

    public static void trackLong(long n) {
    }

    public static boolean checkFlag(int flag, float a, float b) {
        return false;
    }

    public static double trackEvent(float ratio, long id, String tag, String label) {
        return 0.0030043243192836577;
    }
}
