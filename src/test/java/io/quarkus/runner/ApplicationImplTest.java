/*
 * Starts one ApplicationImpl for the whole class in the BeforeAll method and stops it in the
 * AfterAll method. Every test shares that running instance and its static state, so a test that
 * changes ArcRecorder.supplierMap must put the original entry back. Requests go through get or
 * send over one HttpClient, which returns each body as a string; some tests also reach into the
 * bean registry through SyntheticBeanLookup for the Vert.x instance, the datasource and the
 * managed executor.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.agroal.api.AgroalDataSource;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.arc.runtime.SyntheticBeanLookup;
import io.vertx.core.Vertx;
import io.vertx.pgclient.PgConnectOptions;
import io.vertx.pgclient.PgPool;
import io.vertx.sqlclient.PoolOptions;
import org.eclipse.microprofile.context.ManagedExecutor;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.net.ConnectException;
import java.net.ServerSocket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

/**
 * Starts the program once, as GeneratedMain does, with the settings of the Surefire configuration
 * and a free port, and calls it over HTTP.
 */
class ApplicationImplTest {

    /**
     * The default redirect policy of this client is NEVER, so redirects come back as responses.
     */
    static final HttpClient CLIENT = HttpClient.newHttpClient();
    static ApplicationImpl application;
    static int port;

    @BeforeAll
    static void start() throws Exception {
        // Binding port 0 makes the OS pick a free port; the socket is closed at once so that the
        // application can bind that port.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        // Set before anything reads Config, which builds its roots once from the properties
        // present at that moment.
        System.setProperty("quarkus.http.port", String.valueOf(port));
        application = new ApplicationImpl();
        application.start(new String[0]);
    }

    @AfterAll
    static void stop() {
        application.stop();
        assertThrows(ConnectException.class, () -> get("/q/health/live"));
    }

    static HttpResponse<String> send(HttpRequest.Builder request) throws Exception {
        return CLIENT.send(request.build(), HttpResponse.BodyHandlers.ofString());
    }

