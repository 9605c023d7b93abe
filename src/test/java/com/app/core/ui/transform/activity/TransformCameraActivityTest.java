/*
 * Drives the cartoon-effect screen end to end under Robolectric. Each test opens
 * TransformCameraActivity with an IDENTIFY_TYPE extra, clicks the album button, answers the
 * pending album request with a picture file, and then polls the main looper until a result screen,
 * a toast or a dialog appears. A local CloudEffectService runs for each test, and its url is
 * published in the cloudeffect.host system property. The MMKV count under USES is set before every
 * pick because it decides whether the ad dialog gates the effect. The helpers must run in the
 * order pick, await, awaitStarted, because pick consumes the request that the album click started.
 */
package com.app.core.ui.transform.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.newscan.extremespeed.R;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import ads.config.model.AdConfigResponse;
import app.ads2.AppEnv;
import app.identify.feature.ui.photo.dialog.TransformLoadingDialog;
import app.scanner.identify.feature.identify.dialog.RedirectCountdownDialog;
import cloudeffect.CloudEffectService;

@RunWith(RobolectricTestRunner.class)
public class TransformCameraActivityTest {
    /**
     * Solid colour of every generated picture; the tests read pixel (5, 5) and compare it with
     * this value to tell the original picture from the effect.
     */
    private static final int FACE = Color.rgb(200, 120, 40);
    /**
     * MMKV key of the effect-use count: in the second test a pick at 3 opens the ad dialog and
     * resets the count to 0, while a pick at 2 goes straight on.
     */
    private static final String USES = "special_effects_number_of_use";
    private CloudEffectService service;
    private Application app;

