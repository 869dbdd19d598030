package unnamed;

/**
 * Hilt base of QuizSettingFragment (kind 1) and ChannelVideoListFragment (kind 2): HiltBaseFragment6
 * with the kind its subclass passes.
 */
public abstract class BaseFragment3 extends HiltBaseFragment6 {
    public final int kind;

    public BaseFragment3(int kind) {
        this.kind = kind;
    }
}
