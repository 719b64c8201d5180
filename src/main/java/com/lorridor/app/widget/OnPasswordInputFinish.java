package com.lorridor.app.widget;

/**
 * Events of PasswordView.
 */
public interface OnPasswordInputFinish {
    /** All six digits are in; read them with PasswordView.getStrPassword(). */
    void inputFinish();

    /** The user closed the entry. */
    void outfo();
}
