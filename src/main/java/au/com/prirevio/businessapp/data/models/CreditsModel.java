package au.com.prirevio.businessapp.data.models;

/**
 * Response of the legacy credits endpoint; no field of it is read by the app.
 */
public class CreditsModel {
}
