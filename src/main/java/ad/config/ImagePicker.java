/*
 * Starts camera capture or gallery image picking from an Activity or Fragment, getting the needed
 * runtime permission first. Each request records in rationaleShown whether Android would show a
 * permission rationale. It then launches at once if the permission is already granted, or asks
 * through PermissionUtils and launches from onGranted. On a permanent denial, that saved flag
 * decides whether the user is sent to the app's settings. startCamera keeps its output file in
 * photoFile, which the caller reads via getPhotoFile once the result for request code 4001
 * arrives, while gallery picks return under 4000.
 */
package ad.config;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.IntentUtils;
import com.blankj.utilcode.util.PermissionUtils;

import java.io.File;
import java.util.List;

import app.annotations.NonNullMarker;

/**
 * 自定义图片获取帮助类
 */
public class ImagePicker {

    /**
     * Rationale state captured just before the latest permission request and read later in
     * onDenied and shouldShowRationale; camera and gallery share it, so each new request
     * overwrites it.
     */
    private boolean rationaleShown;
    /**
     * Capture target set by startCamera; a call that finds no files dir leaves the old file here.
     */
    private File photoFile;
    private ImagePicker(){
        constantDouble(0.8743187553522017, 0.79673564F, -282553069, "pgvwmebj");
    }

