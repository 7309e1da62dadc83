package com.dorleno.stubs;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;

/**
 * STAND-IN for the two API servers the app calls and that can't be had here:
 * https://api.dorleno.com (DorlenoService, AppStatusService, photos) and https://api.tokentransit.com
 * (TokenTransitService). It listens with TLS on 127.0.0.1:443 (or -Dstub.address); {@code stubs/hosts} (given to the JVM
 * as {@code -Djdk.net.hosts.file}) maps both host names here, and the certificate it makes at start
 * is the one the JVM trusts, so the app's URLs and code stay as they are.
 *
 * <p>Its state is JSON, seeded by the run or test that starts it (stubs/seed.json by default), and
 * every answer is computed from that state and the request by the routes in {@link Routes}.
 */
public final class StubServer implements Closeable {

    public static final String DORLENO_HOST = "api.dorleno.com";
    public static final String TOKEN_TRANSIT_HOST = "api.tokentransit.com";

    final ObjectMapper json = new ObjectMapper();
    final JsonNodeFactory nodes = JsonNodeFactory.instance;
    /** The seeded state; routes read and change it. */
    final ObjectNode state;
    /** Bearer tokens handed out by the login routes, to the user id they stand for. */
    final Map<String, String> sessions = new ConcurrentHashMap<>();
    private final List<Route> routes = new ArrayList<>();
    private final MockWebServer server = new MockWebServer();

    private StubServer(ObjectNode state) {
        this.state = state;
        Routes.register(this);
    }

    /** Starts the server seeded from the given JSON file. */
    public static StubServer start(File seed) throws IOException {
        return start(new ObjectMapper().readTree(seed));
    }

    public static StubServer start(JsonNode seed) throws IOException {
        StubServer stub = new StubServer(seed.deepCopy());
        stub.listen();
        return stub;
    }

