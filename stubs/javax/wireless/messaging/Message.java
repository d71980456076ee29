// Stand-in for the phone's SMS API (JSR 120), which no registry serves.
package javax.wireless.messaging;

public interface Message {
}
