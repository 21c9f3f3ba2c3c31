/*
 * Keeps one shared TCP client that opens a socket, reads newline-delimited text from it and writes
 * lines to it, each on its own background thread. connect stores the callback, then a worker
 * thread opens the socket, starts the reader thread and calls onConnected. sendMessage records the
 * message type and writes the line on another new thread. The reader passes every received line to
 * the callback together with the type from the latest sendMessage, so the two threads share
 * enumSocketMsgType. Sending uses the socket field directly, so connect's worker must have opened
 * the socket first.
 */
package app.core;

import com.brinono.smart.app.core.enums.EnumDebugTags;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

public class SocketClient {
    /**
     * Created lazily by getInstance and set back to null when the reader fails, so the next
     * getInstance then returns a new instance.
     */
    private static SocketClient socketClient;
    private Socket socket;

    private SocketClientCallback socketClientCallback;
    /**
     * Volatile so the reader thread sees a change made from another thread; the read loop runs
     * only while this is true.
     */
    volatile boolean keepProcessing = true;
    /**
     * Written by sendMessage on the caller's thread and read by the reader thread; it holds
     * TCP_MSG_PING until the first send.
     */
    private SocketMsgType enumSocketMsgType = SocketMsgType.TCP_MSG_PING;

    public static SocketClient getInstance() {
        if (socketClient == null) {
            socketClient = new SocketClient();
        }
        return socketClient;
    }

    private void handleIncomingMessageListener(Socket s) {
        Runnable runnable = () -> {
            BufferedReader bufferedReader = null;
            boolean runEnabled = true;
            // Runs until keepProcessing is cleared, the stream ends (the callback then gets null
            // once) or the first exception occurs. One reader is built on the first pass and reused.
            while (keepProcessing && runEnabled) {
                try {
                    EnumDebugTags.TAG_TCP.getTag();
                    // The reader is built once and kept, so text buffered past one readLine is
                    // still available on the next pass.
                    if (bufferedReader == null)
                        bufferedReader = new BufferedReader(new InputStreamReader(s.getInputStream()));
                    EnumDebugTags.TAG_TCP.getTag();
                    String receivedData = bufferedReader.readLine();
                    if (receivedData == null) {
                        runEnabled = false;
                    }
                    EnumDebugTags.TAG_TCP.getTag();
                    if (socketClientCallback != null) {
                        EnumDebugTags.TAG_TCP.getTag();
                        socketClientCallback.onMessageReceived(receivedData, enumSocketMsgType);
                    } else {
                        EnumDebugTags.TAG_TCP.getTag();
                    }
                } catch (Exception e) {
                    EnumDebugTags.TAG_TCP.getTag();
                    // Clearing the static instance makes the next getInstance build a fresh
                    // client, while this object and its socket field are left as they are.
                    socketClient = null;
                    e.printStackTrace();
                    runEnabled = false;
                }
            }
        };
        new Thread(runnable).start();
    }

    public void connect(String ipAddress, int portNumber, SocketClientCallback socketClientCallback) {
        EnumDebugTags.TAG_TCP.getTag();
        // Stored before the worker starts; because the reader reads this field for every line, a
        // later connect also redirects lines from a reader that is already running.
        this.socketClientCallback = socketClientCallback;
        Runnable run = () -> {
            try {
                // The Socket constructor connects at once and blocks this worker thread, not the
                // caller; if it fails, the exception is printed and onConnected is not called.
                socket = new Socket(ipAddress, portNumber);
                // Reading starts before onConnected, so a line arriving immediately can reach the
                // callback before the connect notification.
                handleIncomingMessageListener(socket);
                if (this.socketClientCallback != null) {
                    this.socketClientCallback.onConnected();
                } else {
                    EnumDebugTags.TAG_TCP.getTag();
                }
            } catch (Exception e) {
                EnumDebugTags.TAG_TCP.getTag();
                e.printStackTrace();

            }
        };

        new Thread(run).start();
    }

    public void disconnect() {
        EnumDebugTags.TAG_TCP.getTag();
        try {
            if (socket != null) {
                // Closing the socket makes a readLine blocked on the reader thread throw, and that
                // catch then clears the shared instance.
                socket.close();
            }
            socket = null;
            // onDisconnected is raised even when no socket was open.
            if (socketClientCallback != null)
                socketClientCallback.onDisconnected();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean isSocketConnected() {
        if (socket != null) {
            // Socket.isConnected stays true after close; this result turns false only because
            // disconnect and resetSocket set the field to null.
            return socket.isConnected();
        } else
            return false;
    }

    public void resetSocket() {
        // Drops the reference without closing the socket.
        socket = null;
    }

    public void sendMessage(final String message, final SocketMsgType enumSocketMsgType) {
        EnumDebugTags.TAG_TCP.getTag();
        // Set on the caller's thread before the send thread starts, so lines read afterwards are
        // tagged with this type.
        this.enumSocketMsgType = enumSocketMsgType;
        Runnable runnable = () -> {
            try {
                // A new auto-flushing writer is built for each message; println ends the text with
                // the line separator, which is the framing that this class's readLine-based reader
                // splits on.
                PrintWriter printWriter = new PrintWriter(new BufferedWriter(new OutputStreamWriter(socket.getOutputStream())), true);
                if (!printWriter.checkError()) {
                    EnumDebugTags.TAG_TCP.getTag();
                    printWriter.println(message);
                    printWriter.flush();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        };

        new Thread(runnable).start();
    }

}
