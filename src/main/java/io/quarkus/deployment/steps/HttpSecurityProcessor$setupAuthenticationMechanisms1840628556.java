/*
 * Installs HTTP authentication and authorization handlers. It creates the mechanism handler and
 * the permission check handler, then builds a map from policy name to policy supplier and has the
 * recorder turn it into permissions using the build-time config. Each result is stored under its
 * own key. The bean container task in this document reads the permissions under proxykey47, so
 * this task must run before that one.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.security.AuthenticatedHttpSecurityPolicy;
import io.quarkus.vertx.http.runtime.security.DenySecurityPolicy;
import io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder;
import io.quarkus.vertx.http.runtime.security.PermitSecurityPolicy;
import io.quarkus.vertx.http.runtime.security.SupplierImpl;

import java.util.HashMap;
import java.util.Map;

public class HttpSecurityProcessor$setupAuthenticationMechanisms1840628556 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("HttpSecurityProcessor.setupAuthenticationMechanisms");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] parameters) {
        HttpBuildTimeConfig buildTimeConfig = Config.HttpBuildTimeConfig;
        // The RuntimeValue is created without a value, unlike the basic-auth task, which wraps the
        // runtime HTTP configuration.
        RuntimeValue configurationValue = new RuntimeValue();
        HttpSecurityRecorder recorder = new HttpSecurityRecorder(
                configurationValue, buildTimeConfig);
        Object mechanismHandler = recorder
                .authenticationMechanismHandler(true);
        startupContext.putValue("proxykey44", mechanismHandler);
        Object permissionCheckHandler = recorder.permissionCheckHandler();
        startupContext.putValue("proxykey45", permissionCheckHandler);
        // The map values are suppliers rather than policies. Each SupplierImpl gets its policy
        // through setValue before it goes into the map.
        Map policies = new HashMap();
        SupplierImpl authenticatedSupplier = new SupplierImpl();
        AuthenticatedHttpSecurityPolicy authenticatedPolicy = new AuthenticatedHttpSecurityPolicy();
        authenticatedSupplier.setValue(authenticatedPolicy);
        // The names "authenticated", "deny" and "permit" are the map keys. Putting a duplicate
        // name into the HashMap would replace the earlier entry.
        policies.put("authenticated", authenticatedSupplier);
        SupplierImpl denySupplier = new SupplierImpl();
        DenySecurityPolicy denyPolicy = new DenySecurityPolicy();
        denySupplier.setValue(denyPolicy);
        policies.put("deny", denySupplier);
        SupplierImpl permitSupplier = new SupplierImpl();
        PermitSecurityPolicy permitPolicy = new PermitSecurityPolicy();
        permitSupplier.setValue(permitPolicy);
        policies.put("permit", permitSupplier);
        // Permissions are built from the build-time config together with the three named policies.
        Object permissions = recorder.initPermissions(buildTimeConfig,
                policies);
        startupContext.putValue("proxykey47", permissions);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
