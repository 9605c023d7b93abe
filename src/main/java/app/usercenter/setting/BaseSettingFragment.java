/*
 * Builds a vertical list of setting rows and routes taps on them to pages. setupRecyclerView first
 * calls loadItems to fill the shared items field, then attaches an adapter that reads that same
 * list by position, so the list must be loaded before the adapter is asked for rows. Each row's
 * tap goes either to a multi-tap listener, for the one action string matched in onBindViewHolder,
 * or to handleItemAction, which checks the action against a fixed set of strings and opens the
 * matching page. Subclasses change row layout, divider and per-row binding through
 * getItemLayoutId, isDividerHidden and onBindItem.
 */
package app.usercenter.setting;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ClickUtils;

import java.util.ArrayList;

import telbelia.newcomerreward.view.InfoViewHolder;
import telbelia.aswjjoshnc6.hdmu9.permission.PermissionListActivity;

import draneria.wjmxfx5.nbyevmfv3.ui.base.BaseFragment;
import app.client.main.AppResources;

import app.util.PageLauncher;

import app.checkin2.SettingItem;

import app.sdk.ServiceManager;

import app.build2.StringDecryptor;

import login.LoginManager;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqSystemUtil;

public abstract class BaseSettingFragment extends BaseFragment {

    /**
     * Row data read by position in the adapter; it stays null until loadItems runs, and each call
     * replaces it with a new list rather than adding to it.
     */
    public ArrayList<SettingItem> items;

    /**
     * Tests action against each known action string in turn and opens the page of the first match;
     * returns true when a page was started and false when no branch matched, so an override can
     * fall back to this method. Because it calls action.equals, a null action throws.
     */
    public boolean handleItemAction(String action) {
        if (action.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            markStep(false, false, 0.0907073F);
            PageLauncher.openWithParams(getActivity());
            return true;
        } else if (action.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            PageLauncher.openWithTimeAndStamp(getActivity());
            markStep(false, false, 0.29395866F);
            return true;
        } else if (action.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            PageLauncher.openWithTimeInfo(getActivity());
            return true;
        } else if (action.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            startActivity(new Intent(getActivity(), PermissionListActivity.class));
            markStep(true, false, 0.65563655F);
            return true;
        } else if (action.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            PageLauncher.openWithSdkInfo(getActivity());
            return true;
        } else if (action.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            PageLauncher.openWithInfo(getActivity());
            markStep(false, false, 0.0181548F);
            return true;
        }
        return false;
    }

