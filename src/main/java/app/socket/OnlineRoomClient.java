/*
 * Operations a client performs on an online word room: connect or refresh, join, exit, submit
 * words, signal typing and detach.
 */
package app.socket;

public interface OnlineRoomClient {
    void refresh();

    void joinRoom(String roomId);

    void addWord(String roomId, String word);

    void disconnect();

    void setView(MultiplayerGameView multiplayerGameView);

    void exitRoom(String roomId);

    void sendTyping(String roomId);
}
