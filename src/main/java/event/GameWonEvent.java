package event;

/** Posted on the event bus when the player beats a bot game level. */
public class GameWonEvent {
}
