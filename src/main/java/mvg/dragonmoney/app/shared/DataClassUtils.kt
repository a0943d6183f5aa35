package mvg.dragonmoney.app.shared

import kotlin.reflect.full.declaredMemberProperties
import kotlin.reflect.full.primaryConstructor

// Builds a new instance through the primary constructor, taking each property from this
// and falling back to other where this holds null.
inline fun <reified T : Any> T.merge(other: T?): T? {
    val propertiesByName = T::class.declaredMemberProperties.associateBy { it.name }
    val primaryConstructor = T::class.primaryConstructor
    val args = primaryConstructor?.parameters
    // Returns null when T has no primary constructor.
    return args?.let {
        primaryConstructor?.callBy(args.associateWith { parameter ->
            val property = propertiesByName[parameter.name]
            // A property on this that is null takes the value from other; a constructor parameter
            // without a matching property gets null.
            property?.get(this) ?: other?.let { property?.get(it) }
        })
    }
}
