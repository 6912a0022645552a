/*
 * Gson fills the nested abn object; getAbn() is null when the key is missing, so check it before
 * reading getValid().
 */
package au.com.prirevio.businessapp.data.models.misc;

/**
 * Response of the ABN verification endpoint: {"abn": {"valid": ...}}; the business details screen
 * reads abn.valid.
 */
public class ABNResponseModel {
    private Abn abn;

    public Abn getAbn() {
        return abn;
    }

    public static class Abn {
        private boolean valid;

        /**
         * False also when the valid key is absent, the boolean default.
         */
        public boolean getValid() {
            return valid;
        }
    }
}
