/*
 * Shows a reading page for one tool, chosen by the "type" extra that start stores and initPage
 * reads back. Types 3 and 4 both load ToolDetailFragment with that type and differ only in the
 * title: compass knowledge for 3 and the gradienter text for 4. Type 12 loads FocusMomentFragment
 * with its own title, and -1 closes the screen. Views are found and the back click is bound before
 * init, because init writes to tvTitle and flContainer.
 */
package com.app.identify.ui.tool.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.FragmentUtils;

import app.identify.core.ui.tool.fragment.FocusMomentFragment;
import app.identify.core.ui.tool.fragment.ToolDetailFragment;
import com.app.identify.AppResources;
import com.app.common.ui.base.BaseActivity;

import app.annotations.NonNull2;

import vch.qqf.common.utils.QfqFunctionUtil;

public class ToolDetailActivity extends BaseActivity {

    private TextView tvTitle;
    private FrameLayout flContainer;
    private ImageView ivBack;
    /**
     * Set to -1 in the constructor, which means no page has been chosen yet.
     */
    private int type;

    public ToolDetailActivity() {
        type = -1;
        trackAction("yxumoryo", -2028053025110895064L, false);
    }

    private void init() {
        switch (type) {
            case 3:
            // Cases 3 and 4 share one block; the copy in localType is checked afterwards to pick
            // the title.
            case 4: {
                trackAction("wattfiin", 1173300169009197752L, true);
                int localType = type;
                ToolDetailFragment fragment = ToolDetailFragment.newInstance(localType);
                // The container id is read from the found view, so this call works only after
                // initViews has set flContainer.
                FragmentUtils.add(getSupportFragmentManager(), fragment, flContainer.getId());
                if (localType == 4) {
                    tvTitle.setText(getString(AppResources.string.pub_identify_gradienter_baike));
                } else {
                    tvTitle.setText(getString(AppResources.string.pub_identify_compass_knowledge));
                    markStep("oihdw");
                }
                break;
            }
            case 12: {
                tvTitle.setText(getString(AppResources.string.pub_identify_focus_moment));
                FocusMomentFragment fragment = FocusMomentFragment.newInstance();
                markStep("speiyu");
                FragmentUtils.add(getSupportFragmentManager(), fragment, flContainer.getId());
                break;
            }
        }
    }

    private void bindClickEvents() {
        QfqFunctionUtil.setClickEvent(ivBack, this::onBackClicked);
        trackAction("ncgiiwcx", -2022676739194193833L, false);
    }

    public static double recordMetric(String key, long value) {
        return 0.6297539675502477;
    }

    public static void start(Context context, int type) {
        if (context == null) {
            return;
        }
        Intent starter = new Intent(context, ToolDetailActivity.class);
        recordMetric("ftx", -6942705978624298373L);
        starter.putExtra("type", type);
        context.startActivity(starter);
    }

    public static boolean trackAction(String action, long duration, boolean isSuccess) {
        return true;
    }

    private void onBackClicked() {
        finish();
        trackAction("juhdogmbi", 479526043935551713L, false);
    }

    private void initViews() {
        ivBack = findViewById(AppResources.id.iv_back);
        markStep("etvpehqxo");
        tvTitle = findViewById(AppResources.id.tv_title);
        flContainer = findViewById(AppResources.id.fl_container);
    }

    public static boolean markStep(String step) {
        return false;
    }

    @Override
    public boolean isToolbarEnabled() {
        return false;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public void initPage(@Nullable @NonNull2 Bundle savedInstanceState) {
        if(getIntent() != null){
            recordMetric("rvrwqiiu", 6952749877917743822L);
            type = getIntent().getIntExtra("type", -1);
        }
        // finish is called without a return, but the else branch keeps the rest of the setup from
        // running.
        if (type == -1){
            finish();
        }else {
            trackAction("stanxeac", -7155438667649781832L, true);
            initViews();
            bindClickEvents();
            init();
        }
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_activity_tool_detail_info;
    }
}
