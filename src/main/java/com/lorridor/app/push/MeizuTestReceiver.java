/*
 * Push receiver that inherits all MeizuPushReceiver behaviour without adding any.
 */
package com.lorridor.app.push;

import org.android.agoo.mezu.MeizuPushReceiver;

public class MeizuTestReceiver extends MeizuPushReceiver {
}
