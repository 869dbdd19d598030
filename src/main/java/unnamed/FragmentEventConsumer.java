/*
 * Listener bound to a FragmentManager, whose kind is fixed at construction. The kind decides how
 * accept casts its argument and which manager method it forwards to. Every kind forwards only when
 * the manager's R() returns true and otherwise drops the event.
 */
package unnamed;

import android.content.res.Configuration;

import androidx.fragment.app.FragmentManager;

public final class FragmentEventConsumer implements PictureInPictureListener {
    public final FragmentManager fragmentManager;
    public final int kind;

    public FragmentEventConsumer(FragmentManager fragmentManager, int i) {
        this.kind = i;
        this.fragmentManager = fragmentManager;
    }

    @Override // unnamed.PictureInPictureListener
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                Configuration configuration = (Configuration) obj;
                FragmentManager manager = this.fragmentManager;
                // Kind 0 passes the Configuration on, with false as the first argument.
                if (manager.R()) {
                    manager.k(false, configuration);
                    return;
                }
                return;
            case 1:
                Integer num = (Integer) obj;
                FragmentManager manager2 = this.fragmentManager;
                // Kind 1 forwards only for the integer 80; any other value is dropped.
                if (manager2.R() && num.intValue() == 80) {
                    manager2.o(false);
                    return;
                }
                return;
            case 2:
                ConfigFlag2 flag = (ConfigFlag2) obj;
                FragmentManager manager3 = this.fragmentManager;
                if (manager3.R()) {
                    manager3.p(flag.isEnabled(), false);
                    return;
                }
                return;
            default:
                ConfigFlag flag2 = (ConfigFlag) obj;
                FragmentManager manager4 = this.fragmentManager;
                // Any kind other than 0, 1 and 2 expects a ConfigFlag, which it reads through
                // getEnabled rather than isEnabled.
                if (manager4.R()) {
                    manager4.u(flag2.getEnabled(), false);
                    return;
                }
                return;
        }
    }
}
