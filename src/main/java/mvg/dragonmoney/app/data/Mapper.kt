/*
 * Converts one value to another; implementations may throw ParseException.
 */
package mvg.dragonmoney.app.data

import java.text.ParseException

interface Mapper<in I, out O> {
    @Throws(ParseException::class)
    fun map(input: I): O
}
