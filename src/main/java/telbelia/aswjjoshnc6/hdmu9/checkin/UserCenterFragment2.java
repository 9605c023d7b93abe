/*
 * Base for a fragment that lists setting rows: onCreateView fills items and then hands over to the
 * subclass's view setup.
 */
package telbelia.aswjjoshnc6.hdmu9.checkin;

import android.os.Bundle;

import java.util.ArrayList;

import app.checkin2.SettingItem;
import draneria.wjmxfx5.nbyevmfv3.ui.base.BaseFragment;

/**
 * Base of the "Me" tab: once its layout is in, the rows the page lists are loaded and the page
 * sets up its views.
 */
public abstract class UserCenterFragment2 extends BaseFragment {

    public ArrayList<SettingItem> items;

    public abstract ArrayList<SettingItem> loadItems();

    public abstract void initViews();

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Loaded before initViews, so a subclass can read items while it builds its views.
        items = loadItems();
        initViews();
    }
}
