/*
 * Orders objects according to `type`. Type 4 puts LocationChallenge requests first, type 11 uses
 * natural Comparable order, and every other type orders views by their top edge, ascending.
 */
package app.pool

import android.view.View
import app.auth.LocationChallenge
import app.auth.RequestState
import java.util.Comparator

class SortComparator(@JvmField val type: Int) : Comparator<Any> {
    override fun compare(o1: Any?, o2: Any?): Int {
        when (type) {
            4 -> {
                val first = o1 as RequestState
                val second = o2 as RequestState
                // LocationChallenge items sort before all others; items of the same kind compare equal.
                return (second is LocationChallenge).compareTo(first is LocationChallenge)
            }
            11 -> {
                // o1 must implement Comparable; o2 is passed without a cast.
                val comparable = o1 as Comparable<Any?>
                return comparable.compareTo(o2)
            }
            else -> {
                val view1 = o1 as View
                val view2 = o2 as View
                // The result is negative when view1 sits higher. For example, tops of 10 and 40
                // give -30, so view1 sorts first.
                return view1.top - view2.top
            }
        }
    }
}
