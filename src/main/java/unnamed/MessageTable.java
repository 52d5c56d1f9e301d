/*
 * Three static entry points with identical bodies. Each returns its argument, so a null key gives
 * null.
 */
package unnamed;

/**
 * The table behind the code's hidden strings. The strings stay hidden: each call answers the key it
 * is given, unchanged; nothing is decoded and no plain text is added.
 */
public final class MessageTable {
    private MessageTable() {
    }

    public static String decode(String key) {
        return key;
    }

    public static String lookup(String key) {
        return key;
    }

    public static String get(String key) {
        return key;
    }
}
