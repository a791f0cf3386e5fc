/*
 * Runs as a late step of ApplicationImpl.doStart: deploy names the step on the shared
 * StartupContext and calls deploy_0, which stores the recorder's Vert.x request handler under a
 * key. The later VertxHttpProcessor$initializeRouter task reads that key, so this task has to stay
 * ahead of it in doStart.
 */
package io.quarkus.deployment.steps;

import io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Startup task that publishes the handler of the application's REST resources.
 */
public class ResteasyStandaloneBuildStep$boot1532146375 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ResteasyStandaloneBuildStep.boot");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] parameters) {
        ResteasyStandaloneRecorder recorder = new ResteasyStandaloneRecorder();
        // initializeRouter puts this handler on "/" and "/*".
        startupContext.putValue("proxykey164", recorder.vertxRequestHandler());
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
