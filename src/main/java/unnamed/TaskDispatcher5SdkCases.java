package unnamed;

import java.util.Objects;
import com.google.android.gms.common.internal.Preconditions;

/** Constructors of {@link TaskDispatcher5} for library/SDK roles (the auth token refresher, an event-bus worker, a host resolver): nothing in the tree calls them. */
final class TaskDispatcher5SdkCases {
    /**
     * Kind 27 reaches the default branch of run(); the name is checked non-empty here, so run()
     * never looks up an empty name.
     */
    public TaskDispatcher5(TokenRefresher refresher, String str) {
        kind = 27;
        owner = refresher;
        payload = Preconditions.checkNotEmpty(str);
    }

    public TaskDispatcher5(EventBus eventBus) {
        kind = 1;
        owner = eventBus;
        payload = new OtherToolsBinding(29, false);
    }

    /**
     * The listener is checked here so case 9 can report to it without a null test.
     */
    public TaskDispatcher5(HostResolver resolver, ResolutionListener listener) {
        kind = 9;
        this.owner = resolver;
        Objects.requireNonNull(listener, "savedListener");
        this.payload = listener;
    }

    // from TaskDispatcher5, public void run(): the default branch (kind 27, which only the moved refresher constructor sets).
    public void run() {
        switch (kind) {
            default: {
                // The payload is the name given to the refresher constructor.
                AppInstance app = AppInstance.getInstance((String) this.payload);
                app.get(AuthComponent.class);
                FirebaseAuth auth = FirebaseAuth.getInstance(app);
                if (auth.d() != null) {
                    Task task = auth.c(true);
                    TokenRefresher.logger.v("Token refreshing started");
                    // Only failures of the refresh are handled; success needs no callback here.
                    task.addOnFailureListener(new CallbackDispatcher9(this, 26));
                }
                return;
            }
        }
    }
}