    /** The cloud effect's stand-in. */
    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // A new service for each test; its url is put in the system property here, before any
        // activity is built inside the tests.
        service = CloudEffectService.start();
        System.setProperty("cloudeffect.host", service.url());
        // Granted before any activity opens, so the album click already finds the permission held.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
    }

    /**
     * The ad config is also reset here, because the second test sets a turn value on the shared
     * AppEnv singleton and that value would otherwise stay set for later tests.
     */
    @After
    public void tearDown() {
        System.clearProperty("cloudeffect.host");
        service.stop();
        AppEnv.getInstance().setAdConfigModel(null);
    }

    @Test
    public void cartoonOfAnAlbumPictureIsShownComparedWithTheOriginalAndSaved() throws Exception {
        // With no ad config set and a count of 1, the pick is expected to go straight to the
        // effect.
        MMKV.defaultMMKV().encode(USES, 1);
        TransformCameraActivity camera = open(10);
        camera.findViewById(R.id.iv_album).performClick();
        pick(camera, picture(FACE));

        // Robolectric records started activities but never launches them, so the result intent is
        // found here and then built into a real activity below.
        Intent result = awaitStarted(camera, TransformResultActivity.class);
        assertNotNull(result);
        TransformResultActivity screen = Robolectric.buildActivity(TransformResultActivity.class, result).setup().get();
        ImageView shown = screen.findViewById(R.id.iv_result);
        // The result image arrives asynchronously, so the test polls until the ImageView holds a
        // bitmap.
        await(() -> shown.getDrawable() instanceof BitmapDrawable);
        int effect = ((BitmapDrawable) shown.getDrawable()).getBitmap().getPixel(5, 5);
        // The shown pixel must match the image served at resultUrl and must differ from FACE,
        // which proves the effect was applied and not just the picked picture.
        try (InputStream in = new URL(result.getStringExtra("resultUrl")).openStream()) {
            assertEquals(BitmapFactory.decodeStream(in).getPixel(5, 5), effect);
        }
        assertNotEquals(FACE, effect);

        // Holding "original" shows the picked picture instead of the effect.
        View original = screen.findViewById(R.id.iv_original);
        View hold = screen.findViewById(R.id.tv_original);
        // Only ACTION_DOWN is dispatched first, so the assertions observe the held state; the
        // matching ACTION_UP below must bring the effect back.
        hold.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        assertEquals(View.VISIBLE, original.getVisibility());
        assertEquals(View.INVISIBLE, shown.getVisibility());
        assertEquals(FACE, ((BitmapDrawable) ((ImageView) original).getDrawable()).getBitmap().getPixel(5, 5));
        hold.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
        assertEquals(View.VISIBLE, shown.getVisibility());

        // Saving puts the effect into the album, a JPEG in the app's own folder.
        screen.findViewById(R.id.tv_save).performClick();
        // Polled because the toast appears only after the save finishes; toastText returns ""
        // until then, so the condition never sees null.
        await(() -> "已保存图片到相册".equals(toastText()));
        assertEquals("已保存图片到相册", toastText());
        // Queries JPEG rows and takes the last one, taken to be the picture saved just above; its
        // path must end in .jpg and lie under DCIM/<package name>/.
        try (Cursor row = app.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, MediaStore.Images.Media.MIME_TYPE + "=?", new String[]{"image/jpeg"}, null)) {
            assertTrue(row.moveToLast());
            assertTrue(row.getString(0), row.getString(0).endsWith(".jpg") && row.getString(0).contains("/DCIM/" + app.getPackageName() + "/"));
            File saved = new File(row.getString(0));
            assertTrue(saved.isFile());
            int pixel = BitmapFactory.decodeFile(saved.getPath()).getPixel(5, 5);
            // JPEG is lossy, so red and blue are compared with a tolerance of 8 rather than
            // exactly.
            assertEquals(Color.red(effect), Color.red(pixel), 8);
            assertEquals(Color.blue(effect), Color.blue(pixel), 8);
        }
    }

    @Test
    public void everyThirdPickWaitsForTheAdDialogAndTheOthersGoStraightToTheEffect() throws Exception {
        // AdConfigModel is a non-static inner class, so it needs an AdConfigResponse instance to
        // be created.
        AdConfigResponse.AdConfigModel adConfig = new AdConfigResponse().new AdConfigModel();
        adConfig.setTurn(1);
        AppEnv.getInstance().setAdConfigModel(adConfig);

        // At a count of 3 the pick must show the countdown dialog, must not show the loading
        // dialog, and must reset the stored count to 0.
        MMKV.defaultMMKV().encode(USES, 3);
        ActivityController<TransformCameraActivity> gated = Robolectric.buildActivity(TransformCameraActivity.class,
                new Intent(app, TransformCameraActivity.class).putExtra("IDENTIFY_TYPE", 9)).setup();
        TransformCameraActivity camera = gated.get();
        camera.findViewById(R.id.iv_album).performClick();
        pick(camera, picture(FACE));
        assertNotNull(find(camera, RedirectCountdownDialog.class));
        assertNull(find(camera, TransformLoadingDialog.class));
        assertEquals(0, MMKV.defaultMMKV().decodeInt(USES, -1));
        // The gated activity is taken through pause, stop and destroy before the second activity
        // opens.
        gated.pause().stop().destroy();

        // At a count of 2 the same pick must skip the dialog and reach the result screen.
        MMKV.defaultMMKV().encode(USES, 2);
        TransformCameraActivity next = open(9);
        next.findViewById(R.id.iv_album).performClick();
        pick(next, picture(FACE));
        // Idling first lets any dialog the pick would post actually appear before its absence is
        // asserted.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(find(next, RedirectCountdownDialog.class));
        assertNotNull(awaitStarted(next, TransformResultActivity.class));
    }

    @Test
    public void aPictureTheEffectCannotReadEndsWithTheApisErrorAndNoResult() throws Exception {
        MMKV.defaultMMKV().encode(USES, 1);
        // A text file named .jpg, so the service receives bytes it cannot decode.
        File notAPicture = new File(app.getCacheDir(), "face.jpg");
        try (FileOutputStream out = new FileOutputStream(notAPicture)) {
            out.write("not a picture".getBytes("UTF-8"));
        }
        TransformCameraActivity camera = open(10);
        camera.findViewById(R.id.iv_album).performClick();
        pick(camera, notAPicture);

        // The service's error code and message are expected in one toast, in the form
        // "code:…,message:…".
        await(() -> toastText().startsWith("code:"));
        assertEquals("code:FailedOperation.ImageDecodeFailed,message:The image could not be decoded.", toastText());
        assertNull(find(camera, TransformLoadingDialog.class));
        // Drains every started intent; an intent with no component is compared as null, so only an
        // explicit start of the result screen fails the test.
        for (Intent started; (started = shadowOf(camera).getNextStartedActivity()) != null; ) {
            assertNotEquals(TransformResultActivity.class.getName(),
                    started.getComponent() == null ? null : started.getComponent().getClassName());
        }
    }

    /** The text of the latest toast (the app's toasts show it in their own view). */
    private static String toastText() {
        // Returns "" when there is no toast, no custom view or no message view, so await
        // conditions can call equals or startsWith on it safely.
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null || toast.getView() == null) {
            return "";
        }
        TextView text = toast.getView().findViewById(android.R.id.message);
        return text == null ? "" : String.valueOf(text.getText());
    }

    /**
     * setup() takes the activity through create, start and resume, so its views can be clicked
     * straight away.
     */
    private TransformCameraActivity open(int type) {
        Intent intent = new Intent(app, TransformCameraActivity.class).putExtra("IDENTIFY_TYPE", type);
        return Robolectric.buildActivity(TransformCameraActivity.class, intent).setup().get();
    }

    /**
     * Only fragments that are still added count, so a dialog that has already been removed is
     * reported as absent (null).
     */
    private static Fragment find(TransformCameraActivity activity, Class<?> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && fragment.isAdded()) {
                return fragment;
            }
        }
        return null;
    }

    /**
     * A 120×90 PNG filled with one colour; PNG is lossless, so pixel (5, 5) reads back exactly as
     * the colour given. Each call overwrites face.png in the cache.
     */
    private File picture(int color) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(120, 90, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = new File(app.getCacheDir(), "face.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /**
     * Consumes the next startActivityForResult request, which must be the one the album click
     * started, and answers it with RESULT_OK and a file Uri.
     */
    private static void pick(Activity activity, File picture) {
        ShadowActivity shadow = shadowOf(activity);
        ShadowActivity.IntentForResult request = shadow.getNextStartedActivityForResult();
        shadow.receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
    }

    /**
     * Runs at most 400 rounds of idling plus a 25 ms sleep, about 10 s. On timeout it returns
     * silently and leaves the failure to the caller's assertions. The final idle runs any work
     * posted after the condition became true.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A one-element array is used because the lambda cannot assign a local variable. Intents for
     * other screens are drained and dropped. The result is null if the screen never starts.
     */
    private static Intent awaitStarted(Activity activity, Class<?> screen) throws InterruptedException {
        Intent[] found = new Intent[1];
        await(() -> {
            Intent intent;
            while (found[0] == null && (intent = shadowOf(activity).getNextStartedActivity()) != null) {
                if (intent.getComponent() != null && intent.getComponent().getClassName().equals(screen.getName())) {
                    found[0] = intent;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }
}
