/*
 * Walks the app screen by screen under Robolectric, keeping its own stack of ActivityControllers
 * because Robolectric does not start the activities an app asks for. Each loop step first runs the
 * clock, then closes finished screens and hands their results back. It then either opens the next
 * started intent on top of its caller or, when nothing new has started, answers the privacy page.
 * A step that does neither ends the walk, as does reaching MAX_SCREENS. After that the clock runs
 * a last five seconds and the top screen's visible texts and any showing dialogs are printed. The
 * service addresses must be set as properties before the startup initializers and the first screen
 * run.
 */
package com.newscan.extremespeed;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import androidx.startup.InitializationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import app.checkin2.AppConfig;
import cloudeffect.CloudEffectService;
import docconvert.DocConvertService;
import recognition.RecognitionService;
import server.AppServerStandIn;

/**
 * The start command (README): starts the app under Robolectric from the manifest's launcher
 * (the Application is created first), follows the screens it opens (a screen started for a
 * result gets it back when it closes) and prints what each shows. On the privacy page it ticks
 * the consent box and taps agree (-Dstart.agree=false taps disagree instead: the second page,
 * then exit). -Dstart.activity=<class> opens that screen instead of the launcher. Not a test:
 * surefire runs it only by name. The stand-ins run first: the app's server at the base URL the
 * app's setting names (-Dserver.review=true starts it in review mode), and the recognition,
 * cloud-effect and document-conversion services, which the settings recognition.host,
 * cloudeffect.host and docconvert.host point the app at. The app's clock runs 100 ms a step while
 * the servers answer.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    /**
     * Caps the loop. Each step spends at least three seconds of app clock in settle(3), so 12
     * steps are at most 36 seconds of app time plus whatever each open adds.
     */
    private static final int MAX_SCREENS = 12;

    /**
     * Oldest first. top() searches from the end, and closeFinished removes entries as their
     * activities finish.
     */
    private final List<Screen> screens = new ArrayList<>();

    /**
     * One opened screen: its controller, the activity that started it, and the request code its
     * result goes back under. A requestCode of -1 means no result is delivered.
     */
    private static final class Screen {
        final ActivityController<? extends Activity> controller;
        final Activity caller;
        final int requestCode;

        Screen(ActivityController<? extends Activity> controller, Activity caller, int requestCode) {
            this.controller = controller;
            this.caller = caller;
            this.requestCode = requestCode;
        }
    }

    @Test
    public void start() throws Exception {
        // The servers start and the host properties are set before the startup provider is created
        // and before any screen opens, so code that reads these settings while starting up gets
        // the live addresses.
        AppServerStandIn.start(AppConfig.getBaseUrl());
        System.setProperty("recognition.host", RecognitionService.start().url());
        System.setProperty("cloudeffect.host", CloudEffectService.start().url());
        System.setProperty("docconvert.host", DocConvertService.start().url());
        Application app = RuntimeEnvironment.getApplication();
        // The system creates the app's content providers as it starts it; Robolectric leaves them
        // until asked, so the startup initializers (androidx.startup) are created here.
        Robolectric.setupContentProvider(InitializationProvider.class, app.getPackageName() + ".androidx-startup");
        System.out.println("App server stand-in: " + AppConfig.getBaseUrl()
                + (Boolean.getBoolean("server.review") ? " (review mode)" : ""));
        System.out.println("Recognition, cloud effect, document conversion: " + System.getProperty("recognition.host")
                + ", " + System.getProperty("cloudeffect.host") + ", " + System.getProperty("docconvert.host"));
        System.out.println("Application: " + app.getClass().getName());
        String name = System.getProperty("start.activity", "");
        // Only the exact string "false" turns agreeing off. For example, -Dstart.agree=False gives
        // "false".equals("False") as false, so agree stays true.
        boolean agree = !"false".equals(System.getProperty("start.agree", "true"));
        // With no class named, the manifest's launcher intent is used. It is null when no launcher
        // is declared, which is checked next.
        Intent intent = name.isEmpty()
                ? app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                : new Intent().setClassName(app, name);
        if (intent == null) {
            System.out.println("The manifest declares no launcher: name a screen with -Dstart.activity=<class>.");
            return;
        }
        open(intent, null, -1);
        // Each step opens at most one screen, because getNextStartedActivity removes one intent
        // from the queue each time it is called.
        for (int step = 0; step < MAX_SCREENS; step++) {
            settle(3);
            closeFinished();
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                Activity caller = top();
                // A started intent only counts as a result request when the caller's next
                // for-result entry filterEquals it. Otherwise -1 is stored, and closeFinished
                // later delivers nothing for it.
                ShadowActivity.IntentForResult forResult = caller == null ? null
                        : shadowOf(caller).getNextStartedActivityForResult();
                open(next, caller, forResult != null && forResult.intent.filterEquals(next) ? forResult.requestCode : -1);
                continue;
            }
            Activity top = top();
            if (top == null) {
                System.out.println("No screen is left: the app has closed.");
                return;
            }
            // When the top is not the privacy page and nothing new started, the app is waiting on
            // the user, so the walk stops.
            if (!answerPrivacy(top, agree)) {
                break;
            }
        }
        // Five more seconds of clock let late server replies and delayed screens land before the
        // final printout.
        settle(5);
        closeFinished();
        Activity top = top();
        if (top != null) {
            System.out.println("Screen on top: " + top.getClass().getName());
            printTexts(top.getWindow().getDecorView(), "  ");
            // getShownDialogs also lists dialogs that were dismissed, so only those still showing
            // are printed.
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog.isShowing()) {
                    System.out.println("Dialog over it: " + dialog.getClass().getName());
                    printTexts(dialog.getWindow().getDecorView(), "  ");
                }
            }
        } else {
            System.out.println("No screen is left: the app has closed.");
        }
    }

    private void open(Intent intent, Activity caller, int requestCode) throws ClassNotFoundException {
        // The intent must name an explicit component whose class is loadable and extends Activity.
        // Anything else throws here and ends the run.
        Class<? extends Activity> screen =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the screen through create, start and resume before it is recorded as the
        // newest entry.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen, intent).setup();
        screens.add(new Screen(controller, caller, requestCode));
        // One second of clock lets the screen's first posted work run before its texts are
        // printed. A screen that finished itself during setup is marked "(finished)".
        settle(1);
        Activity activity = controller.get();
        System.out.println("Screen: " + screen.getName() + (activity.isFinishing() ? " (finished)" : ""));
        printTexts(activity.getWindow().getDecorView(), "  ");
    }

    /** The privacy page: tick consent and agree, or disagree and leave from its second page. */
    private boolean answerPrivacy(Activity top, boolean agree) {
        // The check is by class-name suffix, so a PrivacyActivity in any package is treated as the
        // privacy page.
        if (!top.getClass().getName().endsWith(".PrivacyActivity")) {
            return false;
        }
        if (agree) {
            CheckBox consent = top.findViewById(R.id.cb_privacy);
            // The box is ticked only when the layout has it and shows it. The agree tap happens
            // either way.
            if (consent != null && consent.getVisibility() == View.VISIBLE) {
                consent.setChecked(true);
            }
            System.out.println("Tap: agree");
            top.findViewById(R.id.tv_positive).performClick();
            // A short idle without real sleeps lets the tap take effect. closeFinished then drops
            // the privacy page if it finished, so top() gives the screen that follows it.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            closeFinished();
            Activity splash = top();
            if (splash != null) {
                System.out.println("Screen: " + splash.getClass().getName() + " (after agree)");
                printTexts(splash.getWindow().getDecorView(), "  ");
            }
        } else {
            System.out.println("Tap: disagree");
            top.findViewById(R.id.tv_negative).performClick();
            // The disagree tap keeps the same activity and changes its page, so the same top is
            // printed again before the exit tap. The next loop step closes it if exit finished it.
            settle(1);
            System.out.println("Screen: " + top.getClass().getName() + " (second page)");
            printTexts(top.getWindow().getDecorView(), "  ");
            System.out.println("Tap: exit");
            top.findViewById(R.id.tv_exit_app).performClick();
        }
        // Returning true tells the loop that an answer was given, so the walk continues.
        return true;
    }

    /** Hands the result of each closed screen to the screen that asked for it, and drops it. */
    private void closeFinished() {
        // The loop walks a copy because it removes entries from screens as it goes.
        for (Screen screen : new ArrayList<>(screens)) {
            Activity activity = screen.controller.get();
            if (!activity.isFinishing()) {
                continue;
            }
            // A result goes back only when the screen was opened for one and its caller has not
            // finished. receiveResult is given the closed screen's own intent, so the caller can
            // match it to its request.
            if (screen.caller != null && screen.requestCode != -1 && !screen.caller.isFinishing()) {
                shadowOf(screen.caller).receiveResult(activity.getIntent(),
                        shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
            }
            // The controller is driven through pause, stop and destroy so the activity gets its
            // full shutdown callbacks before its entry is dropped.
            screen.controller.pause().stop().destroy();
            screens.remove(screen);
            System.out.println("Closed: " + activity.getClass().getName());
            // Idling runs the caller's result handling and anything posted during destroy before
            // the next entry is looked at.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private Activity top() {
        // This returns the newest screen that is not finishing. Finished screens that are still
        // listed are skipped, and null means every screen has finished.
        for (int i = screens.size() - 1; i >= 0; i--) {
            Activity activity = screens.get(i).controller.get();
            if (!activity.isFinishing()) {
                return activity;
            }
        }
        return null;
    }

    /** Runs the app for seconds of its clock, giving the server time to answer between steps. */
    private static void settle(int seconds) {
        // For example, settle(3) runs 30 rounds, each moving the app clock 100 ms and sleeping 10
        // ms of real time. That is 3 seconds of app time in about 0.3 seconds of real time, during
        // which server threads can answer.
        for (int i = 0; i < seconds * 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // The interrupt flag is restored and the remaining steps are skipped.
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    private static void printTexts(View view, String indent) {
        // A view that is not visible is skipped along with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // A text the app hides is empty here: a button without one is still shown by its id.
            if (text.length() > 0 || view.hasOnClickListeners()) {
                System.out.println(indent + view.getClass().getSimpleName() + idOf(view) + ": "
                        + (text.length() > 0 ? text : "(no text; taps)"));
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i), indent);
            }
        }
    }

    /**
     * getResourceEntryName throws for an id with no resource entry, such as one assigned in code.
     * Such views are printed without a name.
     */
    private static String idOf(View view) {
        try {
            return view.getId() == View.NO_ID ? "" : " " + view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return "";
        }
    }
}
