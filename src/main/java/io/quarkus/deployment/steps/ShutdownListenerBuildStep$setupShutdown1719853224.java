package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.shutdown.ShutdownRecorder;

import java.util.ArrayList;
import java.util.List;

/**
 * Startup task that registers the graceful shutdown filter, so shutdown waits for the requests in
 * flight up to "quarkus.shutdown.timeout".
 */
public class ShutdownListenerBuildStep$setupShutdown1719853224 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ShutdownListenerBuildStep.setupShutdown");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] parameters) {
        ShutdownRecorder recorder = new ShutdownRecorder(Config.ShutdownConfig);
        // Sized for the one filter added below.
        List listeners = new ArrayList(1);
        // The filter published by VertxHttpProcessor.finalizeRouter.
        listeners.add(startupContext.getValue("proxykey168"));
        // This task must stay after VertxHttpProcessor.finalizeRouter in doStart, which publishes
        // the filter added above.
        recorder.setListeners(listeners);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
