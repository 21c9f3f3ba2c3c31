/*
 * Stand-in (stubs/): the plain MQTT 3.1.1 "bridge" on 127.0.0.1:1883 (embedded Moquette, anonymous,
 * in memory) and the link between it and the simulated units. Topic names are learned at run
 * time: every concrete topic the app subscribes to that holds a unit's MAC as one of its '/'
 * segments becomes that unit's report topic (the first one subscribed is used), and a topic that
 * ends with a user id is that user's cloud topic. Each publish of the app is decoded (Codec),
 * handed to its unit and answered, encoded, on the unit's report topic.
 */
package stubs;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import io.moquette.broker.Server;
import io.moquette.broker.config.MemoryConfig;
import io.moquette.interception.AbstractInterceptHandler;
import io.moquette.interception.messages.InterceptPublishMessage;
import io.moquette.interception.messages.InterceptSubscribeMessage;
import io.netty.buffer.Unpooled;
import io.netty.handler.codec.mqtt.MqttMessageBuilders;
import io.netty.handler.codec.mqtt.MqttPublishMessage;
import io.netty.handler.codec.mqtt.MqttQoS;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

final class Broker {
    private static final String UNITS_CLIENT = "stand-in-units";

    private final Store store;
    private final Units units;
    private final Server server = new Server();
    private final Map<String, Set<String>> unitTopics = new LinkedHashMap<>(); // MAC -> topics
    private final Map<String, Set<String>> userTopics = new LinkedHashMap<>(); // userId -> topics
    private final Set<String> seenTopics = new LinkedHashSet<>(); // every concrete topic subscribed
    private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor();

    Broker(Store store, Units units) {
        this.store = store;
        this.units = units;
    }

    void start() throws Exception {
        Properties p = new Properties();
        p.setProperty("host", Settings.host());
        p.setProperty("port", String.valueOf(Settings.mqttPort()));
        p.setProperty("websocket_port", "disabled");
        p.setProperty("allow_anonymous", "true");
        p.setProperty("persistence_enabled", "false");
        p.setProperty("telemetry_enabled", "false");
        p.setProperty("netty.mqtt.message_size", "65536");
        server.startServer(new MemoryConfig(p), List.of(new Hook()));
        long every = Long.parseLong(Settings.get("app.heartbeatSeconds", "60"));
        timer.scheduleAtFixedRate(this::heartbeats, every, every, TimeUnit.SECONDS);
    }

    void stop() {
        // the server first: a publish arriving meanwhile still finds the timer running
        server.stopServer();
        timer.shutdownNow();
    }

    private final class Hook extends AbstractInterceptHandler {
        @Override
        public String getID() {
            return "stand-in-units";
        }

        @Override
        public void onSessionLoopError(Throwable error) {
            error.printStackTrace();
        }

        @Override
        public void onSubscribe(InterceptSubscribeMessage msg) {
            learn(msg.getTopicFilter());
        }

        @Override
        public void onPublish(InterceptPublishMessage msg) {
            if (UNITS_CLIENT.equals(msg.getClientID())) {
                return;
            }
            String text = msg.getPayload().toString(StandardCharsets.UTF_8);
            // Replies wait a moment, as a unit takes a moment to act.
            timer.schedule(() -> received(msg.getTopicName(), text), 300, TimeUnit.MILLISECONDS);
        }
    }

    /** Remembers which unit or user a concrete topic belongs to. */
    void learn(String filter) {
        if (filter.contains("+") || filter.contains("#")) {
            return;
        }
        String unitMac = null;
        for (String segment : filter.split("/")) {
            if (units.get(segment) != null) {
                unitMac = segment.toUpperCase();
                break;
            }
        }
        String userId = null;
        synchronized (store) {
            for (String id : store.users.keySet()) {
                if (filter.endsWith(id)) {
                    userId = id;
                }
            }
        }
        synchronized (this) {
            seenTopics.add(filter);
            if (unitMac != null) {
                unitTopics.computeIfAbsent(unitMac, k -> new LinkedHashSet<>()).add(filter);
            } else if (userId != null) {
                userTopics.computeIfAbsent(userId, k -> new LinkedHashSet<>()).add(filter);
            }
        }
        if (unitMac != null || userId != null) {
            System.out.println("MQTT topic of " + (unitMac != null ? "unit " + unitMac : "user " + userId) + ": " + filter);
        }
    }

