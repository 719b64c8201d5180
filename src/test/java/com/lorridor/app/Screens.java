package com.lorridor.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Drives the app under Robolectric as a person would: start, wait, look, follow to the next screen. */
public final class Screens {
    private Screens() {
    }

    /** The screens the test started, in order; closed after the test (AppTest). */
    private static final List<ActivityController<? extends Activity>> started = new ArrayList<>();

    /** Starts the activity that the manifest names as launcher. */
    public static Activity launch() {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.lorridor.app");
        return start(intent);
    }

    /** Creates, starts and resumes the activity that an intent names. */
    public static Activity start(Intent intent) {
        try {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class);
            ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent);
            started.add(c);
            Activity activity = c.setup().get();
            idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Starts a screen by its class, as an explicit intent without extras would. */
    public static Activity start(Class<? extends Activity> cls) {
        return start(new Intent(RuntimeEnvironment.getApplication(), cls));
    }

    /** The next screen the app started from {@code from}, now running; null if none. System permission prompts are passed over. */
    public static Activity next(Activity from) {
        Intent intent = nextIntent(from);
        return intent == null ? null : start(intent);
    }

    /** Waits until the app starts a screen from {@code from}, then runs it. */
    public static Activity waitForNext(Activity from) {
        Intent[] found = new Intent[1];
        if (!waitUntil(() -> (found[0] = nextIntent(from)) != null)) {
            throw new AssertionError("no screen started from " + from.getClass().getSimpleName()
                    + "; it shows " + texts(from));
        }
        return start(found[0]);
    }

    /** The next screen or app that {@code from} started, passing over system permission prompts; null if none. */
    public static Intent nextIntent(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        while (intent != null && intent.getComponent() == null
                && "android.content.pm.action.REQUEST_PERMISSIONS".equals(intent.getAction())) {
            intent = shadowOf(from).getNextStartedActivity();
        }
        return intent;
    }

    /** Waits (main looper running, background calls going on) until the condition holds. */
    public static boolean waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return false;
    }

    /** Brings back a screen that another one covered (onPause, onResume), as when the one above closes. */
    public static Activity resume(Activity activity) {
        controller(activity).pause().resume();
        idle();
        return activity;
    }

    /** Closes a screen as the back key would: finish, then onPause, onStop and onDestroy run as due. */
    public static void close(Activity activity) {
        if (!activity.isFinishing()) {
            activity.finish();
        }
        controller(activity).close();
        idle();
    }

    /** Closes every screen the test started and left open, the newest first. */
    static void closeAll() {
        for (int i = started.size() - 1; i >= 0; i--) {
            Activity activity = started.get(i).get();
            if (!activity.isDestroyed()) {
                close(activity);
            }
        }
        started.clear();
    }

    private static ActivityController<?> controller(Activity activity) {
        return ReflectionHelpers.getField(shadowOf(activity), "controller");
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the app's clock run on by the given time, running what falls due. */
    public static void advance(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The texts a person sees on the screen: shown texts, and the hints of empty fields. */
    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** The same for what lies under a view: a row, a dialog's or pop-up's window. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            CharSequence s = t.getText();
            if ((s == null || s.length() == 0) && t instanceof EditText) {
                s = t.getHint();
            }
            if (s != null && s.toString().trim().length() > 0) {
                out.add(s.toString().trim());
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), out);
            }
        }
    }

    /** Prints the screen's class and texts and saves its picture as target/screenshots/NAME.png. */
    public static void show(Activity activity, String name) {
        System.out.println("== " + activity.getClass().getName());
        show(activity.getWindow().getDecorView(), name);
    }

    /** Prints the texts under a view (a screen, a pop-up's window) and saves its picture, on white. */
    public static void show(View root, String name) {
        System.out.println("== " + name + " " + texts(root));
        int w = root.getWidth() > 0 ? root.getWidth() : 1080;
        int h = root.getHeight() > 0 ? root.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(android.graphics.Color.WHITE);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screenshots");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}
