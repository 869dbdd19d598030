package events;

/** Bus event after the player reached a new bot game level: the bot rule lists redraw their locks. No poster is left in the tree. */
public final class BotLevelUpEvent {
}
