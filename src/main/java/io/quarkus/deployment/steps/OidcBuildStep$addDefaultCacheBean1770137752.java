/*
 * Sets up the OIDC token cache. The recorder combines the static OIDC configuration with the
 * supplier stored under proxykey55, and the resulting cache is stored under proxykey68.
 */
package io.quarkus.deployment.steps;

import io.quarkus.oidc.runtime.OidcConfig;
import io.quarkus.oidc.runtime.OidcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

import java.util.function.Supplier;

public class OidcBuildStep$addDefaultCacheBean1770137752 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("OidcBuildStep.addDefaultCacheBean");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] parameters) {
        OidcRecorder recorder = new OidcRecorder();
        OidcConfig config = Config.OidcConfig;
        // The OIDC setup task reads the same proxykey55 supplier. The cast requires the stored
        // value to be a Supplier.
        Supplier supplier = (Supplier) startupContext.getValue("proxykey55");
        Object tokenCache = recorder.setupTokenCache(config, supplier);
        startupContext.putValue("proxykey68", tokenCache);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
