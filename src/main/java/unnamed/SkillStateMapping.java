package unnamed;

/**
 * Maps SkillState ordinals to 1–4 for switches. Each lookup is guarded, so a missing constant
 * leaves its slot at 0 instead of failing class initialization.
 */
public abstract class SkillStateMapping
{
    public static final int[] $EnumSwitchMapping$0;

    static
    {
        int[] mapping = new int[SkillState.values().length];
        try
        {
            mapping[SkillState.LISTENING.ordinal()] = 1;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            mapping[SkillState.READING.ordinal()] = 2;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            mapping[SkillState.WRITING.ordinal()] = 3;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            mapping[SkillState.SPEAKING.ordinal()] = 4;
        }
        catch (NoSuchFieldError e)
        {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
