package com.app.yuewangame.mode;

public class AppConstants {
    /** On an x86 emulator a room is entered a moment later, after the float window closes. */
    public static boolean x86Mode = false;
    /** System notices received since start. */
    public static int counter = 0;
}
