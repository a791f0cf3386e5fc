// Stand-in for the OIDC runtime class io.quarkus.oidc.runtime.DefaultTokenIntrospectionUserInfoCache.
package io.quarkus.oidc.runtime;

import java.util.LinkedHashMap;
import java.util.Map;

/** A plain cache of token details, dropping the least recently used beyond its size. */
public class DefaultTokenIntrospectionUserInfoCache extends LinkedHashMap<String, Object> {

    private final int maxSize;

    public DefaultTokenIntrospectionUserInfoCache(int maxSize) {
        super(16, 0.75f, true);
        this.maxSize = maxSize;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry<String, Object> eldest) {
        return size() > maxSize;
    }
}
