package unnamed;

/**
 * A cache of ad loaders; {@link AdLoaderRegistry} adds its members.
 */
public interface AdCache {
}
