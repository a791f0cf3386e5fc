// Stand-in for the OIDC runtime recorder io.quarkus.oidc.runtime.OidcRecorder.
package io.quarkus.oidc.runtime;

import io.quarkus.runtime.TlsConfig;
import io.quarkus.runtime.configuration.ConfigurationException;
import io.vertx.core.Vertx;

import java.util.function.Supplier;

public class OidcRecorder {

    /** The default tenant, or a supplier of null when "quarkus.oidc.tenant-enabled" is false. */
    public Supplier<TenantConfigBean> setup(OidcConfig config, Supplier<Vertx> vertx, TlsConfig tlsConfig) {
        if (!config.tenantEnabled) {
            return () -> null;
        }
        config.authServerUrl.orElseThrow(
                () -> new ConfigurationException("'quarkus.oidc.auth-server-url' property must be configured"));
        // The provider is never contacted here, unlike the real recorder, which connects to it to
        // set up the tenant.
        TenantConfigBean tenant = new TenantConfigBean();
        return () -> tenant;
    }

    public Supplier<DefaultTokenIntrospectionUserInfoCache> setupTokenCache(OidcConfig config, Supplier<Vertx> vertx) {
        DefaultTokenIntrospectionUserInfoCache cache = new DefaultTokenIntrospectionUserInfoCache(config.tokenCache.maxSize);
        return () -> cache;
    }
}
