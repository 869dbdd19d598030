/*
 * Function bound to one ProfileHeaderBinding: each input is cast to Boolean and passed with that
 * binding to HomeFragment.updateHeaderVisibility, whose result is returned.
 */
package app.home2;


import app.databinding.ProfileHeaderBinding;
import kotlin.jvm.functions.Function1;

public final class HomeBooleanMapper implements Function1 {
    public final ProfileHeaderBinding binding;

    public HomeBooleanMapper(ProfileHeaderBinding binding) {
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object obj) {
        return HomeFragment.updateHeaderVisibility(this.binding, (Boolean) obj);
    }
}
