/*
 * Error kinds carried by ServiceTypeException: a server failure or one of three already-exists
 * cases.
 */
package au.com.prirevio.businessapp.data.models.profile

enum class ServiceTypeError {
    SERVER_ERROR,
    SERVICE_TYPE_CLUSTER_ALREADY_EXIST,
    SERVICE_TYPE_ALREADY_EXIST,
    SERVICE_TYPE_ALREADY_IN_CLUSTER
}
