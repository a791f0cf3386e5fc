/*
 * Creates the reactive PostgreSQL pool for the default data source and then its Mutiny wrapper.
 * configurePgPool receives three static data source configurations, two values from earlier tasks
 * and the shutdown context. The pool is stored under proxykey102 and read straight back to build
 * the Mutiny pool, which is stored under proxykey104. The second step depends on the first having
 * written that key.
 */
package io.quarkus.deployment.steps;

import io.quarkus.datasource.runtime.DataSourcesRuntimeConfig;
import io.quarkus.reactive.datasource.runtime.DataSourcesReactiveRuntimeConfig;
import io.quarkus.reactive.pg.client.runtime.DataSourcesReactivePostgreSQLConfig;
import io.quarkus.reactive.pg.client.runtime.PgPoolRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

import java.util.function.Supplier;

public class ReactivePgClientProcessor$build897843755 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ReactivePgClientProcessor.build");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] parameters) {
        PgPoolRecorder recorder = new PgPoolRecorder();
        DataSourcesRuntimeConfig runtimeConfig = Config.DataSourcesRuntimeConfig;
        DataSourcesReactiveRuntimeConfig reactiveRuntimeConfig = Config.DataSourcesReactiveRuntimeConfig;
        DataSourcesReactivePostgreSQLConfig postgreSQLConfig = Config.DataSourcesReactivePostgreSQLConfig;
        // proxykey98 must hold a RuntimeValue and proxykey29 a Supplier, and neither is produced
        // in this document. A non-null value of another type fails at the cast.
        RuntimeValue runtimeValue = (RuntimeValue) startupContext.getValue("proxykey98");
        Supplier supplier = (Supplier) startupContext.getValue("proxykey29");
        ShutdownContext shutdownContext = (ShutdownContext) startupContext.getValue("io.quarkus.runtime.ShutdownContext");
        // The data source name "<default>" matches the name used by the Agroal and Flyway tasks in
        // this document.
        Object pool = recorder
                .configurePgPool(runtimeValue, supplier, "<default>", runtimeConfig, reactiveRuntimeConfig, postgreSQLConfig,
                        shutdownContext);
        startupContext.putValue("proxykey102", pool);
        // The pool is read back by key rather than taken from the local variable, and it is cast
        // to RuntimeValue for mutinyPgPool.
        RuntimeValue poolValue = (RuntimeValue) startupContext.getValue("proxykey102");
        Object mutinyPool = recorder.mutinyPgPool(poolValue);
        startupContext.putValue("proxykey104", mutinyPool);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
