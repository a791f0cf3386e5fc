package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.swaggerui.runtime.SwaggerUiRecorder;

/**
 * Startup task that publishes the Swagger UI handler, set to load the document at "/swagger".
 */
public class SwaggerUiProcessor$registerSwaggerUiHandler1206153426 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SwaggerUiProcessor.registerSwaggerUiHandler");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] parameters) {
        // The first argument is the path the UI is served at, the second the document it loads.
        // The test expects the initializer script to contain "url: '/swagger'".
        SwaggerUiRecorder recorder = new SwaggerUiRecorder();
        // initializeRouter puts this handler on "/swagger-ui" and "/swagger-ui*".
        startupContext.putValue("proxykey76", recorder.handler("/swagger-ui", "/swagger"));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
