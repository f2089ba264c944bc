package unnamed;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;

import javax.net.ssl.SSLSocketFactory;

/**
 * The upload's socket factory (CommunityApi.connect, for a file body): makes its sockets through
 * the connection's own factory and keeps each one's send buffer at the 64 KiB the upload writes at
 * a time, so the progress it reports follows what has left the device rather than what the
 * system buffered.
 */
public final class SocketFactoryWrapper extends SSLSocketFactory {
    public final SSLSocketFactory delegate;

    public SocketFactoryWrapper(SSLSocketFactory delegate) {
        this.delegate = delegate;
    }

    public final Socket limit(Socket socket) throws IOException {
        socket.setSendBufferSize(65536);
        return socket;
    }

    @Override
    public final String[] getDefaultCipherSuites() {
        return this.delegate.getDefaultCipherSuites();
    }

    @Override
    public final String[] getSupportedCipherSuites() {
        return this.delegate.getSupportedCipherSuites();
    }

    @Override
    public final Socket createSocket() throws IOException {
        return limit(this.delegate.createSocket());
    }

    @Override
    public final Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
        return limit(this.delegate.createSocket(socket, host, port, autoClose));
    }

    @Override
    public final Socket createSocket(String host, int port) throws IOException {
        return limit(this.delegate.createSocket(host, port));
    }

    @Override
    public final Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
        return limit(this.delegate.createSocket(host, port, localHost, localPort));
    }

    @Override
    public final Socket createSocket(InetAddress host, int port) throws IOException {
        return limit(this.delegate.createSocket(host, port));
    }

    @Override
    public final Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        return limit(this.delegate.createSocket(address, port, localAddress, localPort));
    }
}
