// Helper for the stand-ins in stubs/: the bean container holds no generated beans, so a stand-in
// that needs a synthetic bean finds its supplier in the real ArcRecorder's supplier map.
package io.quarkus.arc.runtime;

public final class SyntheticBeanLookup {

    private SyntheticBeanLookup() {
    }

    /** The bean whose key starts with this type name (dots as underscores), or null. */
    @SuppressWarnings("unchecked")
    public static <T> T bean(String typeKey) {
        return (T) ArcRecorder.supplierMap.entrySet().stream()
                .filter(entry -> entry.getKey().startsWith(typeKey + "_"))
                .findFirst().map(entry -> entry.getValue().get()).orElse(null);
    }
}
