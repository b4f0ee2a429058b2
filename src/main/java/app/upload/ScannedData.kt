/*
 * Scanner result holding the scanned bytes; data-class equality compares the array by reference.
 */
package app.upload

data class Scanned(val data: ByteArray): ScannerResult
