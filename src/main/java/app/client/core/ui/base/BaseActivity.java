/*
 * Builds the screen's content in onCreate. When hasToolbar holds, it makes a vertical LinearLayout
 * with a Toolbar on top and the inflated layout below; otherwise it uses the layout alone. It then
 * hands off to showFragment. Subclasses supply the layout and the fragment step and may override
 * the toolbar hooks.
 */
package app.client.core.ui.base;

import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

/**
 * Base of the user setting screens: the layout, under a toolbar with a back button unless the
 * screen has none, then showFragment.
 */
public abstract class BaseActivity extends AppCompatActivity {

    private long createdAt;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Recorded right after super.onCreate and before any content is set; a recreated activity
        // is a new instance and so gets a new stamp.
        createdAt = System.currentTimeMillis();
        if (hasToolbar()) {
            // Wrapping the activity in a ContextThemeWrapper lets the toolbar take its attributes
            // from getToolbarStyle without changing the activity's own theme.
            Toolbar toolbar = new Toolbar(getToolbarStyle() != 0 ? new ContextThemeWrapper(this, getToolbarStyle()) : this);
            toolbar.setTitle(getTitle());
            if (getBackIconId() != 0) {
                toolbar.setNavigationIcon(getBackIconId());
            }
            // The click goes through onBackPressed, so a subclass that overrides back handling
            // also governs the toolbar button.
            toolbar.setNavigationOnClickListener(v -> onBackPressed());
            LinearLayout root = new LinearLayout(this);
            root.setOrientation(LinearLayout.VERTICAL);
            root.addView(toolbar);
            // With attachToRoot true the layout's root is appended to the LinearLayout, stacking
            // it below the toolbar.
            getLayoutInflater().inflate(getLayoutId(), root, true);
            setContentView(root);
        } else {
            setContentView(getLayoutId());
        }
        // Runs after setContentView so the layout's container views exist; the saved state lets
        // the subclass tell a fresh start from a recreation.
        showFragment(savedInstanceState);
    }

    public abstract int getLayoutId();

    public abstract void showFragment(@Nullable Bundle savedInstanceState);

    public boolean hasToolbar() {
        return true;
    }

    /** A style for the toolbar; 0 keeps the screen's theme. */
    public int getToolbarStyle() {
        return 0;
    }

    /** The toolbar's back icon; 0 shows none. */
    public int getBackIconId() {
        return 0;
    }

    /** When this screen was created, in milliseconds. */
    public long getCachedStamp() {
        return createdAt;
    }
}
