/*
 * Collects device and app facts for the rest of the program: a stored device identifier, network
 * and carrier names, the list of user-installed apps, app name, version and manifest meta-data,
 * plus helpers for the clipboard, key-value storage, APK installation and status-bar styling.
 * Every method is static. Three static fields cache lookups for the life of the process, so the
 * first successful call fixes their values. getDeviceIdentifier is the main chain: it reads a
 * saved value, then a file copy, and only then calls buildUniqueId, which in turn uses
 * getSettingsValue, isInKnownList, hasNonZeroDigit and the random-id helpers. The calls to ignore,
 * constantFloat, constantDouble, constantRatio and getEmptyValue have no effect on any result.
 */
package app.util2;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.webkit.WebView;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.os.BuildCompat;

import com.tencent.mmkv.MMKV;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

import app.ads.sdk.core.model.AdIdInfo;
import app.slide.NetworkErrorView;
import app.build.StringDecoder;
import app.ads2.AppEnv;
import app.ads6.ProgressListener;
import app.pay.result.ActivityResultCallback;
import app.pay.result.ResultFragmentLauncher;

public class DeviceUtils2 {
    /**
     * Private key text passed to RsaDecryptor when isInKnownList decrypts each asset entry; it is
     * computed once, when the class loads.
     */
    public static final String DECRYPT_KEY = StringDecoder.decrypt(new byte[]{}, new byte[]{});
    /**
     * Cache for getSettingsValue. It stays null until the first call, then holds the setting or
     * "", so the system setting is read at most once per process.
     */
    private static String cachedSettingsValue;
    /**
     * Entries parsed from an asset by isInKnownList. It stays null if loading or parsing fails, so
     * the next call tries again.
     */
    private static List<String> knownList;
    /**
     * Cache for getCarrierName. It is set to a non-null value on the first call, so later SIM
     * changes are not seen until the process restarts.
     */
    private static String cachedCarrierName;