    /**
     * Headers come as name, value pairs, e.g. get("/open", "Authorization", "Basic x") sends one
     * header; with none, the builder is passed on unchanged, since HttpRequest.Builder.headers
     * rejects an empty array.
     */
    static HttpResponse<String> get(String path, String... headers) throws Exception {
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create("http://localhost:" + port + path));
        return send(headers.length == 0 ? request : request.headers(headers));
    }

    @Test
    void startsAndAnswers() throws Exception {
        assertTrue(application.isStarted());
        assertEquals(200, get("/q/health/live").statusCode());
    }

    @Test
    void unknownPathAnswers404() throws Exception {
        assertEquals(404, get("/").statusCode());
        assertEquals(404, get("/no/such/path").statusCode());
        assertEquals(404, get("/q/no-such-route").statusCode());
    }

    @Test
    void readinessCoversBothDatabaseChecks() throws Exception {
        HttpResponse<String> ready = get("/q/health/ready");
        assertEquals(200, ready.statusCode());
        assertTrue(ready.headers().firstValue("Content-Type").orElse("").startsWith("application/json"));
        assertTrue(ready.body().contains("\"status\" : \"UP\""), ready.body());
        assertTrue(ready.body().contains("Database connections health check"), ready.body());
        assertTrue(ready.body().contains("Reactive PostgreSQL connections health check"), ready.body());
        // Equal bodies show that the combined /q/health reports exactly the readiness checks.
        assertEquals(ready.body(), get("/q/health").body());
        assertEquals(200, get("/q/health/started").statusCode());
    }

    @Test
    void failingCheckAnswersDown503() throws Exception {
        // Keys are a type name plus a suffix, so the PgPool entry is found by prefix; orElseThrow
        // fails the test if there is none.
        String key = ArcRecorder.supplierMap.keySet().stream()
                .filter(name -> name.startsWith("io_vertx_pgclient_PgPool_")).findFirst().orElseThrow();
        Supplier<?> working = ArcRecorder.supplierMap.get(key);
        // A pool to a closed port on this machine stands for a stopped database.
        PgPool unreachable = PgPool.pool(SyntheticBeanLookup.<Vertx> bean("io_vertx_core_Vertx"),
                new PgConnectOptions().setPort(1), new PoolOptions());
        // The assertions below rely on the readiness check fetching the pool through this map on
        // each request.
        ArcRecorder.supplierMap.put(key, () -> unreachable);
        try {
            HttpResponse<String> ready = get("/q/health/ready");
            assertEquals(503, ready.statusCode());
            assertTrue(ready.body().contains("\"status\" : \"DOWN\""), ready.body());
            assertEquals(200, get("/q/health/live").statusCode());
        } finally {
            // Restored in finally because later tests share this running application and map; the
            // check after the block shows that the restored pool gives 200 again.
            ArcRecorder.supplierMap.put(key, working);
            unreachable.close();
        }
        assertEquals(200, get("/q/health/ready").statusCode());
    }

    @Test
    void openApiDocumentInBothFormatsWithBasicScheme() throws Exception {
        // Without a suffix or format parameter the document comes as YAML; .yml gives the same
        // body, while .json and ?format=json give JSON.
        HttpResponse<String> yaml = get("/swagger");
        assertTrue(yaml.headers().firstValue("Content-Type").orElse("").startsWith("application/yaml"));
        assertTrue(yaml.body().contains("openapi: 3.0.3"), yaml.body());
        assertTrue(yaml.body().contains("scheme: basic"), yaml.body());
        assertEquals(yaml.body(), get("/swagger.yml").body());
        HttpResponse<String> json = get("/swagger.json");
        assertTrue(json.headers().firstValue("Content-Type").orElse("").startsWith("application/json"));
        assertTrue(json.body().contains("\"scheme\" : \"basic\""), json.body());
        assertEquals(json.body(), get("/swagger?format=json").body());
    }

    @Test
    void swaggerUiIndexAnswers() throws Exception {
        // The path without a trailing slash redirects to /swagger-ui/; the client does not follow
        // the redirect, so the Location header is checked directly.
        assertEquals("/swagger-ui/", get("/swagger-ui").headers().firstValue("Location").orElse(null));
        HttpResponse<String> index = get("/swagger-ui/");
        assertEquals(200, index.statusCode());
        assertTrue(index.body().contains("swagger-ui"), index.body());
        assertTrue(get("/swagger-ui/swagger-initializer.js").body().contains("url: '/swagger'"));
    }

    @Test
    void permissionPolicies() throws Exception {
        // alice is the header name, and right and wrong are the two header values for the user
        // alice.
        String alice = "Authorization", right = basic("alice:secret"), wrong = basic("alice:wrong");
        // Expected results: no credentials gives 401 with a Basic challenge and a wrong password
        // gives 401; valid credentials on /secured/data pass the permission check and reach
        // routing, where no resource answers, so 404; /secured/closed refuses even valid
        // credentials with 403 and gives 401 anonymously; /open gives 404 without credentials, so
        // no authentication is asked there.
        HttpResponse<String> anonymous = get("/secured/data");
        assertEquals(401, anonymous.statusCode());
        assertEquals("Basic realm=\"Quarkus\"", anonymous.headers().firstValue("WWW-Authenticate").orElse(null));
        assertEquals(401, get("/secured/data", alice, wrong).statusCode());
        assertEquals(404, get("/secured/data", alice, right).statusCode());
        assertEquals(403, get("/secured/closed", alice, right).statusCode());
        assertEquals(401, get("/secured/closed").statusCode());
        assertEquals(404, get("/open").statusCode());
    }

    static String basic(String credentials) {
        // Puts "user:password" in Base64 after the scheme name, as HTTP Basic expects; getBytes
        // uses the platform charset, which is enough for ASCII credentials.
        return "Basic " + Base64.getEncoder().encodeToString(credentials.getBytes());
    }

    @Test
    void corsAllowedAndRefused() throws Exception {
        // A CORS preflight is OPTIONS with Access-Control-Request-Method; each origin goes on a
        // copy of the builder, so the two requests do not share an Origin header.
        HttpRequest.Builder preflight = HttpRequest.newBuilder(URI.create("http://localhost:" + port + "/q/health"))
                .method("OPTIONS", HttpRequest.BodyPublishers.noBody()).header("Access-Control-Request-Method", "GET");
        HttpResponse<String> allowed = send(preflight.copy().header("Origin", "http://allowed.test"));
        assertEquals("http://allowed.test", allowed.headers().firstValue("Access-Control-Allow-Origin").orElse(null));
        HttpResponse<String> refused = send(preflight.copy().header("Origin", "http://other.test"));
        assertEquals(403, refused.statusCode());
        assertNull(refused.headers().firstValue("Access-Control-Allow-Origin").orElse(null));
    }

    @Test
    void testMigrationAppliedAtStart() throws Exception {
        AgroalDataSource dataSource = SyntheticBeanLookup.bean("io_agroal_api_AgroalDataSource");
        try (Connection connection = dataSource.getConnection();
                PreparedStatement history = connection.prepareStatement(
                        "SELECT success FROM flyway_schema_history WHERE script = ?")) {
            history.setString(1, "V1__create_test_greeting.sql");
            try (ResultSet applied = history.executeQuery()) {
                // next() is false when Flyway holds no record of the script, so a missing
                // migration and a failed one both fail the assertion.
                assertTrue(applied.next() && applied.getBoolean(1));
            }
            // Querying the table shows that the migration created it; the query throws an
            // SQLException if the table or a column is missing.
            connection.createStatement().executeQuery("SELECT id, text FROM test_greeting").close();
        }
    }

    @Test
    void registryHoldsEverySupplierAndTheManagedExecutorUsesTheWorkerPool() throws Exception {
        List<String> types = List.of("io_quarkus_smallrye_reactivemessaging_runtime_SmallRyeReactiveMessagingRecorder$SmallRyeReactiveMessagingContext",
                "io_quarkus_agroal_runtime_DataSourceSupport", "io_quarkus_datasource_runtime_DataSourcesHealthSupport",
                "io_vertx_core_Vertx", "io_vertx_pgclient_PgPool", "io_smallrye_context_SmallRyeManagedExecutor",
                "io_vertx_ext_web_Router", "org_flywaydb_core_Flyway", "java_lang_Object", "io_netty_channel_EventLoopGroup",
                "io_vertx_mutiny_ext_web_Router", "org_eclipse_microprofile_openapi_OASFilter",
                "io_quarkus_vertx_http_runtime_security_BasicAuthenticationMechanism", "io_vertx_mutiny_pgclient_PgPool",
                "io_quarkus_oidc_runtime_TenantConfigBean", "io_agroal_api_AgroalDataSource",
                "io_quarkus_oidc_runtime_DefaultTokenIntrospectionUserInfoCache");
        Map<String, Supplier<?>> registry = ArcRecorder.supplierMap;
        assertEquals(18, registry.size());
        // Each name must prefix some key followed by an underscore, so a longer type name that
        // starts with the name does not count; the list holds 17 names against 18 keys, so it does
        // not pin every key.
        types.forEach(type -> assertTrue(registry.keySet().stream().anyMatch(key -> key.startsWith(type + "_")), type));
        registry.forEach((key, supplier) -> assertNotNull(supplier, key));
        ManagedExecutor executor = SyntheticBeanLookup.bean("io_smallrye_context_SmallRyeManagedExecutor");
        // supplyAsync runs the lambda on the managed executor and get waits for it; a name
        // starting with executor-thread shows that the work ran on the worker pool given to the
        // executor.
        String thread = executor.supplyAsync(() -> Thread.currentThread().getName()).get();
        assertTrue(thread.startsWith("executor-thread"), thread);
    }
}
