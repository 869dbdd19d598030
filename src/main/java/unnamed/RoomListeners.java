package unnamed;

import android.os.Handler;
import android.os.Looper;

import app.socket.SocketManager;

/**
 * The room events one {@link RoomConnection} listens to on the game socket, and the player's
 * typing state in that room. Each listener is a {@link RoomEventListener} kind: 0 the join reply,
 * 1 a word played in the room, 2 the reply to the player's own word, 3 someone typing.
 */
public final class RoomListeners {
    /** The connection these listeners report to. */
    public final RoomConnection index;
    /** Set once TYPING was sent; cleared by scheduledTask 2 s later, and when a word is sent. */
    public boolean typingSent = false;
    public final Handler handler = new Handler(Looper.getMainLooper());
    /** Allows the next TYPING event again. */
    public final Runnable scheduledTask = () -> typingSent = false;
    public final RoomEventListener joinRoomListener;
    public final RoomEventListener wordChangeListener;
    public final RoomEventListener addWordListener;
    public final RoomEventListener typingListener;

    public RoomListeners(RoomConnection index) {
        this.index = index;
        this.joinRoomListener = new RoomEventListener(this, 0);
        this.wordChangeListener = new RoomEventListener(this, 1);
        this.addWordListener = new RoomEventListener(this, 2);
        this.typingListener = new RoomEventListener(this, 3);
    }

    /**
     * Listens to the four room events on the current socket. Earlier registrations of these
     * listeners are removed first, so each event reaches them once.
     */
    public final void register() {
        SocketManager socket = SocketManager.getInstance();
        socket.off("ON_JOIN_ROOM", joinRoomListener);
        socket.off("ON_WORD_CHANGE", wordChangeListener);
        socket.off("ON_ADD_WORD", addWordListener);
        socket.off("ON_SOMEONE_TYPING", typingListener);
        socket.addEventListener("ON_JOIN_ROOM", joinRoomListener);
        socket.addEventListener("ON_WORD_CHANGE", wordChangeListener);
        socket.addEventListener("ON_ADD_WORD", addWordListener);
        socket.addEventListener("ON_SOMEONE_TYPING", typingListener);
    }
}
