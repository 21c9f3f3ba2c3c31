/*
 * Builds an MQTT action message, decrypts the payload with CryptoUtils and checks each
 * desired-state field against what the builder was given; a second test covers raw decryption of
 * plain text.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActionMessageTest {

    @Test
    public void powerCommandGoesOutAsEncryptedDesiredStateWithItsTimeStamp() throws Exception {
        String mac = "A1B2C3D4E5F6";
        ActionMessage message = new ActionMessage.MqttMessageBuilder()
                .withMsgId(mac, true)
                .withMac(mac)
                .withActionString("S1760000", false, mac)
                .withCommand("Action")
                .withMobileDeviceId("phone-1", 0)
                .Build();

        String payload = message.getJSonValue();

        // The payload is encrypted text; only after decryptString does it parse as JSON with its
        // fields under state.
        JSONObject state = new JSONObject(CryptoUtils.decryptString(payload)).getJSONObject("state");
        // Only the desired half of the state is filled; reported is absent or JSON null.
        assertTrue(state.isNull("reported"));
        JSONObject desired = state.getJSONObject("desired");
        assertEquals(mac, desired.getString("MAC"));
        assertEquals("Action", desired.getString("CMD"));
        assertEquals("S1760000", desired.getString("AStr"));
        assertEquals("phone-1", desired.getString("MID"));
        // The TS the ack is matched by is the one the message id was made with.
        assertEquals(String.valueOf(message.getTimeStamp()), desired.getString("TS"));
        // The message id must be exactly 32 lowercase hex characters.
        assertTrue(desired.getString("ID").matches("[0-9a-f]{32}"));
    }

    @Test
    public void textNotInThePayloadEncodingIsReadAsItCame() {
        assertEquals("ack", CryptoUtils.deCryptRawString("ack"));
    }
}
