// Stand-in for the OIDC configuration class io.quarkus.oidc.runtime.OidcConfig.
package io.quarkus.oidc.runtime;

import io.quarkus.runtime.annotations.ConfigGroup;
import io.quarkus.runtime.annotations.ConfigItem;
import io.quarkus.runtime.annotations.ConfigRoot;

import java.util.Optional;

/** The default OIDC tenant, under "quarkus.oidc". */
@ConfigRoot(name = "oidc")
public class OidcConfig {

    @ConfigItem(defaultValue = "true")
    public boolean tenantEnabled;

    /** The provider's address; the discovery document is under it. */
    @ConfigItem
    public Optional<String> authServerUrl;

    /** "quarkus.oidc.token-cache.*". */
    @ConfigItem
    public TokenCacheConfig tokenCache;

    @ConfigGroup
    public static class TokenCacheConfig {

        /** How many entries the cache holds; 0 turns it off. */
        @ConfigItem(defaultValue = "0")
        public int maxSize;
    }
}
