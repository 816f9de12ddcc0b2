package app.feed;

import java.util.Collections;
import java.util.List;

public final class ItemModuleDependencies implements ItemModule {

    /**
     * Always returns an empty list; nothing is listed for this class.
     */
    public static List<Class<?>> getDependencies() {
        return Collections.emptyList();
    }

}
