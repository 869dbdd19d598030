package unnamed;

import io.reactivex.rxjava3.core.Single;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Single abstract Hilt fragment component that implements every fragment injector and entry-point
 * interface. One generated component can then inject every fragment. A new fragment injector
 * interface has to be added to this list, or that fragment cannot be injected through this
 * component.
 */
public abstract class AppComponent implements FragmentInjector1, FragmentInjector2, FragmentInjector3, FragmentComponent6,
        FragmentInjector4, FragmentInjector5, FragmentComponent4, DetailFragmentComponent, FragmentInjector6, ChatComponent,
        FragmentComponent5, FragmentInjector7, FragmentInjector8, FragmentInjector9, FragmentInjector10, FragmentInjector11,
        FragmentInjector12, FragmentInjector13, FragmentInjector14, FragmentInjector15, FragmentInjector16, FragmentInjector17,
        FragmentInjector18, FragmentInjector19, FragmentInjector20, FragmentInjector21, FragmentInjector22, FragmentInjector23,
        FragmentInjector24, FragmentInjector25, FragmentInjector26, FragmentInjector27, FragmentInjector28, FragmentInjector29,
        FragmentInjector30, FragmentInjector31, FragmentInjector32, FragmentInjector33, FragmentInjector34, FragmentInjector35,
        PracticeShadowingComponent, FragmentComponent3, FragmentInjector36, FragmentInjector37, FragmentInjector38,
        FragmentInjector39, FragmentInjector40, FragmentInjector41, FragmentInjector42, GameComponent, FragmentInjector43,
        FragmentInjector44, FragmentInjector45, FragmentInjector46, FragmentInjector47, FragmentInjector48, FragmentInjector49,
        FeedbackDialogComponent, FragmentInjector50, FragmentInjector51, FragmentInjector52, GrammarDetailComponent,
        ComponentBuilder, FragmentInjector53, FragmentInjector54, FragmentInjector55, NotificationListComponent,
        FragmentInjector56, FragmentInjector57, FragmentInjector58, FragmentInjector59, IntroFragmentComponent,
        FragmentInjector60, FragmentInjector61, FragmentInjector62, FragmentInjector63, FragmentInjector64, FragmentInjector65,
        FragmentInjector66, FragmentInjector67, FragmentInjector68, FragmentInjector69, FragmentInjector70, FragmentInjector71,
        FragmentInjector72, FragmentInjector73, FragmentInjector74, FragmentInjector75, FragmentInjector76, FragmentInjector77,
        FragmentInjector78, FragmentInjector79, FragmentInjector80, VideoContainerComponent, FragmentInjector81,
        FragmentInjector82, FragmentInjector83, FragmentInjector84, ChannelFragmentComponent2, ChannelFragmentComponent,
        FragmentInjector85, FragmentInjector86, FragmentInjector87, FragmentInjector88, FragmentInjector89, FragmentInjector90,
        FragmentInjector91, FragmentInjector92, FragmentInjector93, FragmentInjector94, FragmentInjector95, FragmentInjector96,
        FragmentInjector97, FragmentInjector98, FragmentInjector99, FragmentInjector100, VocabComponent, FragmentInjector101,
        FragmentInjector102, FragmentInjector103, FragmentInjector104, FragmentInjector105, FragmentInjector106,
        FragmentInjector107, FragmentInjector108, FragmentInjector109, FragmentInjector110, FragmentInjector111,
        FragmentInjector112, InjectorComponent, QuizComponent, FragmentInjector113, FragmentInjector114, FragmentInjector115,
        FragmentInjector116, FragmentInjector117, FragmentInjector118, FragmentInjector119, FragmentInjector120,
        FragmentInjector121, FragmentInjector122, FragmentInjector123, FragmentInjector124, FragmentInjector125,
        FragmentInjector126, FragmentInjector127, FragmentInjector128, FragmentInjector129, FragmentInjector130,
        FragmentInjector131, FragmentInjector132, FragmentComponent2, FragmentInjector133, FragmentInjector134,
        FragmentInjector135, FragmentInjector136, FragmentInjector137, FragmentInjector138, FragmentComponentBuilder2,
        FragmentInjector139, FragmentInjector140, FragmentInjector141, FragmentInjector142, FragmentInjector143,
        FragmentInjector144, FragmentInjector145, FragmentInjector146, FragmentInjector147, FragmentInjector148,
        FragmentInjector149, FragmentInjector150, FragmentInjector151, FragmentInjector152, FragmentInjector153,
        FragmentInjector154, FragmentInjector155, FragmentInjector156, FragmentInjector157, FragmentInjector158,
        FragmentInjector159, FragmentInjector160, FragmentInjector161, FragmentInjector162, FragmentInjector163,
        FragmentInjector164, ComponentEntryPoint, FragmentInjector165, FragmentInjector166, FragmentInjector167,
        FragmentInjector168, FragmentInjector169, FragmentInjector170, FragmentInjector171, FragmentInjector172,
        FragmentInjector173, FragmentInjector174, FragmentInjector175, FragmentInjector176, FragmentInjector177,
        FragmentInjector178, FragmentInjector179, FragmentInjector180, FragmentInjector181, FragmentInjector182,
        FragmentInjector183, FragmentInjector184, FragmentInjector185, FragmentInjector186, FragmentInjector187,
        FragmentInjector188, FragmentInjector189, FragmentInjector190, FragmentInjector191, FragmentInjector192,
        FragmentComponent7, FragmentInjector193, FragmentInjector194, FragmentInjector195, FragmentInjector196,
        FragmentInjector197, FragmentInjector198, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint,
        ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
}
