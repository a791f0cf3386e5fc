// Stand-in for the vertx-http runtime class io.quarkus.vertx.http.runtime.security.BasicAuthenticationMechanism.
// Sign-in is not rebuilt: the users and their passwords are the settings
// quarkus.security.users.embedded.users.<name>=<password>.
package io.quarkus.vertx.http.runtime.security;

import org.eclipse.microprofile.config.ConfigProvider;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

public class BasicAuthenticationMechanism {

    public static final String CHALLENGE = "Basic realm=\"Quarkus\"";

    /** The user that the credentials of a "Basic" header name, or null when they are wrong. */
    public String authenticate(String credentials) {
        String userAndPassword;
        try {
            userAndPassword = new String(Base64.getDecoder().decode(credentials.trim()), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException notBase64) {
            return null;
        }
        int colon = userAndPassword.indexOf(':');
        if (colon < 0) {
            return null;
        }
        String user = userAndPassword.substring(0, colon);
        return ConfigProvider.getConfig()
                .getOptionalValue("quarkus.security.users.embedded.users." + user, String.class)
                .filter(userAndPassword.substring(colon + 1)::equals)
                .map(password -> user).orElse(null);
    }
}
