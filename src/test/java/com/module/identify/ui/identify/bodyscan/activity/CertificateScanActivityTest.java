/*
 * Robolectric tests of the certificate scan screen and the result screen it opens, with a
 * recognition service started before each test and stopped after it. The first test picks an album
 * picture made from card text, waits for the result screen, then checks its row count and what the
 * copy button puts on the clipboard. Two tests seed the daily use counters in MMKV before building
 * the scan screen, to see which card's radio button ends up checked. The last test hands the
 * result screen its card through ObjectStore and checks that the rows survive a recreation.
 */
package com.module.identify.ui.identify.bodyscan.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.newscan.extremespeed.R;
import com.tencent.mmkv.MMKV;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.identify.core.api.bean.IdCardInfo;
import app.util7.ObjectStore;
import identify.RecognitionTestSupport;
import recognition.RecognitionService;

@RunWith(RobolectricTestRunner.class)
public class CertificateScanActivityTest {
    /**
     * Set in setUp and stopped in tearDown, so each test gets its own service instance.
     */
    private RecognitionService service;

    @Before
    public void setUp() throws Exception {
        service = RecognitionTestSupport.startService();
        // The album path reads images, so the permission is granted on the shadowed application
        // before any screen is built.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
    }

    @After
    public void tearDown() {
        RecognitionTestSupport.stopService(service);
    }

    @Test
    public void readsAnIdCardFromAnAlbumPictureAndCopiesItsFields() throws Exception {
        // Every scan screen here is started with certificate_type 100; the result screen in the
        // last test takes the same 100 under the key spelled certificateType.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), CertificateScanActivity.class)
                .putExtra("certificate_type", 100);
        CertificateScanActivity scan = Robolectric.buildActivity(CertificateScanActivity.class, start).setup().get();
        // The helper writes card.png into the activity's cache dir from five lines of card fields,
        // ending with the ID number that the clipboard check looks for.
        File card = RecognitionTestSupport.qrPicture(scan.getCacheDir(), "card.png",
                "姓名 张三\n性别 男 民族 汉\n出生 1990年1月2日\n住址 北京市海淀区中关村大街1号\n公民身份号码 110101199001021234");

        // The album button opens the picker, pick answers it with the file, and awaitStarted waits
        // for the intent of the screen launched after recognition.
        scan.findViewById(R.id.album_button).performClick();
        RecognitionTestSupport.pick(scan, card);
        Intent result = RecognitionTestSupport.awaitStarted(scan, IdentifyResultActivity.class);
        assertNotNull(result);
        // MMKV holds no count before this test, so one recognised card leaves SCAN_ID_CARD_USE at
        // 1.
        assertEquals(1, MMKV.defaultMMKV().decodeInt("SCAN_ID_CARD_USE"));

        IdentifyResultActivity page = Robolectric.buildActivity(IdentifyResultActivity.class, result).setup().get();
        RecyclerView rows = page.findViewById(R.id.rv_content);
        // The list is given a real size so its rows are laid out before the copy click reads them.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 2000);
        // The last test also expects 6 rows with only a name filled, so the row count does not
        // depend on how many fields the card has.
        assertEquals(6, rows.getAdapter().getItemCount());
        page.findViewById(R.id.tv_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE);
        String copied = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        assertTrue(copied, copied.contains("张三"));
        assertTrue(copied, copied.contains("110101199001021234"));
    }

    @Test
    public void theTenthCardOfTheDayIsTheLast() {
        // A first-use time of now with a count of 10 puts today's ID card use at the cap the test
        // name calls the last.
        MMKV.defaultMMKV().encode("SCAN_ID_CARD_FIRST_TIME", System.currentTimeMillis());
        MMKV.defaultMMKV().encode("SCAN_ID_CARD_USE", 10);
        Intent start = new Intent(RuntimeEnvironment.getApplication(), CertificateScanActivity.class)
                .putExtra("certificate_type", 100);
        CertificateScanActivity scan = Robolectric.buildActivity(CertificateScanActivity.class, start).setup().get();

        // The ID card is used up today, so the screen turns to the bank card.
        assertTrue(((android.widget.RadioButton) scan.findViewById(R.id.rb_bank_card)).isChecked());
    }

    @Test
    public void withBothCardsUsedUpTodayTheScreenStaysOnTheChosenCard() {
        // Both counters are at 10 with a first-use time of now, so neither card has a scan left
        // today.
        MMKV.defaultMMKV().encode("SCAN_ID_CARD_FIRST_TIME", System.currentTimeMillis());
        MMKV.defaultMMKV().encode("SCAN_ID_CARD_USE", 10);
        MMKV.defaultMMKV().encode("SCAN_BANK_CARD_FIRST_TIME", System.currentTimeMillis());
        MMKV.defaultMMKV().encode("SCAN_BANK_CARD_USE", 10);
        Intent start = new Intent(RuntimeEnvironment.getApplication(), CertificateScanActivity.class)
                .putExtra("certificate_type", 100);
        CertificateScanActivity scan = Robolectric.buildActivity(CertificateScanActivity.class, start).setup().get();

        // Neither card can be scanned, so the screen keeps the ID card and does not check the bank card too.
        assertTrue(((android.widget.RadioButton) scan.findViewById(R.id.rb_id_card)).isChecked());
        // Unlike the single-card case, the screen does not move to the bank card when that card is
        // used up as well.
        assertFalse(((android.widget.RadioButton) scan.findViewById(R.id.rb_bank_card)).isChecked());
    }

    @Test
    public void aRecreatedResultScreenStillShowsTheCard() {
        IdCardInfo card = new IdCardInfo();
        card.setName("张三");
        // The result screen reads its card from ObjectStore under this key, not from the intent.
        ObjectStore.getInstance().put("IDENTIFY_ID_CARD_DATA", card);
        Intent start = new Intent(RuntimeEnvironment.getApplication(), IdentifyResultActivity.class)
                .putExtra("certificateType", 100);
        ActivityController<IdentifyResultActivity> page = Robolectric.buildActivity(IdentifyResultActivity.class, start).setup();
        // recreate destroys and rebuilds the activity, so the 6 rows below must come from data
        // that outlives the first instance.
        page.recreate();
        RecyclerView rows = page.get().findViewById(R.id.rv_content);
        assertEquals(6, rows.getAdapter().getItemCount());
    }
}
