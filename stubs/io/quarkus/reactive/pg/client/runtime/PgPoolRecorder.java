// Stand-in for the reactive PostgreSQL runtime recorder io.quarkus.reactive.pg.client.runtime.PgPoolRecorder.
package io.quarkus.reactive.pg.client.runtime;

import io.quarkus.datasource.runtime.DataSourcesRuntimeConfig;
import io.quarkus.reactive.datasource.runtime.DataSourcesReactiveRuntimeConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.vertx.core.Vertx;
import io.vertx.pgclient.PgConnectOptions;
import io.vertx.pgclient.PgPool;
import io.vertx.sqlclient.PoolOptions;

import java.util.function.Supplier;

/** Creates the reactive PostgreSQL pool on the Vert.x PG client. */
public class PgPoolRecorder {

    public RuntimeValue<PgPool> configurePgPool(RuntimeValue<Vertx> vertx, Supplier<Integer> eventLoopCount,
            String dataSourceName, DataSourcesRuntimeConfig dataSourcesRuntimeConfig,
            DataSourcesReactiveRuntimeConfig dataSourcesReactiveRuntimeConfig,
            DataSourcesReactivePostgreSQLConfig dataSourcesReactivePostgreSQLConfig, ShutdownContext shutdown) {
        // Only the reactive URL, user, password and maximum size are applied; the event loop count
        // and the PostgreSQL settings are ignored, unlike the real recorder.
        PgConnectOptions connectOptions = PgConnectOptions.fromUri(dataSourcesReactiveRuntimeConfig.url)
                .setUser(dataSourcesRuntimeConfig.username).setPassword(dataSourcesRuntimeConfig.password);
        PgPool pool = PgPool.pool(vertx.getValue(), connectOptions,
                new PoolOptions().setMaxSize(dataSourcesReactiveRuntimeConfig.maxSize));
        shutdown.addShutdownTask(pool::close);
        return new RuntimeValue<>(pool);
    }

    public RuntimeValue<io.vertx.mutiny.pgclient.PgPool> mutinyPgPool(RuntimeValue<PgPool> pool) {
        return new RuntimeValue<>(io.vertx.mutiny.pgclient.PgPool.newInstance(pool.getValue()));
    }
}
