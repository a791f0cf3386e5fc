// Stand-in for the Swagger UI runtime recorder io.quarkus.swaggerui.runtime.SwaggerUiRecorder.
package io.quarkus.swaggerui.runtime;

import io.vertx.core.Handler;
import io.vertx.ext.web.RoutingContext;
import io.vertx.ext.web.handler.StaticHandler;

/** Serves the Swagger UI of the org.webjars swagger-ui package, set to load the OpenAPI document. */
public class SwaggerUiRecorder {

    private static final String WEBJAR = "META-INF/resources/webjars/swagger-ui/4.11.1";

    public Handler<RoutingContext> handler(String uiPath, String openApiPath) {
        // Files come straight from the webjar on the class path, while the real recorder serves a
        // copy prepared at build time.
        StaticHandler files = StaticHandler.create(WEBJAR);
        String initializer = "window.onload = function() {\n"
                + "  window.ui = SwaggerUIBundle({url: '" + openApiPath + "', dom_id: '#swagger-ui', deepLinking: true,\n"
                + "    presets: [SwaggerUIBundle.presets.apis, SwaggerUIStandalonePreset], layout: 'StandaloneLayout'});\n"
                + "};\n";
        return context -> {
            String path = context.normalizedPath();
            if (path.equals(uiPath)) {
                context.redirect(uiPath + "/");
            } else if (path.equals(uiPath + "/swagger-initializer.js")) {
                context.response().putHeader("Content-Type", "application/javascript").end(initializer);
            } else {
                files.handle(context);
            }
        };
    }
}
