/*
 * Runs the main OIDC setup. The recorder receives the OIDC configuration, the supplier stored
 * under proxykey55 and the TLS configuration, and its result is stored under proxykey66.
 */
package io.quarkus.deployment.steps;

import io.quarkus.oidc.runtime.OidcConfig;
import io.quarkus.oidc.runtime.OidcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.TlsConfig;
import io.quarkus.runtime.generated.Config;

import java.util.function.Supplier;

public class OidcBuildStep$setup635434700 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("OidcBuildStep.setup");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] parameters) {
        OidcRecorder recorder = new OidcRecorder();
        OidcConfig config = Config.OidcConfig;
        TlsConfig tlsConfig = Config.TlsConfig;
        // This reads the same supplier key as the token-cache task, so both OIDC tasks depend on
        // whichever task stores proxykey55.
        Supplier supplier = (Supplier) startupContext.getValue("proxykey55");
        // The arguments go in the order config, supplier, TLS config, which differs from the order
        // in which they were read.
        Object setup = recorder.setup(config, supplier, tlsConfig);
        startupContext.putValue("proxykey66", setup);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
