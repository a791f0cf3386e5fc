/*
 * Holds one static instance per configuration root. Java runs a class's static initializers in
 * textual order when the class is first used, so the first read of any field here, such as
 * Config.LogConfig in a startup task, first installs the configuration and then builds each root
 * from it in turn. Values are read once, and a property changed after that does not reach these
 * roots. If building a root throws, class initialization fails with ExceptionInInitializerError
 * and later uses of Config fail too.
 */
package io.quarkus.runtime.generated;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.configuration.ConfigInstantiator;
import io.quarkus.runtime.configuration.ConfigUtils;
import io.quarkus.runtime.configuration.QuarkusConfigFactory;

/**
 * The configuration roots the startup tasks read, filled once from {@code application.properties},
 * system properties and the environment.
 */
public class Config {

    static {
        // Must come before any root is filled, or application.properties is not read.
        QuarkusConfigFactory.setConfig(ConfigUtils.configBuilder(true, LaunchMode.NORMAL).build());
    }

    /**
     * handleObject creates the root with the given constructor and fills its fields from the
     * installed configuration.
     */
    public static final io.quarkus.runtime.BannerRuntimeConfig BannerRuntimeConfig = ConfigInstantiator
            .handleObject(io.quarkus.runtime.BannerRuntimeConfig::new);
    /**
     * Wrapped in a RuntimeValue for LoggingSetupRecorder.
     */
    public static final io.quarkus.runtime.console.ConsoleRuntimeConfig ConsoleRuntimeConfig = ConfigInstantiator
            .handleObject(io.quarkus.runtime.console.ConsoleRuntimeConfig::new);
    public static final io.quarkus.datasource.runtime.DataSourcesBuildTimeConfig DataSourcesBuildTimeConfig = ConfigInstantiator
            .handleObject(io.quarkus.datasource.runtime.DataSourcesBuildTimeConfig::new);
    public static final io.quarkus.reactive.pg.client.runtime.DataSourcesReactivePostgreSQLConfig DataSourcesReactivePostgreSQLConfig = ConfigInstantiator
            .handleObject(io.quarkus.reactive.pg.client.runtime.DataSourcesReactivePostgreSQLConfig::new);
    public static final io.quarkus.reactive.datasource.runtime.DataSourcesReactiveRuntimeConfig DataSourcesReactiveRuntimeConfig = ConfigInstantiator
            .handleObject(io.quarkus.reactive.datasource.runtime.DataSourcesReactiveRuntimeConfig::new);
    /**
     * Read by AgroalProcessor$generateDataSourceBeans to build the default datasource.
     */
    public static final io.quarkus.datasource.runtime.DataSourcesRuntimeConfig DataSourcesRuntimeConfig = ConfigInstantiator
            .handleObject(io.quarkus.datasource.runtime.DataSourcesRuntimeConfig::new);
    /**
     * HttpBuildTimeConfig and OidcConfig go to the OpenAPI security filter in
     * SmallRyeOpenApiProcessor$handler.
     */
    public static final io.quarkus.vertx.http.runtime.HttpBuildTimeConfig HttpBuildTimeConfig = ConfigInstantiator
            .handleObject(io.quarkus.vertx.http.runtime.HttpBuildTimeConfig::new);
    /**
     * Holds the HTTP settings such as the port, which the test sets through the quarkus.http.port
     * system property.
     */
    public static final io.quarkus.vertx.http.runtime.HttpConfiguration HttpConfiguration = ConfigInstantiator
            .handleObject(io.quarkus.vertx.http.runtime.HttpConfiguration::new);
    public static final io.quarkus.runtime.LiveReloadConfig LiveReloadConfig = ConfigInstantiator
            .handleObject(io.quarkus.runtime.LiveReloadConfig::new);
    public static final io.quarkus.runtime.logging.LogBuildTimeConfig LogBuildTimeConfig = ConfigInstantiator
            .handleObject(io.quarkus.runtime.logging.LogBuildTimeConfig::new);
    /**
     * Passed with LogBuildTimeConfig to initializeLogging.
     */
    public static final io.quarkus.runtime.logging.LogConfig LogConfig = ConfigInstantiator
            .handleObject(io.quarkus.runtime.logging.LogConfig::new);
    public static final io.quarkus.oidc.runtime.OidcConfig OidcConfig = ConfigInstantiator
            .handleObject(io.quarkus.oidc.runtime.OidcConfig::new);
    /**
     * Given to ShutdownRecorder for the graceful shutdown wait.
     */
    public static final io.quarkus.runtime.shutdown.ShutdownConfig ShutdownConfig = ConfigInstantiator
            .handleObject(io.quarkus.runtime.shutdown.ShutdownConfig::new);
    public static final io.quarkus.smallrye.openapi.runtime.SmallRyeOpenApiConfig SmallRyeOpenApiConfig = ConfigInstantiator
            .handleObject(io.quarkus.smallrye.openapi.runtime.SmallRyeOpenApiConfig::new);
    public static final io.quarkus.runtime.ThreadPoolConfig ThreadPoolConfig = ConfigInstantiator
            .handleObject(io.quarkus.runtime.ThreadPoolConfig::new);
    public static final io.quarkus.runtime.TlsConfig TlsConfig = ConfigInstantiator
            .handleObject(io.quarkus.runtime.TlsConfig::new);
    /**
     * Read by VertxCoreProcessor$ioThreads to compute the number of event-loop threads.
     */
    public static final io.quarkus.vertx.core.runtime.config.VertxConfiguration VertxConfiguration = ConfigInstantiator
            .handleObject(io.quarkus.vertx.core.runtime.config.VertxConfiguration::new);
}
