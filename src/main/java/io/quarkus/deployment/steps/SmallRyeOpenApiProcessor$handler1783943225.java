package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.smallrye.openapi.runtime.OpenApiRecorder;

import java.util.function.Supplier;

/**
 * Startup task that publishes the security filter of the OpenAPI document and the handler that
 * serves the document.
 */
public class SmallRyeOpenApiProcessor$handler1783943225 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SmallRyeOpenApiProcessor.handler");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] parameters) {
        OpenApiRecorder recorder = new OpenApiRecorder();
        // The filter depends on the HTTP and OIDC settings. The test expects the document to list
        // a basic auth scheme.
        Object filter = recorder.autoSecurityFilter(Config.HttpBuildTimeConfig, Config.OidcConfig);
        startupContext.putValue("proxykey81", filter);
        // The handler applies the filter stored one line above, so these lines stay in this order.
        Object handler = recorder.handler((Supplier) startupContext.getValue("proxykey81"),
                Config.SmallRyeOpenApiConfig);
        // The test fetches this document at "/swagger", "/swagger.yml" and "/swagger.json". The
        // Swagger UI handler is pointed at "/swagger".
        startupContext.putValue("proxykey83", handler);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