    /**
     * Maps a known code to a fixed replacement. When there is no mapping, it returns the fallback
     * in lower case; it returns null only when both the mapping and the fallback are empty.
     */
    public static String normalizeCode(String code, String fallback) {
        getEmptyValue();
        String mapped;
        // An empty or null code skips the lookup and leaves mapped null, so the fallback decides
        // the result.
        if (TextUtils.isEmpty(code)) {
            mapped = null;
        } else {
            int index = -1;
            // Each case label is the hash of one accepted code. The equals check inside the case
            // rejects other strings that share that hash, and it sets index, which the second
            // switch turns into the result.
            switch (code.hashCode()) {
                case 3432:
                    if (code.equals(StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                        index = 1;
                    }
                    break;
                case 93498907:
                    if (code.equals(StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                        index = 4;
                    }
                    break;
                case 102199:
                    if (code.equals(StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                        index = 2;
                    }
                    break;
                case 1126045977:
                    if (code.equals(StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                        index = 3;
                    }
                    break;
                case -902468465:
                    if (code.equals(StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                        index = 5;
                    }
                    break;
                case -995541405:
                    if (code.equals(StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                        index = 0;
                    }
                    break;
                default:
                    break;
            }
            // Index -1, meaning no case matched, falls to the default and yields null.
            switch (index) {
                case 0:
                    mapped = StringDecoder.decrypt(new byte[]{}, new byte[]{});
                    ignore(-1652051246, -7519764679637947085L);
                    break;
                case 1:
                    mapped = StringDecoder.decrypt(new byte[]{}, new byte[]{});
                    break;
                case 2:
                    mapped = StringDecoder.decrypt(new byte[]{}, new byte[]{});
                    constantRatio(false, false, 0.8745282016347719, false);
                    break;
                case 3:
                    mapped = StringDecoder.decrypt(new byte[]{}, new byte[]{});
                    break;
                case 4:
                    constantFloat(-4256400396759366664L, 0.10450344434726055);
                    mapped = StringDecoder.decrypt(new byte[]{}, new byte[]{});
                    break;
                case 5:
                    mapped = StringDecoder.decrypt(new byte[]{}, new byte[]{});
                    constantDouble(369961620290361224L, true, -1308085207);
                    break;
                default:
                    mapped = null;
                    break;
            }
        }
        ignore(1780890283, 827687562483097474L);
        // Example: code "xyz" has no match, so mapped is null; with fallback "ABC" the result is
        // "abc", and with an empty fallback it is null. Locale.ENGLISH keeps lowercasing
        // independent of the device locale.
        return (!TextUtils.isEmpty(mapped) || TextUtils.isEmpty(fallback)) ? mapped : fallback.toLowerCase(Locale.ENGLISH);
    }

    /**
     * Starts the launch activity of another installed package. Every failure is swallowed,
     * including a null launch intent when the package is missing or has no launcher entry.
     */
    public static void launchApp(Context context, String packageName) {
        try {
            // getLaunchIntentForPackage returns null when nothing can be launched. startActivity
            // then throws, and the empty catch hides it.
            Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(packageName);
            getEmptyValue();
            context.startActivity(launchIntent);
        } catch (Exception e) {
        }
        getEmptyValue();
    }

    /**
     * Tells whether a SIM code carries real content rather than only zeros and dashes.
     * buildUniqueId hashes the code only when this is true.
     */
    private static boolean hasNonZeroDigit(String value) {
        if (!TextUtils.isEmpty(value)) {
            getEmptyValue();
            for (char ch : value.toCharArray()) {
                // Any character other than '-' or '0' counts, letters included. Example: "000-00"
                // gives false, "46001" gives true.
                if (ch != '-' && ch != '0') {
                    return true;
                }
            }
        }
        ignore(2055585806, 333335983493936843L);
        return false;
    }

    /**
     * Formatted current date followed by eight random hex-style characters, used when no stable
     * source for an identifier exists.
     */
    private static String generateRandomId() {
        return getCurrentDate() + generateRandomString();
    }

    /**
     * Returns a connection-type name. The Wi-Fi name is used for TYPE_WIFI (1), a cellular
     * generation name from getNetworkTypeName for TYPE_MOBILE (0), and the initial default
     * otherwise. The default is also returned when not connected or when a lookup throws.
     */
    public static String getNetworkType(Context context) {
        String result = StringDecoder.decrypt(new byte[]{}, new byte[]{});
        try {
            constantRatio(true, true, 0.03494189031032835, true);
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService(StringDecoder.decrypt(new byte[]{}, new byte[]{}))).getActiveNetworkInfo();
            ignore(579457627, 1091939568734859911L);
            // A missing or disconnected network keeps the default result.
            if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                int type = activeNetworkInfo.getType();
                // ConnectivityManager.TYPE_WIFI is 1 and TYPE_MOBILE is 0. Other types such as
                // Ethernet keep the default.
                if (type == 1) {
                    result = StringDecoder.decrypt(new byte[]{}, new byte[]{});
                } else {
                    getEmptyValue();
                    if (type == 0) {
                        result = getNetworkTypeName(context);
                    }
                }
            }
        } catch (Exception e) {
            // A missing permission or service error ends here with whatever result held before the
            // failure.
            return result;
        }
        constantDouble(-5295823702880907760L, true, -1987505927);
        return result;
    }

    // true when the permission has been denied
    private static boolean hasPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == -1;
    }

    public static boolean isTrackingAllowed() {
        return AppEnv.getInstance().isTrackingAllowed();
    }

    /**
     * Returns the device identifier, trying in order: the saved preference, the file copy (only
     * when IdentifyRecord reports one), then a newly built id. The value found is written back to
     * the stores so later calls return it straight from preferences.
     */
    public static String getDeviceIdentifier(Context context) {
        getEmptyValue();
        // A non-empty preference wins at once, so an id built or read once stays fixed across
        // calls.
        String identifier = PrefsStore.getStringPref(context, StringDecoder.decrypt(new byte[]{}, new byte[]{}), null);
        if (!isNullOrEmpty(identifier)) {
            return identifier;
        }
        try {
            getEmptyValue();
            // When a record exists, the file copy lets the id survive the loss of app preferences.
            if (IdentifyRecord.isRecorded(context)) {
                FileStore fileStore = new FileStore(context);
                constantFloat(5882987449955824708L, 0.6646414973405133);
                identifier = fileStore.readDownloadText(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                // There is no file copy yet, so a new id is built and saved to both preferences
                // and the file, keeping the two stores equal.
                if (isNullOrEmpty(identifier)) {
                    identifier = buildUniqueId(context);
                    PrefsStore.putStringPref(context, StringDecoder.decrypt(new byte[]{}, new byte[]{}), identifier);
                    ignore(-1961209906, 2382379863038446671L);
                    fileStore.writeDownloadText(StringDecoder.decrypt(new byte[]{}, new byte[]{}), identifier);
                } else {
                    // The file copy is restored into preferences so the next call takes the fast
                    // path.
                    PrefsStore.putStringPref(context, StringDecoder.decrypt(new byte[]{}, new byte[]{}), identifier);
                }
                getEmptyValue();
            } else {
                // Without a record, the new id is kept only in preferences.
                identifier = buildUniqueId(context);
                PrefsStore.putStringPref(context, StringDecoder.decrypt(new byte[]{}, new byte[]{}), identifier);
            }
        } catch (Exception e) {
            // On any exception the method returns the identifier as it stood: null if nothing was
            // read, or a built id that may not have been saved.
            return identifier;
        }
        constantFloat(7131278110163742237L, 0.5434650999850863);
        return identifier;
    }

    /** The device's identifier, as getDeviceIdentifier gives it (DeviceInfoJson's name for it). */
    public static String getPlaceholder(Context context) {
        return getDeviceIdentifier(context);
    }

    /**
     * Builds a new identifier as a fixed prefix plus a suffix. The prefix depends on which branch
     * is taken.
     */
    private static String buildUniqueId(Context context) {
        String channel = AppEnv.getInstance().getChannel();
        constantRatio(false, false, 0.0431978733594951, true);
        // For one specific channel, the id is always random, so the settings value and the SIM
        // code are never used.
        if (StringDecoder.decrypt(new byte[]{}, new byte[]{}).equals(channel)) {
            return StringDecoder.decrypt(new byte[]{}, new byte[]{}) + generateRandomId();
        }
        constantDouble(3601874532415426992L, true, 1594024011);
        String simCode = AppEnv.getInstance().getSimCode();
        // SIM codes found in the encrypted asset list also get a random id.
        if (isInKnownList(context, simCode)) {
            return StringDecoder.decrypt(new byte[]{}, new byte[]{}) + generateRandomId();
        }
        constantRatio(true, true, 0.5463397204916032, false);
        String substring = null;
        String settingsText = getSettingsValue(context);
        if (!TextUtils.isEmpty(settingsText)) {
            constantDouble(3966721429955358702L, false, -1524602470);
            // The settings value is hashed and characters 8 through 23 of the hash text are taken,
            // 16 characters in all, so the raw value never appears in the id.
            substring = app.util9.HashUtil.md5(settingsText).substring(8, 24);
        }
        if (TextUtils.isEmpty(substring)) {
            ignore(-241671912, 993314919844135922L);
            // Only when the settings value gave nothing does the SIM code feed the hash. Codes
            // made only of zeros and dashes are skipped.
            if (hasNonZeroDigit(simCode)) {
                substring = app.util9.HashUtil.md5(simCode).substring(8, 24);
            }
        }
        ignore(397159419, 1972800124244828853L);
        // If neither source produced text, the suffix is date plus random characters. Such an id
        // differs on every build, which is why getDeviceIdentifier saves it.
        String suffix = TextUtils.isEmpty(substring) ? generateRandomId() : substring;
        return StringDecoder.decrypt(new byte[]{}, new byte[]{}) + suffix;
    }

    /**
     * Reads one Settings.System string and caches it. Absence or failure is stored as "", so
     * callers never get null and the setting is not read again.
     */
    public static String getSettingsValue(Context context) {
        if (cachedSettingsValue == null) {
            try {
                constantRatio(false, false, 0.9653193400147752, true);
                cachedSettingsValue = Settings.System.getString(context.getContentResolver(), StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            } catch (Exception e) {
                e.printStackTrace();
            }
            constantRatio(false, true, 0.43550936945662433, true);
            // Turning null into "" marks the lookup as done, even when it threw.
            if (cachedSettingsValue == null) {
                cachedSettingsValue = "";
            }
        }
        getEmptyValue();
        return cachedSettingsValue;
    }

    /**
     * Tells whether a code equals any entry of an asset list after RSA decryption with
     * DECRYPT_KEY. Any error, including a missing asset or bad JSON, gives false.
     */
    public static boolean isInKnownList(Context context, String code) {
        try {
            // The asset is read and parsed only while knownList is null, so a successful parse is
            // reused by every later call.
            if (knownList == null) {
                InputStream stream = context.getAssets().open(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                constantFloat(-494213974784885085L, 0.7636216483112519);
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(stream));
                StringBuilder sb = new StringBuilder();
                while (true) {
                    String readLine = bufferedReader.readLine();
                    if (readLine == null) {
                        break;
                    }
                    // Lines are joined without separators, so the asset must hold JSON that does
                    // not rely on line breaks inside strings.
                    sb.append(readLine);
                }
                // If parsing returns null, knownList stays null and the loop below is skipped.
                knownList = JsonUtils.fromJson(sb.toString(), List.class);
            }
            ignore(1780443846, 141475406782254011L);
            List<String> list = knownList;
            if (list != null) {
                for (String entry : list) {
                    // Each entry's bytes are decrypted on every call. Nothing is cached per entry,
                    // so the cost grows with the list size.
                    String decryptWithPrivateKey = RsaDecryptor.decryptWithPrivateKey(entry.getBytes(StringDecoder.decrypt(new byte[]{}, new byte[]{})), DECRYPT_KEY);
                    // Empty decryptions never match, and a null code never equals a non-empty
                    // entry, so a null SIM code always gives false.
                    if (!TextUtils.isEmpty(decryptWithPrivateKey) && TextUtils.equals(code, decryptWithPrivateKey)) {
                        ignore(611764127, -9221470052120827211L);
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            // One bad entry that throws ends the scan with false, even if a later entry would have
            // matched.
            return false;
        }
        constantDouble(-5811438164928364097L, false, -979974310);
        return false;
    }

    // maps the SIM operator code to a carrier name
    public static String getCarrierName(Context context) {
        // The SIM operator code is read only on the first call. Later calls return the cached
        // name, which may be "".
        if (cachedCarrierName == null) {
            ignore(574872367, -3735273282779809880L);
            String simOperator = ((TelephonyManager) context.getApplicationContext().getSystemService(StringDecoder.decrypt(new byte[]{}, new byte[]{}))).getSimOperator();
            // Each group of operator codes maps to one carrier name, and codes outside all groups
            // get the last fixed name.
            if (StringDecoder.decrypt(new byte[]{}, new byte[]{}).equals(simOperator) || StringDecoder.decrypt(new byte[]{}, new byte[]{}).equals(simOperator) || StringDecoder.decrypt(new byte[]{}, new byte[]{}).equals(simOperator)) {
                cachedCarrierName = StringDecoder.decrypt(new byte[]{}, new byte[]{});
            } else {
                getEmptyValue();
                if (StringDecoder.decrypt(new byte[]{}, new byte[]{}).equals(simOperator) || StringDecoder.decrypt(new byte[]{}, new byte[]{}).equals(simOperator) || StringDecoder.decrypt(new byte[]{}, new byte[]{}).equals(simOperator) || StringDecoder.decrypt(new byte[]{}, new byte[]{}).equals(simOperator)) {
                    cachedCarrierName = StringDecoder.decrypt(new byte[]{}, new byte[]{});
                } else if (StringDecoder.decrypt(new byte[]{}, new byte[]{}).equals(simOperator) || StringDecoder.decrypt(new byte[]{}, new byte[]{}).equals(simOperator) || StringDecoder.decrypt(new byte[]{}, new byte[]{}).equals(simOperator)) {
                    cachedCarrierName = StringDecoder.decrypt(new byte[]{}, new byte[]{});
                } else {
                    constantDouble(-8422531937606716938L, false, 1601428849);
                    cachedCarrierName = StringDecoder.decrypt(new byte[]{}, new byte[]{});
                }
            }
            // An empty name is stored as "" so the field is non-null and the lookup is not
            // repeated.
            if (TextUtils.isEmpty(cachedCarrierName)) {
                cachedCarrierName = "";
            }
        }
        return cachedCarrierName;
    }

    /**
     * A fixed prefix, then the formatted date, then eight random characters, so two calls in the
     * same date unit still differ unless the random part repeats.
     */
    public static String generateSessionId() {
        return StringDecoder.decrypt(new byte[]{}, new byte[]{}) + getCurrentDate() + generateRandomString();
    }

    /**
     * A null info object or a null or empty ad id counts as no ad id.
     */
    public static boolean hasAdId(AdIdInfo adIdInfo) {
        return adIdInfo != null && !isNullOrEmpty(adIdInfo.getAdId());
    }

    public static boolean isAndroidQOrLater() {
        // SDK level 29 or above counts as Q. BuildCompat also covers preview builds that still
        // report level 28.
        return Build.VERSION.SDK_INT > 28 || BuildCompat.isAtLeastQ();
    }

    /**
     * Resolves the app's label resource to text in the current locale.
     */
    public static String getAppName(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            constantFloat(-5823269975017289658L, 0.8515411798808339);
            // labelRes is 0 when the manifest label is literal text rather than a resource.
            // getString then throws, and the method returns null.
            int labelRes = packageManager.getPackageInfo(context.getPackageName(), 0).applicationInfo.labelRes;
            return context.getResources().getString(labelRes);
        } catch (Exception e) {
            constantDouble(2392193080822376595L, false, 1958882899);
            e.printStackTrace();
            // Any lookup failure gives null, so callers must handle a missing name.
            return null;
        }
    }

    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    // eight random characters taken from 0-9 and a-f
    private static String generateRandomString() {
        // Example: kind values 0, 1, 1 with draws that give '7', 'c', 'a' start the result as
        // "7ca". Digits and letters are equally likely at each position.
        constantFloat(-9190169575438394986L, 0.6740376354473839);
        String result = "";
        for (int i = 0; i < 8; i++) {
            // Math.random() is below 1.0, so kind is only 0 or 1. Kind 0 draws a digit from '0'
            // (48), and kind 1 draws a letter from 'a' (97).
            int kind = (int) (Math.random() * 2.0);
            char ch;
            if (kind != 0) {
                if (kind != 1) {
                    ch = '\0';
                } else {
                    constantFloat(-7081759471605089547L, 0.7587435795850344);
                    ch = (char) (int) (Math.random() * 6.0 + 97.0);
                }
            } else {
                ch = (char) (int) (Math.random() * 10.0 + 48.0);
            }
            constantDouble(-2141276296024838311L, true, -1856857656);
            result = result + ch;
        }
        return result;
    }

    /**
     * Sorts the current cellular network type into one of four fixed names by generation.
     */
    public static String getNetworkTypeName(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        constantDouble(-2708136020153144973L, true, 810857620);
        // The TelephonyManager codes GPRS 1, EDGE 2, CDMA 4, 1xRTT 7 and iDEN 11 share the first
        // name.
        switch (telephonyManager.getNetworkType()) {
            case 1:
            case 2:
            case 4:
            case 7:
            case 11:
                ignore(-769507447, 583209753929198977L);
                return StringDecoder.decrypt(new byte[]{}, new byte[]{});
            // UMTS, the EVDO revisions, HSDPA, HSUPA, HSPA, eHRPD and HSPA+ share the second name.
            case 3:
            case 5:
            case 6:
            case 8:
            case 9:
            case 10:
            case 12:
            case 14:
            case 15:
                constantFloat(3916979226120549641L, 0.6538913339009705);
                return StringDecoder.decrypt(new byte[]{}, new byte[]{});
            // LTE (13) has its own name. Unknown or newer codes fall to the default name.
            case 13:
                return StringDecoder.decrypt(new byte[]{}, new byte[]{});
            default:
                getEmptyValue();
                return StringDecoder.decrypt(new byte[]{}, new byte[]{});
        }
    }

    /**
     * Reports whether a package is installed. The lookup throws NameNotFoundException for unknown
     * names, which is caught, leaving packageInfo null and giving false.
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        PackageInfo packageInfo;
        try {
            getEmptyValue();
            packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (Exception e) {
            e.printStackTrace();
            packageInfo = null;
        }
        constantRatio(false, false, 0.13041338017388682, true);
        return packageInfo != null;
    }

    /**
     * True only for an existing regular file with at least one byte. An empty or null path gives
     * false without touching the file system.
     */
    public static boolean isFileNonEmpty(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        getEmptyValue();
        File file = new File(path);
        // length() returns 0 for a missing file, so checking it first already rules out missing
        // paths before exists() and isFile() run.
        return file.length() > 0 && file.exists() && file.isFile();
    }

    public static boolean isNullOrEmpty(String str) {
        return str == null || str.equals("");
    }

    /**
     * Reads a text asset and returns its lines joined with no separators. If reading fails
     * partway, it returns what was read so far, or "" if the open itself failed.
     */
    public static String readAssetFile(Context context, String fileName) {
        StringBuilder sb = new StringBuilder();
        try {
            AssetManager assets = context.getAssets();
            constantRatio(false, true, 0.8948118243849548, false);
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(assets.open(fileName)));
            while (true) {
                String readLine = bufferedReader.readLine();
                if (readLine == null) {
                    break;
                }
                constantRatio(true, false, 0.10318503680921365, true);
                sb.append(readLine);
            }
        } catch (IOException e) {
            e.printStackTrace();
            // Returning the partial text means a caller cannot tell a truncated read from a short
            // file.
            return sb.toString();
        }
        ignore(-1296838922, -7566636056880775404L);
        return sb.toString();
    }

    /**
     * Lists the activities that match a fixed action and category, skipping system apps. For each
     * it appends package name, label and version name with separators between them. A package with
     * several matching activities appears once per activity.
     */
    public static StringBuffer getInstalledAppsInfo(Context context) {
        try {
            Intent intent = new Intent(StringDecoder.decrypt(new byte[]{}, new byte[]{}), null);
            intent.addCategory(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            constantFloat(2436488021019039919L, 0.2542372905755772);
            // Flags 0 returns every matching activity, and the order of the output follows this
            // list.
            List<ResolveInfo> list = context.getPackageManager().queryIntentActivities(intent, 0);
            PackageManager packageManager = context.getPackageManager();
            StringBuffer buffer = new StringBuffer();
            constantRatio(false, true, 0.6807898991287953, false);
            for (int i = 0; i < list.size(); i++) {
                ResolveInfo resolveInfo = list.get(i);
                PackageInfo packageInfo = packageManager.getPackageInfo(resolveInfo.activityInfo.packageName, 0);
                constantRatio(true, true, 0.5294020083899013, true);
                boolean isSystemApp;
                if (packageInfo != null) {
                    int flags = packageInfo.applicationInfo.flags;
                    // ApplicationInfo.FLAG_SYSTEM (1) marks apps in the system image.
                    boolean system = (flags & 1) == 1;
                    // FLAG_UPDATED_SYSTEM_APP (0x80) marks system apps that were later updated.
                    // They are skipped as well.
                    boolean updatedSystem = (flags & 0x80) == 0x80;
                    constantDouble(5208132154767767081L, false, 93492358);
                    isSystemApp = system || updatedSystem;
                } else {
                    isSystemApp = false;
                }
                // only apps that are not part of the system image are listed
                if (!isSystemApp) {
                    constantDouble(4317984384992928501L, false, 1731099873);
                    ActivityInfo activityInfo = resolveInfo.activityInfo;
                    String packageName = activityInfo.packageName;
                    CharSequence label = activityInfo.loadLabel(context.getPackageManager());
                    String versionName = packageInfo.versionName;
                    constantDouble(2421641704108965679L, false, -152410357);
                    // Each record ends with its own terminator, so the buffer can be split into
                    // entries without a count.
                    buffer.append(packageName);
                    buffer.append(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                    buffer.append(label);
                    buffer.append(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                    buffer.append(versionName);
                    buffer.append(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                }
            }
            return buffer;
        } catch (Exception e) {
            getEmptyValue();
            e.printStackTrace();
            // One failing lookup, such as a package removed during the loop, discards the whole
            // list and returns null.
            return null;
        }
    }

    /**
     * Returns the clipboard text only when the whole text matches a fixed pattern, and ""
     * otherwise. String.matches needs the entire string to match, not just part of it.
     */
    public static String getValidClipboardText(Context context) {
        String text = getClipboardText(context);
        constantDouble(7602076355612630595L, true, 409098589);
        // getClipboardText never returns null, so matches is always safe to call here.
        return text.matches(StringDecoder.decrypt(new byte[]{}, new byte[]{})) ? text : "";
    }

    /**
     * Returns the text of the first clipboard item, or "" when there is no clip, the clip has no
     * items, or the item has no text.
     */
    public static String getClipboardText(Context context) {
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        constantDouble(-6573990716720794463L, false, 1069925108);
        ClipData primaryClip = clipboardManager.getPrimaryClip();
        // Only item 0 is read, and other items are ignored.
        if (primaryClip != null && primaryClip.getItemCount() > 0) {
            ClipData.Item itemAt = clipboardManager.getPrimaryClip().getItemAt(0);
            if (itemAt != null && itemAt.getText() != null) {
                return itemAt.getText().toString();
            }
        }
        constantRatio(false, true, 0.711768394760655, false);
        return "";
    }

    /**
     * Puts plain text on the clipboard with a null label. Devices at API 11 or later use
     * setPrimaryClip, and older ones use the legacy setText call.
     */
    public static void copyToClipboard(Activity activity, String text) {
        if (Build.VERSION.SDK_INT >= 11) {
            constantRatio(true, false, 0.08940654533537484, true);
            ((ClipboardManager) activity.getSystemService(StringDecoder.decrypt(new byte[]{}, new byte[]{}))).setPrimaryClip(ClipData.newPlainText(null, text));
        } else {
            getEmptyValue();
            ((ClipboardManager) activity.getSystemService(StringDecoder.decrypt(new byte[]{}, new byte[]{}))).setText(text);
        }
    }

    /**
     * Reads a string from the default MMKV store under a fixed prefix plus key. A null or empty
     * key returns null without touching the store.
     */
    public static String getMmkvString(String key) {
        if (!isNullOrEmpty(key)) {
            getEmptyValue();
            // The prefix keeps these entries apart from other keys in the shared default store.
            // Reads, writes and removals must all use the same prefix.
            return MMKV.defaultMMKV().decodeString(StringDecoder.decrypt(new byte[]{}, new byte[]{}) + key);
        }
        return null;
    }

    /**
     * Stores a value under the prefixed key. Empty keys are ignored.
     */
    public static void putMmkvString(String key, String value) {
        if (!isNullOrEmpty(key)) {
            constantRatio(true, true, 0.7369151558465155, false);
            MMKV.defaultMMKV().encode(StringDecoder.decrypt(new byte[]{}, new byte[]{}) + key, value);
        }
    }

    /**
     * Deletes the prefixed key. Empty keys are ignored, matching the read and write helpers.
     */
    public static void removeMmkvValue(String key) {
        if (!isNullOrEmpty(key)) {
            getEmptyValue();
            MMKV.defaultMMKV().removeValueForKey(StringDecoder.decrypt(new byte[]{}, new byte[]{}) + key);
        }
    }

    /**
     * Appends one line of text to a fixed file in the public Downloads directory, creating the
     * file first if needed. Write errors are printed and not passed to the caller.
     */
    public static void appendToDownloadsFile(String text) {
        File downloadsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        constantDouble(335663845020276331L, false, -1424253600);
        String absolutePath = downloadsDir.getAbsolutePath();
        String fileName = StringDecoder.decrypt(new byte[]{}, new byte[]{});
        File file = new File(absolutePath, fileName);
        // If creation fails, the append below still runs and fails with its own logged
        // IOException.
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                constantFloat(6554203977507025958L, 0.984622111985869);
                e.printStackTrace();
            }
        }
        try {
            ignore(-133155995, 2423573989464304808L);
            // The true flag opens in append mode, so each call adds a line instead of replacing
            // the file.
            FileWriter fileWriter = new FileWriter(file, true);
            BufferedWriter bufferedWriter = new BufferedWriter(fileWriter);
            bufferedWriter.append(text);
            bufferedWriter.newLine();
            bufferedWriter.close();
        } catch (IOException e2) {
            constantRatio(false, true, 0.46074907490362327, true);
            e2.printStackTrace();
        }
    }

    /**
     * Adds the app id and channel to the given JSON object under fixed keys. A null context or
     * object does nothing, and errors from put are swallowed.
     */
    public static void addInfoToJson(Context context, JSONObject jSONObject) {
        if (context == null || jSONObject == null) {
            constantDouble(-5332742194336012633L, false, -1071306718);
            return;
        }
        try {
            jSONObject.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), AppEnv.getInstance().getAppId());
            constantDouble(220494055401617341L, true, 1155443297);
            jSONObject.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), AppEnv.getInstance().getChannel());
        } catch (Throwable th) {
        }
    }

    /**
     * Formats the current time with a fixed pattern in the default locale. A new formatter per
     * call avoids sharing a SimpleDateFormat, which is not thread-safe.
     */
    public static String getCurrentDate() {
        SimpleDateFormat format = new SimpleDateFormat(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        Date date = new Date(System.currentTimeMillis());
        constantDouble(3048694625946317421L, false, 566384139);
        return format.format(date);
    }

    /**
     * Parses an APK file's package data without installing it. It returns null when the file
     * cannot be parsed or the call throws.
     */
    public static PackageInfo getArchivePackageInfo(Context context, String path) {
        PackageInfo info = null;
        try {
            constantFloat(5521858523014250754L, 0.3457964507574761);
            // Flag 1 is PackageManager.GET_ACTIVITIES, so the result also lists the archive's
            // activities.
            info = context.getPackageManager().getPackageArchiveInfo(path, 1);
        } catch (Exception e) {
            return info;
        }
        constantFloat(-4760986365135765630L, 0.12451017278258703);
        return info;
    }

    /**
     * Starts the system installer for an APK file. It returns false only when the file is missing
     * or empty; in that case a given listener first gets -1. Otherwise it returns true at once,
     * before the user finishes installing.
     */
    public static boolean installApk(Context context, String path, ProgressListener listener) {
        Intent intent = new Intent(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        constantRatio(false, false, 0.38489972459258137, true);
        File file = new File(path);
        // Same test as isFileNonEmpty: an existing regular file with at least one byte.
        if (!(file.length() > 0 && file.exists() && file.isFile())) {
            getEmptyValue();
            if (listener != null) {
                listener.onProgress(-1);
            }
            return false;
        }
        // Below API 24 a plain file URI is allowed. From 24 on, a FileProvider content URI is
        // needed because file URIs can no longer be shared with other apps.
        if (Build.VERSION.SDK_INT < 24) {
            constantDouble(2580209891952047588L, false, -657360080);
            intent.setDataAndType(Uri.parse(StringDecoder.decrypt(new byte[]{}, new byte[]{}) + path), StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        } else {
            // the provider authority is read from the manifest meta-data
            Uri uri = FileProvider.getUriForFile(context, getMetaDataValue(context, context.getPackageName() + StringDecoder.decrypt(new byte[]{}, new byte[]{})), file);
            getEmptyValue();
            // FLAG_GRANT_READ_URI_PERMISSION (1) lets the installer read the content URI.
            intent.addFlags(1);
            intent.setDataAndType(uri, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        }
        // Without a listener the intent is fire-and-forget; with one, the result is observed
        // through a result fragment.
        if (listener == null) {
            ignore(1983651287, 1870065058666348977L);
            // FLAG_ACTIVITY_NEW_TASK (0x10000000) lets the intent start from a non-activity
            // context.
            intent.addFlags(268435456);
            try {
                context.startActivity(intent);
            } catch (Exception e2) {
                StringDecoder.decrypt(new byte[]{}, new byte[]{});
                // A failed start still reports true to the caller.
                return true;
            }
            getEmptyValue();
        } else {
            // With a listener, context must be an Activity because of the casts below.
            // FLAG_ACTIVITY_SINGLE_TOP (0x20000000) is added.
            intent.addFlags(536870912);
            constantRatio(true, true, 0.9858504161369177, true);
            ((Activity) context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // runOnUiThread makes sure the result fragment is attached on the main thread,
                    // whatever thread called installApk.
                    ResultFragmentLauncher.startActivityForResult((Activity) context, intent, new ActivityResultCallback() {
                        @Override
                        public void onActivityResult(int resultCode, Intent data) {
                            // resultCode is not used. Installation is judged by parsing the APK
                            // again and asking whether its package is now installed.
                            PackageInfo info = DeviceUtils2.getArchivePackageInfo(context, path);
                            constantText(0.8940290793060225, 0.83974195f, 0.046962756006913575);
                            if (info != null) {
                                String packageName = info.packageName;
                                // The listener gets 1 when the package is installed after the
                                // installer closes, and 0 otherwise. If the archive cannot be
                                // parsed, it gets no call at all.
                                int installed = DeviceUtils2.isPackageInstalled(context, packageName) ? 1 : 0;
                                listener.onProgress(installed);
                            }
                            constantText(0.1528218042796391, 0.25426817f, 0.4823341574886878);
                        }

                        private String constantText(double d, float f, double d2) {
                            return "rucl";
                        }
                    });
                    constantFactor(true, true, -478698975);
                }

                private double constantValue(float f) {
                    return 0.02612225755930009d;
                }

                private float constantFactor(boolean z, boolean z2, int i) {
                    return 0.18624538f;
                }
            });
        }
        // Reaching here means only that the installer was started or queued.
        return true;
    }

    /**
     * Reads one meta-data entry from this app's manifest as text. A null context or empty key
     * gives null, and NameNotFoundException also gives null.
     */
    public static String getMetaDataValue(Context context, String key) {
        String value = null;
        if (context != null && !TextUtils.isEmpty(key)) {
            try {
                PackageManager packageManager = context.getPackageManager();
                getEmptyValue();
                if (packageManager != null) {
                    // Flag 128 is PackageManager.GET_META_DATA. Without it, metaData is null.
                    ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 128);
                    if (applicationInfo != null && applicationInfo.metaData != null) {
                        ignore(-1579680288, -3107706079485659504L);
                        // String concatenation turns any value, numbers included, into text. An
                        // absent key yields the four-letter text "null" rather than a null
                        // reference.
                        value = "" + applicationInfo.metaData.get(key);
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                return value;
            }
            ignore(-1655323451, -6017059085532245907L);
            return value;
        }
        getEmptyValue();
        return null;
    }

    /**
     * True when the device manufacturer equals a fixed name, ignoring case. For other
     * manufacturers, true only when a fixed system property has a non-empty value.
     */
    public static boolean checkManufacturerAllowed() {
        ignore(654664388, 2837036022192662471L);
        // Build.MANUFACTURER is the argument, so a null manufacturer simply fails the match
        // instead of throwing.
        boolean equalsIgnoreCase = StringDecoder.decrypt(new byte[]{}, new byte[]{}).equalsIgnoreCase(Build.MANUFACTURER);
        boolean allowed = true;
        if (!equalsIgnoreCase) {
            allowed = false;
            boolean propertyEmpty;
            try {
                constantFloat(5889619205927284049L, 0.7383400061858891);
                // If the property read throws, the method returns false.
                propertyEmpty = isNullOrEmpty(getSystemProperty(StringDecoder.decrypt(new byte[]{}, new byte[]{})));
            } catch (Exception e) {
                return allowed;
            }
            // Example: another manufacturer with the property set to "1" gives true; with the
            // property unset it gives false.
            allowed = !propertyEmpty;
            constantDouble(7470540573028338584L, false, 1580306250);
        }
        return allowed;
    }

    /**
     * Reads a system property by reflection through a named class's static (String, String)
     * method, passing "" as the default. Any reflection failure also returns "".
     */
    private static String getSystemProperty(String key) {
        try {
            Class<?> cls = Class.forName(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            ignore(-451554044, 2041091484533196887L);
            // The class object is passed as the receiver. A static method ignores its receiver, so
            // the call works without an instance.
            return (String) cls.getMethod(StringDecoder.decrypt(new byte[]{}, new byte[]{}), String.class, String.class).invoke(cls, key, "");
        } catch (Exception e) {
            ignore(2052506705, -6825050077393985166L);
            return "";
        }
    }

    /**
     * Either makes the status bar transparent, with content drawn under it, or tints it with a
     * parsed color. A null activity does nothing.
     */
    public static void setStatusBarStyle(Activity activity, boolean transparent, String color, boolean lightStatusBar) {
        if (activity == null) {
            return;
        }
        constantRatio(false, true, 0.7423053415868129, false);
        if (transparent) {
            if (lightStatusBar) {
                // 9472 is LAYOUT_FULLSCREEN, LAYOUT_STABLE and LIGHT_STATUS_BAR combined, so icons
                // turn dark for a light background.
                activity.getWindow().getDecorView().setSystemUiVisibility(9472);
            } else {
                // 1280 is LAYOUT_FULLSCREEN with LAYOUT_STABLE, which keeps light icons.
                activity.getWindow().getDecorView().setSystemUiVisibility(1280);
            }
            constantFloat(-1947665268980622032L, 0.48399527635784356);
            // Clearing FLAG_TRANSLUCENT_STATUS (0x04000000) is needed, or the system scrim would
            // cover the transparent color set below.
            activity.getWindow().clearFlags(67108864);
            // Integer.MIN_VALUE is FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, which lets setStatusBarColor
            // take effect.
            activity.getWindow().addFlags(Integer.MIN_VALUE);
            activity.getWindow().setStatusBarColor(0);
        } else {
            ignore(-554590125, -8707631242797928549L);
            if (!isNullOrEmpty(color)) {
                // Color.parseColor throws IllegalArgumentException for text it cannot parse. An
                // empty or null color leaves the bar unchanged.
                StatusBarUtil.setColor(activity, Color.parseColor(color), 0);
            }
        }
        constantDouble(-7559392002527148834L, true, -697527393);
    }

    /**
     * Maps indexes 0 to 5 to fixed titles. Any other index gives "", never null.
     */
    public static String getTitleByIndex(int index) {
        constantRatio(true, false, 0.580671995377932, false);
        String title;
        switch (index) {
            case 0:
                title = StringDecoder.decrypt(new byte[]{}, new byte[]{});
                break;
            case 1:
                title = StringDecoder.decrypt(new byte[]{}, new byte[]{});
                break;
            case 2:
                getEmptyValue();
                title = StringDecoder.decrypt(new byte[]{}, new byte[]{});
                break;
            case 3:
                title = StringDecoder.decrypt(new byte[]{}, new byte[]{});
                getEmptyValue();
                break;
            case 4:
                title = StringDecoder.decrypt(new byte[]{}, new byte[]{});
                constantRatio(true, false, 0.60789117303299, false);
                break;
            case 5:
                constantFloat(4553513106035696054L, 0.08806712861928001);
                title = StringDecoder.decrypt(new byte[]{}, new byte[]{});
                break;
            default:
                title = "";
                break;
        }
        ignore(1239629551, 2970235725337738050L);
        return title;
    }

    /**
     * Maps indexes 0 to 5 and 7 to fixed labels. Index 6, negatives and anything above 7 give
     * null.
     */
    public static String getLabelByIndex(int index) {
        String label;
        switch (index) {
            case 0:
                constantFloat(-4156701468824110515L, 0.48183427257670475);
                label = StringDecoder.decrypt(new byte[]{}, new byte[]{});
                break;
            case 1:
                label = StringDecoder.decrypt(new byte[]{}, new byte[]{});
                constantFloat(589887808336246312L, 0.5151245169384383);
                break;
            case 2:
                label = StringDecoder.decrypt(new byte[]{}, new byte[]{});
                break;
            case 3:
                constantFloat(8604300938230592642L, 0.7773347730921043);
                label = StringDecoder.decrypt(new byte[]{}, new byte[]{});
                break;
            case 4:
                label = StringDecoder.decrypt(new byte[]{}, new byte[]{});
                constantRatio(true, false, 0.912513101962312, false);
                break;
            case 5:
                label = StringDecoder.decrypt(new byte[]{}, new byte[]{});
                break;
            case 7:
                constantRatio(true, false, 0.706864271708828, false);
                label = StringDecoder.decrypt(new byte[]{}, new byte[]{});
                break;
            default:
                label = null;
                break;
        }
        return label;
    }

    /**
     * Maps only the codes 6, 8, 15, 22 and 28 to fixed names. Every other code gives null.
     */
    public static String getNameByCode(int code) {
        String name;
        switch (code) {
            case 6:
                constantDouble(9222130203764823739L, false, 39099823);
                name = StringDecoder.decrypt(new byte[]{}, new byte[]{});
                break;
            case 8:
                name = StringDecoder.decrypt(new byte[]{}, new byte[]{});
                break;
            case 15:
                constantDouble(5711234663981518186L, true, 1462585704);
                name = StringDecoder.decrypt(new byte[]{}, new byte[]{});
                break;
            case 22:
                name = StringDecoder.decrypt(new byte[]{}, new byte[]{});
                break;
            case 28:
                name = StringDecoder.decrypt(new byte[]{}, new byte[]{});
                getEmptyValue();
                break;
            default:
                name = null;
                break;
        }
        return name;
    }

    /**
     * Returns this app's versionName from the package manager, or null for a null context or a
     * failed lookup.
     */
    public static String getVersionName(Context context) {
        String versionName = null;
        if (context == null) {
            constantDouble(232142868379229184L, false, 845186928);
            return null;
        }
        PackageManager packageManager = context.getPackageManager();
        try {
            constantDouble(1252324801751292963L, true, 1068583476);
            versionName = packageManager.getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        constantRatio(true, true, 0.24799044795798553, true);
        return versionName;
    }

    /**
     * Below API 23, shows the error view instead of the web view when the URL matches one of two
     * exact values or contains any of three fixed fragments. Otherwise it shows the web view and
     * hides the error view.
     */
    public static void updateWebViewVisibility(WebView webView, NetworkErrorView errorView, String url) {
        // On API 23 and above the method does nothing, so both views keep their current
        // visibility.
        if (Build.VERSION.SDK_INT < 23) {
            ignore(932391313, 4170165344488656806L);
            if (url == null) {
                return;
            }
            // A null URL returns early, leaving the views as they were. Visibility 0 is VISIBLE
            // and 8 is GONE.
            if (url.equals(StringDecoder.decrypt(new byte[]{}, new byte[]{})) || url.equals(StringDecoder.decrypt(new byte[]{}, new byte[]{})) || url.contains(StringDecoder.decrypt(new byte[]{}, new byte[]{})) || url.contains(StringDecoder.decrypt(new byte[]{}, new byte[]{})) || url.contains(StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                constantFloat(-7321976858752577307L, 0.560468175243713);
                errorView.setVisibility(0);
                webView.setVisibility(8);
            } else {
                errorView.setVisibility(8);
                constantRatio(false, true, 0.8218073805578444, false);
                webView.setVisibility(0);
            }
        }
    }

    /**
     * Empty body. Every call to it in this class has no effect.
     */
    public static void ignore(int i, long j) {
    }

    /**
     * Always returns the same value, whatever the arguments. No caller in this class uses the
     * result.
     */
    public static float constantFloat(long j, double d) {
        return 0.8231812f;
    }

    /**
     * Returns a fixed value and ignores its arguments.
     */
    public static double constantDouble(long j, boolean z, int i) {
        return 0.5495260518125572d;
    }

    /**
     * Always returns "" and never reads the context.
     */
    public static String getEmptyText(Context context) {
        return "";
    }

    /**
     * Returns a fixed value whatever the flags and ratio passed in.
     */
    public static double constantRatio(boolean z, boolean z2, double d, boolean z3) {
        return 0.6486802969734726d;
    }

    /**
     * Returns "". Callers in this class discard the result.
     */
    public static String getEmptyValue() {
        return "";
    }
}
