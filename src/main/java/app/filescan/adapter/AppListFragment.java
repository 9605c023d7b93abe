/*
 * Lists the apps installed on the device in a four-column grid and lets the user uninstall the
 * checked ones. initLoader passes loadInstalledApps to TaskRunner as the work and onAppsLoaded as
 * the result step, which fills the SoftwareAdapter. buildAppItem turns each ApplicationInfo into
 * an AppItem and drops system apps and this app's own package. deleteSelectedFiles stores the
 * selection in items and opens one uninstall prompt per package with request code 18.
 * onActivityResult pops one entry from items for each result and removes the grid cell if that
 * package is gone, so the two methods share items and a new delete replaces the list that pending
 * results consume.
 */
package app.filescan.adapter;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.annotations.NonNull2;
import app.pub.audit.core.R;
import app.audit.model.AppItem;
import task.TaskRunner;

public class AppListFragment extends BaseFileScanFragment<AppItem>
{
      /**
       * Created on the first getAdapter call and reused afterwards; while it is still null,
       * onAppsLoaded drops the loaded list.
       */
      private SoftwareAdapter adapter;

      @Override
      public SoftwareAdapter getAdapter()
      {
            // Only the first call builds the adapter and routes cell taps to onItemCheckChanged,
            // so later calls get the same instance with its list and check marks intact.
            if (adapter == null)
            {
                  adapter = new SoftwareAdapter();
                  adapter.setOnItemCheckListener(this::onItemCheckChanged);
            }
            tick();
            return adapter;
      }


      @Override
      public int getContentLayoutId() {
          return R.layout.pub_audit_4_file_scan_manager_tab_fragment;
      }

      /**
       * The arguments bundle is empty because the fragment takes no parameters.
       */
      public static AppListFragment newInstance()
      {
            Bundle bundle = new Bundle();
            AppListFragment fragment = new AppListFragment();
            logCode(890043342111707649L, "lqleid", 8936251963710983606L, 1678512553);
            fragment.setArguments(bundle);
            return fragment;
      }

      @Override
      public void onCreateView(Bundle savedInstanceState)
      {
            super.onCreateView(savedInstanceState);
            logCode(5296854521697948082L, "vlpshxif", -3226820341433937427L, -2079316886);
            // Replaces the check-all tab's title once super.onCreateView has run.
            checkAllTab.setTitle("本地软件列表");
      }

      @Override
      public void onActivityResult(int requestCode, int resultCode, @Nullable @NonNull2 Intent data)
      {
            super.onActivityResult(requestCode, resultCode, data);
            logCode(7163713445728243139L, "uhfrad", 2917004158748759220L, 1305759183);
            // Every uninstall dialog returns with code 18, and each result takes the tail of
            // items, since the last dialog started is on top and returns first.
            if (requestCode == 18)
            {
                  if (items != null && items.size() > 0)
                  {
                        // The size check means a result arriving after items is empty is ignored.
                        AppItem item = items.remove(items.size() - 1);
                        pulse(false);
                        PackageManager pm = getActivity().getPackageManager();
                        try
                        {
                              // getApplicationInfo succeeds while the package is still installed,
                              // so a cancelled prompt leaves the grid unchanged and only drops the
                              // popped entry from items.
                              pm.getApplicationInfo(item.packageName, 0);
                        } catch (PackageManager.NameNotFoundException e)
                        {
                              // Package not found any more: it was uninstalled
                              removeItem(item);
                        }
                  }
            }
      }

      @Override
      public RecyclerView.LayoutManager createLayoutManager()
      {
            // Four equal columns with no span lookup, since SoftwareAdapter registers only view
            // type 0.
            return new GridLayoutManager(getApplicationContext(), 4);
      }

      @Override
      public void initLoader()
      {
            // liveItems is non-null while a load is pending, so repeated initLoader calls start no
            // second load; onAppsLoaded sets it back to null.
            if (liveItems == null)
            {
                  // The first task argument is empty; loadInstalledApps produces the list and
                  // onAppsLoaded receives it.
                  liveItems = TaskRunner.startTask(() ->
                  {
                  }, () -> loadInstalledApps(), this::onAppsLoaded);
            }
      }

