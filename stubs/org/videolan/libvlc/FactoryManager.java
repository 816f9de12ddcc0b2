package org.videolan.libvlc;

import org.videolan.libvlc.interfaces.IMediaFactory;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for libVLC's registry of factories by id; the media factory is registered.
 */
public class FactoryManager {
    private static final Map<String, Object> factories = new HashMap<>();

    static {
        factories.put(IMediaFactory.factoryId, new MediaFactory());
    }

    public static Object getFactory(String factoryId) {
        return factories.get(factoryId);
    }
}
