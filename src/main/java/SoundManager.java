import com.nokia.mid.sound.Sound;
import com.nokia.mid.ui.DeviceControl;

import java.io.DataInputStream;

import javax.microedition.midlet.MIDlet;

public class SoundManager {
   
    static Sound[] sounds;
    static final int SOUND_SLOT_0 = 0;
    static final int SOUND_SLOT_1 = 1;
    static final int SOUND_SLOT_2 = 2;
    static final int SOUND_SLOT_3 = 3;
    static final int SOUND_SLOT_4 = 4;
    public static final int FLAG_OFF = 0;
    public static final int FLAG_ON = 1;
    // [0] = sound enabled, [1] = vibration enabled
    static byte[] options;
    public static int state;

    
    static
    {
        options = (new byte[] {
            FLAG_ON, FLAG_ON
        });
    }

    
    private static String resourcePath = decodeString(prepareKey("\u0003\u0020\u004e\u000e\u0014\u004e\u003a\u004e"));



    static Sound[] loadSounds(MIDlet midlet, String resourceName)
    {
        Sound loadedSounds[] = null;
        DataInputStream datainputstream = null;
        try
        {
            datainputstream = new DataInputStream(midlet.getClass().getResourceAsStream(resourceName));
            loadedSounds = new Sound[datainputstream.readShort()];
            boolean closeStream = true;
            for(int k = 0; k < loadedSounds.length; k++)
            {
                short length = datainputstream.readShort();
                byte data[] = new byte[length];
                datainputstream.readFully(data, 0, length);
                loadedSounds[k] = new Sound(data, 1);
                loadedSounds[k].setGain(200);
                data = null;
                System.gc();
                
                if(main.altMode)
                {
                    // loads only the first sound; the stream is closed below
                    closeStream = false;
                    break;
                }
            }

            if(closeStream)
                datainputstream.close();
            System.gc();
            try {
                Thread.sleep(50);
            } catch (Exception e) {
            }
            System.gc();
        }
        catch(Exception exception)
        {
        }
        finally
        {
            try
            {
                datainputstream.close();
            }
            catch(Exception exception) { }
        }
        return loadedSounds;
    }

    
    public static void init(MIDlet midlet)
    {
        try
        {
            sounds = loadSounds(midlet, resourcePath);
        }
        catch(Exception exception)
        {
        	
        }
    }

   
    public static void playSound(int soundId, boolean loop)
    {
        if(options[0] == FLAG_ON)
            try
            {
                // loop count: 0 repeats forever, 1 plays once
            	if (!main.altMode )
            		sounds[soundId].play(loop ? 0 : 1);
            	else
            		sounds[soundId].play(loop ? 1 : 0);
            }
            catch(Exception exception) { }
    }

    
    public static void stopSound(int soundId)
    {
        try
        {
        	sounds[soundId].stop();
        }
        catch(Exception exception)
        {
        }
    }

   
    public static void vibrate()
    {
        try
        {
            byte val = options[1];
            if(!main.altMode)            
            {
            if(val != FLAG_ON)
                return;
            else
                val = 50;
            }
            DeviceControl.startVibra(val, 300L);
        }
        catch(Exception exception)
        {
        	
        }
    }

    
    private static char[] prepareKey(String ss)
    {
        char ac[] = ss.toCharArray();
        if(ac.length < 2)
            ac[0] ^= 58;
        return ac;
    }

   
    private static String decodeString(char ac[])
    {
        int i = ac.length;
        for(int k = 0; k < i; k++)
        {
        	
            int l = k % 5;
            int j1 = ac[k];
            int l1 = 0;
            switch(l)
            {
            case 0:
                l1 = 44;
                break;

            case 1:
                l1 = 83;
                break;

            case 2:
                l1 = 32;
                break;

            case 3:
                l1 = 106;
                break;

            default:
                l1 = 58;
                break;
            }
            ac[k] = (char)(j1 ^ l1);
        }

        return new String(ac);
    }
    
    
}
