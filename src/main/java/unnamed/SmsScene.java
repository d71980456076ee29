package unnamed;

import javax.microedition.io.Connector;
import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

// send() 在自己的线程上发短信，update() 在游戏线程上取结果
public final class SmsScene implements Runnable {
    public String[] messageParts = null;
    public SmsText smsText = null;
    private GameState state = null;
    private boolean paid = false;
    // 0 无结果，1 已发送，2 发送失败
    private volatile int outcome = 0;

    public SmsScene(GameState state) {
        this.state = state;
    }

    public final void init(int step) {
        switch (step) {
            case 0:
                smsText = new SmsText();
                break;
            case 1:
                // messageParts must be set before step 1, which copies its number and content.
                smsText.number = messageParts[0];
                smsText.content = messageParts[1];
                break;
        }
    }

    public final void send() {
        new Thread(this).start();
    }

    public final void run() {
        try {
            MessageConnection connection = (MessageConnection) Connector.open("sms://" + smsText.number);
            try {
                TextMessage message = (TextMessage) connection.newMessage(MessageConnection.TEXT_MESSAGE);
                message.setPayloadText(smsText.content);
                connection.send(message);
            } finally {
                connection.close();
            }
            // If close throws, the result is also outcome 2, even after send returned.
            outcome = 1;
        } catch (Exception e) {
            outcome = 2;
        }
    }

    public final void update() {
        switch (outcome) {
            case 1:
                if (state.isLastPage()) {
                    paid = true;
                    state.onPurchaseSuccess();
                    state.state = 3;
                } else {
                    // An earlier page only advances to the next one; payment needs the last page's
                    // SMS to go through.
                    state.nextPage();
                }
                break;
            case 2:
                state.onPurchaseFailed();
                state.state = 3;
                break;
        }
        // Cleared on every call, so a result is acted on only once.
        outcome = 0;
    }

    public final void onResult() {
        if (paid) {
            state.applyPurchase();
        }
    }
}
