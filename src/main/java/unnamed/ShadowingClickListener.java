/*
 * Click action that sends one event, built from the stored text, to the card factory's callbacks.
 * The kind code picks the event type: item select, shadowing start, hide toggle, speaker toggle or
 * situation pick. It returns Unit, as a Kotlin no-argument function.
 */
package unnamed;

public final class ShadowingClickListener implements kotlin.jvm.functions.Function0
{
    public final ShadowingCardFactory factory;
    public final String text;
    public final int kind;

    public ShadowingClickListener(ShadowingCardFactory factory, String text, int kind)
    {
        this.kind = kind;
        this.factory = factory;
        this.text = text;
    }

    @Override
    public final Object invoke()
    {
        switch (this.kind)
        {
            case 0:
                this.factory.callbacks.invoke(new ItemSelect(this.text));
                break;
            case 1:
                this.factory.callbacks.invoke(new ShadowingStart(this.text));
                break;
            case 2:
                this.factory.callbacks.invoke(new ToggleHide(this.text));
                break;
            case 3:
                this.factory.callbacks.invoke(new SpeakerToggle(this.text));
                break;
            case 4:
                this.factory.callbacks.invoke(new PickSituation(this.text));
                break;
            // Every kind outside 0 to 4 falls through to the translation toggle.
            default:
                this.factory.callbacks.invoke(new ToggleTranslationAction(this.text));
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
