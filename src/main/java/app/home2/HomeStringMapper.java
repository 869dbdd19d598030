/*
 * Function bound to one ProfileHeaderBinding: each input is cast to String and passed with that
 * binding to HomeFragment.bindHeaderLabel, whose result is returned.
 */
package app.home2;


import app.databinding.ProfileHeaderBinding;
import kotlin.jvm.functions.Function1;

public final class HomeStringMapper implements Function1 {
    public final ProfileHeaderBinding binding;

    public HomeStringMapper(ProfileHeaderBinding binding) {
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object obj) {
        return HomeFragment.bindHeaderLabel(this.binding, (String) obj);
    }
}
