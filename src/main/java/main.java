/*
 * MIDlet entry point: the constructor publishes the static instance and loads sounds, startApp
 * then builds, shows and starts the game screen, and exit shuts down through that instance.
 */
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class main extends MIDlet {

    public static main instance;
    private GameScreen screen;
    /**
     * Read by SoundManager: when set, only the first sound loads, loop counts swap, and vibration
     * skips its on/off check.
     */
    public static boolean altMode = false;

    
    public main()
    {
        instance = this;
        SoundManager.init(this);
    }

    
    public void startApp()
    {
        screen = new GameScreen();
        Display.getDisplay(this).setCurrent(screen);
        try
        {
            screen.start();
        }
        catch(Exception exception)
        {
        }
    }

    
     public void pauseApp()   
     {
     }
    
    public void destroyApp(boolean unconditional)
    {
    	
    }

    
    public static void exit()
    {
        instance.destroyApp(true);
        instance.notifyDestroyed();
        instance = null;
    }
}
