/*
 * Completes HTTP routing at startup. It creates a graceful-shutdown handler, mounts the framework
 * router onto the main router under "/q/", wraps three context handlers as prioritized filters,
 * and passes everything to the recorder's finalizeRouter. It reads "proxykey72" and "proxykey73"
 * from router pre-initialization, "proxykey166" from router initialization and "proxykey43" from
 * the CORS step, so it must run after all three.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.LiveReloadConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.filters.Filters;
import io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter;
import io.vertx.core.Handler;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.Executor;
import java.util.function.Consumer;
import java.util.function.Supplier;

public class VertxHttpProcessor$finalizeRouter1136011590 implements StartupTask {
   public VertxHttpProcessor$finalizeRouter1136011590() {
   }

   public void deploy(StartupContext context) {
      context.setCurrentBuildStepName("VertxHttpProcessor.finalizeRouter");
      this.deploy_0(context, this.$quarkus$createArray());
   }

   public void deploy_0(StartupContext context, Object[] os) {
      HttpBuildTimeConfig config = Config.HttpBuildTimeConfig;
      HttpConfiguration configuration = Config.HttpConfiguration;
      RuntimeValue value = new RuntimeValue(configuration);
      VertxHttpRecorder recorder = new VertxHttpRecorder(config, value);
      // The shutdown handler is stored first and read back under the same key in the
      // finalizeRouter call. This way it is both published for other steps and passed on.
      context.putValue("proxykey168", recorder.createGracefulShutdownHandler());
      Object mainRouter = context.getValue("proxykey72");
      Object frameworkRouter = context.getValue("proxykey166");
      // The framework router built in the initialize step holds the health routes; here it is
      // attached to the main router under the "/q/" prefix.
      recorder.mountFrameworkRouter((RuntimeValue)mainRouter, (RuntimeValue)frameworkRouter, "/q/");
      // Capacity 3 matches the three filters added below.
      List filters = new ArrayList(3);
      Filters.SimpleFilter filter = new Filters.SimpleFilter();
      filter.setHandler((Handler)context.getValue("proxykey44"));
      filter.setPriority(200);
      filters.add(filter);
      Filters.SimpleFilter filter1 = new Filters.SimpleFilter();
      filter1.setHandler((Handler)context.getValue("proxykey45"));
      filter1.setPriority(100);
      filters.add(filter1);
      Filters.SimpleFilter filter2 = new Filters.SimpleFilter();
      filter2.setHandler((Handler)context.getValue("proxykey43"));
      // Each filter carries its own priority, so the list order (200, 100, 300) is not the
      // ranking. The CORS handler from "proxykey43" gets 300, the highest of the three.
      filter2.setPriority(300);
      filters.add(filter2);
      LiveReloadConfig liveReloadConfig = Config.LiveReloadConfig;
      Optional optional = Optional.empty();
      ShutdownConfig shutdownConfig = Config.ShutdownConfig;
      // The main router and its Mutiny wrapper come from "proxykey72" and "proxykey73". They are
      // passed with an empty Optional, a null argument and a fixed NORMAL launch mode.
      recorder.finalizeRouter((BeanContainer)context.getValue("proxykey154"), (Consumer)context.getValue("proxykey161"), filters, (Supplier)context.getValue("proxykey55"), liveReloadConfig, optional, (RuntimeValue)context.getValue("proxykey72"), (RuntimeValue)context.getValue("proxykey73"), "/", LaunchMode.NORMAL, false, null, (GracefulShutdownFilter)context.getValue("proxykey168"), shutdownConfig, (Executor)context.getValue("proxykey53"));
   }

   public Object[] $quarkus$createArray() {
      return new Object[0];
   }
}