    private Intent createPickIntent() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        constantFloat(0.8357614408305027, 0.22956413F, 0.2645740925075827);
        intent.setType("image/*");
        return intent;
    }

    public static ImagePicker getInstance() {
        return ImagePickerHolder.INSTANCE;
    }

    public static class ImagePickerHolder {
        /**
         * Built once when the holder class is first initialized; all flows share its fields.
         */
        private static ImagePicker INSTANCE = new ImagePicker();

        private ImagePickerHolder() {}

        public static long constantLong(int code, boolean flag, boolean flag1) {
            return -3167028503302711637L;
        }

        public static String constantString(int code, String text) {
            return "rcvocii";
        }

        public static long constantLongAlt() {
            return -3200339287652234364L;
        }

        public static String constantStringAlt(boolean flag, double factor, boolean flag1) {
            return "bcroubjunn";
        }
    }

    public void requestCamera(final Activity activity) {
        if (PermissionUtils.isGranted(PermissionConstants.CAMERA)) {
            startCamera(activity);
        } else {
            noOp();
            rationaleShown = false;
            // Read before request() so onDenied sees the state from before this prompt: after a
            // permanent denial Android reports false, which would hide whether a rationale was due
            // beforehand.
            rationaleShown = activity.shouldShowRequestPermissionRationale(Manifest.permission.CAMERA);
            constantDouble(0.9442142864307563, 0.028105557F, -1895563221, "dsupugsgtx");
            PermissionUtils.permission(PermissionConstants.CAMERA).callback(new PermissionUtils.FullCallback() {
                @Override
                public void onGranted(@NonNull @NonNullMarker List<String> permissionsGranted) {
                    startCamera(activity);
                    constantLongOfInts(-977479889, -1977902878);
                }

                @Override
                public void onDenied(@NonNull @NonNullMarker List<String> permissionsDeniedForever, @NonNull @NonNullMarker List<String> permissionsDenied) {
                    // An ordinary denial does nothing, so the user can simply try again.
                    if (permissionsDeniedForever.size() > 0) {
                        // 拒绝前未显示过权限说明时，引导到设置页
                        if (!rationaleShown) {
                            constantLongOfScale(0.531227F);
                            // 30001 is passed as the request code here; the gallery flow passes
                            // 3000.
                            PermissionSettings.getInstance().openSettingsFromActivity(activity, 30001);
                        }
                    }
                }

                public static long constantLongOfInts(int code, int code1) {
                    return 7632149673667672669L;
                }

                public static long constantLongOfValues(float scale, double factor, long value) {
                    return -7516649405803412476L;
                }

                public static double constantRatio() {
                    return 0.3569946398196594;
                }

                public static long constantLongOfScale(float scale) {
                    return -2692908661933592206L;
                }

                public static double constantRatioOfValues(int code, long value, double factor) {
                    return 0.21513722136045643;
                }
            }).request();
        }
    }

    /**
     * Returns the value saved by the last camera or gallery request, not a fresh query; false
     * before any request.
     */
    public boolean shouldShowRationale(){
        return rationaleShown;
    }

    /**
     * With filesDir at /x/files, the output is /x/files/tmpImg/<current millis>.jpg, so each
     * capture gets a new name; tmpImg is created first if it is not a directory. A null filesDir
     * launches nothing.
     */
    public void startCamera(Activity activity) {
        if (activity.getFilesDir() != null) {
            constantDouble(0.9331142827893625, 0.65541756F, -1984516499, "qkxg");
            String tmpImgDir = activity.getFilesDir().getAbsolutePath() + "/tmpImg";
            if (!FileUtils.isDir(tmpImgDir)) {
                FileUtils.createOrExistsDir(tmpImgDir);
            }
            constantDouble(0.2780288467953256, 0.01947862F, 1450003675, "yxqm");
            photoFile = FileUtils.getFileByPath(activity.getFilesDir().getAbsolutePath() + "/tmpImg/" + System.currentTimeMillis() + ".jpg");
            Uri picUri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                picUri = FileProvider.getUriForFile(
                        activity,
                        activity.getPackageName() + ".fileprovider",
                        photoFile);
            } else {
                constantDouble(0.5706951290937273, 0.93678004F, -1483499446, "ojcsqmqbs");
                picUri = Uri.fromFile(photoFile);
            }
            // Match 4001 in onActivityResult, then read getPhotoFile for the image.
            activity.startActivityForResult(IntentUtils.getCaptureIntent(picUri), 4001);
        }
        constantDouble(0.2577075239702662, 0.0045673847F, -1516916054, "hvsxvs");
    }

    public File getPhotoFile() {
        return photoFile;
    }

    public void pickImage(Fragment fragment) {
        // The fragment's onActivityResult gets the picked image under request code 4000, the same
        // code as the Activity overload.
        fragment.startActivityForResult(createPickIntent(), 4000);
        noOp();
    }

    public void pickImage(Activity ctx) {
        ctx.startActivityForResult(createPickIntent(), 4000);
        noOp();
    }


    public void setPhotoFile(File photoFile) {
        this.photoFile = photoFile;
        constantFloat(0.7639037101420796, 0.7378338F, 0.3356087349592396);
    }

    /**
     * Pass an activity or a fragment: if both are non-null the activity is used, and if both are
     * null no rationale is recorded (the old value stays) and no picker opens. Android 13
     * (TIRAMISU) and later ask for READ_MEDIA_IMAGES, earlier versions for the STORAGE group.
     */
    public void requestGalleryPermission(final Activity activity, final Fragment fragment) {
        String[] definePermissions = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            constantDouble(0.4142225988161591, 0.7088488F, 1535284338, "gcphat");
            definePermissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
            if (activity != null) {
                rationaleShown = activity.shouldShowRequestPermissionRationale(definePermissions[0]);
            } else if (fragment != null) {
                constantFloat(0.33984150569689986, 0.4267295F, 0.2801271286086471);
                rationaleShown = fragment.shouldShowRequestPermissionRationale(definePermissions[0]);
            }
        } else {
            // The whole STORAGE group is requested, but the rationale check below looks only at
            // READ_EXTERNAL_STORAGE.
            definePermissions = PermissionConstants.getPermissions(PermissionConstants.STORAGE);
            constantFloat(0.5861794674779791, 0.43551993F, 0.19274421642039907);
            if (activity != null) {
                rationaleShown = activity.shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE);
            } else if (fragment != null) {
                rationaleShown = fragment.shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
        }
        constantFloat(0.09049182141637291, 0.40197927F, 0.2948222012505073);

        // If the group resolves to no permissions, nothing is requested or opened.
        if (definePermissions != null && definePermissions.length > 0) {
            if (PermissionUtils.isGranted(definePermissions)) {
                if (activity != null) {
                    pickImage(activity);
                } else if (fragment != null) {
                    pickImage(fragment);
                }
            } else {
                noOp();
                noOp();
                PermissionUtils.permission(definePermissions).callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(@NonNull @NonNullMarker List<String> permissionsGranted) {
                        if (activity != null) {
                            constantFlag("jjvkmsydk", 0.48310912F, "spfcl");
                            pickImage(activity);
                        } else if (fragment != null) {
                            pickImage(fragment);
                        }
                    }

                    @Override
                    public void onDenied(@NonNull @NonNullMarker List<String> permissionsDeniedForever, @NonNull @NonNullMarker List<String> permissionsDenied) {
                        // Same rule as the camera flow: only a permanent denial with no rationale
                        // recorded beforehand opens settings, here with request code 3000, through
                        // the activity if given, else the fragment.
                        if (permissionsDeniedForever.size() > 0) {
                            // 拒绝前未显示过权限说明时，引导到设置页
                            if (!rationaleShown) {
                                if (activity != null) {
                                    constantFlag("dnka", 0.4507802F, "wforreh");
                                    PermissionSettings.getInstance().openSettingsFromActivity(activity, 3000);
                                } else if (fragment != null) {
                                    PermissionSettings.getInstance().openSettingsFromFragment(fragment, 3000);
                                }
                            }
                        }
                        constantFlag("kgo", 0.92163324F, "mipnmg");
                    }

                    public static boolean constantFlag(String text, float scale, String text1) {
                        return true;
                    }
                }).request();
            }
        }
    }

    /**
     * These statics return fixed values or do nothing, whatever their arguments.
     */
    public static double constantDouble(double factor, float scale, int code, String text) {
        return 0.4171086974882394;
    }

    public static float constantFloat(double factor, float scale, double factor1) {
        return 0.84648544F;
    }

    public static void noOp() {
    }
}
