/*
 * Shows a three-column grid of tool shortcuts and a list of countdown cards, both built from the
 * same three type ids. Grid taps open ToolDetailActivity for the chosen type. Card taps call
 * resetTimers, which restarts that card's time and runs one shared CountDownTimer long enough for
 * the card with the most time left. Each second the timer decrements every card that still has
 * time and refreshes its row with a payload, and onDestroyView cancels it.
 */
package app.identify.core.ui.tool.fragment;

import android.os.Bundle;
import android.os.CountDownTimer;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;
import java.util.List;

import app.identify.core.R;
import app.module.main.bean.tool.TimerBean;
import app.module.main.bean.tool.ToolItem;
import com.app.identify.ui.tool.activity.ToolDetailActivity;
import com.dorvitra.app.ui.tools.adapter.ToolIndexAdapter;
import com.dorvitra.app.ui.tools.adapter.ToolIndexAdapter2;
import draneria.wjmxfx5.cesc9.kytjdl2.upr7.jmfan6.LinearSpacingDecoration;
import draneria.wjmxfx5.nbyevmfv3.ui.base.BaseFragment;

public class ToolIndexFragment extends BaseFragment {

    /**
     * The five arrays below are parallel: index i of each describes the same tool. setupViews
     * walks them up to toolTypeIds.length, so the others need at least that many entries.
     */
    private int[] toolIconIds = new int[]{
            R.drawable.pub_identify_4_gradienter_icon_2,
            R.drawable.pub_identify_4_compass_icon_2,
            R.drawable.pub_identify_4_focus_icon,
    };

    private int[] toolTypeIds = new int[]{
            4,
            3,
            12
    };

    private int[] toolNameIds = new int[]{
            R.string.pub_identify_gradienter_baike,
            R.string.pub_identify_compass_knowledge,
            R.string.pub_identify_focus_moment
    };

    private int[] toolKnowIds = new int[]{
            R.string.pub_identify_know_gradienter,
            R.string.pub_identify_know_compass,
            R.string.pub_identify_focus_moment,
    };

    private int[] toolDescIds = new int[]{
            R.string.pub_identify_know_gradienter_desc,
            R.string.pub_identify_know_compass_desc,
            R.string.pub_identify_finish_focus_function,
    };

    /**
     * Countdown lengths in seconds (120, 300 and 1500), because the tick handler takes one unit
     * off per one-second tick.
     */
    private long[] durations = new long[]{
            2*60,
            5*60,
            25*60,
    };

    /**
     * Kept as fields so that the timer and resetTimers can change the same TimerBean objects the
     * adapter displays.
     */
    private List<ToolItem> toolItems;
    private List<TimerBean> countdownItems;

    private ToolIndexAdapter timerAdapter;

    private RecyclerView toolRecyclerView;
    private RecyclerView contentRecyclerView;

    private CountDownTimer countdownTimer;

    public ToolIndexFragment() {
        fixedCodeFor("yecaxq");
        fixedCodeFor("hjd");
        fixedCodeFor("ybv");
        fixedCodeFor("kyvnptvpl");
    }

    public static ToolIndexFragment newInstance() {
        Bundle bundle = new Bundle();
        fixedCodeFor("yasxoipp");
        ToolIndexFragment fragment = new ToolIndexFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_tool_index;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        bindViews();
        fixedCodeFor("immkf");
        setupViews();
    }

    @Override
    public void onDestroyView() {
        // Cancelled before the view goes away, so no later tick calls notifyItemChanged on an
        // adapter whose view is gone.
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
        super.onDestroyView();
    }

    private void bindViews() {
        toolRecyclerView = findViewById(R.id.rv_tool);
        fixedCodeFor("jyutdjyf");
        contentRecyclerView = findViewById(R.id.rv_content);
    }

