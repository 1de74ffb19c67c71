package params

import android.os.Bundle
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.parametersOf

/** A page's arguments handed to its view model's Koin factory as the definition parameters. */
object ArgumentsHelper {
    fun toParameters(arguments: Bundle?): DefinitionParameters = parametersOf(arguments)
}
