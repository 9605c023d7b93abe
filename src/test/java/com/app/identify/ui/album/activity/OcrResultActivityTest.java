/*
 * Checks that the first entry in the OCR result screen's tool list is the export tool. The entry
 * must show the new label and must open the export dialog when clicked. The screen is opened with
 * the path of a small blank PNG as picFilePath.
 */
package com.app.identify.ui.album.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.newscan.extremespeed.R;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import draneria.wjmxfx5.cesc9.kytjdl2.yrbcjrs7.imageexport.OcrExportDialog;

@RunWith(RobolectricTestRunner.class)
public class OcrResultActivityTest {

    @Test
    public void exportToolOpensTheExportDialog() throws Exception {
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "page.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OcrResultActivity.class)
                .putExtra("picFilePath", picture.getAbsolutePath());
        OcrResultActivity screen = Robolectric.buildActivity(OcrResultActivity.class, intent).setup().get();
        RecyclerView tools = screen.findViewById(R.id.rv_content);
        // A RecyclerView creates no item views until it is measured and laid out. The 3000×300
        // size is wide enough that position 0 gets a view holder.
        tools.measure(View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        tools.layout(0, 0, 3000, 300);

        View export = tools.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(screen.getString(R.string.pub_identify_export),
                ((TextView) export.findViewById(R.id.tv_tool_name)).getText().toString());
        assertEquals(View.VISIBLE, export.findViewById(R.id.tv_new_label).getVisibility());
        export.performClick();
        // The dialog is shown through a posted fragment transaction, so the looper is idled before
        // looking it up by its "OcrExportDialog" tag.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(screen.getSupportFragmentManager().findFragmentByTag("OcrExportDialog") instanceof OcrExportDialog);
    }
}
