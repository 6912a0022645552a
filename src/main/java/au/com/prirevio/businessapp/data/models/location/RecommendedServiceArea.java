package au.com.prirevio.businessapp.data.models.location;

/**
 * A service area the server recommends during registration; no field of it is read by the app.
 */
public class RecommendedServiceArea {
}
