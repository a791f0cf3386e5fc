/*
 * Runs as one step of ApplicationImpl.doStart: deploy labels the shared StartupContext with the
 * step name and calls deploy_0. deploy_0 takes the ShutdownContext stored in that context under
 * its class name, has the recorder build the supplier for the datasource named "<default>" from
 * the runtime datasource settings, and stores that supplier for a later task.
 */
package io.quarkus.deployment.steps;

import io.quarkus.agroal.runtime.AgroalRecorder;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

/**
 * Startup task that creates the default JDBC datasource and publishes its supplier.
 */
public class AgroalProcessor$generateDataSourceBeans1464271307 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("AgroalProcessor.generateDataSourceBeans");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] parameters) {
        AgroalRecorder recorder = new AgroalRecorder();
        ShutdownContext shutdownContext = (ShutdownContext) startupContext.getValue("io.quarkus.runtime.ShutdownContext");
        Object dataSource = recorder.agroalDataSourceSupplier("<default>", Config.DataSourcesRuntimeConfig,
                shutdownContext);
        // SyntheticBeansProcessor.initRuntime registers this supplier as the AgroalDataSource bean.
        startupContext.putValue("proxykey37", dataSource);
    }

    /**
     * Empty, since deploy_0 reads nothing from its parameters.
     */
    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
