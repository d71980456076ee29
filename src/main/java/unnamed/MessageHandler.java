/*
 * Declares an observer that receives messages as type strings with a flag byte.
 */
package unnamed;

public interface MessageHandler extends Observer {
    public void handleMessage(String[] types, byte flag); // 事件信息接收函数
}
