// Stand-in for the SmallRye OpenAPI configuration root, under "quarkus.smallrye-openapi".
package io.quarkus.smallrye.openapi.runtime;

import io.quarkus.runtime.annotations.ConfigItem;
import io.quarkus.runtime.annotations.ConfigRoot;

@ConfigRoot(name = "smallrye-openapi")
public class SmallRyeOpenApiConfig {

    @ConfigItem(defaultValue = "Generated API")
    public String infoTitle;

    @ConfigItem(defaultValue = "1.0")
    public String infoVersion;
}
