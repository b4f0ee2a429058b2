package app.core6

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.media.MediaDrm
import android.os.Build
import android.provider.Settings

import device.DeviceIdProvider
import navigation.Platform as AuthService
import ir.renvaro.hamahangg.Application
import strings.StringDecoder

class InstallationIdProvider(ctx: Application, flavor: String, val deviceIdProvider: DeviceIdProvider) : InstallationSource {

	val installationId: String
	val signatureHash: ByteArray?
	val installationInfo: InstallationInfo
	val timeoutMs = 120000

	init {
		var mshn = StringDecoder.decode(-1127632956804735L)
		var drm: MediaDrm? = null
		try {
			// On any failure the error is logged if a logger exists, and mshn keeps its decoded
			// default.
			drm = MediaDrm(AppConstants.uuid)
			val bytes = drm.getPropertyByteArray(AppConstants.configKey)
			checkNotNull(bytes)
			mshn = java.util.Arrays.toString(bytes)
		} catch (e: Throwable) {
			// Throwable, not Exception: here the hidden DRM scheme id is an opaque token, which
			// fails AppConstants' initializer with an Error rather than an Exception.
			ServiceLocator.service?.captureException2(e, null)
			e.toString()
		} finally {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) drm?.close()
			else @Suppress("DEPRECATION") drm?.release()
		}

		// A blank result falls back to the secure-settings id, which must be non-null and at least
		// 16 characters or this throws.
		installationId = if (mshn.isBlank()) {
			val id =
				Settings.Secure.getString(ctx.getContentResolver(), StringDecoder.decode(-1127809050463871L))!!
			// Example: "0123456789abcdef" gives "01234567-89ab-cdef-ba98-0123456789ab".
			val part1 = id.take(8)
			val part2 = id.substring(8, 12)
			val part3 = id.substring(12, 16)
			val part4 = id.substring(8, 12)
			val part4Reversed = StringBuilder(part4).reverse().toString()
			val part5 = id.substring(0, 12)

			val builder = StringBuilder()
			builder.append(part1)
			builder.append("-")
			builder.append(part2)
			builder.append("-")
			builder.append(part3)
			builder.append("-")
			builder.append(part4Reversed)
			builder.append("-")
			builder.append(part5)

			builder.toString()
		}
		else {
			mshn
		}
		var pInfo: PackageInfo? = null

		// A failed lookup leaves pInfo null, so versionCode becomes 0 and version the decoded
		// default.
		try {
			pInfo = ctx.packageManager.getPackageInfo(ctx.packageName, 0)
		} catch (e: Exception) {

		}
		val versionCode: Int

		versionCode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
			// toInt keeps only the low 32 bits of the long code.
			pInfo?.longVersionCode?.toInt() ?: 0
		else
			@Suppress("DEPRECATION") pInfo?.versionCode ?: 0

		var version = pInfo?.versionName ?: StringDecoder.decode(-1128113993141887L)

		// Only the first signer counts. This lookup is not wrapped, so its failure propagates out
		// of the constructor.
		val signature = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
			ctx.packageManager.getPackageInfo(ctx.packageName, PackageManager.GET_SIGNING_CERTIFICATES)
				.signingInfo
				?.apkContentsSigners
				?.firstOrNull()
				?.toByteArray()
		} else {
			@Suppress("DEPRECATION") ctx.packageManager.getPackageInfo(ctx.packageName, PackageManager.GET_SIGNATURES)
				.signatures
				?.firstOrNull()
				?.toByteArray()
		}
		signatureHash = if (signature != null) {
			// The signer bytes go through the call named with "SHA-1"; no signer leaves
			// signatureHash null.
			java.security.MessageDigest.getInstance("SHA-1").digest(signature)
		} else {
			null
		}

		installationInfo = InstallationInfo(
				platform = AuthService.Android,
				distribution = SubState.Direct,
			flavor = when (flavor) {
				// Any unmatched flavor name maps to Flavor.Other.
				StringDecoder.decode(-1128156942814847L) -> Flavor.Prod
				StringDecoder.decode(-1128178417651327L) -> Flavor.Dev
				StringDecoder.decode(-1128195597520511L) -> Flavor.Staging
				else -> Flavor.Other
				},
				versionName = version,
				versionCode = versionCode
		)

	}

	/**
	 * The request signature [app.auth.ResponseLoader] sets as a header: the signed payload
	 * (signature hash, [input], the [timeoutMs] time window of the wall clock, then [timestamp], the
	 * value of the request header the loader reads) handed to [deviceIdProvider]; with no signature
	 * hash, the fixed decoded string. MultiFunctionRef's variant 0 holds this body; it also checks
	 * the hidden key, whose results the payload never uses, which this leaves out.
	 */
	fun signRequest(input: ByteArray, timestamp: Long): String {
		val hash = signatureHash ?: return StringDecoder.decode(-1128251432095359L)
		val window = System.currentTimeMillis() / timeoutMs
		val payload = java.io.ByteArrayOutputStream()
		val out = java.io.DataOutputStream(payload)
		out.write(hash)
		out.write(input)
		out.writeLong(window)
		out.writeLong(timestamp)
		return deviceIdProvider(payload.toByteArray())
	}
}
