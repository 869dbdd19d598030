package unnamed;

/**
 * Seven distinct constant instances. The class adds no fields, so only identity tells them apart.
 */
public final class ChoiceVariant extends BaseKeyedEntry {

 public static final ChoiceVariant variantA = new ChoiceVariant();


  public static final ChoiceVariant variantB = new ChoiceVariant();


  public static final ChoiceVariant variantC = new ChoiceVariant();


  public static final ChoiceVariant variantD = new ChoiceVariant();

  public static final ChoiceVariant variantE = new ChoiceVariant();


  public static final ChoiceVariant variantF = new ChoiceVariant();


  public static final ChoiceVariant variantG = new ChoiceVariant();
}
