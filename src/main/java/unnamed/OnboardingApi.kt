package unnamed

/** Retrofit service of binding 70 (provideOnboardingApi); nothing in the tree calls an endpoint on it. */
interface OnboardingApi
