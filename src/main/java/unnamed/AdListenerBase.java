/*
 * Its bodies are empty, so subclasses override only the outcome they need.
 */
package unnamed;

/**
 * Hears how an {@link AdRequest} ends. Each callback does nothing unless overridden.
 */
public class AdListenerBase {
    public void onAdLoaded() {
    }

    public void onAdFailed(String errorMessage) {
    }
}
