// Stands in for the app's socket.io server (the address api/getdomain hands out, YunduoSocketService's peer): netty-socketio
// on a free port of 127.0.0.1. Each connection keeps the userId and device (yunId) of its query; when a user logs in
// again from another device, that user's earlier connections get front_logout.
package appserver;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.HandshakeData;
import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIOServer;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;

import static java.nio.charset.StandardCharsets.UTF_8;

class SocketServer {
    final SocketIOServer io;
    final String address;

    SocketServer() throws IOException {
        Configuration c = new Configuration();
        c.setHostname("127.0.0.1");
        try (ServerSocket free = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            c.setPort(free.getLocalPort());
        }
        address = "http://127.0.0.1:" + c.getPort();
        io = new SocketIOServer(c);
        io.start();
    }

    /** The reply to api/getdomain: the socket.io address, to which the app appends its query. */
    void sendAddress(HttpExchange ex) throws IOException {
        byte[] b = address.getBytes(UTF_8);
        ex.sendResponseHeaders(200, b.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(b);
        }
    }

    /** userId logged in on device: the user's connections from other devices are sent front_logout. */
    void loggedIn(String userId, String device) {
        for (SocketIOClient c : io.getAllClients()) {
            HandshakeData h = c.getHandshakeData();
            if (userId.equals(h.getSingleUrlParam("userId")) && !device.equals(h.getSingleUrlParam("yunId"))) c.sendEvent("front_logout");
        }
    }
}
