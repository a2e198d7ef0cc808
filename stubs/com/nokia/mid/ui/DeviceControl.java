// Stand-in for the phone's Nokia UI device control API (the vibra motor is a device): prints each call.
package com.nokia.mid.ui;

public class DeviceControl {

    public static void startVibra(int freq, long duration)
    {
        System.out.println("startVibra " + freq + " " + duration);
    }
}
