/*
 * The tabs of FileScanTabFragment are tested against Media, a ContentProvider registered under
 * MediaStore's authority, and against Robolectric's package manager. Tabs 0 to 3 are images,
 * videos, apps and music. Each test seeds rows, opens one tab in a fresh AppCompatActivity and
 * waits for its page fragment and adapter to fill. It then selects rows and deletes through the
 * confirm dialog or the preview screens, checking both the rows left in the store and the page's
 * counts and button label. Loading doesn't finish in one call, so waitFor alternates idling the
 * main looper with short sleeps until a condition holds.
 */
package app.audit.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.cleaner.audit.app.AppResources;
import com.google.android.material.tabs.TabLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import app.audit.filescan.core.ui.files.preview.ImageListActivity;
import app.audit.filescan.core.ui.files.preview.VideoListActivity;
import app.filescan.adapter.BaseFileScanFragment;

@RunWith(RobolectricTestRunner.class)
public class FileScanTabFragmentTest {

    /** The device's MediaStore: rows per content URI, newest first; delete by _data notifies. */
    public static class Media extends ContentProvider {
        /**
         * This map is static because Robolectric builds the provider itself and tests reach the
         * rows through the class; setUp clears it so no test sees another's rows, and each list
         * keeps seeding order.
         */
        static final Map<Uri, List<Map<String, Object>>> rows = new HashMap<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // Columns follow the caller's projection, and a column a row lacks comes back null.
            // Selection, arguments and sort are ignored, so every row of the URI returns in list
            // order. An unseeded URI gives an empty cursor.
            MatrixCursor cursor = new MatrixCursor(projection);
            for (Map<String, Object> row : rows.getOrDefault(uri, new ArrayList<>())) {
                Object[] values = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) values[i] = row.get(projection[i]);
                cursor.addRow(values);
            }
            return cursor;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            List<Map<String, Object>> list = rows.getOrDefault(uri, new ArrayList<>());
            int before = list.size();
            // Rows match only on args[0] against _data, and selection is ignored; args must not be
            // null, and an unseeded URI removes nothing.
            list.removeIf(row -> args[0].equals(row.get("_data")));
            // Observers of the URI are told of the change even when nothing matched; the result is
            // the number of rows removed, 0 when none.
            getContext().getContentResolver().notifyChange(uri, null);
            return before - list.size();
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private Application app;
    private AppCompatActivity activity;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // These are the per-type media read permissions; granting them up front lets the tabs read
        // the store.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO);
        ShadowEnvironment.addExternalDir("sdcard"); // the device's storage, for all-files access
        Media.rows.clear();
        // Registered under MediaStore.AUTHORITY, so queries and deletes on the media content URIs
        // reach Media.
        Robolectric.setupContentProvider(Media.class, MediaStore.AUTHORITY);
    }

    /**
     * Fills every column a tab may project: the display name is the text after the last slash, and
     * every row gets the same 125400 ms duration. The row is appended, so the seeding order is the
     * list order.
     */
    private static void addRow(Uri uri, long id, String path, long size, long modifiedSeconds) {
        Map<String, Object> row = new HashMap<>();
        row.put("_id", id);
        row.put("_data", path);
        row.put("_display_name", path.substring(path.lastIndexOf('/') + 1));
        row.put("date_modified", modifiedSeconds);
        row.put("mime_type", "x");
        row.put("_size", size);
        row.put("duration", 125400L);
        Media.rows.computeIfAbsent(uri, u -> new ArrayList<>()).add(row);
    }

    /**
     * Gives the _data paths left for a URI in list order, such as [/sdcard/DCIM/a.jpg]; it throws
     * on a URI that was never seeded, because get returns null.
     */
    private static String paths(Uri uri) {
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> row : Media.rows.get(uri)) list.add(row.get("_data"));
        return list.toString();
    }

    /**
     * Runs up to 200 rounds, each of 100 ms looper time plus a 10 ms real sleep, which lets loads
     * finish and post their results. It asserts "timed out" if the condition is still false after
     * that.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /** Opens the file manager tab and its page at the given tab; returns the page's fragment. */
    private BaseFileScanFragment<?> openTab(int index) throws InterruptedException {
        // A fresh activity for each call, kept in the field so tests can read the activities it
        // started from its shadow.
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, FileScanTabFragment.newInstance(), "tab").commitNow();
        Fragment tab = activity.getSupportFragmentManager().findFragmentByTag("tab");
        TabLayout tabs = tab.getView().findViewById(AppResources.id.tab_layout);
        tabs.getTabAt(index).select();
        // The selected tab's page is found under the tag f followed by its index once the tab has
        // created it.
        waitFor(() -> tab.getChildFragmentManager().findFragmentByTag("f" + index) != null);
        BaseFileScanFragment<?> page = (BaseFileScanFragment<?>) tab.getChildFragmentManager().findFragmentByTag("f" + index);
        // Waiting for at least one item means openTab only suits tabs seeded with something to
        // list.
        waitFor(() -> page.getAdapter().getItemCount() > 0);
        return page;
    }

    private static View row(BaseFileScanFragment<?> page, int position) throws InterruptedException {
        // A holder exists only after the RecyclerView has laid that position out, so it is
        // awaited; a position never laid out ends in a timeout.
        waitFor(() -> page.recyclerView.findViewHolderForAdapterPosition(position) != null);
        return page.recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void confirmDelete(BaseFileScanFragment<?> page) {
        page.getView().findViewById(AppResources.id.btn_optimize).performClick();
        // The check proves the delete button opened a confirmation instead of deleting at once;
        // btn_positive confirms it.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(AppResources.id.btn_positive).performClick();
    }

    @Test
    public void imagesTabListsPhotosByDayAndDeletesTheSelectedOne() throws Exception {
        Uri images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        addRow(images, 1, "/sdcard/DCIM/a.jpg", 3000, 1_700_000_000L);
        addRow(images, 2, "/sdcard/DCIM/b.jpg", 5000, 1_700_000_000L);
        addRow(images, 3, "/sdcard/DCIM/empty.jpg", 0, 1_700_000_000L);

        BaseFileScanFragment<?> page = openTab(0);

        // One day header, then the two non-empty photos (the empty file is skipped).
        assertEquals(3, page.getAdapter().getItemCount());
        // Position 0 is the day header, whose item type is 1; positions 1 and 2 are a.jpg and
        // b.jpg in store order.
        assertEquals(1, page.getAdapter().getItem(0).getItemType());
        // Ticking b.jpg, 5000 bytes, switches the button to its label with a total in brackets.
        row(page, 2).findViewById(AppResources.id.iv_yes).performClick();
        TextView button = page.getView().findViewById(AppResources.id.btn_optimize);
        assertTrue(button.getText().toString().startsWith("一键删除 (共"));

        confirmDelete(page);
        // The count drops from 3 to 2 as the tab reloads, leaving the header and a.jpg; empty.jpg
        // stays in the store but remains hidden.
        waitFor(() -> page.getAdapter().getItemCount() == 2);

        assertEquals("[/sdcard/DCIM/a.jpg, /sdcard/DCIM/empty.jpg]", paths(images));
        // The deleted photo leaves the button's total and the selected count.
        assertEquals("一键删除", button.getText().toString());
        assertEquals(0, page.selectedCount);
    }

    @Test
    public void tapOnAPhotoOpensThePreviewWhereTheShownPhotoIsDeleted() throws Exception {
        Uri images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        addRow(images, 1, "/sdcard/DCIM/a.jpg", 3000, 1_700_000_000L);
        addRow(images, 2, "/sdcard/DCIM/b.jpg", 5000, 1_700_000_000L);
        BaseFileScanFragment<?> page = openTab(0);

        // Tapping the row itself, not its tick, starts the preview for result; the test builds
        // ImageListActivity from that intent.
        row(page, 2).performClick();
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(ImageListActivity.class.getName(), started.intent.getComponent().getClassName());
        ImageListActivity preview = Robolectric.buildActivity(ImageListActivity.class, started.intent).setup().get();
        // tv_choose picks the shown photo, and the delete label then shows 1/2: one chosen of the
        // preview's two photos.
        preview.findViewById(AppResources.id.tv_choose).performClick();
        assertEquals("删除 (1/2)", ((TextView) preview.findViewById(AppResources.id.btn_optimize)).getText().toString());
        preview.findViewById(AppResources.id.btn_optimize).performClick();
        ShadowDialog.getLatestDialog().findViewById(AppResources.id.btn_positive).performClick();

        assertEquals("[/sdcard/DCIM/a.jpg]", paths(images));
        // The preview drops the deleted photo from its own list, leaving a.jpg.
        assertEquals(1, preview.items.size());
        // The tab re-reads the store after the delete.
        waitFor(() -> page.getAdapter().getItemCount() == 2);
    }

    @Test
    public void aPhotoSelectedInThePreviewCountsInTheTabOnReturn() throws Exception {
        Uri images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        addRow(images, 1, "/sdcard/DCIM/a.jpg", 3000, 1_700_000_000L);
        addRow(images, 2, "/sdcard/DCIM/b.jpg", 5000, 1_700_000_000L);
        BaseFileScanFragment<?> page = openTab(0);
        // Row 1 is a.jpg (3000 bytes); b.jpg (5000 bytes) is chosen next in the preview.
        row(page, 1).findViewById(AppResources.id.iv_yes).performClick();

        row(page, 2).performClick();
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        ImageListActivity preview = Robolectric.buildActivity(ImageListActivity.class, started.intent).setup().get();
        preview.findViewById(AppResources.id.tv_choose).performClick();
        preview.finish();
        // Even with RESULT_CANCELED and no data, the tab must count both photos: 2 selected and
        // 3000 + 5000 = 8000 bytes.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_CANCELED, null);

        assertEquals(2, page.selectedCount);
        assertEquals(8000, page.selectedSize);
    }

    @Test
    public void deletingAPhotoBeforeTheShownOneKeepsThePreviewOnTheShownPhoto() throws Exception {
        Uri images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        addRow(images, 1, "/sdcard/DCIM/a.jpg", 3000, 1_700_000_000L);
        addRow(images, 2, "/sdcard/DCIM/b.jpg", 5000, 1_700_000_000L);
        addRow(images, 3, "/sdcard/DCIM/c.jpg", 7000, 1_700_000_000L);
        BaseFileScanFragment<?> page = openTab(0);
        // a.jpg, which comes before the shown b.jpg, is ticked in the tab; the preview deletes
        // without tv_choose, so only a.jpg goes.
        row(page, 1).findViewById(AppResources.id.iv_yes).performClick();

        row(page, 2).performClick();
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        ImageListActivity preview = Robolectric.buildActivity(ImageListActivity.class, started.intent).setup().get();
        preview.findViewById(AppResources.id.btn_optimize).performClick();
        ShadowDialog.getLatestDialog().findViewById(AppResources.id.btn_positive).performClick();

        assertEquals("[/sdcard/DCIM/b.jpg, /sdcard/DCIM/c.jpg]", paths(images));
        // Removing an item before the shown one must move currentIndex back with the list, so it
        // still lands on b.jpg.
        assertEquals("/sdcard/DCIM/b.jpg", preview.items.get(preview.currentIndex).filePath);
    }

    @Test
    public void videosTabOpensThePlayerWhereTheShownVideoIsDeleted() throws Exception {
        Uri videos = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        addRow(videos, 1, "/sdcard/Movies/a.mp4", 7000, 1_700_000_000L);
        // An older modified time puts b.mp4 on a different day, so each video gets its own header.
        addRow(videos, 2, "/sdcard/Movies/b.mp4", 9000, 1_600_000_000L);
        BaseFileScanFragment<?> page = openTab(1);

        // Two days, so two headers: [day, a, day, b]; the duration shows on the row.
        assertEquals(4, page.getAdapter().getItemCount());
        // Position 3 is b.mp4; its 125400 ms show as 02:05, since 125 whole seconds are 2 minutes
        // 5 seconds and the 400 ms are dropped.
        assertEquals("02:05", ((TextView) row(page, 3).findViewById(AppResources.id.tv_desc)).getText().toString());
        row(page, 3).performClick();
        Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(VideoListActivity.class.getName(), started.getComponent().getClassName());
        VideoListActivity player = Robolectric.buildActivity(VideoListActivity.class, started).setup().get();
        // Index 1 is b.mp4's place among the two videos, not its adapter position 3, which counts
        // headers.
        assertEquals(1, player.currentIndex);
        player.findViewById(AppResources.id.tv_choose).performClick();
        player.findViewById(AppResources.id.btn_optimize).performClick();
        ShadowDialog.getLatestDialog().findViewById(AppResources.id.btn_positive).performClick();

        assertEquals("[/sdcard/Movies/a.mp4]", paths(videos));
        // The count falls from 4 to 2, leaving a.mp4 and its header.
        waitFor(() -> page.getAdapter().getItemCount() == 2);

        // The other video, deleted from the tab, leaves the button's total.
        row(page, 1).findViewById(AppResources.id.iv_yes).performClick();
        confirmDelete(page);
        // Checked straight after the confirm click, so the store delete from the tab has already
        // happened when the click returns.
        assertEquals("[]", paths(videos));
        assertEquals("一键删除", ((TextView) page.getView().findViewById(AppResources.id.btn_optimize)).getText().toString());
    }

    @Test
    public void musicTabListsAudioAndDeletesTheSelectedFile() throws Exception {
        Uri audio = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        addRow(audio, 1, "/sdcard/Music/song.mp3", 4000, 1_700_000_000L);
        addRow(audio, 2, "/sdcard/Music/talk.mp3", 6000, 1_700_000_000L);
        BaseFileScanFragment<?> page = openTab(3);

        // The music tab has no day headers, so two files give two rows; row 1 shows talk, the file
        // name without its extension.
        assertEquals(2, page.getAdapter().getItemCount());
        assertEquals("talk", ((TextView) row(page, 1).findViewById(AppResources.id.tv_title)).getText().toString());
        // Tapping a music row selects it instead of opening a preview, so the delete confirmation
        // can follow at once.
        row(page, 1).performClick();
        confirmDelete(page);

        assertEquals("[/sdcard/Music/song.mp3]", paths(audio));
        waitFor(() -> page.getAdapter().getItemCount() == 1);
        assertEquals("一键删除", ((TextView) page.getView().findViewById(AppResources.id.btn_optimize)).getText().toString());
        assertEquals(0, page.selectedCount);
    }

    @Test
    public void appsTabListsUserAppsAndUninstallsTheSelectedOne() throws Exception {
        // A 1234-byte file serves as the package's sourceDir; the tab must report that length as
        // the app's size.
        File apk = new File(app.getCacheDir(), "game.apk");
        try (FileOutputStream out = new FileOutputStream(apk)) {
            out.write(new byte[1234]);
        }
        install("com.example.game", 0, apk);
        // A package flagged FLAG_SYSTEM is left out, so only the user app is listed.
        install("com.example.system", ApplicationInfo.FLAG_SYSTEM, apk);
        BaseFileScanFragment<?> page = openTab(2);

        assertEquals(1, page.getAdapter().getItemCount());
        assertEquals(1234, page.getAdapter().getItem(0).fileSize);
        row(page, 0).performClick();
        confirmDelete(page);

        // Uninstalling starts an ACTION_DELETE intent for result with the package URI. The package
        // is removed from the shadow package manager before RESULT_OK arrives, as after a real
        // uninstall.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_DELETE, started.intent.getAction());
        assertEquals("package:com.example.game", started.intent.getDataString());
        shadowOf(app.getPackageManager()).removePackage("com.example.game");
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, null);
        // The list shows the removal as soon as the result is received.
        assertEquals(0, page.getAdapter().getItemCount());
    }

    @Test
    public void anAppWithoutALauncherKeptAtTheUninstallDialogStaysListed() throws Exception {
        File apk = new File(app.getCacheDir(), "service.apk");
        try (FileOutputStream out = new FileOutputStream(apk)) {
            out.write(new byte[1234]);
        }
        install("com.example.service", 0, apk);
        BaseFileScanFragment<?> page = openTab(2);
        row(page, 0).performClick();
        confirmDelete(page);

        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        // Cancelling leaves the package installed, so its row must stay; install adds no launcher
        // activity for it.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_CANCELED, null);
        assertEquals(1, page.getAdapter().getItemCount());
    }

    /**
     * Registers a package with the given flags and sourceDir in Robolectric's package manager; it
     * adds no activities.
     */
    private void install(String pkg, int flags, File apk) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.flags = flags;
        info.applicationInfo.sourceDir = apk.getPath();
        shadowOf(app.getPackageManager()).installPackage(info);
    }
}
