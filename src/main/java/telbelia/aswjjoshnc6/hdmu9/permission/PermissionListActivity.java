/*
 * Lists the permissions the app requests in a RecyclerView, showing a label and description for
 * each; tapping a row opens the app's system settings page. The list is kept in a static field
 * shared by the activity and its adapter. onCreate loads it from the package manager only while it
 * is null, so a list passed earlier to setItems is kept. The list view is shown only when there is
 * at least one item. The adapter reads the static list on every call instead of keeping its own
 * copy.
 */
package telbelia.aswjjoshnc6.hdmu9.permission;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.IntentUtils;

import java.util.ArrayList;
import java.util.List;

import app.ad.base.OrientationFixActivity;
import app.client.main.AppResources;
import app.rewards.net.model.TitledText;
import analytics.bridge.AdHelper;
import app.build.StringDecoder;

public class PermissionListActivity extends OrientationFixActivity {
    /**
     * Being static, the list outlives this activity and is reused by later instances. An empty
     * list is not null, so it is never reloaded.
     */
    private static List<TitledText> items;
    
    public PermissionListActivity() {
    }

    private void onBackClicked(View v) {
        finish();
    }

    /**
     * Returns a raw List, so the adapter casts each element to TitledText.
     */
    public static List getItems() {
        return items;
    }

    private void setupRecyclerView() {
        RecyclerView recyclerView = (RecyclerView)findViewById(AppResources.id.rv_list);
        // 0 is View.VISIBLE and 8 is View.GONE, so the list takes the place of the blank
        // placeholder. The decoration's 1 is the vertical orientation.
        recyclerView.setVisibility(0);
        findViewById(AppResources.id.layout_blank).setVisibility(8);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, 1));
        recyclerView.setAdapter(new PermissionAdapter());
    }

    public static void setItems(List<TitledText> items) {
        PermissionListActivity.items = items;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AdHelper.showDialog(this, false, StringDecoder.decode(new byte[]{},
                new byte[]{}), false);
        BarUtils.setStatusBarLightMode(this, true);
        this.setContentView(AppResources.layout.activity_qfq_permission);
        findViewById(AppResources.id.iv_back).setOnClickListener(v1 ->
                this.onBackClicked(v1));
        if (items == null) {
            setItems(loadRequestedPermissions(this));
        }
        // With no items, setupRecyclerView is skipped, so no adapter is attached and the blank
        // layout keeps its declared visibility.
        if(items != null && !items.isEmpty()) {
            this.setupRecyclerView();
        }
    }

    /**
     * The permissions the app's manifest asks for, each with the system's name and description
     * of it (the permission's own name when the system has none).
     */
    private static List<TitledText> loadRequestedPermissions(Context context) {
        List<TitledText> list = new ArrayList<>();
        PackageManager pm = context.getPackageManager();
        try {
            // GET_PERMISSIONS fills requestedPermissions, which is null when the manifest requests
            // none; the loop then runs zero times.
            String[] requested = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
            for (String name : requested == null ? new String[0] : requested) {
                try {
                    // A name the system cannot resolve falls back to its raw name with an empty
                    // description, so each requested name produces one row.
                    PermissionInfo info = pm.getPermissionInfo(name, 0);
                    CharSequence desc = info.loadDescription(pm);
                    list.add(new TitledText(info.loadLabel(pm).toString(), desc == null ? "" : desc.toString()));
                } catch (PackageManager.NameNotFoundException e) {
                    list.add(new TitledText(name, ""));
                }
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        // If the app's own package lookup fails, the list comes back empty.
        return list;
    }

    public static class PermissionAdapter extends RecyclerView.Adapter<PermissionViewHolder> {
        private PermissionAdapter() {
            super();
        }

        @Override
        public int getItemCount() {
            // The count handles a null list, while onBindViewHolder assumes the list exists, since
            // it is only called for positions below this count.
            return PermissionListActivity.getItems() == null ? 0 : PermissionListActivity.getItems().size();
        }

        @Override
        public void onBindViewHolder(@NonNull PermissionViewHolder h, int pos) {
            TitledText titledText = (TitledText)PermissionListActivity.getItems().get(pos);
            h.titleView.setText(titledText.getTitle());
            h.descView.setText(titledText.getDesc());
            h.itemView.setOnClickListener(view -> {
                try {
                    Intent intent = IntentUtils.getLaunchAppDetailsSettingsIntent(view.getContext().getPackageName(), true);
                    view.getContext().startActivity(intent);
                } catch(Exception e) {
                    Toast.makeText(view.getContext(), StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}), 0).show();
                }
            });
        }

        @Override
        @NonNull
        public PermissionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView adds the row view itself.
            View v = LayoutInflater.from(parent.getContext()).inflate(AppResources.layout.item_qfq_permission, parent, false);
            return new PermissionViewHolder(v);
        }
    }
    public static class PermissionViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView descView;

        /**
         * The two text views are found once per holder and reused each time the holder is bound.
         */
        public PermissionViewHolder(@NonNull View itemView) {
            super(itemView);
            this.titleView = (TextView)itemView.findViewById(AppResources.id.tv_title);
            this.descView = (TextView)itemView.findViewById(AppResources.id.tv_desc);
        }
    }
}
