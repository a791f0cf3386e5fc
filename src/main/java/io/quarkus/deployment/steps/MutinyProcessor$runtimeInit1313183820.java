/*
 * Configures Mutiny's infrastructure at startup. It uses two values already in the context: the
 * executor stored under proxykey53 and the shutdown context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.mutiny.runtime.MutinyInfrastructure;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.concurrent.ExecutorService;

public class MutinyProcessor$runtimeInit1313183820 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("MutinyProcessor.runtimeInit");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] parameters) {
        MutinyInfrastructure infrastructure = new MutinyInfrastructure();
        // Both values are read as Object and cast only at the call. A non-null value of the wrong
        // type fails there with a ClassCastException.
        Object executorValue = startupContext.getValue("proxykey53");
        Object shutdownValue = startupContext.getValue("io.quarkus.runtime.ShutdownContext");
        // Neither value is produced by any task in this document, so the tasks that store them
        // must run first.
        infrastructure.configureMutinyInfrastructure((ExecutorService) executorValue, (ShutdownContext) shutdownValue);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
