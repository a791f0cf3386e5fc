// Stand-in for the vertx-http runtime class io.quarkus.vertx.http.runtime.security.DenySecurityPolicy.
package io.quarkus.vertx.http.runtime.security;

import io.vertx.ext.web.RoutingContext;

public class DenySecurityPolicy implements HttpSecurityPolicy {

    @Override
    public boolean permit(RoutingContext request) {
        return false;
    }
}
