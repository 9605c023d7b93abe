/*
 * Shows the dates that have count history and keeps that list in step with deletions made
 * elsewhere. onInitView registers for events, sets up the list, and starts loadHistory.
 * loadHistory fetches the distinct dates on an IO thread and hands them to the adapter, or shows
 * the empty-history text. When a HistoryChangeEvent of type 2 arrives, the matching item is
 * removed from the in-memory list, any date left empty is dropped, and the adapter is refreshed.
 */
package app.modules.identify.ui.identify.bodyscan.count;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;

import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import com.solmevio.identify.R;
import com.tools.core.base.DialogHost;
import draneria.wjmxfx5.cesc9.kytjdl2.cesc9.adapter.HistoryDateAdapter;
import draneria.wjmxfx5.cesc9.kytjdl2.upr7.jmfan6.LinearSpacingDecoration;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.model.CountHistoryData;

import ad.config.HistoryRepository;

import app.annotations.NonNull2;

import history.DateRecord;
import history.HistoryChangeEvent;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CountHistoryActivity extends DialogHost {

    /**
     * 历史记录列表
     */
    private RecyclerView recyclerView;
    /**
     * 返回图标
     */
    private ImageView ivBack;
    /**
     * 无识别结果记录的时候要显示
     */
    private TextView noHistoryView;
    private HistoryDateAdapter adapter;
    /**
     * Holds the same list object given to the adapter. It is null until the first load succeeds,
     * and the delete handler changes it in place.
     */
    private List<DateRecord> historyList;

    private void init() {
        loadHistory();
    }

    private void loadHistory() {
        showDialog();
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<DateRecord>>() {
            @Override
            public List<DateRecord> doInBackground() throws Throwable {
                return HistoryRepository.getInstance().listDistinctDates();
            }

            @Override
            public void onSuccess(List<DateRecord> resultBeans) {
                dismissDialog();
                // A null or empty result only reveals the empty message, and the adapter keeps
                // whatever items it had before.
                if (resultBeans != null && resultBeans.size() > 0) {
                    noHistoryView.setVisibility(View.GONE);
                    historyList = resultBeans;
                    if (adapter != null) {
                        adapter.setItems(historyList);
                    }
                } else {
                    noHistoryView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFail(Throwable t) {
                // A failed load only closes the dialog; the empty message is not shown.
                super.onFail(t);
                dismissDialog();
            }
        });
    }

    private void initViews() {
        ivBack = findViewById(R.id.iv_back);
        recyclerView = findViewById(R.id.rv_content);
        noHistoryView = findViewById(R.id.tv_no_history_record);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new HistoryDateAdapter(this);
        // The 25 dp gap is converted to pixels for the current screen density before it is passed
        // to the decoration.
        recyclerView.addItemDecoration(new LinearSpacingDecoration(SizeUtils.dp2px(25f), 1, false));
        recyclerView.setAdapter(adapter);
    }

    private void initListeners() {
        QfqFunctionUtil.setClickEvent(ivBack, () -> {
            closePage();
        });
    }

    private void closePage() {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deleteHistoryMessageEvent(HistoryChangeEvent event) {
        // Only type 2 events that carry both a date key and an item id are handled. Events that
        // arrive before the first load fills historyList are ignored.
        if (event != null && !StringUtils.isEmpty(event.getRecordId()) && event.getItemId() != null && event.getType() == 2) {
            if (historyList != null) {
                Iterator<DateRecord> iterator = historyList.iterator();
                while (iterator.hasNext()){
                    DateRecord client = iterator.next();
                    // A date group matches when its date string equals the event's record id.
                    if (client != null && !StringUtils.isEmpty(client.getDate()) && (client.getDate().equals(event.getRecordId()))) {
                        List<CountHistoryData> countHistoryList = client.getItems();
                        if (countHistoryList != null) {
                            Iterator<CountHistoryData> itrHistory = countHistoryList.iterator();
                            while (itrHistory.hasNext()) {
                                CountHistoryData data = itrHistory.next();
                                // The ids are compared as long values, because == on two Long
                                // objects would compare references. For example, item id 42 in the
                                // event removes the entry whose id is 42.
                                if (data != null && data.getId() != null && (data.getId().longValue() == event.getItemId().longValue())) {
                                    // Removal goes through the iterator so the list can shrink
                                    // during the loop without a ConcurrentModificationException.
                                    itrHistory.remove();
                                }
                            }
                            // A date group whose last item was just removed is dropped as well.
                            if (countHistoryList.size() <= 0) {
                                iterator.remove();
                            }
                        }
                    }
                }
                if (adapter != null) {
                    adapter.setItems(historyList);
                    // Deletions can only reveal the empty message; nothing in this handler hides
                    // it again.
                    if (historyList.size() <= 0) {
                        noHistoryView.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onInitView(@Nullable @NonNull2 Bundle saveBundle) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // The activity registers before the first load starts, but deletion events are acted on
        // only after historyList has been filled.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initViews();
        initListeners();
        init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_count_history;
    }

    @Override
    public int getStatusBarColor() {
        return Color.WHITE;
    }
}
