package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

/**
 * Startup task that publishes the number of I/O threads and the context handler of the worker
 * pool.
 */
public class VertxCoreProcessor$ioThreads1195633424 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxCoreProcessor.ioThreads");
        deploy_0(startupContext, $quarkus$createArray());
    }

    /**
     * Must stay ahead of ThreadPoolSetup.createExecutor and openSocket in doStart, because both
     * read values stored here.
     */
    public void deploy_0(StartupContext startupContext, Object[] parameters) {
        VertxCoreRecorder recorder = new VertxCoreRecorder();
        // Read by the reactive pool and by openSocket.
        startupContext.putValue("proxykey29", recorder.calculateEventLoopThreads(Config.VertxConfiguration));
        // Read by ThreadPoolSetup.createExecutor.
        startupContext.putValue("proxykey42", recorder.executionContextHandler());
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
