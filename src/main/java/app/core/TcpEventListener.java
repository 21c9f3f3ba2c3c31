/*
 * Callbacks for TCP traffic: received messages, send results, connection success and failure.
 */
package app.core;

public interface TcpEventListener {

        void tcpMsgReceived(String receivedMsg,int requestCode);
        void tcpMsgSent(int isMsgSendSuccess);
        void onTcpConnectedCallback();
        void onTcpFailedCallback(int errCode);

}
