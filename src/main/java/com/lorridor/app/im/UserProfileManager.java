package com.lorridor.app.im;

/**
 * The logged-in user's avatar and nickname for chat, set at login and whenever the profile is
 * reloaded. ChatActivity sends them with each message when its caller passed none.
 */
public class UserProfileManager {
    private String currentUserAvatar;
    private String currentUserNick;

    public void setCurrentUserAvatar(String avatar) {
        currentUserAvatar = avatar;
    }

    public void setCurrentUserNick(String nick) {
        currentUserNick = nick;
    }

    public String getCurrentUserAvatar() {
        return currentUserAvatar;
    }

    public String getCurrentUserNick() {
        return currentUserNick;
    }
}
