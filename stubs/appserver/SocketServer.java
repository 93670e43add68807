// Stands in for the app's socket.io server (the address api/getdomain hands out, YunduoSocketService's peer): netty-socketio
// on a free port of 127.0.0.1. Each connection keeps the device (yunId) of its query and belongs to the user who last logged
// in from that device, or to the guest once the device asks for a guest token (to its query's userId until then); when a
// user logs in again from another device, that user's connections get front_logout.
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
import java.util.HashMap;
import java.util.Map;

import static java.nio.charset.StandardCharsets.UTF_8;

class SocketServer {
    final SocketIOServer io;
    final String address;
    /** Device (a log-in's uuid) to the user who last logged in from it, or to the guest (-1) after a guest token for it. */
    final Map<String, String> owners = new HashMap<>();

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

    /** userId logged in on device: the device is now the user's, and the user's connections from other devices are sent front_logout. */
    synchronized void loggedIn(String userId, String device) {
        owners.put(device, userId);
        for (SocketIOClient c : io.getAllClients()) {
            HandshakeData h = c.getHandshakeData();
            String yunId = h.getSingleUrlParam("yunId");
            if (userId.equals(owners.getOrDefault(yunId, h.getSingleUrlParam("userId"))) && !device.equals(yunId)) c.sendEvent("front_logout");
        }
    }
}
