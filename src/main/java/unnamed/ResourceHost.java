/*
 * An immutable bundle of what the dialog factories use; its fields are public and final, and extra
 * may be null.
 */
package unnamed;

import android.content.Context;

import java.io.Serializable;

/**
 * Gives error dialogs their context and resources: the message's string id, the theme, an extra.
 */
public class ResourceHost {
    public final Context context;
    public final int messageRes;
    public final int theme;
    public final Serializable extra;

    public ResourceHost(Context context, int messageRes, int theme, Serializable extra) {
        this.context = context;
        this.messageRes = messageRes;
        this.theme = theme;
        this.extra = extra;
    }

    /**
     * The string id of a resource named in the host's package, or 0 when there is none.
     */
    public int getResourceId(String name) {
        // Looks the name up among the string resources of the context's own package. For example,
        // a FragmentRequest titleRes such as debug resolves here.
        return context.getResources().getIdentifier(name, "string", context.getPackageName());
    }
}
