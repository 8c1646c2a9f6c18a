/*
 * Null-tolerant emptiness checks for collections, where null counts as empty.
 */
package utils;

import java.util.Collection;

public class NullUtils {

    public static boolean isNullOrEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    /**
     * True only for a non-null collection with elements.
     */
    public static boolean isNotNullOrEmpty(Collection<?> collection) {
        return !isNullOrEmpty(collection);
    }
}
