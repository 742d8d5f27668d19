// Stand-in for internal classes of the customer-service chat SDK (com.example.weblibrary), which
// no registry here serves: the short names are the obfuscated ones that VP53Manager,
// ChatConfigManager and SocketService call; written from those callers only.
// The task SocketService starts on a new thread for each start command. The stand-in opens no
// connection: run() returns at once.
package x.y.x.c;

import com.example.weblibrary.SocketAndService.SocketService;

public class j implements Runnable {
    private final SocketService service;

    public j(SocketService service) {
        this.service = service;
    }

    @Override
    public void run() {
    }
}
