// Stand-in for the vertx-http runtime recorder io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder.
package io.quarkus.vertx.http.runtime.security;

import io.quarkus.arc.runtime.BeanContainerListener;
import io.quarkus.arc.runtime.SyntheticBeanLookup;
import io.quarkus.oidc.runtime.TenantConfigBean;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.PolicyMappingConfig;
import io.vertx.core.Handler;
import io.vertx.ext.auth.User;
import io.vertx.ext.web.RoutingContext;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Supplier;

/** Authenticates requests that carry credentials, then applies the path permissions. */
public class HttpSecurityRecorder {

    private static final String BASIC = "io_quarkus_vertx_http_runtime_security_BasicAuthenticationMechanism";
    private static final String OIDC_TENANT = "io_quarkus_oidc_runtime_TenantConfigBean";

    private record PathPermission(String path, List<String> methods, HttpSecurityPolicy policy) {
    }

    /** Filled by the listener of initPermissions once the bean container exists. */
    private final List<PathPermission> permissions = new CopyOnWriteArrayList<>();

    /**
     * Both arguments are ignored in this stub, whereas Quarkus keeps them.
     */
    public HttpSecurityRecorder(RuntimeValue<HttpConfiguration> configuration, HttpBuildTimeConfig buildTimeConfig) {
    }

    public Supplier<BasicAuthenticationMechanism> setupBasicAuth(HttpBuildTimeConfig buildTimeConfig) {
        BasicAuthenticationMechanism mechanism = buildTimeConfig.auth.basic ? new BasicAuthenticationMechanism() : null;
        return () -> mechanism;
    }

    /**
     * The flag is ignored: a request without an Authorization header goes on unauthenticated,
     * whereas Quarkus with proactive authentication authenticates every request.
     */
    public Handler<RoutingContext> authenticationMechanismHandler(boolean proactiveAuthentication) {
        return request -> {
            String authorization = request.request().getHeader("Authorization");
            if (authorization == null) {
                request.next();
                return;
            }
            BasicAuthenticationMechanism basic = SyntheticBeanLookup.bean(BASIC);
            TenantConfigBean tenant = SyntheticBeanLookup.bean(OIDC_TENANT);
            String user = null;
            if (basic != null && authorization.regionMatches(true, 0, "Basic ", 0, 6)) {
                user = basic.authenticate(authorization.substring(6));
            } else if (tenant != null && authorization.regionMatches(true, 0, "Bearer ", 0, 7)) {
                user = tenant.authenticate(authorization.substring(7));
            }
            if (user == null) {
                challenge(request);
                return;
            }
            request.setUser(User.fromName(user));
            request.next();
        };
    }

    public Handler<RoutingContext> permissionCheckHandler() {
        return request -> {
            HttpSecurityPolicy policy = policyFor(request.normalizedPath(), request.request().method().name());
            if (policy == null || policy.permit(request)) {
                request.next();
            } else if (request.user() == null) {
                challenge(request);
            } else {
                request.response().setStatusCode(403).end();
            }
        };
    }

    public BeanContainerListener initPermissions(HttpBuildTimeConfig buildTimeConfig,
            Map<String, Supplier<HttpSecurityPolicy>> policies) {
        return container -> buildTimeConfig.auth.permission.forEach((name, mapping) -> {
            if (mapping.enabled) {
                Supplier<HttpSecurityPolicy> policy = Objects.requireNonNull(policies.get(mapping.policy),
                        "Unknown HTTP security policy " + mapping.policy + " of permission " + name);
                mapping.paths.orElse(List.of()).forEach(path -> permissions
                        .add(new PathPermission(path, mapping.methods.orElse(List.of()), policy.get())));
            }
        });
    }

    /** The policy of the most specific permission for the path: an exact path first, then the longest prefix. */
    private HttpSecurityPolicy policyFor(String path, String method) {
        PathPermission best = null;
        int bestScore = -1;
        for (PathPermission permission : permissions) {
            int score = matchScore(permission.path(), path);
            // A strictly higher score is needed, so only the first of equally specific permissions
            // counts, whereas Quarkus applies every policy mapped to the matched path.
            if (score > bestScore && (permission.methods().isEmpty() || permission.methods().contains(method))) {
                best = permission;
                bestScore = score;
            }
        }
        return best == null ? null : best.policy();
    }

    private static int matchScore(String pattern, String path) {
        if (pattern.equals(path)) {
            return Integer.MAX_VALUE;
        }
        if (pattern.endsWith("/*")) {
            String prefix = pattern.substring(0, pattern.length() - 2);
            if (path.equals(prefix) || path.startsWith(prefix + "/")) {
                return prefix.length();
            }
        }
        return -1;
    }

    private static void challenge(RoutingContext request) {
        if (SyntheticBeanLookup.bean(BASIC) != null) {
            request.response().headers().add("WWW-Authenticate", BasicAuthenticationMechanism.CHALLENGE);
        }
        if (SyntheticBeanLookup.bean(OIDC_TENANT) != null) {
            request.response().headers().add("WWW-Authenticate", TenantConfigBean.CHALLENGE);
        }
        request.response().setStatusCode(401).end();
    }
}
