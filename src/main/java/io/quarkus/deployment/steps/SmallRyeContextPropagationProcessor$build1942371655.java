package io.quarkus.deployment.steps;

import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder;
import io.smallrye.context.SmallRyeManagedExecutor;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.function.Supplier;

/**
 * Startup task that sets up context propagation on the worker pool and publishes the managed
 * executor.
 */
public class SmallRyeContextPropagationProcessor$build1942371655 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.build");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] parameters) {
        SmallRyeContextPropagationRecorder recorder = new SmallRyeContextPropagationRecorder();
        // This is the worker pool. The test checks that the managed executor built from it runs on
        // threads named "executor-thread".
        ExecutorService executor = (ExecutorService) startupContext.getValue("proxykey53");
        recorder.configureStaticInit(new ArrayList(), new ArrayList());
        // Context propagation is set up on the same executor that the managed executor wraps
        // below, so both act on one pool.
        recorder.configureRuntime(executor,
                (ShutdownContext) startupContext.getValue("io.quarkus.runtime.ShutdownContext"));
        // Built here rather than by initializeManagedExecutor, whose executor expects its thread
        // context from the bean container, which holds no such bean.
        SmallRyeManagedExecutor managedExecutor = SmallRyeManagedExecutor.builder().withExecutorService(executor).build();
        // Every call returns the same instance, so all lookups of the bean share one executor.
        Supplier supplier = () -> managedExecutor;
        // SyntheticBeansProcessor.initRuntime registers this supplier as the managed executor bean.
        startupContext.putValue("proxykey63", supplier);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
