package unnamed;

/** Told that the game feedback dialog sent its comment (DialogHolder kind 5 calls it before dismissing). */
public interface CommentListener {
    void onSubmit();
}
