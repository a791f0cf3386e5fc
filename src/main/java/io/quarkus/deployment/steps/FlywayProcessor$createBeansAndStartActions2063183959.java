/*
 * Sets up Flyway for the "<default>" data source. It clears the recorder's containers, stores a
 * supplier under proxykey79 and then runs the start actions.
 */
package io.quarkus.deployment.steps;

import io.quarkus.flyway.runtime.FlywayRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class FlywayProcessor$createBeansAndStartActions2063183959 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("FlywayProcessor.createBeansAndStartActions");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] parameters) {
        FlywayRecorder recorder = new FlywayRecorder();
        // The reset comes before the supplier is created, so both the supplier and the start
        // actions work from cleared container state.
        recorder.resetFlywayContainers();
        Object flywaySupplier = recorder.flywaySupplier("<default>",
                true, false);
        startupContext.putValue("proxykey79", flywaySupplier);
        // Start actions run last, after the supplier has been stored in the context.
        recorder.doStartActions();
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
