/*
 * Part of the stand-in for the app's backend: the front door on the base-URL port. The JDK HTTP server
 * cannot upgrade a connection, so this small server takes the connections first: a WebSocket upgrade to
 * IM/Connect is answered here (handshake and frames as RFC 6455 sets them) and its text frames go to
 * ImEndpoints; every other connection is passed through byte for byte to the HTTP server.
 */
package com.bravilin.backend;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

final class ImServer {

    private static final String WEBSOCKET_GUID = "258EAFA5-E914-47DA-95CA-C5AB0DC85B11";

    /** One open WebSocket of a signed-in user: text frames out, as the server sends them (unmasked). */
    static final class Connection {
        final long userId;
        private final Socket socket;
        private final OutputStream out;

        Connection(long userId, Socket socket) throws IOException {
            this.userId = userId;
            this.socket = socket;
            this.out = socket.getOutputStream();
        }

        void send(String text) {
            try {
                writeFrame(0x1, text.getBytes(StandardCharsets.UTF_8));
            } catch (IOException e) {
                close();
            }
        }

        synchronized void writeFrame(int opcode, byte[] payload) throws IOException {
            ByteArrayOutputStream frame = new ByteArrayOutputStream();
            frame.write(0x80 | opcode);
            if (payload.length < 126) {
                frame.write(payload.length);
            } else if (payload.length < 65536) {
                frame.write(126);
                frame.write(payload.length >>> 8);
                frame.write(payload.length);
            } else {
                frame.write(127);
                for (int shift = 56; shift >= 0; shift -= 8) {
                    frame.write((int) ((long) payload.length >>> shift));
                }
            }
            frame.write(payload);
            out.write(frame.toByteArray());
            out.flush();
        }

        void close() {
            try {
                socket.close();
            } catch (IOException ignored) {
                // already closed
            }
        }
    }

