/*
 * Checks FileStore's serialized storage in the shared Downloads folder. A ReportList written with
 * writeSerialized reads back intact, but once a Date has been serialized to the same file name,
 * readSerialized returns null instead of a ReportList.
 */
package app.util2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ads.model.ReportList;

@RunWith(RobolectricTestRunner.class)
public class FileStoreTest {

    /**
     * readSerialized reads back the list that writeSerialized left in Downloads, but a file under
     * that name holding another kind of object (it is a shared folder) is not read: null.
     */
    @Test
    public void readSerializedReadsOnlyTheListTheStoreWrites() throws IOException {
        File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        // Downloads may not yet exist in the test's storage, so it is created; the assertion fails
        // if it can neither be found nor made.
        assertTrue(downloads.isDirectory() || downloads.mkdirs());
        FileStore store = new FileStore(RuntimeEnvironment.getApplication());
        ReportList list = new ReportList();
        ReportList.ReportInfo info = new ReportList.ReportInfo();
        info.setAdId("ad-1");
        list.getAdList().add(info);

        assertTrue(store.writeSerialized("reports", list));
        // A round trip through the file: the single entry's ad id comes back unchanged.
        assertEquals("ad-1", store.readSerialized("reports").getAdList().get(0).getAdId());

        // Overwrites the store's file with a serialized Date, an object of another class, under
        // the same name.
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(new File(downloads, "reports")))) {
            out.writeObject(new Date());
        }
        // Returns null rather than throwing or handing back the wrong type.
        assertNull(store.readSerialized("reports"));
    }
}
