// Stand-in for the OIDC runtime class io.quarkus.oidc.runtime.TenantConfigBean.
// The OIDC provider is a sign-in service that can't be had here: like an unreachable provider,
// this tenant refuses every bearer token.
package io.quarkus.oidc.runtime;

public class TenantConfigBean {

    public static final String CHALLENGE = "Bearer";

    /** The user a bearer token names: none, since the provider can't be reached. */
    public String authenticate(String token) {
        return null;
    }
}