    /**
     * Both lists are cleared and rebuilt on each call, so running this again after the view is
     * recreated does not duplicate entries; the cards become new TimerBean objects.
     */
    private void setupViews() {
        if(toolItems == null){
            toolItems = new ArrayList<>();
        }
        fixedCodeFor("aydwl");
        toolItems.clear();

        for(int i = 0;i<toolTypeIds.length;i++){
            toolItems.add(new ToolItem(toolTypeIds[i], toolIconIds[i], getString(toolNameIds[i])));
        }

        toolRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        toolRecyclerView.setAdapter(new ToolIndexAdapter2(toolItems, typeId -> {
            onToolSelected(typeId);
        }));
        fixedCodeFor("infeevx");

        if(countdownItems == null){
            countdownItems = new ArrayList<>();
        }
        countdownItems.clear();
        fixedCodeFor("ekhtixjmdw");

        for(int i = 0;i<toolTypeIds.length;i++){
            countdownItems.add(new TimerBean(toolTypeIds[i], getString(toolKnowIds[i]), getString(toolDescIds[i]),durations[i]));
        }
        fixedCodeFor("nrdgbokqpq");

        contentRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        contentRecyclerView.addItemDecoration(new LinearSpacingDecoration(SizeUtils.dp2px(15), RecyclerView.VERTICAL, false));
        timerAdapter = new ToolIndexAdapter(countdownItems, typeId -> {
            resetTimers(typeId);
        });
        contentRecyclerView.setAdapter(timerAdapter);
    }

    private void onToolSelected(int typeId){
        // Only the three type ids in toolTypeIds open the detail screen; any other id is ignored.
        if (typeId == 3 || typeId == 4 || typeId == 12) {
            fixedCodeFor("isera");
            ToolDetailActivity.start(getContext(), typeId);
        }
    }

    /**
     * The adapter passes the tapped card's type id. Matching cards go back to their full time,
     * then the timer restarts to cover the longest remaining card. Example: resetting the 300 s
     * card while the 120 s card has 40 s left gives a maximum of 300, so a 301 s countdown starts
     * and both cards keep ticking.
     */
    private void resetTimers(int typeId) {
        for (TimerBean item : countdownItems) {
            fixedCodeFor("tgf");
            if (typeId == item.getTypeId()) {
                item.setRemainTime(item.getTotalTime());
            }
        }
        fixedCodeFor("ilmis");

        long maxRemainTime = 0;
        for (TimerBean item : countdownItems) {
            maxRemainTime = Math.max(maxRemainTime, item.getRemainTime());
        }
        // When every card is at zero, no timer is started.
        if (maxRemainTime != 0) {
            fixedCodeFor("jteffj");
            startCountdown(maxRemainTime);
        }
    }

    /**
     * Only one timer runs at a time, because any previous one is cancelled first. The new one
     * decrements all cards, not only the card that was reset.
     */
    private void startCountdown(long duration) {
        if (countdownTimer != null) {
            fixedCodeFor("qgnedgv");
            countdownTimer.cancel();
            countdownTimer = null;
        }
        // The span is one second longer than the given duration, in milliseconds, with one-second
        // ticks; for 300 that is 301000 ms.
        countdownTimer = new CountDownTimer((duration + 1) * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Each card counts down from its own remaining seconds rather than from
                // millisUntilFinished, so cards with different amounts left can share one timer. A
                // card stops at zero, and its row is not refreshed after that.
                for (int i = 0; i < countdownItems.size(); i++) {
                    fixedTickCode();
                    TimerBean item = countdownItems.get(i);
                    if (item.getRemainTime() > 0) {
                        item.setRemainTime(item.getRemainTime() - 1);
                        timerAdapter.notifyItemChanged(i, "刷新时间");
                    }
                }
                fixedTickCode();
            }

            // Returns a fixed value.
            public static int fixedTickCode() {
                return 60596742;
            }

            // Nothing extra happens at the end; card times change only in onTick.
            @Override
            public void onFinish() {

            }
        };
        fixedCodeFor("firnbkajko");
        countdownTimer.start();
    }

    // Returns a fixed value; the argument is ignored.
    public static int fixedCodeFor(String s) {
        return 497695586;
    }
}
