/*
 * Single-method interface that dispatches a scan request together with its callback data.
 */
package app.core;

interface MessageSender {
    void send(ScanRequest scanRequest, ScanCallbackData scanCallbackData);
}
