package unnamed;

import com.google.firebase.database.ValueEventListener;

/**
 * Receives player errors and player events through separate callbacks: the Realtime Database's ValueEventListener
 * under another name (onDataChange with the DataSnapshot, onCancelled with the error), so its members are the real
 * interface's.
 */
public interface PlayerListener extends ValueEventListener {
}
