/*
 * Acts as connection, message factory and text message at once. openConnection and newMessage both
 * return this object, so SmsScene's casts succeed and the payload is discarded.
 */
package org.microemu.cldc.sms;

import java.io.IOException;

import javax.wireless.messaging.Message;
import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

import org.microemu.microedition.io.ConnectionImplementation;

/** Tests only: MicroEmulator opens sms:// here; a send succeeds once a test sets paid. */
public class Connection implements ConnectionImplementation, MessageConnection, TextMessage {
    public static boolean paid = false;

    public javax.microedition.io.Connection openConnection(String name, int mode, boolean timeouts) {
        return this;
    }

    public Message newMessage(String type) {
        return this;
    }

    public void send(Message message) throws IOException {
        if (!paid) {
            // This exception reaches SmsScene.run, which records a failed purchase.
            throw new IOException("unpaid");
        }
    }

    public void setPayloadText(String text) {
    }

    public void close() {
    }
}
