/*
 * Plays one sound resource at a time through a single shared Player and rate-limits device
 * vibration. When runnable is set, sound() only posts the id in sound1, and a low-priority
 * background thread polls that field about every 20 ms and starts playback. Otherwise playback
 * happens on the caller's thread. soundStart(Game) must run before the first sound, so that snd2
 * exists when createSound wraps it in the thread.
 */
import java.io.InputStream;

import javax.microedition.lcdui.Display;
import javax.microedition.media.Manager;
import javax.microedition.media.Player;

public class Snd2
implements Runnable
{

static Player player;	

static Game game;

static Snd2 snd2; 

static boolean minSound = false;	

static boolean autoDeallocate = false;	

static boolean runnable = true; 

static boolean motor = false;

static Thread thread;

static int soundDefault = -1;	

static int sound1; 

/**
 * cikl stays true while run() is looping. soundClose clears cikl_rn and then spins on cikl until
 * the thread has exited.
 */
static volatile boolean cikl = false;	
static volatile boolean cikl_rn = true;	

static long vibroTimeNew = 0;	

public Snd2(Game game) {
	Snd2.game = game;
}

public static void createSound() {

if (runnable) {
	cikl_rn = true;
	if (thread == null) {
		thread = new Thread(snd2);
		thread.start();
	}
	if (thread.getPriority() != Thread.MIN_PRIORITY) {
		thread.setPriority(Thread.MIN_PRIORITY);
	}
}

}

public void run() {
cikl = true;
int idSound2 = -1;
while (cikl_rn) {
	try { Thread.sleep(3); } catch (Exception e) { }
	// A value of -1 means nothing is pending. The id is cleared before playing, so a request
	// posted during playback is picked up on a later pass.
	if (sound1 >= 0) {
		idSound2 = sound1; 
		sound1 = -1;	
		sound1(idSound2);
	}

	try { Thread.sleep(17); } catch (Exception e) { }
} 
cikl = false;
}

public final static void sound(int id_sound) {

if (player == null) {
	createSound();
}

if (runnable) {
	sound1 = id_sound;
} else {
	sound1(id_sound);
}

}  

public final static void sound1(int id_sound) {

if (player == null) {
	createSound();
}

soundStart(id_sound, true);

}

public static void soundClose() {

if (runnable) {
	cikl_rn = false;
	// wait for the sound thread to leave its loop
	while (cikl) {
	}
	thread = null;
}

try {

	if (player.getState() == Player.STARTED) {
		player.stop();
	}
	player.close();

} catch (Exception exception) { }

player = null;

}

public final static void soundDeallocate(int id_sound)
{
}

public final static void soundPrefetch(int id_sound)
{
}

public final static void soundStart(int id_sound, boolean cikl) 
{

// Stops and closes any previous player, so only one Player is ever held.
soundStop();

// Id 5 loads "/5.amr", while an id equal to Game.kvo_zv loads "/mm.amr". Both names end in .amr,
// so audio/amr is the type used.
String fileName = "/" + id_sound + ".amr";

if (id_sound == Game.kvo_zv) {
	fileName = "/mm.amr";
}

InputStream is = tr.instance.getClass().getResourceAsStream(fileName);

try {

	String contentType = "audio/midi";
	if (fileName.endsWith(".amr")) {
		contentType = "audio/amr";
	}

	player = Manager.createPlayer(is, contentType);
	player.realize();
	player.prefetch();
	player.start();

} catch (Exception exception) {}

}

public final static void soundStart(Game game) {

snd2 = new Snd2(game);

}

public static void soundStop(int id_sound) {

// Negative ids are ignored. The player is only stopped, not closed, unlike soundStop().
if (id_sound < 0) return;

if (player != null) { 
	try { 
		if (player.getState() == Player.STARTED) {
			player.stop();
		}
	} catch (Exception exception) { }
}

}

public static void soundStop() {

try {

if (player != null) { 
	player.stop();
	player.close();
	player = null;
}

} catch (Exception exception) { }

}

public static void vibro(int freq, int durat) 
{

long timeNow = System.currentTimeMillis();
// Calls inside the window are dropped. With durat 110 at time 1000, the next vibration is allowed
// from 1117.
if (timeNow < vibroTimeNew) return;

try {
	Display.getDisplay(tr.instance).vibrate(durat);
} catch (Exception exception) { }

vibroTimeNew = timeNow + durat + 7;

}

public static void vibro() {

vibro(35, 110);

}

}
