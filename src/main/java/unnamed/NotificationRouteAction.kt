package unnamed

/** Where an opened notification leads, as HostViewModel.resolveNotificationRoute reads its data. */
sealed class NotificationRouteAction {
    /** Nothing to open. */
    object NoOp : NotificationRouteAction()
}

/** The vocabulary review. */
object ReviewVocab : NotificationRouteAction()

/** The paywall with the given plans. */
class WrapPaywall(val type: PlanType) : NotificationRouteAction()

/** The purchase went through. */
object SubscriptionSuccess : NotificationRouteAction()

/** The speaking practice in the given mode. */
class SpeakRoute(val mode: String) : NotificationRouteAction()

/** The AI chat. */
object ChatGptMain : NotificationRouteAction()

/** Any other type: the notification's full data as a deep link. */
class NotificationRoute(val params: DeepLinkParams) : NotificationRouteAction()
