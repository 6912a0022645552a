package au.com.prirevio.businessapp.data.models

/**
 * An experiment the account takes part in, as listed in the account settings; no field of it is
 * read by the app.
 */
class Experiment
