package com.zaltetro.lib.utils;

public class KFConstants {
    /** Agent name of the messages the robot sends. */
    public static final String ZALTETRO_ROBOT_NAME = "zaltetro_robot";
}
