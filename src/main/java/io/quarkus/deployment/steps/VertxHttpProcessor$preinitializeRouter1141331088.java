/*
 * Creates the main HTTP router and its Mutiny wrapper at startup, storing them under "proxykey72"
 * and "proxykey73". Later steps read these keys to add routes and to finalize routing, so this
 * step has to run before them.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

import java.util.function.Supplier;

public class VertxHttpProcessor$preinitializeRouter1141331088 implements StartupTask {
   public VertxHttpProcessor$preinitializeRouter1141331088() {
   }

   public void deploy(StartupContext context) {
      context.setCurrentBuildStepName("VertxHttpProcessor.preinitializeRouter");
      this.deploy_0(context, this.$quarkus$createArray());
   }

   public void deploy_0(StartupContext context, Object[] os) {
      HttpBuildTimeConfig config = Config.HttpBuildTimeConfig;
      HttpConfiguration configuration = Config.HttpConfiguration;
      RuntimeValue value = new RuntimeValue(configuration);
      VertxHttpRecorder recorder = new VertxHttpRecorder(config, value);
      context.putValue("proxykey72", recorder.initializeRouter((Supplier)context.getValue("proxykey55")));
      // The Mutiny router is built from the value just stored under "proxykey72", so the two puts
      // must stay in this order.
      context.putValue("proxykey73", recorder.createMutinyRouter((RuntimeValue)context.getValue("proxykey72")));
   }

   public Object[] $quarkus$createArray() {
      return new Object[0];
   }
}
