/**
 * The game screen.
 */
public class Game
extends FullCanvas {

/**
 * Count of the numbered sounds /0.amr to /2.amr; the id equal to it plays /mm.amr.
 */
static final int kvo_zv = 3;

}
