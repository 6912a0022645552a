package au.com.prirevio.businessapp.data.models;

/**
 * Body of the finalize call when it is sent as a typed model; no caller fills it in yet.
 */
public class FinalizeQuoteRequestModel {
}
