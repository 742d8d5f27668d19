package com.pribero.playlive.game;

import java.net.URI;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;

/**
 * Exposes WebSocketClient's four callbacks through settable listener objects, so the socket's
 * behaviour is supplied from outside instead of by subclassing. Each callback passes its arguments
 * unchanged to the matching handler when one is set.
 */
public class PlayWebSocketClient extends WebSocketClient {
    private OnOpenHandle openHandle;
    private OnMessageHandle messageHandle;
    private OnCloseHandle closeHandle;
    private OnErrorHandle errorHandle;

    public PlayWebSocketClient(String wsURI) {
        super(URI.create(wsURI));
    }

    @Override
    public void onOpen(ServerHandshake handshakedata) {
        // An event that arrives while no handler is set is ignored. The same holds for the other
        // three callbacks.
        if (openHandle != null) {
            openHandle.handleOpen(handshakedata);
        }
    }

    @Override
    public void onMessage(String message) {
        if (messageHandle != null) {
            messageHandle.handleMessage(message);
        }
    }

    @Override
    public void onClose(int code, String reason, boolean remote) {
        if (closeHandle != null) {
            closeHandle.handleClose(code, reason, remote);
        }
    }

    @Override
    public void onError(Exception ex) {
        if (errorHandle != null) {
            errorHandle.handleError(ex);
        }
    }

    /**
     * Each setter replaces any earlier handler, and passing null turns that event off again.
     */
    public void setOpenHandle(OnOpenHandle openHandle) {
        this.openHandle = openHandle;
    }

    public void setMessageHandle(OnMessageHandle messageHandle) {
        this.messageHandle = messageHandle;
    }

    public void setCloseHandle(OnCloseHandle closeHandle) {
        this.closeHandle = closeHandle;
    }

    public void setErrorHandle(OnErrorHandle errorHandle) {
        this.errorHandle = errorHandle;
    }

    /**
     * Each event has its own single-method interface, so each handler can be given as a lambda.
     */
    public interface OnOpenHandle {
        void handleOpen(ServerHandshake handshakedata);
    }

    public interface OnMessageHandle {
        void handleMessage(String message);
    }

    public interface OnCloseHandle {
        void handleClose(int code, String reason, boolean remote);
    }

    public interface OnErrorHandle {
        void handleError(Exception ex);
    }
}
