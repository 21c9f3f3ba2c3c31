/*
 * Passes each message delivered to handleMessage to MessengerClient.processMessage, together with
 * the client given at construction. The Looper goes only to the superclass constructor.
 */
package app.core;

import android.os.Looper;
import android.os.Message;

import com.google.android.gms.internal.cloudmessaging.zzf;

final class MessageHandler extends zzf {
    final MessengerClient service;

    MessageHandler(MessengerClient messengerClient, Looper looper) {
        super(looper);
        this.service = messengerClient;
    }

    @Override
    public final void handleMessage(Message message) {
        MessengerClient.processMessage(this.service, message);
    }
}
