// Stand-in for the MNMLKitScanner QR scanner SDK (no registry serves it): its scan page. It shows
// the config's hint and the app's custom shade layout (handed to the config's ScanViewListener),
// decodes the back camera's preview frames, or a picture picked from the album, with ZXing
// (com.google.zxing:core), and answers the ScanResultCallback that qrscan.ScanHelper.startScan
// gave: 0 success (the decoded texts under INTENT_KEY_RESULT_SUCCESS), 1 failure (the reason under
// INTENT_KEY_RESULT_ERROR), 2 cancelled. The light switches the camera's torch.
package com.maning.mlkitscanner.scan.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.maning.mlkitscanner.scan.model.MNScanConfig;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

import scan.ScanResultCallback;

public class ScanPreviewActivity extends AppCompatActivity implements SurfaceHolder.Callback {
    private static final int REQUEST_ALBUM = 1;
    private static MNScanConfig pendingConfig;
    private static ScanResultCallback pendingCallback;
    private static ScanPreviewActivity current;

    private ScanResultCallback callback;
    private Camera camera;
    private SurfaceHolder holder;
    private boolean lightOn;
    private boolean answered;

    public static void pending(MNScanConfig config, ScanResultCallback callback) {
        pendingConfig = config;
        pendingCallback = callback;
    }

    public static ScanPreviewActivity current() {
        return current;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MNScanConfig config = pendingConfig;
        callback = pendingCallback;
        pendingConfig = null;
        pendingCallback = null;
        current = this;
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        setContentView(root);
        SurfaceView preview = new SurfaceView(this);
        preview.getHolder().addCallback(this);
        root.addView(preview);
        if (config != null && config.getScanHintText() != null) {
            TextView hint = new TextView(this);
            hint.setText(config.getScanHintText());
            if (config.getScanHintTextSize() > 0) {
                hint.setTextSize(config.getScanHintTextSize());
            }
            hint.setTextColor(config.getScanHintTextColor() != null ? Color.parseColor(config.getScanHintTextColor()) : Color.WHITE);
            root.addView(hint, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
        }
        if (config != null && config.getCustomShadeViewLayoutId() != 0) {
            View shade = LayoutInflater.from(this).inflate(config.getCustomShadeViewLayoutId(), root, false);
            root.addView(shade);
            if (config.getScanViewListener() != null) {
                config.getScanViewListener().onBindView(shade);
            }
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        holder = surfaceHolder;
        startCamera();
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        holder = null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (holder != null) {
            startCamera();
        }
    }

    private void startCamera() {
        if (camera != null) {
            return;
        }
        try {
            camera = Camera.open();
            camera.setPreviewDisplay(holder);
        } catch (Exception noCamera) {
            // No back camera, no permission or no surface: the album is the only way in.
            if (camera != null) {
                camera.release();
                camera = null;
            }
            return;
        }
        camera.setPreviewCallback((data, cam) -> {
            Camera.Size size = cam.getParameters().getPreviewSize();
            String text = decode(new PlanarYUVLuminanceSource(data, size.width, size.height, 0, 0, size.width, size.height, false));
            if (text != null) {
                succeed(text);
            }
        });
        setLight(lightOn);
        camera.startPreview();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (current == this) {
            current = null;
        }
    }

    @Override
    public void onBackPressed() {
        answer(2, new Intent());
    }

    public boolean isLightOn() {
        return lightOn;
    }

    public void setLight(boolean on) {
        lightOn = on;
        if (camera != null) {
            Camera.Parameters parameters = camera.getParameters();
            parameters.setFlashMode(on ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
            camera.setParameters(parameters);
        }
    }

    public void openAlbum() {
        Intent pick = new Intent(Intent.ACTION_PICK);
        pick.setType("image/*");
        startActivityForResult(pick, REQUEST_ALBUM);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_ALBUM || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        Bitmap bitmap = null;
        try (InputStream in = getContentResolver().openInputStream(data.getData())) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            // An unreadable picture is answered below as a failure.
        }
        String text = null;
        if (bitmap != null) {
            int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
            bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
            text = decode(new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels));
        }
        if (text != null) {
            succeed(text);
        } else {
            Intent failed = new Intent();
            failed.putExtra("INTENT_KEY_RESULT_ERROR", "未识别到二维码/条形码");
            answer(1, failed);
        }
    }

    private static String decode(LuminanceSource source) {
        Map<DecodeHintType, Object> hints = Collections.singletonMap(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        try {
            return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(source)), hints).getText();
        } catch (ReaderException notFound) {
            return null;
        }
    }

    private void succeed(String text) {
        ArrayList<String> texts = new ArrayList<>();
        texts.add(text);
        Intent data = new Intent();
        data.putStringArrayListExtra("INTENT_KEY_RESULT_SUCCESS", texts);
        answer(0, data);
    }

    /** Answers the caller once and closes the page. */
    public void answer(int type, Intent data) {
        if (answered) {
            return;
        }
        answered = true;
        if (callback != null) {
            callback.onScanResult(type, data);
        }
        finish();
    }
}
