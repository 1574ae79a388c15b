/*
 * Socket adapter for Conscrypt sockets. Every socket operation first checks Conscrypt.isConscrypt,
 * so any other socket gets a null protocol and no configuration. Configuring enables session
 * tickets and sets the ALPN names.
 */
package sslsocket

import alpn.ProtocolListConverter
import javax.net.ssl.SSLSocket
import org.conscrypt.Conscrypt
import platform.ConscryptConfig

internal class ConscryptSocketAdapter : SocketAdapter {
    override fun isSupportedSocket(socket: SSLSocket): Boolean = Conscrypt.isConscrypt(socket)

    override val isAvailable: Boolean get() = ConscryptConfig.available

    override fun getApplicationProtocol(socket: SSLSocket): String? {
        if (isSupportedSocket(socket)) {
            return Conscrypt.getApplicationProtocol(socket)
        }
        // Reached for any socket Conscrypt does not own.
        return null
    }

    override fun configureProtocols(socket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
        if (isSupportedSocket(socket)) {
            Conscrypt.setUseSessionTickets(socket, true)
            // Protocol objects are converted to their name strings before being passed to
            // Conscrypt.
            Conscrypt.setApplicationProtocols(socket, ProtocolListConverter.toProtocolNames(protocols).toTypedArray())
        }
    }

    /**
     * Single factory instance, created once when the companion is first used.
     */
    companion object {
        val instance: SocketAdapter.Factory = ConscryptSocketAdapterFactory()
    }
}
