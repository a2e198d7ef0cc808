/*
 * Shows the current sound and vibration settings and turns key presses into calls on the static
 * SoundManager. start() begins looping slot 0, keys 1 to 4 play one-shot slots, 5 vibrates, star
 * and pound flip the two flags in SoundManager.options, and 0 stops the loop and exits; each press
 * repaints so the text matches the flags.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

public class GameScreen extends Canvas {

    public void start()
    {
        SoundManager.playSound(SoundManager.SOUND_SLOT_0, true);
        repaint();
    }

    protected void paint(Graphics g)
    {
        g.setColor(0xffffff);
        g.fillRect(0, 0, getWidth(), getHeight());
        g.setColor(0);
        g.drawString("Sound " + (SoundManager.options[0] == SoundManager.FLAG_ON ? "on" : "off"), 0, 0, Graphics.TOP | Graphics.LEFT);
        g.drawString("Vibration " + (SoundManager.options[1] == SoundManager.FLAG_ON ? "on" : "off"), 0, 20, Graphics.TOP | Graphics.LEFT);
    }

    protected void keyPressed(int key)
    {
        // Slots are picked by offset from KEY_NUM1, so KEY_NUM3 plays SOUND_SLOT_1 + 2; this
        // relies on the four key codes being consecutive.
        if(key >= KEY_NUM1 && key <= KEY_NUM4)
            SoundManager.playSound(SoundManager.SOUND_SLOT_1 + key - KEY_NUM1, false);
        else if(key == KEY_NUM5)
            SoundManager.vibrate();
        else if(key == KEY_STAR)
        {
            // Turning sound off also stops the looping slot 0, and turning it on restarts that
            // loop.
            if(SoundManager.options[0] == SoundManager.FLAG_ON)
            {
                SoundManager.options[0] = SoundManager.FLAG_OFF;
                SoundManager.stopSound(SoundManager.SOUND_SLOT_0);
            }
            else
            {
                SoundManager.options[0] = SoundManager.FLAG_ON;
                SoundManager.playSound(SoundManager.SOUND_SLOT_0, true);
            }
        }
        else if(key == KEY_POUND)
            SoundManager.options[1] = (byte)(SoundManager.FLAG_ON - SoundManager.options[1]);
        else if(key == KEY_NUM0)
        {
            SoundManager.stopSound(SoundManager.SOUND_SLOT_0);
            main.exit();
        }
        repaint();
    }
}
