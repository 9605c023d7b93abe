/*
 * Lists the user's scan history, grouped into date-keyed records, and keeps it in step with
 * deletions made elsewhere. onCreateContent builds the list views, then loads the records from
 * HistoryRepository on an IO thread and hands them to the adapter on the main thread. The activity
 * registers with EventBus in onCreate and unregisters in onDestroy. Between those calls,
 * HistoryChangeEvent posts remove the matching item from the same in-memory list that the adapter
 * shows. Both the load callback and the event handler use the records field.
 */
package draneria.wjmxfx5.cesc9.kytjdl2.cesc9.bodyscan;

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

import annotations.NullableParam;
import ad.config.HistoryRepository;
import identify.IdentifyManager;
import app.model.HistoryItem;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import history.HistoryChangeEvent;
import history.HistoryRecord;
import com.bonescan.identify.AppResources;
import draneria.wjmxfx5.cesc9.kytjdl2.cesc9.adapter.HistoryRecordAdapter;
import draneria.wjmxfx5.cesc9.kytjdl2.upr7.jmfan6.LinearSpacingDecoration;
import com.bonescan.common.ui.base.BaseActivity;

import vch.qqf.common.utils.QfqFunctionUtil;

public class HistoryActivity extends BaseActivity {
    private RecyclerView recyclerView;
    private HistoryRecordAdapter historyRecordAdapter;
    /**
     * Set only by a load that returned at least one record, so it stays null after an empty or
     * failed load and delete events are then ignored; the adapter receives this same list, which
     * the event handler edits in place.
     */
    private List<HistoryRecord> records;
    private ImageView ivBack;
    
    private TextView noRecordView;

    @Override
    public int getStatusBarColor() {
        return Color.WHITE;
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_activity_history;
    }

    @Override
    public void onCreate(@Nullable @NullableParam Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus throws if the same subscriber registers twice, so registration is checked
        // first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Published on every destroy, so observers of stateLiveData see TRUE whenever this
        // screen goes away.
        IdentifyManager.getInstance().stateLiveData.setValue(Boolean.TRUE);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onCreateContent(@Nullable @NullableParam Bundle savedInstanceState) {
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR needs API 23; together with the fullscreen layout flag,
        // content draws under the white status bar with dark status icons.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // The order matters: bindListeners needs ivBack, and init needs the adapter and
        // noRecordView that initViews creates.
        initViews();
        bindListeners();
        init();
    }

    private void initViews() {
        ivBack = findViewById(AppResources.id.iv_back);
        
        recyclerView = findViewById(AppResources.id.rv_content);
        noRecordView = findViewById(AppResources.id.tv_no_scan_record);
        
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        historyRecordAdapter = new HistoryRecordAdapter(this);
        // SizeUtils converts 25dp to pixels for the decoration, so the gap scales with screen
        // density.
        recyclerView.addItemDecoration(new LinearSpacingDecoration(SizeUtils.dp2px(25), 1, false));
        recyclerView.setAdapter(historyRecordAdapter);
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(ivBack, () -> {
            closePage();
        });
    }

    private void closePage() {
        finish();
    }

    private void init() {
        loadHistory();
    }

    private void loadHistory() {
        // doInBackground runs on ThreadUtils' IO pool, and onSuccess is delivered on the main
        // thread, so the views can be touched there.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<HistoryRecord>>() {
            @Override
            public List<HistoryRecord> doInBackground() throws Throwable {
                return HistoryRepository.getInstance().listHistoryByDate();
            }

            @Override
            public void onSuccess(List<HistoryRecord> records) {
                // A null or empty result only shows the empty label; neither records nor the
                // adapter changes.
                if (records == null || records.size() <= 0) {
                    noRecordView.setVisibility(View.VISIBLE);
                } else {
                    noRecordView.setVisibility(View.GONE);
                    HistoryActivity.this.records = records;
                    if (historyRecordAdapter != null) {
                        historyRecordAdapter.setItems(records);
                    }
                }
            }
        });
    }

    /**
     * MAIN mode runs this on the UI thread, the same thread as onSuccess, so the list and adapter
     * are never changed from two threads.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deleteHistoryMessageEvent(HistoryChangeEvent historyChangeEvent) {
        // Only type 1 events that carry both a record id and an item id are handled, and only
        // after a non-empty load. The record id is compared with each record's date string.
        if (historyChangeEvent != null && !StringUtils.isEmpty(historyChangeEvent.getRecordId())
                && historyChangeEvent.getItemId() != null && historyChangeEvent.getType() == 1
                && records != null) {

            Iterator<HistoryRecord> it = records.iterator();
            while (it.hasNext()) {
                HistoryRecord record = it.next();
                if (record != null && !StringUtils.isEmpty(record.getDate())
                        && record.getDate().equals(historyChangeEvent.getRecordId())) {

                    List<HistoryItem> items = record.getItems();
                    if (items != null) {
                        Iterator<HistoryItem> itemIt = items.iterator();
                        while (itemIt.hasNext()) {
                            HistoryItem item = itemIt.next();
                            // The ids are compared as long values rather than with == on Long
                            // objects. Every item with that id is removed, not just the first one.
                            if (item != null && item.getId() != null
                                    && item.getId().longValue() == historyChangeEvent.getItemId().longValue()) {
                                // Removing through the iterator avoids a
                                // ConcurrentModificationException while looping.
                                itemIt.remove();
                            }
                        }

                        // If no items left in this record, remove the record
                        if (items.size() <= 0) {
                            // A record whose date matched but is now empty is dropped. The outer
                            // loop keeps going, so every record with that date is checked.
                            it.remove();
                        }
                    }
                }
            }

            if (historyRecordAdapter != null) {
                // The list was changed in place, so passing it again refreshes the displayed rows.
                historyRecordAdapter.setItems(records);
                
                // The label is only ever shown here, never hidden: a non-null records list means
                // it was already hidden by the load.
                if (records.size() <= 0) {
                    noRecordView.setVisibility(View.VISIBLE);
                }
            }
        }
    }
}
