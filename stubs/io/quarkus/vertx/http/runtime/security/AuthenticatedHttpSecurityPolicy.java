// Stand-in for the vertx-http runtime class io.quarkus.vertx.http.runtime.security.AuthenticatedHttpSecurityPolicy.
package io.quarkus.vertx.http.runtime.security;

import io.vertx.ext.web.RoutingContext;

public class AuthenticatedHttpSecurityPolicy implements HttpSecurityPolicy {

    @Override
    public boolean permit(RoutingContext request) {
        // Checks only for a Vert.x user, whereas Quarkus checks for a non-anonymous
        // SecurityIdentity.
        return request.user() != null;
    }
}
