/*
 * Keeps the chosen instance, the signed-in user, the bearer token and the transit session id in
 * fields, and persists them as one JSON object through AndroidFileContext. The constructor calls
 * load to fill the fields from the file. Each setter except setSessionEndingSeconds, and
 * logoutUser too, changes its fields and then calls save, which serializes every non-null field
 * and replaces the whole file. All public methods are synchronized on the store, so a save never
 * interleaves with another change.
 */
package com.dorleno.android.services;

import android.util.Log;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.fasterxml.jackson.datatype.guava.GuavaModule;
import com.fasterxml.jackson.module.kotlin.KotlinModule;
import com.google.common.base.Optional;
import com.squareup.otto.Bus;
import com.dorleno.common.DorlenoJacksonModule;
import com.dorleno.common.models.Instance;
import com.dorleno.common.models.FullUser;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

/**
 * The UserStore of the app: its state lives in memory and, but for the session-ending time, in
 * the JSON file {@value #FILE_NAME}, rewritten on every change and read back by a new store.
 */
public class AndroidUserStore implements UserStore {

    static final String FILE_NAME = "user_store.json";

    private static final String TAG = "AndroidUserStore";

    private final AndroidFileContext fileContext;
    /**
     * One mapper both writes and reads the file, so the two sides agree on property names and date
     * format.
     */
    private final ObjectMapper objectMapper = createObjectMapper();

    private Instance instance;
    private FullUser user;
    private String userAuthBearerToken;
    private String tokenTransitSessionId;
    /**
     * -1 stands for no session-ending time; logoutUser puts it back to -1.
     */
    private int sessionEndingSeconds = -1;

    /**
     * Nothing in the app subscribes to changes of this store, so it posts none on the bus; the
     * app-status service is not needed for the stored state either.
     */
    public AndroidUserStore(AndroidFileContext fileContext, AppStatusService appStatusService, Bus bus) {
        this.fileContext = fileContext;
        // load runs before the constructor returns, on the calling thread, so a new store's
        // getters already see the stored state.
        load();
    }

    @Override
    public synchronized Optional<Instance> getInstance() {
        return Optional.fromNullable(instance);
    }

    @Override
    public synchronized void setInstance(Instance instance) throws IOException {
        this.instance = instance;
        // The field is changed before save; if save throws, memory holds the new value while the
        // file keeps its previous contents.
        save();
    }

    @Override
    public synchronized Optional<FullUser> getAuthenticatedUser() {
        return Optional.fromNullable(user);
    }

    @Override
    public synchronized void setAuthenticatedUser(FullUser user) throws IOException {
        this.user = user;
        save();
    }

    @Override
    public synchronized void logoutUser() throws IOException {
        // Clears the user and both tokens but keeps instance, so after logout the store still
        // knows which instance it belongs to.
        user = null;
        userAuthBearerToken = null;
        tokenTransitSessionId = null;
        sessionEndingSeconds = -1;
        save();
    }

    @Override
    public synchronized Optional<String> getUserAuthBearerToken() {
        return Optional.fromNullable(userAuthBearerToken);
    }

    @Override
    public synchronized void setUserAuthBearerToken(String token) throws IOException {
        this.userAuthBearerToken = token;
        save();
    }

    @Override
    public synchronized void setSessionEndingSeconds(int seconds) {
        this.sessionEndingSeconds = seconds;
    }

    @Override
    public synchronized Optional<String> getTokenTransitSessionId() {
        return Optional.fromNullable(tokenTransitSessionId);
    }

    @Override
    public synchronized void setTokenTransitSessionId(Optional<String> sessionId) throws IOException {
        // An absent Optional becomes null here, and save then leaves the key out of the file.
        this.tokenTransitSessionId = sessionId.orNull();
        save();
    }

    private void save() throws IOException {
        // Only non-null fields get a key, so a cleared field is missing from the next file and
        // load leaves it null.
        ObjectNode state = objectMapper.createObjectNode();
        if (instance != null) {
            state.set("instance", objectMapper.valueToTree(instance));
        }
        if (user != null) {
            state.set("user", objectMapper.valueToTree(user));
        }
        if (userAuthBearerToken != null) {
            state.put("userAuthBearerToken", userAuthBearerToken);
        }
        if (tokenTransitSessionId != null) {
            state.put("tokenTransitSessionId", tokenTransitSessionId);
        }
        // The whole object replaces the file in one write; after a logout with an instance set,
        // the file holds only the "instance" key.
        fileContext.write(FILE_NAME, objectMapper.writeValueAsBytes(state));
    }

    /** A missing file is an empty store; an unreadable one is logged and also read as empty. */
    private void load() {
        try {
            byte[] data = fileContext.read(FILE_NAME);
            if (data == null) {
                return;
            }
            // Invalid JSON, or a value treeToValue cannot map, throws an IOException subtype and
            // ends in the catch.
            JsonNode state = objectMapper.readTree(data);
            // hasNonNull skips both a missing key and an explicit null, so a file with only some
            // keys loads just those.
            if (state.hasNonNull("instance")) {
                instance = objectMapper.treeToValue(state.get("instance"), Instance.class);
            }
            if (state.hasNonNull("user")) {
                user = objectMapper.treeToValue(state.get("user"), FullUser.class);
            }
            if (state.hasNonNull("userAuthBearerToken")) {
                userAuthBearerToken = state.get("userAuthBearerToken").asText();
            }
            if (state.hasNonNull("tokenTransitSessionId")) {
                tokenTransitSessionId = state.get("tokenTransitSessionId").asText();
            }
        } catch (IOException e) {
            Log.e(TAG, "while reading the stored user state", e);
            // Fields already read before the failure are reset too, so a half-read file never
            // leaves stored and empty values mixed.
            instance = null;
            user = null;
            userAuthBearerToken = null;
            tokenTransitSessionId = null;
        }
    }

    /** The JSON form the API uses for the common models (as the app's own ObjectMapper). */
    private static ObjectMapper createObjectMapper() {
        ObjectMapper objectMapper = new ObjectMapper();
        // nullIsSameAsDefault makes a JSON null for a Kotlin constructor parameter that has a
        // default take that default.
        objectMapper.registerModule(new KotlinModule.Builder().nullIsSameAsDefault(true).build());
        objectMapper.registerModule(new DorlenoJacksonModule());
        objectMapper.registerModule(new GuavaModule());
        // Auto-detection is turned off for fields, getters, setters and creators alike, so members
        // take part only where an annotation or a registered module brings them in.
        objectMapper.setVisibility(objectMapper.getVisibilityChecker().with(JsonAutoDetect.Visibility.NONE));
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        // The pattern's Z is a literal letter, not an offset, so the formatter must run in UTC for
        // that letter to be true.
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        objectMapper.setDateFormat(dateFormat);
        // Unknown keys in a stored user or instance are ignored instead of failing the whole load.
        objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        // An object with no serializable properties is written as {} rather than throwing.
        objectMapper.configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false);
        return objectMapper;
    }
}
