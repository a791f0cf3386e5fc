// Stand-in for the SmallRye OpenAPI runtime recorder io.quarkus.smallrye.openapi.runtime.OpenApiRecorder.
package io.quarkus.smallrye.openapi.runtime;

import io.quarkus.oidc.runtime.OidcConfig;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.smallrye.openapi.api.util.FilterUtil;
import io.smallrye.openapi.runtime.io.Format;
import io.smallrye.openapi.runtime.io.OpenApiSerializer;
import io.vertx.core.Handler;
import io.vertx.ext.web.RoutingContext;
import org.eclipse.microprofile.openapi.OASFactory;
import org.eclipse.microprofile.openapi.OASFilter;
import org.eclipse.microprofile.openapi.models.OpenAPI;
import org.eclipse.microprofile.openapi.models.security.SecurityScheme;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.function.Supplier;

/** Serves the OpenAPI document, built with SmallRye OpenAPI. */
public class OpenApiRecorder {

    /** Adds the security schemes that the settings turn on: HTTP basic, and the default OIDC tenant. */
    public Supplier<OASFilter> autoSecurityFilter(HttpBuildTimeConfig httpConfig, OidcConfig oidcConfig) {
        OASFilter filter = new OASFilter() {
            @Override
            public void filterOpenAPI(OpenAPI openAPI) {
                if (httpConfig.auth.basic) {
                    addScheme(openAPI, "basicAuth", OASFactory.createSecurityScheme()
                            .type(SecurityScheme.Type.HTTP).scheme("basic"));
                }
                if (oidcConfig.tenantEnabled) {
                    addScheme(openAPI, "oidc", OASFactory.createSecurityScheme()
                            .type(SecurityScheme.Type.OPENIDCONNECT).openIdConnectUrl(
                                    oidcConfig.authServerUrl.orElse("") + "/.well-known/openid-configuration"));
                }
            }
        };
        return () -> filter;
    }

    private static void addScheme(OpenAPI openAPI, String name, SecurityScheme scheme) {
        if (openAPI.getComponents() == null) {
            openAPI.setComponents(OASFactory.createComponents());
        }
        openAPI.getComponents().addSecurityScheme(name, scheme);
    }

    /** YAML, or JSON for a ".json" path, "?format=json" or an Accept of application/json. */
    public Handler<RoutingContext> handler(Supplier<OASFilter> filter, SmallRyeOpenApiConfig config) {
        return context -> {
            String format = context.queryParams().get("format");
            String accept = context.request().getHeader("Accept");
            boolean json = context.normalizedPath().endsWith(".json") || "json".equalsIgnoreCase(format)
                    || (format == null && accept != null && accept.contains("application/json")
                            && context.normalizedPath().endsWith("/swagger"));
            // Each request builds a document with no paths, unlike the real recorder, which serves
            // the document generated from the application's endpoints at build time.
            OpenAPI document = OASFactory.createOpenAPI().openapi("3.0.3")
                    .info(OASFactory.createInfo().title(config.infoTitle).version(config.infoVersion))
                    .paths(OASFactory.createPaths());
            try {
                String body = OpenApiSerializer.serialize(FilterUtil.applyFilter(filter.get(), document),
                        json ? Format.JSON : Format.YAML);
                context.response()
                        .putHeader("Content-Type", (json ? "application/json" : "application/yaml") + ";charset=UTF-8")
                        .end(body);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        };
    }
}
