package com.lorridor.app.im;

/**
 * The app's IM helper: one per process, holding the current user's chat profile.
 */
public class DemoHelper {
    private static final DemoHelper INSTANCE = new DemoHelper();

    private final UserProfileManager userProfileManager = new UserProfileManager();

    private DemoHelper() {
    }

    public static DemoHelper getInstance() {
        return INSTANCE;
    }

    public UserProfileManager getUserProfileManager() {
        return userProfileManager;
    }
}
