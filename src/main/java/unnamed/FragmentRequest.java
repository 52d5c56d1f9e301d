/*
 * Immutable, since both fields are final. FragmentFactoryTest expects no fragment for a cancelled
 * request.
 */
package unnamed;

/**
 * A request for an error dialog: the name of its title's string resource, and whether it was cancelled.
 */
public class FragmentRequest {
    public final String titleRes;
    private final boolean cancelled;

    public FragmentRequest(String titleRes, boolean cancelled) {
        this.titleRes = titleRes;
        this.cancelled = cancelled;
    }

    public boolean isCancelled() {
        return cancelled;
    }
}
