// Stand-in for the data host https://wallpaper-data.example, which can't be had here. The JVM
// reaches it as its https proxy: it answers CONNECT, speaks TLS with the self-signed certificate
// in the build's key store, and serves each GET's path from a folder (404 when the file is
// missing). One connection per request.
package host;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

public class WallpaperDataHost implements AutoCloseable {
    private final File root;
    private final SSLContext tls;
    private final ServerSocket server;

    /** Serves root on a free loopback port, with the key in keyStore (PKCS12). */
    public WallpaperDataHost(File root, File keyStore, char[] password) throws Exception {
        this.root = root;
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keyStore)) {
            keys.load(in, password);
        }
        KeyManagerFactory managers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        managers.init(keys, password);
        tls = SSLContext.getInstance("TLS");
        tls.init(managers.getKeyManagers(), null, null);
        server = new ServerSocket(0);
        Thread accepting = new Thread(this::accept, "wallpaper-data host");
        accepting.setDaemon(true);
        accepting.start();
    }

    /**
     * Starts a host on root with the trust store the JVM was given, and points the JVM's https
     * proxy port at it (https.proxyHost is set by the build).
     */
    public static WallpaperDataHost start(File root) throws Exception {
        WallpaperDataHost host = new WallpaperDataHost(root, new File(System.getProperty("javax.net.ssl.trustStore")),
                System.getProperty("javax.net.ssl.trustStorePassword").toCharArray());
        System.setProperty("https.proxyPort", String.valueOf(host.server.getLocalPort()));
        return host;
    }

    private void accept() {
        while (!server.isClosed()) {
            try {
                Socket socket = server.accept();
                Thread serving = new Thread(() -> serve(socket), "wallpaper-data request");
                serving.setDaemon(true);
                serving.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket socket) {
        try (Socket plain = socket) {
            // CONNECT host:443 HTTP/1.1
            String[] connect = readHead(plain.getInputStream()).split(" ");
            plain.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
            plain.getOutputStream().flush();
            String host = connect[1].split(":")[0];
            try (SSLSocket secure = (SSLSocket) tls.getSocketFactory().createSocket(plain, host, plain.getPort(), false)) {
                secure.setUseClientMode(false);
                // Only the request line is used; headers such as Range or If-None-Match are read
                // and dropped. So every GET gets the whole file or a 404, never the partial or
                // not-modified answer a standard HTTP server may give.
                String[] get = readHead(secure.getInputStream()).split(" ");
                OutputStream out = secure.getOutputStream();
                // The path is taken literally: percent-escapes are not decoded and a query string
                // stays part of the file name. A standard HTTP server decodes the path and drops
                // the query.
                File file = new File(root, get[1]);
                if (!file.isFile()) {
                    respond(out, 404, "Not Found", "not found".getBytes(StandardCharsets.US_ASCII), "text/plain");
                } else {
                    String type = file.getName().endsWith(".json") ? "application/json" : "image/png";
                    respond(out, 200, "OK", Files.readAllBytes(file.toPath()), type);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** Reads a request's head and returns its first line. */
    private static String readHead(InputStream in) throws IOException {
        StringBuilder head = new StringBuilder();
        int c;
        while ((c = in.read()) != -1) {
            head.append((char) c);
            if (head.length() >= 4 && head.substring(head.length() - 4).equals("\r\n\r\n")) {
                break;
            }
        }
        return head.toString().split("\r\n")[0];
    }

    private static void respond(OutputStream out, int status, String reason, byte[] body, String type) throws IOException {
        String head = "HTTP/1.1 " + status + " " + reason + "\r\nContent-Type: " + type
                + "\r\nContent-Length: " + body.length + "\r\nConnection: close\r\n\r\n";
        out.write(head.getBytes(StandardCharsets.US_ASCII));
        out.write(body);
        out.flush();
    }

    @Override
    public void close() throws IOException {
        server.close();
    }
}
