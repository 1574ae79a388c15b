/*
 * Socket adapter for Android's platform TLS sockets. It recognises them through
 * android.net.ssl.SSLSockets and sets ALPN protocol names through standard SSLParameters. It is
 * available only on API 29 (Q) or later, and only when ProtocolListConverter reports support.
 */
package sslsocket

import alpn.ProtocolListConverter
import android.net.ssl.SSLSockets
import android.os.Build
import com.google.android.gms.internal.ads.f_2
import java.io.IOException
import javax.net.ssl.SSLSocket

internal class AndroidSocketAdapter : SocketAdapter {

    override fun isSupportedSocket(socket: SSLSocket): Boolean = SSLSockets.isSupportedSocket(socket)

    override val isAvailable: Boolean
        get() = ProtocolListConverter.isSupported() &&
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q

    override fun getApplicationProtocol(socket: SSLSocket): String? {
        val applicationProtocol = socket.applicationProtocol

        // An empty protocol string is reported as null, the same as no negotiated protocol.
        return applicationProtocol?.takeUnless { it == "" }
    }

    override fun configureProtocols(socket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
        // An IllegalArgumentException raised while configuring is rethrown as an IOException, with
        // the original kept as its cause.
        try {
            f_2.n(socket)
            val sslParameters = socket.sslParameters

            sslParameters.applicationProtocols = ProtocolListConverter.toProtocolNames(protocols).toTypedArray()
            socket.sslParameters = sslParameters
        } catch (illegalArgument: IllegalArgumentException) {
            // noinspection UnnecessaryInitCause
            throw IOException("Android internal error").apply { initCause(illegalArgument) }
        }
    }
}
