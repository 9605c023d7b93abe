package app.core.main.ui.dialog;

import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class StoragePermissionDialogTest {

    /** Back does not close the dialog: it ends only through its two buttons, which report the result. */
    @Test
    public void backLeavesTheDialogShowing() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        StoragePermissionDialog fragment = new StoragePermissionDialog();
        fragment.showDialog(host.getSupportFragmentManager());
        fragment.dialog.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertTrue(fragment.dialog.isShowing());
    }
}
