/*
 * Stand-in for Conscrypt's security provider. The served Conscrypt needs its native library,
 * which exists for Android devices and some desktop machines but not for every machine here
 * (none for Linux on Arm), so this plain provider registers under Conscrypt's name and offers
 * no services: inserting it changes nothing, and the JDK's own TLS serves the connections.
 */
package org.conscrypt

import java.security.Provider

class OpenSSLProvider : Provider("Conscrypt", 2.5, "Stand-in: no services; the platform's TLS is used")
