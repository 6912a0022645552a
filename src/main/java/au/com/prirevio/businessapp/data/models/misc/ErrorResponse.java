/*
 * Either field can be null depending on the error format; errors may also be empty, so check it
 * before taking the first message.
 */
package au.com.prirevio.businessapp.data.models.misc;

import java.util.List;

/**
 * Error body of a failed request: a single "error" string, or an "errors" list whose first
 * message is shown.
 */
public class ErrorResponse {
    protected String error;
    protected List<Error> errors;

    public String getError() {
        return error;
    }

    public List<Error> getErrors() {
        return errors;
    }

    public static class Error {
        protected String message;

        public String getMessage() {
            return message;
        }
    }
}
