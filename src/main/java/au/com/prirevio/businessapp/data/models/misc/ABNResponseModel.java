package au.com.prirevio.businessapp.data.models.misc;

/**
 * Response of the ABN verification endpoint; no field of it is read by the app.
 */
public class ABNResponseModel {
}
