/*
 * Starts the MIDlet once in headless MicroEmulator, captures System.out, where the device stubs
 * print each call, and checks what each key press prints. The tests share one GameScreen and the
 * SoundManager flags, so they run in name order: test3 leaves sound back on, and test5 exits last
 * because it clears main.instance.
 */
import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.microemu.app.Headless;

// The MIDlet as MicroEmulator starts it; the stand-ins print what the game did. Exit runs last.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class GameTest {

    static ByteArrayOutputStream out = new ByteArrayOutputStream();
    static GameScreen screen;

    @BeforeClass
    public static void startMidlet() throws Exception
    {
        // Redirecting output before startup lets test1 see the prints made while the game starts.
        System.setOut(new PrintStream(out, true));
        Headless.main(new String[] {"--appclassloader", "system", "main"});
        // Waits up to 100 polls of 100 ms, about ten seconds, for the game screen to become
        // current.
        for(int i = 0; i < 100 && !(Display.getDisplay(main.instance).getCurrent() instanceof GameScreen); i++)
            Thread.sleep(100);
        screen = (GameScreen)Display.getDisplay(main.instance).getCurrent();
    }

    static String press(int key)
    {
        // Clearing the buffer first means only this key's output is returned; trim drops the
        // trailing newline.
        out.reset();
        screen.keyPressed(key);
        return out.toString().trim();
    }

    @Test
    public void test1Start()
    {
        assertEquals(5, SoundManager.sounds.length);
        // The buffer is not reset before this test, so it checks that startup looped slot 0, whose
        // data the stub reports as 3 bytes long.
        assertTrue(out.toString().contains("Sound 3 play 0"));
    }

    @Test
    public void test2PlayOnce()
    {
        assertEquals("Sound 4 play 1", press(Canvas.KEY_NUM1));
    }

    @Test
    public void test3SoundOption()
    {
        assertEquals("Sound 3 stop", press(Canvas.KEY_STAR));
        // With sound off, key 2 prints nothing.
        assertEquals("", press(Canvas.KEY_NUM2));
        assertEquals("Sound 3 play 0", press(Canvas.KEY_STAR));
    }

    @Test
    public void test4Vibrate()
    {
        assertEquals("startVibra 50 300", press(Canvas.KEY_NUM5));
        press(Canvas.KEY_POUND);
        // Pound has turned vibration off, so key 5 prints nothing.
        assertEquals("", press(Canvas.KEY_NUM5));
    }

    @Test
    public void test5Exit()
    {
        // startsWith allows for more output after the stop while the MIDlet exits.
        assertTrue(press(Canvas.KEY_NUM0).startsWith("Sound 3 stop"));
        assertNull(main.instance);
    }
}