    private void listen() throws IOException {
        HeldCertificate certificate = certificate();
        HandshakeCertificates serverCertificates = new HandshakeCertificates.Builder()
                .heldCertificate(certificate)
                .build();
        server.useHttps(serverCertificates.sslSocketFactory(), false);
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return StubServer.this.dispatch(request);
            }
        });
        server.start(InetAddress.getByName(System.getProperty("stub.address", "127.0.0.1")), 443);
    }

    /**
     * The server's certificate, made once a JVM and kept in a system property, and made the JVM's
     * trusted one. An HTTP client trusts what the trust store held when it was built, so a test run
     * calls this before any app starts (see {@link TrustListener}).
     */
    public static synchronized HeldCertificate certificate() throws IOException {
        String pem = System.getProperty("stub.certificate");
        if (pem != null) {
            return HeldCertificate.decode(pem);
        }
        HeldCertificate certificate = new HeldCertificate.Builder()
                .rsa2048()
                .addSubjectAlternativeName(DORLENO_HOST)
                .addSubjectAlternativeName(TOKEN_TRANSIT_HOST)
                .addSubjectAlternativeName("localhost")
                .build();
        try {
            KeyStore keyStore = KeyStore.getInstance("PKCS12");
            keyStore.load(null, null);
            keyStore.setCertificateEntry("stub", certificate.certificate());
            File file = File.createTempFile("stub-trust", ".p12");
            file.deleteOnExit();
            try (OutputStream out = new FileOutputStream(file)) {
                keyStore.store(out, "stub-trust".toCharArray());
            }
            System.setProperty("javax.net.ssl.trustStore", file.getAbsolutePath());
            System.setProperty("javax.net.ssl.trustStorePassword", "stub-trust");
            System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        } catch (Exception e) {
            throw new IOException("can't write the stub trust store", e);
        }
        System.setProperty("stub.certificate", certificate.certificatePem() + certificate.privateKeyPkcs8Pem());
        return certificate;
    }

    /** Adds a route: an HTTP method, a host and a path pattern whose groups the handler reads. */
    void route(String method, String host, String pathRegex, Handler handler) {
        routes.add(new Route(method, host, Pattern.compile(pathRegex), handler));
    }

    private MockResponse dispatch(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        // HTTP/1.1 names the host in Host, HTTP/2 (which OkHttp negotiates over TLS) in :authority
        String host = request.getHeader("Host") != null ? request.getHeader("Host") : request.getHeader(":authority");
        host = host == null ? "" : host.replaceFirst(":\\d+$", "");
        for (Route route : routes) {
            Matcher matcher = route.path.matcher(url.encodedPath());
            if (route.method.equals(request.getMethod()) && route.host.equals(host) && matcher.matches()) {
                try {
                    synchronized (state) {
                        return route.handler.handle(new Call(this, request, matcher));
                    }
                } catch (HttpError e) {
                    return e.response(this);
                } catch (Exception e) {
                    return text(500, String.valueOf(e));
                }
            }
        }
        return text(404, "no route for " + request.getMethod() + " " + host + url.encodedPath());
    }

    MockResponse ok(Object body) {
        try {
            return new MockResponse().setResponseCode(200)
                    .setHeader("Content-Type", "application/json")
                    .setBody(json.writeValueAsString(body));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    MockResponse noContent() {
        return new MockResponse().setResponseCode(204);
    }

    static MockResponse text(int code, String body) {
        return new MockResponse().setResponseCode(code).setHeader("Content-Type", "text/plain").setBody(body);
    }

    /** The seeded list under the given key, made if missing. */
    ArrayNode list(String key) {
        JsonNode node = state.get(key);
        if (!(node instanceof ArrayNode)) {
            node = state.putArray(key);
        }
        return (ArrayNode) node;
    }

    /** The seeded object under the given key, made if missing. */
    ObjectNode object(String key) {
        JsonNode node = state.get(key);
        if (!(node instanceof ObjectNode)) {
            node = state.putObject(key);
        }
        return (ObjectNode) node;
    }

    /** The first element of the list whose field equals the value, or null. */
    ObjectNode find(String key, String field, String value) {
        for (JsonNode node : list(key)) {
            if (node.path(field).asText().equals(value)) {
                return (ObjectNode) node;
            }
        }
        return null;
    }

    /** A bearer token for the user, as a login would hand out. */
    public String newToken(String userId) {
        String token = UUID.randomUUID().toString();
        sessions.put(token, userId);
        return token;
    }

    /** What the test or run can read back: copies of the seeded list's elements under the key. */
    public List<ObjectNode> get(String key) {
        synchronized (state) {
            List<ObjectNode> copies = new ArrayList<>();
            for (JsonNode node : list(key)) {
                copies.add((ObjectNode) node.deepCopy());
            }
            return copies;
        }
    }

    /** What the test or run can read back: the requests served so far. */
    public int getRequestCount() {
        return server.getRequestCount();
    }

    @Override
    public void close() throws IOException {
        server.shutdown();
    }

    interface Handler {
        MockResponse handle(Call call) throws Exception;
    }

    private static final class Route {
        final String method;
        final String host;
        final Pattern path;
        final Handler handler;

        Route(String method, String host, Pattern path, Handler handler) {
            this.method = method;
            this.host = host;
            this.path = path;
            this.handler = handler;
        }
    }

    /** An error answer: the status code and, where the app reads one, a JSON body. */
    static final class HttpError extends RuntimeException {
        final int code;
        final Object body;

        HttpError(int code, Object body) {
            super("HTTP " + code);
            this.code = code;
            this.body = body;
        }

        MockResponse response(StubServer stub) {
            return body == null ? text(code, "HTTP " + code) : stub.ok(body).setResponseCode(code);
        }
    }

    /** One request being answered. */
    static final class Call {
        final StubServer stub;
        final RecordedRequest request;
        final Matcher path;

        Call(StubServer stub, RecordedRequest request, Matcher path) {
            this.stub = stub;
            this.request = request;
            this.path = path;
        }

        String path(int group) {
            return path.group(group);
        }

        String query(String name) {
            return request.getRequestUrl().queryParameter(name);
        }

        JsonNode body() throws IOException {
            String text = request.getBody().readUtf8();
            return text.isEmpty() ? stub.nodes.nullNode() : stub.json.readTree(text);
        }

        /** The logged-in user's id from the bearer token; a 401 without a known one. */
        String userId() {
            String auth = request.getHeader("Authorization");
            String userId = auth == null ? null : stub.sessions.get(auth.replaceFirst("^Bearer ", ""));
            if (userId == null) {
                throw new HttpError(401, null);
            }
            return userId;
        }
    }
}
