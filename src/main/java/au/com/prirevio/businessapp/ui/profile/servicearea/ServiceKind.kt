package au.com.prirevio.businessapp.ui.profile.servicearea

/**
 * Tells the two kinds of service entry apart: areas and types.
 */
enum class ServiceKind(){
    SERVICE_AREA,
    SERVICE_TYPE
}
