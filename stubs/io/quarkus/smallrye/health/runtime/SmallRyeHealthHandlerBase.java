// Stand-in for the SmallRye Health runtime class io.quarkus.smallrye.health.runtime.SmallRyeHealthHandlerBase.
package io.quarkus.smallrye.health.runtime;

import io.agroal.api.AgroalDataSource;
import io.quarkus.arc.runtime.SyntheticBeanLookup;
import io.quarkus.datasource.runtime.DataSourcesHealthSupport;
import io.vertx.core.Handler;
import io.vertx.core.json.JsonArray;
import io.vertx.core.json.JsonObject;
import io.vertx.ext.web.RoutingContext;
import io.vertx.pgclient.PgPool;

import java.util.concurrent.TimeUnit;

/**
 * Answers MicroProfile Health JSON: UP with 200 when every check of the handler's kind is up, else
 * DOWN with 503. Only the readiness checks exist here: the JDBC datasource and the reactive pool.
 */
public class SmallRyeHealthHandlerBase implements Handler<RoutingContext> {

    private static final String DEFAULT = "<default>";

    /** Whether this handler runs the readiness checks. */
    protected boolean readiness() {
        return false;
    }

    @Override
    public void handle(RoutingContext context) {
        JsonArray checks = new JsonArray();
        if (readiness() && !SyntheticBeanLookup.<DataSourcesHealthSupport> bean(
                "io_quarkus_datasource_runtime_DataSourcesHealthSupport").getExcludedNames().contains(DEFAULT)) {
            checks.add(check("Database connections health check", () -> {
                AgroalDataSource dataSource = SyntheticBeanLookup.bean("io_agroal_api_AgroalDataSource");
                // A new connection, so one the pool kept from before an outage does not count.
                if (!dataSource.isHealthy(true)) {
                    throw new IllegalStateException("connection is not valid");
                }
            }));
            checks.add(check("Reactive PostgreSQL connections health check", () -> {
                PgPool pool = SyntheticBeanLookup.bean("io_vertx_pgclient_PgPool");
                pool.query("SELECT 1").execute().toCompletionStage().toCompletableFuture().get(10, TimeUnit.SECONDS);
            }));
        }
        boolean up = checks.stream().allMatch(check -> "UP".equals(((JsonObject) check).getString("status")));
        context.response().setStatusCode(up ? 200 : 503)
                .putHeader("Content-Type", "application/json; charset=UTF-8")
                .end(new JsonObject().put("status", up ? "UP" : "DOWN").put("checks", checks).encodePrettily());
    }

    private interface Probe {
        void run() throws Exception;
    }

    private static JsonObject check(String name, Probe probe) {
        String state;
        try {
            probe.run();
            state = "UP";
        } catch (Exception e) {
            state = "down - connection failed: " + (e.getCause() != null ? e.getCause() : e).getMessage();
        }
        return new JsonObject().put("name", name).put("status", state.equals("UP") ? "UP" : "DOWN")
                .put("data", new JsonObject().put(DEFAULT, state));
    }
}
