package au.com.prirevio.businessapp.data.models.misc;

import java.util.List;

/**
 * Model that represents REST API errors in a structure that makes error presentation easier.
 *
 * This error model will usually be represented in on of the following ways:
 *
 * Multiple reason errors
 * ```
 *      {
 *           "status": "error",
 *           "code": 400,
 *           "reasons": [
 *               {
 *               "exception": "ValidationException",
 *               "description": "Address cannot be blank",
 *               "field": place"
 *               },
 *           ...
 *           ]
 *      }
 * ```
 *
 * Single reason errors
 * ```
 *       {
 *           "status": "error",
 *           "code": 404,
 *           "reasons": [
 *               {
 *               "exception": "NoResultsException",
 *               "description": "Unable to find results for that search query!"
 *               }
 *           ]
 *       }
 * ```
 * Simple errors
 * ```
 *     {
 *           "status": "error",
 *           "code": 500
 *     }
 * ```
 */
public class RestError {

    /**
     * Compared against the exception name of a reason and against server messages elsewhere, so
     * these strings must match the server text exactly.
     */
    public static final String VALIDATION_EXCEPTION = "ValidationException";
    public static final String EMAIL_NOT_VALIDATED_MSG = "Please validate your email address";
    public static final String USERNAME_OR_PASSWORD_INVALID_MSG = "Username or password incorrect!";
    public static final String PASSWORD_INVALID_MSG = "Password is invalid";
    public static final String LOGIN_AGAIN_MSG = "Please login again";

    protected String status;
    protected int code;
    private List<ReasonModel> reasons;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<ReasonModel> getReasons() {
        return reasons;
    }

    public void setReasons(List<ReasonModel> reasons) {
        this.reasons = reasons;
    }

    /**
     * Always try to get a user friendly message from the error model
     */
    public String getUserErrorMsg() {
        // Check if there are any reason messages
        List<ReasonModel> reasons = getReasons();

        // An empty or null reasons list falls through to the generic message rather than failing.
        if (reasons != null && reasons.size() > 0) {
            // These two calls discard their results and have no effect on what is returned.
            reasons.get(0).getException();
            String description = reasons.get(0).getDescription();
            reasons.get(0).getField();

            // Show the description message of the first reason
            if (description != null) {
                return description;
            }
        }

        // Return an unknown error message
        return "There was an unknown error while communicating with the server. Please try again later.";
    }
}
