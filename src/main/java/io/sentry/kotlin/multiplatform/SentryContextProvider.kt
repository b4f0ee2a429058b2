/*
 * Captures the application context for shared code: when the system creates this ContentProvider,
 * onCreate stores context.applicationContext in AppContextHolder and reports success. It throws
 * IllegalStateException if the provider has no context yet. Every data operation (insert, query,
 * update, delete, getType) throws IllegalStateException, so the provider serves no content and is
 * useful only for what onCreate does.
 */
package io.sentry.kotlin.multiplatform

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri

import shared.AppContextHolder

class SentryContextProvider : ContentProvider() {
    override fun onCreate(): Boolean {
        val context = context ?: throw IllegalStateException("Context cannot be null")
        AppContextHolder.context = context.applicationContext
        return true
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? = throw IllegalStateException("Not allowed.")
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor? = throw IllegalStateException("Not allowed.")
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int = throw IllegalStateException("Not allowed.")
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int = throw IllegalStateException("Not allowed.")
    override fun getType(uri: Uri): String? = throw IllegalStateException("Not allowed.")
}