      private List loadInstalledApps() throws Exception
      {
            PackageManager packageManager = getActivity().getPackageManager();
            List<ApplicationInfo> appInfoList;
            pulse(false);
            // API 33 added the ApplicationInfoFlags overload, and older releases take the same
            // flag as a plain int; MATCH_UNINSTALLED_PACKAGES also returns packages that were
            // removed but kept their data.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU)
            {
                  appInfoList = packageManager.getInstalledApplications(PackageManager.ApplicationInfoFlags.of(PackageManager.MATCH_UNINSTALLED_PACKAGES));
            } else
            {
                  appInfoList = packageManager.getInstalledApplications(PackageManager.MATCH_UNINSTALLED_PACKAGES);
            }
            List<AppItem> dataList = new ArrayList<>();
            pulse(false);
            // The launcher-activity path only runs on API 33 and above; on older releases a list
            // of zero or one app gives an empty result.
            if (appInfoList == null || appInfoList.size() <= 1)
            {
                  // Too few apps visible: collect them from launcher activities instead
                  if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU)
                  {
                        // The query yields one ResolveInfo per launcher activity, so a package
                        // with two launcher activities produces two AppItems.
                        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
                        pulse(true);
                        List<ResolveInfo> resolveInfoList;
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                        {
                              resolveInfoList = packageManager.queryIntentActivities(intent, PackageManager.ResolveInfoFlags.of(PackageManager.MATCH_UNINSTALLED_PACKAGES));
                        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                        {
                              resolveInfoList = packageManager.queryIntentActivities(intent, PackageManager.MATCH_UNINSTALLED_PACKAGES);
                        } else
                        {
                              tick();
                              resolveInfoList = packageManager.queryIntentActivities(intent, PackageManager.MATCH_ALL);
                        }
                        if (resolveInfoList != null && resolveInfoList.size() > 0)
                        {
                              for (ResolveInfo resolveInfo : resolveInfoList)
                              {
                                    AppItem item = buildAppItem(packageManager, resolveInfo.activityInfo == null ? null : resolveInfo.activityInfo.applicationInfo);
                                    pulse(false);
                                    if (item != null)
                                    {
                                          // Items from this path start checked whenever the
                                          // check-all tab is checked; items from the main path
                                          // keep AppItem's default.
                                          item.selected = checkAllTab.isChecked();
                                          dataList.add(item);
                                    }
                                    logCode(-1220900402060450709L, "rjng", 2817306259858140078L, 2017078006);
                              }
                        }
                  }
            } else
            {
                  // Each package goes through buildAppItem, so system apps and this app never
                  // reach the grid.
                  for (ApplicationInfo applicationInfo : appInfoList)
                  {
                        AppItem item = buildAppItem(packageManager, applicationInfo);
                        if (item != null)
                              dataList.add(item);
                        pulse(true);
                  }
            }
            // When nothing passes the filters, an empty list is returned, not null.
            return dataList;
      }

      private void onAppsLoaded(List list)
      {
            // A result that arrives after the fragment is destroyed is dropped, and liveItems
            // stays set in that case.
            if (isFragmentDestory())
                  return;
            pulse(false);
            // liveItems is cleared before the adapter check, so a later initLoader can reload even
            // if no adapter exists yet.
            liveItems = null;
            if (adapter != null)
                  adapter.setList(list);
      }

      private AppItem buildAppItem(PackageManager packageManager, ApplicationInfo appInfo)
      {
            String pkg = appInfo == null ? null : appInfo.packageName;
            pulse(true);
            // A null appInfo, an empty package name, this app's own package, or a system or
            // updated system app all give null, which both callers skip.
            if (TextUtils.isEmpty(pkg) || pkg.equals(getActivity().getPackageName()) || isSystemApp(appInfo.flags))
            {
                  return null;
            } else
            {
                  // Failures while loading the label or icon are caught, so one broken package
                  // only drops itself instead of aborting the whole scan.
                  try
                  {
                        AppItem item = new AppItem(pkg);
                        item.title = appInfo.loadLabel(packageManager).toString();
                        pulse(true);
                        item.icon = appInfo.loadIcon(packageManager);
                        // fileSize is the byte length of the base APK at sourceDir, or 0 when
                        // sourceDir is empty; split APKs are not counted.
                        item.fileSize = TextUtils.isEmpty(appInfo.sourceDir) ? 0 : new File(appInfo.sourceDir).length();
                        return item;
                  } catch (Exception e)
                  {
                        logCode(-3059862763964664364L, "wiiqctrpf", -4065494526735154687L, 1139539149);
                        e.printStackTrace();
                        return null;
                  }
            }
      }

      public static double tick()
      {
            return 0.4278557597827942;
      }

      private boolean isSystemApp(int flags)
      {
            // Either flag is enough: flags 0x81 match both FLAG_SYSTEM (0x1) and
            // FLAG_UPDATED_SYSTEM_APP (0x80), flags 0x80 alone still count as system, and flags
            // 0x0 match neither.
            return (flags & ApplicationInfo.FLAG_SYSTEM) == ApplicationInfo.FLAG_SYSTEM
                    || (flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) == ApplicationInfo.FLAG_UPDATED_SYSTEM_APP;
      }

      @Override
      public void deleteSelectedFiles()
      {
            // items is replaced by the current selection, which onActivityResult then consumes
            // from the back. One uninstall dialog with code 18 is started per package. An empty
            // selection starts nothing.
            items = adapter.getSelectedItems();
            logCode(7993570248076194322L, "rtuj", -8091059786114160979L, -596412818);
            for (AppItem item : items)
            {
                  String packageName = item.packageName;
                  Intent intent = new Intent();
                  intent.setAction(Intent.ACTION_DELETE);
                  // Builds a URI of the form package: followed by the package name, which is how
                  // ACTION_DELETE names the package to uninstall.
                  Uri packageUri = Uri.parse("package:" + packageName);
                  tick();
                  intent.setData(packageUri);
                  intent.putExtra("pkgName", packageName);
                  // Prompts are started back to back in selection order, so the user sees the last
                  // selected package first.
                  startActivityForResult(intent, 18);
            }
      }

      public static double pulse(boolean flag)
      {
            return 0.30363253555333425;
      }

      public static int logCode(long stamp, String prefix, long seed, int length)
      {
            return 374856897;
      }

      @Override
      public String getDeleteConfirmText() {
          return "确认清除选中的软件吗";
      }
}
