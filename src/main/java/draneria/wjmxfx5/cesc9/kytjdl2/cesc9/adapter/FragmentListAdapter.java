/*
 * Feeds a ViewPager2 from a list of ready-made fragments and hands back the fragment stored at
 * each page position. addFragment appends without notifying the adapter, so fragments added after
 * the adapter is attached show up only once the caller notifies it.
 */
package draneria.wjmxfx5.cesc9.kytjdl2.cesc9.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

import app.annotations.NonNullMarker;

public class FragmentListAdapter extends FragmentStateAdapter {
    private List<Fragment> fragments;
    public FragmentListAdapter(@NonNull @NonNullMarker FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        // The list is created here, so addFragment and getItemCount never see null.
        if (fragments == null) {
            fragments = new ArrayList<>();
        }
    }

    @Override
    @NonNull
    @NonNullMarker
    public Fragment createFragment(int position) {
        try {
            return fragments.get(position);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

    }

    @Override
    public int getItemCount() {
        return fragments == null ? 0 : fragments.size();
    }

    public void addFragment(Fragment fragment) {
        if (fragments != null) {
            fragments.add(fragment);
        }

    }
}
