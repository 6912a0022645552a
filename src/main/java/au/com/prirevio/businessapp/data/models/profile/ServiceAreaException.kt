/*
 * Exception that pairs a ServiceAreaError with an optional message, so catch sites can branch on
 * the error kind.
 */
package au.com.prirevio.businessapp.data.models.profile

class ServiceAreaException(
    val error: ServiceAreaError,
    message: String?
) : Exception(message)
