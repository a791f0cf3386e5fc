/*
 * Starts the HTTP server at startup through the recorder's startServer. It passes the supplier
 * from "proxykey55", the shutdown context, NORMAL launch mode and an empty list. Any Throwable
 * from the call is rethrown unchanged through rethrow, so checked exceptions leave deploy_0
 * without a throws clause.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

import java.util.ArrayList;
import java.util.function.Supplier;

public class VertxHttpProcessor$openSocket1866188241 implements StartupTask {
   public VertxHttpProcessor$openSocket1866188241() {
   }

   public void deploy(StartupContext context) {
      context.setCurrentBuildStepName("VertxHttpProcessor.openSocket");
      this.deploy_0(context, this.$quarkus$createArray());
   }

   public void deploy_0(StartupContext context, Object[] os) {
      try {
         HttpBuildTimeConfig config = Config.HttpBuildTimeConfig;
         HttpConfiguration configuration = Config.HttpConfiguration;
         RuntimeValue value = new RuntimeValue(configuration);
         VertxHttpRecorder recorder = new VertxHttpRecorder(config, value);
         ArrayList list = new ArrayList();
         recorder.startServer((Supplier)context.getValue("proxykey55"), (ShutdownContext)context.getValue("io.quarkus.runtime.ShutdownContext"), LaunchMode.NORMAL, false, true, (Supplier)context.getValue("proxykey29"), list, false);
      } catch (Throwable throwable) {
         // The throw keyword uses rethrow's return type only to satisfy the compiler. rethrow
         // itself always throws before it could return.
         throw rethrow(throwable);
      }

   }

   public Object[] $quarkus$createArray() {
      return new Object[0];
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The unchecked cast to T is erased at runtime, so the original exception object propagates
      // with its own type and stack trace.
      throw (T) thrown;
   }
}
