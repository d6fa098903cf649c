import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

/**
 * The MIDlet: shows the game screen and hands it to the sound.
 */
public class tr
extends MIDlet {

/**
 * Set by the constructor so tests can reach the Display through it.
 */
static tr instance;

public tr() {
	instance = this;
}

public void startApp() {
	Game game = new Game();
	Snd2.soundStart(game);
	Display.getDisplay(this).setCurrent(game);
}

public void pauseApp() {}

public void destroyApp(boolean unconditional) {
	Snd2.soundClose();
}

}
