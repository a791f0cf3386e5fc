// Stand-in for the vertx-http runtime class io.quarkus.vertx.http.runtime.security.PermitSecurityPolicy.
package io.quarkus.vertx.http.runtime.security;

import io.vertx.ext.web.RoutingContext;

public class PermitSecurityPolicy implements HttpSecurityPolicy {

    @Override
    public boolean permit(RoutingContext request) {
        return true;
    }
}
