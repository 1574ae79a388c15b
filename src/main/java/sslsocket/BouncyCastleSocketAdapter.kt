/*
 * Socket adapter for Bouncy Castle JSSE sockets, reading and writing ALPN protocols through
 * BCSSLSocket and its parameters. Availability comes from BouncyCastleConfig, and the companion
 * holds a shared factory.
 */
package sslsocket

import alpn.ProtocolListConverter
import javax.net.ssl.SSLSocket
import org.bouncycastle.jsse.BCSSLSocket
import platform.BouncyCastleConfig

class BouncyCastleSocketAdapter : SocketAdapter {
    override fun isSupportedSocket(socket: SSLSocket): Boolean = false

    override val isAvailable: Boolean get() = BouncyCastleConfig.available

    override fun getApplicationProtocol(socket: SSLSocket): String? {
        // The cast throws ClassCastException for any socket that is not a BCSSLSocket. An empty
        // result becomes null.
        val applicationProtocol = (socket as BCSSLSocket).applicationProtocol

        return applicationProtocol?.takeUnless { it == "" }
    }

    override fun configureProtocols(socket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
        if (isSupportedSocket(socket)) {
            val bcSslSocket = socket as BCSSLSocket

            val parameters = bcSslSocket.parameters
            // Parameters are read, changed, then assigned back so the new protocol list is applied
            // to the socket.
            parameters.applicationProtocols = ProtocolListConverter.toProtocolNames(protocols).toTypedArray()

            bcSslSocket.parameters = parameters
        }
    }

    companion object {
        val instance: SocketAdapter.Factory = BouncyCastleSocketAdapterFactory()
    }
}