    private final LocalBackend backend;
    private final ImEndpoints im;
    private final int httpPort;
    private final ServerSocket server;
    private final ExecutorService pool = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "backend-front");
        thread.setDaemon(true);
        return thread;
    });
    private final Set<Socket> sockets = ConcurrentHashMap.newKeySet();

    ImServer(LocalBackend backend, ImEndpoints im, int httpPort) throws IOException {
        this.backend = backend;
        this.im = im;
        this.httpPort = httpPort;
        this.server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        pool.execute(this::accept);
    }

    int port() {
        return server.getLocalPort();
    }

    void stop() {
        try {
            server.close();
        } catch (IOException ignored) {
            // already closed
        }
        for (Socket socket : sockets) {
            try {
                socket.close();
            } catch (IOException ignored) {
                // already closed
            }
        }
        pool.shutdownNow();
    }

    private void accept() {
        while (!server.isClosed()) {
            try {
                Socket socket = server.accept();
                sockets.add(socket);
                pool.execute(() -> serve(socket));
            } catch (IOException e) {
                return;
            }
        }
    }

    /** Reads the request head: an IM upgrade stays here, anything else goes to the HTTP server. */
    private void serve(Socket socket) {
        try {
            InputStream in = new BufferedInputStream(socket.getInputStream());
            byte[] head = readHead(in);
            String[] lines = new String(head, StandardCharsets.ISO_8859_1).split("\r\n");
            String[] requestLine = lines[0].split(" ");
            Map<String, String> headers = new HashMap<>();
            for (int i = 1; i < lines.length; i++) {
                int colon = lines[i].indexOf(':');
                if (colon > 0) {
                    headers.put(lines[i].substring(0, colon).trim().toLowerCase(Locale.ROOT), lines[i].substring(colon + 1).trim());
                }
            }
            URI target = URI.create(requestLine.length > 1 ? requestLine[1] : "/");
            if ("websocket".equalsIgnoreCase(headers.get("upgrade"))
                    && target.getPath().replaceFirst("^/+", "").equalsIgnoreCase("IM/Connect")) {
                webSocket(socket, in, target, headers);
            } else {
                pipe(socket, in, head);
            }
        } catch (IOException e) {
            // the client went away
        } finally {
            sockets.remove(socket);
            try {
                socket.close();
            } catch (IOException ignored) {
                // already closed
            }
        }
    }

    private static byte[] readHead(InputStream in) throws IOException {
        ByteArrayOutputStream head = new ByteArrayOutputStream();
        int last = 0;
        while (last != 0x0D0A0D0A) {
            int b = in.read();
            if (b < 0) {
                throw new EOFException();
            }
            head.write(b);
            last = (last << 8) | b;
        }
        return head.toByteArray();
    }

    /** Passes a plain HTTP connection through to the HTTP server, both ways, until either side closes. */
    private void pipe(Socket socket, InputStream in, byte[] head) throws IOException {
        try (Socket upstream = new Socket(InetAddress.getLoopbackAddress(), httpPort)) {
            OutputStream toServer = upstream.getOutputStream();
            toServer.write(head);
            toServer.flush();
            Future<?> back = pool.submit(() -> {
                try {
                    upstream.getInputStream().transferTo(socket.getOutputStream());
                } catch (IOException ignored) {
                    // one side closed
                } finally {
                    try {
                        socket.shutdownOutput();
                    } catch (IOException ignored) {
                        // already closed
                    }
                }
            });
            try {
                in.transferTo(toServer);
                upstream.shutdownOutput();
                back.get();
            } catch (IOException | InterruptedException | ExecutionException ignored) {
                // one side closed, or the backend stops
            }
        }
    }

    /** Answers the upgrade for the account of the token in the query, then reads frames until the socket closes. */
    private void webSocket(Socket socket, InputStream in, URI target, Map<String, String> headers) throws IOException {
        Map<String, String> query = new HashMap<>();
        LocalBackend.parseQuery(target.getRawQuery(), query);
        Store.Account account = backend.store.accountByToken(query.get("token"));
        OutputStream out = socket.getOutputStream();
        String key = headers.get("sec-websocket-key");
        if (account == null || key == null) {
            out.write(("HTTP/1.1 401 Unauthorized\r\nContent-Length: 0\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
            out.flush();
            return;
        }
        out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n"
                + "Sec-WebSocket-Accept: " + accept(key) + "\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
        out.flush();
        Connection connection = new Connection(account.id, socket);
        im.opened(connection);
        try {
            ByteArrayOutputStream message = new ByteArrayOutputStream();
            while (true) {
                int first = in.read();
                int second = in.read();
                if (first < 0 || second < 0) {
                    return;
                }
                int opcode = first & 0x0F;
                long length = second & 0x7F;
                if (length == 126) {
                    length = (readByte(in) << 8) | readByte(in);
                } else if (length == 127) {
                    length = 0;
                    for (int i = 0; i < 8; i++) {
                        length = (length << 8) | readByte(in);
                    }
                }
                byte[] mask = (second & 0x80) != 0 ? in.readNBytes(4) : null;
                byte[] payload = in.readNBytes((int) length);
                if (payload.length < length) {
                    return;
                }
                if (mask != null) {
                    for (int i = 0; i < payload.length; i++) {
                        payload[i] ^= mask[i % 4];
                    }
                }
                if (opcode == 0x8) {
                    connection.writeFrame(0x8, payload.length >= 2 ? new byte[]{payload[0], payload[1]} : new byte[0]);
                    return;
                } else if (opcode == 0x9) {
                    connection.writeFrame(0xA, payload);
                } else if (opcode == 0x0 || opcode == 0x1 || opcode == 0x2) {
                    message.write(payload);
                    if ((first & 0x80) != 0) {
                        im.frame(connection, message.toString(StandardCharsets.UTF_8));
                        message.reset();
                    }
                }
            }
        } finally {
            im.closed(connection);
        }
    }

    private static int readByte(InputStream in) throws IOException {
        int b = in.read();
        if (b < 0) {
            throw new EOFException();
        }
        return b;
    }

    private static String accept(String key) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-1").digest((key + WEBSOCKET_GUID).getBytes(StandardCharsets.ISO_8859_1));
            return Base64.getEncoder().encodeToString(digest);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
