/*
 * Runs the MIDlet in a headless emulator and checks Snd2's static state: the screen handoff, sound
 * pickup, dropped repeat vibration and shutdown.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Display;

import org.junit.BeforeClass;
import org.junit.Test;

public class TrTest {

@BeforeClass
public static void start() throws Exception {
	org.microemu.app.Headless.main(new String[] {"--usesystemclassloader", "tr"});
	// Waits up to 100 × 50 ms, five seconds, for startApp to make the Game current; on timeout the
	// loop just ends.
	for (int i = 0; i < 100 && !(Display.getDisplay(tr.instance).getCurrent() instanceof Game); i++) {
		Thread.sleep(50);
	}
}

static void soundTaken(int id) throws Exception {
	Snd2.sound(id);
	// Sound1 back at -1 means the worker took the request; it gets 25 × 20 ms, half a second.
	for (int i = 0; i < 25 && Snd2.sound1 != -1; i++) {
		Thread.sleep(20);
	}
	assertEquals(-1, Snd2.sound1);
}

@Test
public void startShowsTheGame() {
	assertTrue(Display.getDisplay(tr.instance).getCurrent() instanceof Game);
	assertSame(Display.getDisplay(tr.instance).getCurrent(), Snd2.game);
}

@Test
public void soundRequestIsTakenByTheWorker() throws Exception {
	soundTaken(1);
}

@Test
public void vibroInsideThePreviousOneIsDropped() throws Exception {
	Snd2.vibro();
	long until = Snd2.vibroTimeNew;
	// The second call comes 20 ms later, inside the first vibration, so the end time must not
	// move.
	Thread.sleep(20);
	Snd2.vibro();
	assertEquals(until, Snd2.vibroTimeNew);
}

@Test(timeout = 5000)
public void soundCloseStopsTheWorker() throws Exception {
	// Id kvo_zv is the one that plays /mm.amr.
	soundTaken(Game.kvo_zv);
	Snd2.soundClose();
	assertFalse(Snd2.cikl);
	assertNull(Snd2.thread);
	assertNull(Snd2.player);
}

}
