package io.quarkus.runner;

import io.quarkus.runtime.Quarkus;

/**
 * Entry point: installs the JBoss log manager, then hands over to the framework, which loads
 * {@link ApplicationImpl} by name, starts it and stops it on SIGTERM or Ctrl-C.
 */
public class GeneratedMain {

    public static void main(String... args) {
        // Set before Quarkus.run so that the JDK logging manager is chosen before any logger
        // exists.
        System.setProperty("java.util.logging.manager", "org.jboss.logmanager.LogManager");
        Quarkus.run(args);
    }
}
