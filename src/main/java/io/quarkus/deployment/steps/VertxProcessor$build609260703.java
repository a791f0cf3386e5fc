/*
 * Configures Vert.x at startup through VertxRecorder and then forces it to start, storing the
 * forceStart result in the startup context under "proxykey98". Both calls take the same supplier
 * from "proxykey55", and the configure call comes first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.runtime.VertxRecorder;

import java.util.HashMap;
import java.util.function.Supplier;

public class VertxProcessor$build609260703 implements StartupTask {
   public VertxProcessor$build609260703() {
   }

   public void deploy(StartupContext context) {
      context.setCurrentBuildStepName("VertxProcessor.build");
      this.deploy_0(context, this.$quarkus$createArray());
   }

   public void deploy_0(StartupContext context, Object[] os) {
      VertxRecorder recorder = new VertxRecorder();
      // Both maps are passed in empty, along with NORMAL launch mode and the shutdown context.
      HashMap map = new HashMap();
      HashMap map1 = new HashMap();
      recorder.configureVertx((Supplier)context.getValue("proxykey55"), map, LaunchMode.NORMAL, (ShutdownContext)context.getValue("io.quarkus.runtime.ShutdownContext"), map1);
      context.putValue("proxykey98", recorder.forceStart((Supplier)context.getValue("proxykey55")));
   }

   public Object[] $quarkus$createArray() {
      return new Object[0];
   }
}
