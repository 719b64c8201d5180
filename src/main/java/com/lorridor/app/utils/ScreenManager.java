package com.lorridor.app.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The stack of open screens: each screen pushes itself when created, so the app can close them
 * all (exit) or all but one (back to the main screen).
 */
public class ScreenManager {
    private static final ScreenManager instance = new ScreenManager();
    private final List<Activity> activities = new ArrayList<>();

    private ScreenManager() {
    }

    public static ScreenManager getScreenManager() {
        return instance;
    }

    /** Adds the screen once; screens already finishing are dropped from the stack. */
    public void pushActivity(Activity activity) {
        for (int i = activities.size() - 1; i >= 0; i--) {
            if (activities.get(i).isFinishing()) {
                activities.remove(i);
            }
        }
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }

    public void finishAllActivity() {
        for (Activity activity : activities) {
            activity.finish();
        }
        activities.clear();
    }

    /** Finishes every screen that is not of the given class. */
    public void RemoveAllExceptedOne(Class<?> cls) {
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity activity = activities.get(i);
            if (!activity.getClass().equals(cls)) {
                activity.finish();
                activities.remove(i);
            }
        }
    }
}
