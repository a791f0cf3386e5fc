package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.reactivemessaging.runtime.SmallRyeReactiveMessagingRecorder;

import java.util.ArrayList;

/**
 * Startup task that publishes the reactive messaging context; the application declares no
 * channels.
 */
public class SmallRyeReactiveMessagingProcessor$build1367318411 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SmallRyeReactiveMessagingProcessor.build");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] parameters) {
        // This task runs in the static block of ApplicationImpl, once per JVM, not on each start.
        SmallRyeReactiveMessagingRecorder recorder = new SmallRyeReactiveMessagingRecorder();
        // SyntheticBeansProcessor.initStatic reads this key, so this task must run before it.
        startupContext.putValue("proxykey126", recorder.createContext(new ArrayList()));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
