// Stand-in for the phone's SMS API (JSR 120), which no registry serves.
package javax.wireless.messaging;

public interface TextMessage extends Message {
    public void setPayloadText(String text);
}
