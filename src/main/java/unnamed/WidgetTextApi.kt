package unnamed

/** Retrofit service of binding 66 (provideWidgetTextApi); nothing in the tree calls an endpoint on it. */
interface WidgetTextApi
