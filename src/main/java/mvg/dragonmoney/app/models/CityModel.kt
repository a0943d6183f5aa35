/*
 * Holds a city guid and name, both defaulting to empty strings.
 */
package mvg.dragonmoney.app.models

data class CityModel (
        var guid : String = "",
        var name : String = "")
