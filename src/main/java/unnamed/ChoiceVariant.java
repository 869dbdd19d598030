package unnamed;

/**
 * The tutor chat session's plain signals (TutorSession.emit): distinct constant instances with no
 * fields, so only identity tells them apart. Named as their readers name them: the chat view model
 * (LambdaDispatcher kind 21: READY runs its pending action, LOADED reselects every message, IDLE
 * only republishes), the screen's event handler (DISABLED, LOGIN, UPGRADE, OPEN_OFFER,
 * FREETALK_INTRO) and TutorActionHandler (ITEM_REFRESHED, ERROR_NOTICE). The bootstrap emits READY
 * once applied, and a restored conversation LOADED.
 */
public final class ChoiceVariant extends BaseKeyedEntry {

 public static final ChoiceVariant IDLE = new ChoiceVariant();


  public static final ChoiceVariant READY = new ChoiceVariant();


  public static final ChoiceVariant DISABLED = new ChoiceVariant();


  public static final ChoiceVariant LOGIN = new ChoiceVariant();

  public static final ChoiceVariant LOADED = new ChoiceVariant();


  public static final ChoiceVariant UPGRADE = new ChoiceVariant();


  public static final ChoiceVariant OPEN_OFFER = new ChoiceVariant();

  public static final ChoiceVariant FREETALK_INTRO = new ChoiceVariant();

  public static final ChoiceVariant ITEM_REFRESHED = new ChoiceVariant();

  public static final ChoiceVariant ERROR_NOTICE = new ChoiceVariant();
}
