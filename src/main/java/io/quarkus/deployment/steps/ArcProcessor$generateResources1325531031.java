/*
 * Starts the bean container at startup. It first initializes the container with the shutdown
 * context and stores it under proxykey152. It then builds a bean container from that container
 * plus the value stored under proxykey47, which an earlier task must already have written. Any
 * throwable from the recorder is rethrown unchanged.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.List;

public class ArcProcessor$generateResources1325531031 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ArcProcessor.generateResources");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] parameters) {
        try {
            ArcRecorder recorder = new ArcRecorder();
            // The shutdown context is stored under its class name as the key and is passed on to
            // container initialization.
            ShutdownContext shutdownContext = (ShutdownContext) startupContext.getValue("io.quarkus.runtime.ShutdownContext");
            Object container = recorder.initContainer(shutdownContext,
                    null);
            startupContext.putValue("proxykey152", container);
            // The list holds one element: the permissions that
            // HttpSecurityProcessor.setupAuthenticationMechanisms stores under proxykey47 in this
            // document.
            List list = new ArrayList(1);
            Object value = startupContext
                    .getValue("proxykey47");
            list.add(value);
            // The container is read back by key rather than taken from the local variable, and it
            // is cast to ArcContainer for the call.
            Object beanContainer = recorder.initBeanContainer(
                    (ArcContainer) startupContext.getValue("proxykey152"), list);
            startupContext.putValue("proxykey154", beanContainer);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }

    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

    // Rethrows any throwable unchanged without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
