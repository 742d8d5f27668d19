// Stand-in for the customer-service chat SDK (com.example.weblibrary), whose classes other than
// Manager/* and SocketAndService/* are missing and which no registry here serves: written from the
// project's callers only, so that VP53Manager, ChatConfigManager and SocketService compile and run.
// A message handed to the chat screen when it opens (VP53Manager.startChatActivity).
package com.example.weblibrary.Bean;

public class WebProphetMessage {
    private String msg;
    private String type;

    public WebProphetMessage() {
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setType(String type) {
        this.type = type;
    }
}
