/*
 * Error kinds carried by ServiceAreaException, separating a server failure from two already-exists
 * cases.
 */
package au.com.prirevio.businessapp.data.models.profile

enum class ServiceAreaError {
    SERVER_ERROR,
    SERVICE_AREA_ALREADY_EXIST,
    SERVICE_AREA_ALREADY_EXIST_IN_REGION
}
