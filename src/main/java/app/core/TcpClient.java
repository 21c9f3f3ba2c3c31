package app.core;

import android.os.Handler;
import android.os.Looper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * A line-based TCP client for a unit's Wi-Fi setup socket. It connects when created; each message
 * goes out as one line and each reply is read as one line. Work runs on one background thread and
 * every result reaches the listener on the main thread.
 */
public class TcpClient {

    /** The connection was closed by the unit before a reply came. */
    public static final int ERROR_CONNECTION_CLOSED = 1;
    /** A message could not be written. */
    public static final int ERROR_SEND = 2;
    /** A reply could not be read. */
    public static final int ERROR_RECEIVE = 3;
    /** The socket could not be opened; the caller may try again. */
    public static final int ERROR_CONNECT = 4;

    private static final int CONNECT_TIMEOUT_MS = 10000;

    private static final int READ_TIMEOUT_MS = 15000;

    private final String ip;

    private final int port;

    private final TcpEventListener listener;

    private final ExecutorService worker = newWorker();

    private static ExecutorService newWorker() {
        ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 1, READ_TIMEOUT_MS, TimeUnit.MILLISECONDS,
                new LinkedBlockingQueue<>());
        executor.allowCoreThreadTimeOut(true);
        return executor;
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private Socket socket;

    private BufferedReader reader;

    public TcpClient(String ip, int port, TcpEventListener listener) {
        this.ip = ip;
        this.port = port;
        this.listener = listener;
        connectedWithTcp();
    }

    /**
     * Opens the socket again, closing any earlier one first.
     */
    public void connectedWithTcp() {
        worker.execute(() -> {
            closeQuietly();
            try {
                Socket newSocket = new Socket();
                newSocket.connect(new InetSocketAddress(ip, port), CONNECT_TIMEOUT_MS);
                newSocket.setSoTimeout(READ_TIMEOUT_MS);
                socket = newSocket;
                reader = new BufferedReader(new InputStreamReader(newSocket.getInputStream(), StandardCharsets.UTF_8));
                mainHandler.post(listener::onTcpConnectedCallback);
            } catch (IOException e) {
                fail(ERROR_CONNECT);
            }
        });
    }

    public boolean isSockedConnected() {
        Socket current = socket;
        return current != null && current.isConnected() && !current.isClosed();
    }

    public void sendMsgToDevice(String msg, int requestCode) {
        worker.execute(() -> {
            try {
                OutputStream out = socket.getOutputStream();
                out.write((msg + "\n").getBytes(StandardCharsets.UTF_8));
                out.flush();
                mainHandler.post(() -> listener.tcpMsgSent(requestCode));
            } catch (IOException | NullPointerException e) {
                fail(ERROR_SEND);
            }
        });
    }

    /**
     * Sends raw bytes as they are, with no line terminator (the steps of a picture upload).
     */
    public void sendMsgToDevice(byte[] bytes, int requestCode) {
        worker.execute(() -> {
            try {
                OutputStream out = socket.getOutputStream();
                out.write(bytes);
                out.flush();
                mainHandler.post(() -> listener.tcpMsgSent(requestCode));
            } catch (IOException | NullPointerException e) {
                fail(ERROR_SEND);
            }
        });
    }

    public void sendImageToDevice(byte[] image, int requestCode) {
        sendMsgToDevice(image, requestCode);
    }

    /**
     * Reads the next reply line and hands it on with the request code it answers.
     */
    public void receiveMsgFromDevice(int requestCode) {
        worker.execute(() -> {
            try {
                String line = reader.readLine();
                if (line == null) {
                    fail(ERROR_CONNECTION_CLOSED);
                    return;
                }
                mainHandler.post(() -> listener.tcpMsgReceived(line, requestCode));
            } catch (IOException | NullPointerException e) {
                fail(ERROR_RECEIVE);
            }
        });
    }

    public void disconnectSocket() {
        worker.execute(this::closeQuietly);
    }

    private void fail(int errorCode) {
        closeQuietly();
        mainHandler.post(() -> listener.onTcpFailedCallback(errorCode));
    }

    private void closeQuietly() {
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException ignored) {
                // Already closed.
            }
        }
        socket = null;
        reader = null;
    }
}
