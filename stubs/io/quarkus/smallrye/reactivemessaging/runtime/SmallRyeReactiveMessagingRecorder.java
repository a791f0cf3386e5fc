// Stand-in for the reactive messaging runtime recorder io.quarkus.smallrye.reactivemessaging.runtime.SmallRyeReactiveMessagingRecorder.
package io.quarkus.smallrye.reactivemessaging.runtime;

import java.util.List;
import java.util.function.Supplier;

public class SmallRyeReactiveMessagingRecorder {

    /** The channels the application declares. */
    public static class SmallRyeReactiveMessagingContext {

        private final List<String> channels;

        public SmallRyeReactiveMessagingContext(List<String> channels) {
            this.channels = channels;
        }
    }

    public Supplier<SmallRyeReactiveMessagingContext> createContext(List<String> channels) {
        SmallRyeReactiveMessagingContext context = new SmallRyeReactiveMessagingContext(channels);
        return () -> context;
    }
}
