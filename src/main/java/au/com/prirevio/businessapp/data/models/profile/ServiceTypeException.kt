/*
 * Exception that pairs a ServiceTypeError with an optional message, so catch sites can branch on
 * the error kind.
 */
package au.com.prirevio.businessapp.data.models.profile

class ServiceTypeException(
    val error: ServiceTypeError,
    message: String?
) : Exception(message)
