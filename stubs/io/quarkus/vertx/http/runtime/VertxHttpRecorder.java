// Stand-in for the vertx-http runtime recorder io.quarkus.vertx.http.runtime.VertxHttpRecorder.
package io.quarkus.vertx.http.runtime;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.LiveReloadConfig;
import io.quarkus.runtime.QuarkusBindException;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.http.runtime.filters.Filters;
import io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter;
import io.vertx.core.AbstractVerticle;
import io.vertx.core.DeploymentOptions;
import io.vertx.core.Handler;
import io.vertx.core.Promise;
import io.vertx.core.Vertx;
import io.vertx.core.http.HttpServerRequest;
import io.vertx.ext.web.Route;
import io.vertx.ext.web.Router;
import io.vertx.ext.web.RoutingContext;
import io.vertx.ext.web.handler.BodyHandler;
import org.jboss.logging.Logger;

import java.net.BindException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.function.Consumer;
import java.util.function.Supplier;

/** Builds the routers on Vert.x Web, puts the filters in front of them and starts the server. */
public class VertxHttpRecorder {

    private static final Logger LOG = Logger.getLogger(VertxHttpRecorder.class);

    /** The default route runs after the application's own routes and before the catch-all. */
    private static final int DEFAULT_ROUTE_ORDER = 10_000;

    /** What the server hands each request to, set by finalizeRouter. */
    private static volatile Handler<HttpServerRequest> rootHandler;

    private final RuntimeValue<HttpConfiguration> configuration;

    /**
     * The build-time settings are ignored in this stub.
     */
    public VertxHttpRecorder(HttpBuildTimeConfig buildTimeConfig, RuntimeValue<HttpConfiguration> configuration) {
        this.configuration = configuration;
    }

    public RuntimeValue<Router> initializeRouter(Supplier<Vertx> vertx) {
        return new RuntimeValue<>(Router.router(vertx.get()));
    }

    public RuntimeValue<io.vertx.mutiny.ext.web.Router> createMutinyRouter(RuntimeValue<Router> router) {
        return new RuntimeValue<>(io.vertx.mutiny.ext.web.Router.newInstance(router.getValue()));
    }

    public Handler<RoutingContext> createBodyHandler() {
        return BodyHandler.create(false);
    }

    public void addRoute(RuntimeValue<Router> router, BasicRoute basicRoute, Handler<RoutingContext> handler,
            HandlerType type) {
        Route route = router.getValue().route(basicRoute.getPath());
        if (basicRoute.getOrder() != null) {
            route.order(basicRoute.getOrder());
        }
        if (type == HandlerType.BLOCKING) {
            route.blockingHandler(handler, false);
        } else {
            route.handler(handler);
        }
    }

    public GracefulShutdownFilter createGracefulShutdownHandler() {
        return new GracefulShutdownFilter();
    }

    public void mountFrameworkRouter(RuntimeValue<Router> mainRouter, RuntimeValue<Router> frameworkRouter,
            String frameworkPath) {
        mainRouter.getValue().mountSubRouter(frameworkPath, frameworkRouter.getValue());
    }

    public void finalizeRouter(BeanContainer container, Consumer<Route> defaultRouteHandler,
            List<Filters.SimpleFilter> filters, Supplier<Vertx> vertx, LiveReloadConfig liveReloadConfig,
            Optional<RuntimeValue<Router>> mainRouterRuntimeValue, RuntimeValue<Router> httpRouter,
            RuntimeValue<io.vertx.mutiny.ext.web.Router> mutinyRouter, String rootPath, LaunchMode launchMode,
            boolean requireBodyHandler, Handler<RoutingContext> bodyHandler,
            GracefulShutdownFilter gracefulShutdownFilter, ShutdownConfig shutdownConfig, Executor executor) {
        // Unlike the real recorder, the main router, root path, body handler and
        // requireBodyHandler are ignored, so the filters and the default route go on the HTTP
        // router only.
        Router router = httpRouter.getValue();
        List<Filters.SimpleFilter> byPriority = new ArrayList<>(filters);
        byPriority.sort(Comparator.comparingInt(Filters.SimpleFilter::getPriority).reversed());
        int order = Integer.MIN_VALUE;
        for (Filters.SimpleFilter filter : byPriority) {
            router.route().order(order++).handler(filter.getHandler());
        }
        defaultRouteHandler.accept(router.route().order(DEFAULT_ROUTE_ORDER));
        Handler<HttpServerRequest> root = router;
        if (shutdownConfig.isShutdownTimeoutSet()) {
            gracefulShutdownFilter.next(root);
            root = gracefulShutdownFilter;
        }
        rootHandler = root;
    }

    public void startServer(Supplier<Vertx> vertx, ShutdownContext shutdown, LaunchMode launchMode,
            boolean startVirtual, boolean startSocket, Supplier<Integer> ioThreads, List<String> websocketSubProtocols,
            boolean auxiliaryApplication) throws Exception {
        HttpConfiguration config = configuration.getValue();
        Handler<HttpServerRequest> handler = rootHandler;
        String deployment;
        // Only a plain HTTP server starts, on the configured host and port; the real recorder also
        // handles HTTPS, domain sockets and the in-JVM virtual server, which this stub ignores.
        try {
            // One server per I/O thread; Vert.x shares the port between them.
            deployment = vertx.get().deployVerticle(() -> new AbstractVerticle() {
                @Override
                public void start(Promise<Void> started) {
                    vertx.createHttpServer().requestHandler(handler).listen(config.port, config.host)
                            .<Void> mapEmpty().onComplete(started);
                }
            }, new DeploymentOptions().setInstances(ioThreads.get())).toCompletionStage().toCompletableFuture().get();
        } catch (ExecutionException e) {
            if (e.getCause() instanceof BindException) {
                // The framework reports this one as a port in use, naming the port.
                throw new QuarkusBindException(config.port);
            }
            throw e;
        }
        shutdown.addShutdownTask(() -> vertx.get().undeploy(deployment).toCompletionStage().toCompletableFuture().join());
        LOG.infof("Listening on: http://%s:%d", config.host, config.port);
    }
}
