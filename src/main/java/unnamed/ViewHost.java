package unnamed;

/**
 * The game screen a room connection reports to (the connection's listener): the online word-chain
 * game, which the room events update on its own thread.
 */
public interface ViewHost {
}
