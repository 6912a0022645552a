/*
 * Gson fills three strings per reason; any of them is null when its key is absent.
 */
package au.com.prirevio.businessapp.data.models.misc;

/**
 * One reason of a RestError: which field failed, the exception name and a readable description.
 */
public class ReasonModel {
    protected String exception;
    protected String description;
    protected String field;

    public String getException() {
        return exception;
    }

    public String getDescription() {
        return description;
    }

    public String getField() {
        return field;
    }
}
