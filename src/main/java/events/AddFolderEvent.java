package events;

/** Posted on the event bus after a vocabulary folder has been created, so the folder lists reload. */
public final class AddFolderEvent {
}
