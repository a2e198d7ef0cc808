// Stand-in for the phone's Nokia UI sound API (the sound chip is a device): prints each call.
package com.nokia.mid.sound;

public class Sound {

    private byte[] data;

    public Sound(byte[] data, int type)
    {
        this.data = data;
        System.out.println("Sound " + data.length + " new type " + type);
    }

    public void setGain(int gain)
    {
        System.out.println("Sound " + data.length + " setGain " + gain);
    }

    public void play(int loop)
    {
        System.out.println("Sound " + data.length + " play " + loop);
    }

    public void stop()
    {
        System.out.println("Sound " + data.length + " stop");
    }
}
