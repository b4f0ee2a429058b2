/*
 * Splits a header string into Ktor HeaderValue entries, one per comma-separated item, each with
 * the semicolon-separated parameters that follow its first ';'. parseHeaderValues walks the string
 * once with a moving index, hands parameter name ranges to addHeaderParam, and trims every piece
 * with trimmedSubstring. Quoted parameter values may hold commas, semicolons and backslash
 * escapes. For example "text/html; charset=utf-8, a" gives "text/html" with charset=utf-8, then
 * "a" with no parameters.
 */
package app.http

import io.ktor.http.HeaderValueParam as HeaderParam
import io.ktor.http.HeaderValue

object HeaderParser
{
    /**
     * Obtenir les valeurs des entêtes HTTP d'une requête ou d'une réponse.
     */
    fun parseHeaderValues(header: String): List<HeaderValue>
    {
        // Both lists are lazy, so an empty header, or a value without parameters, creates no list;
        // the NONE mode skips locking because the lists never leave this call.
        val headerValues = lazy(LazyThreadSafetyMode.NONE) { ArrayList<HeaderValue>() }
        var start = 0

        while (start <= header.lastIndex)
        {
            // Index of the first ';' of the current value; it stays null when there is none, so
            // the value text then runs up to the comma or the end.
            var endValue: Int? = null
            val parameters = lazy(LazyThreadSafetyMode.NONE) { ArrayList<HeaderParam>() }
            var i = start

            valueLoop@ while (i <= header.lastIndex)
            {
                // A ',' ends the current value, so empty items such as the middle of "a,,b" still
                // give a HeaderValue with an empty string.
                when (header[i])
                {
                    ',' -> break@valueLoop                                //  Last parameter in this value

                    ';' ->
                    {
                        // End of value (start of parameters)
                        if (endValue == null) endValue = i
                        i++
                        // Skipping parameter name
                        var j = i
                        // Scans the parameter name from i to j; it ends at ',', ';' or the end of
                        // the header with an empty value, or at '=' where a value follows.
                        paramLoop@ while (true)
                        {
                            if (j > header.lastIndex)
                            {
                                addHeaderParam(parameters, header, i, j, "")
                                break@paramLoop
                            }
                            val c = header[j]
                            if (c == ',' || c == ';')       // End of parameter without value
                            {
                                addHeaderParam(parameters, header, i, j, "")
                                break@paramLoop
                            }
                            if (c != '=')
                            {
                                j++
                                continue@paramLoop
                            }
                            // Found parameter value, parse it with possible escaping
                            val valueStart = j + 1
                            // The pair holds the index where scanning resumes and the parameter
                            // value; in "a;q=0.5;x" the value is "0.5" and scanning resumes at the
                            // second ';'.
                            val pair = when
                            {
                                header.length == valueStart -> valueStart to ""
                                header[valueStart] != '"' -> // Non-quoted value.
                                {
                                    run outer@ {
                                        var k = valueStart
                                        while (k <= header.lastIndex)
                                        {
                                            val c1 = header[k]
                                            if (c1 == ',' || c1 == ';')
                                            {
                                                return@outer (k to trimmedSubstring(valueStart, k, header))
                                            }
                                            k++
                                        }
                                        k to trimmedSubstring(valueStart, k, header)
                                    }
                                }
                                else ->
                                {
                                    // Handle escaping.
                                    run quoted@ {
                                        // Starts after the '=' and the opening quote; a '"' closes
                                        // the string only if spaces and then a separator or the
                                        // end follow, so for b="x"y" the value is x"y.
                                        var k = j + 2
                                        val builder = StringBuilder()
                                        while (k <= header.lastIndex)
                                        {
                                            val c1 = header[k]
                                            if (c1 == '"')
                                            {
                                                // End of quoted string if only spaces come before the next separator
                                                var next = k + 1
                                                while (next < header.length && header[next] == ' ') next++
                                                // String ends afterwards so it's well formed (not truncated)
                                                if (next == header.length || header[next] == ';' || header[next] == ',')
                                                {
                                                    return@quoted (k + 1 to builder.toString())
                                                }
                                            }
                                            // A backslash copies the next character as is and
                                            // skips both; a backslash as the last character is
                                            // kept as text.
                                            if (c1 == '\\' && k < header.lastIndex)
                                            {
                                                builder.append(header[k + 1])
                                                k += 2
                                                continue
                                            }
                                            builder.append(c1)
                                            k++
                                        }

                                        // No closing quote was found: the value is the opening
                                        // quote plus the collected text, and scanning resumes at
                                        // the end of the header.
                                        k to """"${builder.toString()}"""
                                    }
                                }
                            }
                            addHeaderParam(parameters, header, i, j, pair.second)
                            i = pair.first
                            continue@valueLoop
                        }
                        // For a parameter without a value, resume at its separator so the outer
                        // loop handles it.
                        i = j
                    }

                    else -> i++
                }
            }
            val value = trimmedSubstring(start, endValue ?: i, header)
            val params: List<HeaderParam> = if (parameters.isInitialized()) parameters.value else emptyList()
            headerValues.value += HeaderValue(value, params)
            // Skip the comma that ends this value
            if (i <= header.lastIndex) i++
            start = i
        }

        // Only an empty string leaves the list uncreated; a blank header still gives one
        // HeaderValue with an empty string.
        return if (headerValues.isInitialized()) headerValues.value else emptyList()
    }

    // Names come from the trimmed text between start and end; blank names, as in "a;;b" or "a;=x",
    // are dropped before the list is created.
    fun addHeaderParam(
        params: Lazy<ArrayList<HeaderParam>>,
        header: String,
        start: Int,
        end: Int,
        value: String)
    {
        val name = trimmedSubstring(start, end, header)
        if (name.isEmpty()) return
        params.value += HeaderParam(name, value)
    }

    // The end index is exclusive and both indices count from the untrimmed header.
    fun trimmedSubstring(start: Int, end: Int, header: String): String =
        header.substring(startIndex= start, endIndex=end).trim()
}
