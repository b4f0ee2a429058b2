/*
 * Parses a query string into Ktor Parameters: parseQuery splits on '&', records the first '=' of
 * each piece and passes the piece to addQueryParam, which trims name and value with trimStart and
 * trimEnd and appends them. Values are not decoded; "a=1&b= x=y " gives a with "1" and b with
 * "x=y".
 */
package app.http

import io.ktor.http.Parameters
import io.ktor.http.ParametersBuilder
import io.ktor.http.ParametersImpl

object QueryParser
{
    // Pieces without '=' add the name with no values; pieces whose trimmed name is empty, such as
    // "=5" or the gap in "&&", add nothing.
    fun addQueryParam(
        parameters: ParametersBuilder,
        query: String,
        pos: Int,
        equalsIndex: Int,
        end: Int)
    {
        when (equalsIndex)
        {
            -1 ->  // No value.
            {
                val namePos = trimStart(pos, end, query)
                val nameLimit = trimEnd(namePos, end, query)
                if (nameLimit > namePos)
                {
                    val name = query.substring(startIndex= namePos, endIndex=nameLimit)
                    parameters.appendAll(name, emptyList())
                }
            }

            else ->
            {
                val namePos = trimStart(pos, equalsIndex, query)
                val nameLimit = trimEnd(namePos, equalsIndex, query)
                if (nameLimit > namePos)
                {
                    val name = query.substring(startIndex= namePos, endIndex=nameLimit)
                    val valuePos = trimStart(equalsIndex + 1, end, query)
                    val valueLimit = trimEnd(valuePos, end, query)
                    val value = query.substring(valuePos, endIndex=valueLimit)
                    parameters.append(name, value)
                }
            }
        }
    }

    fun parseQuery(query: String): Parameters
    {
        // An empty query returns the shared empty instance without building anything.
        if (query.lastIndex < 0) return Parameters.Empty

        val parameters = ParametersBuilder(7)
        var pos = 0
        var equalsIndex = -1
        // count counts '&' separators; at the 1000th the loop stops and the rest of the query is
        // dropped.
        var count = 0
        val y = query.lastIndex

        for (i in 0..y)
        {
            // At most 1000 parameters are read
            if (count == 1000) break
            // Only the first '=' of a piece splits it, so any later '=' belongs to the value.
            when (query[i])
            {
                '&' ->
                {
                    addQueryParam(parameters, query, pos, equalsIndex, i)
                    pos = i+1
                    equalsIndex = -1
                    ++count
                }
                '=' -> if (equalsIndex==-1) equalsIndex = i
            }
        }
        // The piece after the last '&' is added only when the cap was not reached.
        if (count!=1000) addQueryParam(parameters, query, pos, equalsIndex, query.length)
        return parameters.build()
    }

    /**
     * Return the index of the first char in this String that is not a space char
     */
    fun trimStart(start: Int, end: Int, value: String): Int
    {
        // Any whitespace counts, not only spaces; for a blank range trimStart returns end and
        // trimEnd returns start, so the substring is empty.
        var index = start
        while (index < end && value[index].isWhitespace()) index++
        return index
    }

    /**
     * Return the index after the last char in this String that is not a space char
     */
    fun trimEnd(start: Int, end: Int, value: String): Int
    {
        var index = end
        while (index > start && value[index - 1].isWhitespace()) index--
        return index
    }
}