    private void received(String topic, String text) {
        try {
            String plain = text.trim().startsWith("{") ? text : Codec.decrypt(text);
            if (plain == null) {
                System.out.println("MQTT " + topic + ": payload not in the local encoding, dropped");
                return;
            }
            JsonElement parsed = JsonParser.parseString(plain);
            JsonObject state = Json.obj(parsed.getAsJsonObject(), "state");
            JsonObject desired = Json.obj(state, "desired");
            if (desired == null) {
                return;
            }
            if (Json.str(desired, "MAC") == null) {
                for (String segment : topic.split("/")) {
                    if (units.get(segment) != null) {
                        desired.addProperty("MAC", segment);
                    }
                }
            }
            System.out.println("MQTT <- " + topic + " " + desired);
            JsonObject reported = units.apply(desired);
            if (reported != null) {
                sendReported(Json.str(desired, "MAC"), reported);
                // a unit that listens for the AC's remote hears it when the user presses it, a moment later
                timer.schedule(() -> remoteHeard(Json.str(desired, "MAC")), 2, TimeUnit.SECONDS);
            }
        } catch (RuntimeException e) {
            System.out.println("MQTT " + topic + ": " + e);
        }
    }

    /** The remote heard by a unit: its report, then the cloud's answer on the unit's topic (a database the unit takes and confirms). */
    private void remoteHeard(String mac) {
        JsonObject[] heard = units.remoteHeard(mac);
        if (heard != null) {
            sendReported(mac, heard[0]);
            send(mac, "desired", heard[1]);
            if ("DBMessage".equals(Json.str(heard[1], "CMD"))) {
                timer.schedule(() -> sendReported(mac, units.apply(heard[1])), 1, TimeUnit.SECONDS);
            }
        }
    }

    /** Publishes a unit's report on its report topic. */
    void sendReported(String mac, JsonObject reported) {
        send(mac, "reported", reported);
    }

    private void send(String mac, String part, JsonObject message) {
        JsonObject state = new JsonObject();
        state.add(part, message);
        List<String> seen;
        synchronized (this) {
            seen = unitTopics.containsKey(mac.toUpperCase()) ? List.of() : new ArrayList<>(seenTopics);
        }
        // The unit may have joined the home after the app subscribed.
        seen.forEach(this::learn);
        String topic;
        synchronized (this) {
            Set<String> topics = unitTopics.get(mac.toUpperCase());
            topic = topics == null || topics.isEmpty() ? null : topics.iterator().next();
        }
        if (topic == null) {
            System.out.println("MQTT no topic subscribed for unit " + mac + " yet");
            return;
        }
        publish(topic, state);
    }

    /** Sends a cloud message ({"state":{"desired":...}}) to every topic of the user. */
    void sendToUser(String userId, JsonObject desired) {
        List<String> topics;
        synchronized (this) {
            topics = new ArrayList<>(userTopics.getOrDefault(userId, Set.of()));
        }
        JsonObject state = new JsonObject();
        state.add("desired", desired);
        for (String topic : topics) {
            publish(topic, state);
        }
    }

    private void publish(String topic, JsonObject state) {
        JsonObject root = new JsonObject();
        root.add("state", state);
        String encoded = Codec.encrypt(root.toString());
        MqttPublishMessage message = MqttMessageBuilders.publish()
                .topicName(topic)
                .retained(false)
                .qos(MqttQoS.AT_MOST_ONCE)
                .payload(Unpooled.copiedBuffer(encoded, StandardCharsets.UTF_8))
                .build();
        server.internalPublish(message, UNITS_CLIENT);
        System.out.println("MQTT -> " + topic + " " + root);
    }

    private void heartbeats() {
        try {
            for (Units.Unit unit : units.tick()) {
                boolean known;
                synchronized (this) {
                    known = unitTopics.containsKey(unit.mac);
                }
                if (known) {
                    sendReported(unit.mac, units.heartbeat(unit));
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }
}