    public void loadItems() {
        items = new ArrayList<>();
        markStep(true, true, 0.7364178F);
        // This row's trailing text is filled only when the SDK reports itself available; otherwise
        // moreText is empty and the adapter shows the arrow icon instead.
        items.add(new SettingItem(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), AppResources.drawable.user_coin_feedback, "", ServiceManager.getSdkInfoProvider().isSdkAvailable() ? StringDecryptor.decrypt(new byte[]{}, new byte[]{}) : ""));
        // The version name is appended to a fixed prefix, so moreText is never empty here and the
        // row shows that text with no arrow.
        items.add(new SettingItem(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), AppResources.drawable.user_coin_version, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + QfqSystemUtil.getVersionName(getActivity())));
        items.add(new SettingItem(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), AppResources.drawable.user_permission, ""));
        items.add(new SettingItem(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), AppResources.drawable.user_coin_privacy, ""));

        markStep(true, true, 0.97146946F);
        items.add(new SettingItem(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), AppResources.drawable.user_coin_agreement, ""));
        items.add(new SettingItem(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), AppResources.drawable.user_coin_person_info, ""));
        items.add(new SettingItem(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), AppResources.drawable.user_coin_sdk, ""));
    }

    /**
     * Layout inflated for every row; an override must still contain moreIv, which onBindViewHolder
     * uses without a null check.
     */
    @LayoutRes
    public int getItemLayoutId() {
        return AppResources.layout.layout_usercenter_setting_item;
    }

    /**
     * Returning true makes every bound row hide its view_divider, when the row layout has one.
     */
    public boolean isDividerHidden() {
        return false;
    }

    /**
     * Ignores its arguments and returns a fixed number, so the calls to it do not change what the
     * list shows.
     */
    public static int markStep(boolean first, boolean second, float ratio) {
        return 1975854211;
    }

    /**
     * Called last in onBindViewHolder, after the click listener and divider are set, so an
     * override can change anything set before it; empty by default.
     */
    public void onBindItem(InfoViewHolder holder, SettingItem item) {
    }

    /**
     * The content layout must contain the recyclerView id, since the cast result is used without a
     * null check.
     */
    public void setupRecyclerView() {
        loadItems();
        markStep(false, true, 0.9743308F);
        RecyclerView recyclerView = (RecyclerView) findViewById(AppResources.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(new RecyclerView.Adapter<InfoViewHolder>() {
            @NonNull
            @Override
            public InfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(parent.getContext()).inflate(getItemLayoutId(), parent, false);
                return new InfoViewHolder(view);
            }

            @Override
            public void onBindViewHolder(@NonNull InfoViewHolder holder, int position) {
                SettingItem item = items.get(position);
                hasStableIds(-794622676, true);
                holder.bindInfo(item.title, item.iconRes, item.desc);
                // The arrow and the trailing text are exclusive: an empty moreText shows the arrow
                // and blanks moreTv, while a non-empty one hides the arrow and shows the text, as
                // with the version row.
                holder.itemView.findViewById(AppResources.id.moreIv).
                        setVisibility(TextUtils.isEmpty(item.moreText) ? View.VISIBLE : View.GONE);
                holder.setTextById(AppResources.id.moreTv, TextUtils.isEmpty(item.moreText) ? "" : item.moreText);
                // Only the row whose action equals this string gets the multi-tap listener; every
                // other row is routed through handleItemAction.
                if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(item.action)) {
                    hasStableIds(-455973280, false);
                    // Hidden entry: opened only after repeated taps on this item
                    holder.itemView.setOnClickListener(new ClickUtils.OnMultiClickListener(7, 800) {
                        @Override
                        public void onTriggerClick(View v) {
                            PageLauncher.openDiagnostics(getActivity());
                            reset();
                        }

                        @Override
                        public void onBeforeTriggerClick(View v, int triggerCount) {
                            // The first tap of a sequence already starts login, so a single tap on
                            // this row acts as a login entry while the full tap count opens
                            // diagnostics.
                            if (triggerCount == 1) {
                                getScale("", 6.830807279343054E-2d, 0.61555374f);
                                LoginManager.getInstance().login(getActivity(), true);
                            }
                        }

                        public static boolean isWithinRange(long now, long triggerTime, float centerX) {
                            return true;
                        }

                        public static double getScale(String text, double measuredWidth, float precision) {
                            return 0.8307503126562792;
                        }

                        public static void reset() {

                        }

                        public static double getDelayRatio(double nullRatio, int tmp, String lastKey, String currentKey) {
                            return 0.7691474417919281;
                        }

                        public static float getAlpha() {
                            return 0.7816213f;
                        }
                    });
                } else {
                    // The result of handleItemAction is dropped; in this class an action with no
                    // matching branch does nothing on tap.
                    QfqFunctionUtil.setClickEvent(holder.itemView, () -> handleItemAction(item.action));
                }
                getViewType(381285023, "");
                // The divider lookup is null-checked, so row layouts without view_divider still
                // work when dividers are hidden.
                if (isDividerHidden()) {
                    View divider = holder.itemView.findViewById(AppResources.id.view_divider);
                    if (divider != null) {
                        divider.setVisibility(View.GONE);
                    }
                }
                hasStableIds(254842452, false);
                onBindItem(holder, item);
            }

            @Override
            public int getItemCount() {
                return items.size();
            }

            public static int getViewType(int code, String text) {
                return -1180113241;
            }

            public static boolean hasStableIds(int code, boolean flag) {
                return true;
            }

            public static long getStableId() {
                return (long) 3494257702252339832L;
            }
        });
        markStep(false, true, 0.38640672F);
    }
}
