package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.StaticResourcesRecorder;

/**
 * Startup task that publishes the default route, which serves the files under
 * "META-INF/resources".
 */
public class StaticResourcesProcessor$runtimeInit1856435112 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("StaticResourcesProcessor.runtimeInit");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] parameters) {
        // Runs in doStart after ResteasyStandaloneBuildStep.boot. With no file under the path,
        // unknown paths still answer 404.
        StaticResourcesRecorder recorder = new StaticResourcesRecorder();
        // finalizeRouter installs this route, so this task must run before it.
        startupContext.putValue("proxykey161", recorder.start("META-INF/resources"));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
