/*
 * Fragment that shows four scan pages (images, videos, apps and audio) in a ViewPager2 driven by a
 * TabLayout with custom text tabs. onCreateView builds the titles and page fragments in matching
 * order, so index i in titles, fragments and tabs always refers to the same page. Two listeners
 * keep the pager and the tabs in step: a swipe selects the matching tab, and a tab tap switches
 * the page. Each listener checks the current position first, so neither keeps re-triggering the
 * other. A selected tab gets a larger blue label and an unselected one a smaller grey label.
 */
package app.audit.ui;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import app.annotations.NonNullMarker;
import app.main.feature.audit.R;
import app.filescan.adapter.AppListFragment;
import app.filescan.adapter.AudioFileScanFragment;
import app.filescan.adapter.ImageScanFragment;
import app.filescan.adapter.VideoScanFragment;
import draneria.wjmxfx5.nbyevmfv3.ui.base.BaseFragment;

/**
 * tab 选项卡:
 *
 * 图片 视频 软件 音乐
 */
public class FileScanTabFragment extends BaseFragment {
  
  public static FileScanTabFragment newInstance() {
    Bundle args = new Bundle();
    FileScanTabFragment fragment = new FileScanTabFragment();
    fragment.setArguments(args);
    return fragment;
  }
  
  @Override
  public int getContentLayoutId() {
    return R.layout.pub_audit_4_file_scan_manager_fragment;
  }
  
  @Override
  public void onCreateView(Bundle savedInstanceState) {
    
    // Tab 页的名称
    String[] titles = { "图片", "视频", "软件", "音乐" };
    
    // viewpager Fragments
    List<Fragment> fragments = new ArrayList<>();
    // The order must match titles, because createFragment looks pages up by the same index.
    fragments.add(ImageScanFragment.newInstance());
    fragments.add(VideoScanFragment.newInstance());
    fragments.add(AppListFragment.newInstance());
    fragments.add(AudioFileScanFragment.newInstance());
    
    TabLayout tabLayout = findViewById(R.id.tab_layout);
    for (int i = 0; i < titles.length; i++) {
      TabLayout.Tab tab = tabLayout
          .newTab()
          .setCustomView(R.layout.pub_audit_4_tab_indicator_view);
      ((TextView) tab.getCustomView()).setText(titles[i]);
      tabLayout.addTab(tab);
    }
    
    tabLayout.setTabRippleColor(ColorStateList.valueOf(Color.WHITE));
    ViewPager2 pager = findViewById(R.id.viewPager);
    
    pager.setAdapter(new FragmentStateAdapter(this) {
      @NonNull
      @NonNullMarker
      @Override
      public Fragment createFragment(int position) {
        // Returns the instance built in onCreateView rather than a new one on each call.
        return fragments.get(position);
      }
      
      @Override
      public int getItemCount() {
        // The count comes from titles, so titles and fragments must stay the same length.
        return titles.length;
      }
    });
    
    pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
      @Override
      public void onPageSelected(int position) {
        super.onPageSelected(position);
        // Without this guard, selecting the tab fires onTabSelected, which would set the page
        // again.
        if (tabLayout.getSelectedTabPosition() != position) {
          tabLayout.selectTab(tabLayout.getTabAt(position), true);
        }
      }
    });
    
    tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
      @Override
      public void onTabSelected(TabLayout.Tab tab) {
        applyTabStyle(((TextView) tab.getCustomView()), true);
        if (pager.getCurrentItem() != tab.getPosition()) {
          // Passing false jumps straight to the page without the scroll animation.
          pager.setCurrentItem(tab.getPosition(), false);
        }
      }
      
      @Override
      public void onTabUnselected(TabLayout.Tab tab) {
        applyTabStyle(((TextView) tab.getCustomView()), false);
      }
      
      @Override
      public void onTabReselected(TabLayout.Tab tab) {}
    });
    pager.setCurrentItem(0, false);
  }
  
  private void applyTabStyle(TextView tab, boolean isSelected) {
    // Sizes are in scaled pixels, the TextView default; the colors are opaque ARGB values.
    tab.setTextSize(isSelected ? 17 : 15);
    tab.setTextColor(isSelected ? 0xFF2D7DFF : 0xFF939393);
  }
}
