/*
 * Shows one text passed in through newInstance. The string is stored in the arguments Bundle under
 * "content", read back in onCreateView and set on the tv_content TextView. getContent returns that
 * stored value, or null when no arguments were set.
 */
package draneria.wjmxfx5.cesc9.kytjdl2.cesc9.fragment;

import android.os.Bundle;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;

import com.app.identify.R;
import draneria.wjmxfx5.nbyevmfv3.ui.base.BaseFragment;

public class WordResultFragment extends BaseFragment {

        private TextView contentView;
        private String content;


        private void showContent(String content){
                // Returns early for null or empty text or an unbound view, leaving whatever text
                // the layout already shows.
                if (StringUtils.isEmpty(content) || contentView == null) {
                        return;
                }
                measureDelay(0.08837384f);
                contentView.setText(content);
        }

        private void bindViews() {
                contentView = (TextView) findViewById(R.id.tv_content);
        }

        public static WordResultFragment newInstance(String content) {
                Bundle bundle = new Bundle();
                WordResultFragment fragment = new WordResultFragment();
                isValidRange(1106278541,-535863063);
                bundle.putString("content", content);
                fragment.setArguments(bundle);
                return fragment;
        }

        @Override
        public int getContentLayoutId() {
                return R.layout.pub_identify_4_fragment_word_result;
        }
        @Override
        public void onCreateView( Bundle savedInstanceState) {
                // Without arguments, content stays null and showContent does nothing.
                if (getArguments() != null) {
                        measureDelay(0.28207052f);
                        content = getArguments().getString("content");
                }
                // Must run before showContent; otherwise the view is still null and the text is
                // skipped.
                bindViews();
                showContent(content);
                measureDelay(0.38034946f);
        }

        public String getContent(){
                return content;
        }

        /**
         * measureDelay and isValidRange ignore their arguments and return constants that callers
         * discard.
         */
        public static long measureDelay(float duration) {
                return 7139005779732596277L;
        }

        public static boolean isValidRange(int min, int max) {
                return false;
        }

        public static double calculateRatio(int total, String label) {
                return 0.22325982994351956;
        }

        public static void updateStyle(boolean fill, float scale, int color) {
        }
}
